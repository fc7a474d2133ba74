/*
 * Gives the shop screen's ten views as typed final fields and holds one nightMode value.
 * Subclasses fill the fields from their view lookup and implement applyNightTheme, which stores
 * the value and triggers the rebind that uses it. The static bind and inflate overloads tie
 * everything to R.layout.fragment_shop. They fall back to DataBindingUtil's default component when
 * none is given.
 */
package com.pelsazo.everread.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

/**
 * Typed view references for layout R.layout.fragment_shop, plus the nightMode variable.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkInView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout searchView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Null until applyNightTheme is called. The subclass writes it there and reads it in its
     * binding pass.
     */
    protected Boolean mNightMode;

    /**
     * The view parameters are stored exactly as given. The subclass decides which found view goes
     * to which field.
     */
    protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , androidx.appcompat.widget.AppCompatImageView checkInView
        , androidx.appcompat.widget.AppCompatImageView searchIcon
        , LinearLayout emptyLayout
        , LinearLayout searchView
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.checkInView = checkInView;
        this.searchIcon = searchIcon;
        this.emptyLayout = emptyLayout;
        this.searchView = searchView;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
    /**
     * Replaces nightMode and marks it for the next binding pass. It is also what setVariable calls
     * for this variable's id.
     */
    public abstract void applyNightTheme(Boolean nightMode);

    public static FragmentShopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShopBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, then casts the ViewDataBinding to this
        // type.
        return (FragmentShopBinding) inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShopBinding bind(android.view.View view, Object component) {
        // Passes the layout id so ViewDataBinding creates the binding that belongs to
        // R.layout.fragment_shop for this view.
        return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
    }
}
