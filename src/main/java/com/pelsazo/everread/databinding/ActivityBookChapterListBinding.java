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

/**
 * Abstract binding for the chapter list screen; rootLayout here is a public LinearLayout field,
 * not a private one.
 */
public abstract class ActivityBookChapterListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView startIcon;
    @NonNull
    public final AppCompatImageView headerIcon;
    @NonNull
    public final AppCompatImageView endIcon;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final LinearLayout themedPanel;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final RecyclerView chapterList;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView infoText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Null renders as false when bindings run.
     */
    @Nullable
    protected Boolean night;

    protected ActivityBookChapterListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView startIcon, AppCompatImageView headerIcon,
        AppCompatImageView endIcon, ConstraintLayout infoLayout, LinearLayout themedPanel,
        ConstraintLayout headerLayout, RecyclerView chapterList, LinearLayout rootLayout,
        AppCompatTextView infoText, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.headerIcon = headerIcon;
        this.endIcon = endIcon;
        this.infoLayout = infoLayout;
        this.themedPanel = themedPanel;
        this.headerLayout = headerLayout;
        this.chapterList = chapterList;
        this.rootLayout = rootLayout;
        this.infoText = infoText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Sets night and schedules a rebind; views update on the next pass.
     */
    public abstract void setNight(@Nullable Boolean night);

    @NonNull
    public static ActivityBookChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // 2131427358 is the layout resource of this binding
    public static ActivityBookChapterListBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflated detached; the caller adds the root to a parent.
        return (ActivityBookChapterListBinding) ViewDataBinding.inflateInternal(inflater, 2131427358, null, false, component);
    }

    public static ActivityBookChapterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookChapterListBinding bind(View view, Object component) {
        // The layout id picks the binding class for this view.
        return (ActivityBookChapterListBinding) ViewDataBinding.bind(component, view, 2131427358);
    }
}
