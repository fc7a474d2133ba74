/*
 * Declares the data-binding base for the bookshelf screen: twelve public view references and a
 * nullable night-mode value that a subclass turns into colors. The static inflate and bind methods
 * go through ViewDataBinding with R.layout.fragment_bookshelf. They use DataBindingUtil's default
 * component unless one is passed, and cast the result to this type. setNightTheme is left
 * abstract; getNightTheme reads back the stored mDarkMode.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsazo.everread.R;

public abstract class FragmentBookshelfBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RecyclerView rvBookshelf;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView btnGoToStore;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Null until setNightTheme runs. The bookshelf implementation writes it in its setter and
     * reads it during binding, where null counts as false.
     */
    protected Boolean mDarkMode;

    protected FragmentBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout rootLayout, RelativeLayout emptyView, LinearLayout headerLayout,
                                       RecyclerView rvBookshelf, SwipeRefreshLayout refreshLayout, AppCompatTextView titleText,
                                       AppCompatTextView btnGoToStore, AppCompatTextView captionText, AppCompatTextView subtitleText,
                                       AppCompatTextView countText, AppCompatTextView emptyText, AppCompatTextView footerText) {
        // _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The
        // bookshelf implementation passes 0 because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.headerLayout = headerLayout;
        this.rvBookshelf = rvBookshelf;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.btnGoToStore = btnGoToStore;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }


    @NonNull
    public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBookshelfBinding inflate(LayoutInflater inflater,
                                                   Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the root to a
        // container itself.
        return (FragmentBookshelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bookshelf, null, false, component);
    }

    public static FragmentBookshelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBookshelfBinding bind(View view, Object component) {
        // Delegates to the inherited static ViewDataBinding.bind with the layout id, so the
        // library can pick the binding class for fragment_bookshelf.
        return (FragmentBookshelfBinding) bind(component, view, R.layout.fragment_bookshelf);
    }

    public abstract void setNightTheme(@Nullable Boolean darkMode);

    @Nullable
    public Boolean getNightTheme() {
        return mDarkMode;
    }


}
