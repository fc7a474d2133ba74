/*
 * Declares the base type for the chapter list screen's view bindings. It holds eleven typed view
 * references from R.layout.activity_book_chapter_list, including the chapter RecyclerView and the
 * root, plus a nullable night flag. Instances come from inflate or bind, and their one-argument
 * forms forward DataBindingUtil's default component. The abstract setNightTheme is the only way
 * the subclass receives the flag.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelsazo.everread.R;

public abstract class ActivityBookChapterListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivSort;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivTag;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final LinearLayout themedPanel;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final RecyclerView rvChapters;
    /**
     * The layout's root, exposed here as a public field. The subclass sets its background color on
     * each theme change.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvBookAuthor;
    @NonNull
    public final AppCompatTextView tvBookName;
    @NonNull
    public final AppCompatTextView tvChapterCount;
    /**
     * Set by setNightTheme; null until then, which the subclass treats as day.
     */
    @Nullable
    protected Boolean night;

    /**
     * Only stores the views. The three image views and the two pairs of same-typed layouts are
     * matched by position, so the subclass's super call must keep this order.
     */
    protected ActivityBookChapterListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivSort, AppCompatImageView ivBack,
        AppCompatImageView ivTag, ConstraintLayout bottomBar, LinearLayout themedPanel,
        ConstraintLayout headerLayout, RecyclerView rvChapters, LinearLayout rootLayout,
        AppCompatTextView tvBookAuthor, AppCompatTextView tvBookName, AppCompatTextView tvChapterCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSort = ivSort;
        this.ivBack = ivBack;
        this.ivTag = ivTag;
        this.bottomBar = bottomBar;
        this.themedPanel = themedPanel;
        this.headerLayout = headerLayout;
        this.rvChapters = rvChapters;
        this.rootLayout = rootLayout;
        this.tvBookAuthor = tvBookAuthor;
        this.tvBookName = tvBookName;
        this.tvChapterCount = tvChapterCount;
    }

    /**
     * Implementations store the flag and schedule a rebind; setVariable with id 6 also routes
     * here.
     */
    public abstract void setNightTheme(@Nullable Boolean night);

    @NonNull
    public static ActivityBookChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // R.layout.activity_book_chapter_list is the layout resource of this binding
    public static ActivityBookChapterListBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and with attachToRoot false, so the caller must attach the
        // returned root.
        return (ActivityBookChapterListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_chapter_list, null, false, component);
    }

    public static ActivityBookChapterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookChapterListBinding bind(View view, Object component) {
        // The view must come from R.layout.activity_book_chapter_list, because the result is cast
        // to this type.
        return (ActivityBookChapterListBinding) ViewDataBinding.bind(component, view, R.layout.activity_book_chapter_list);
    }
}
