/*
 * Declares the home screen binding: four layout views exposed as final fields, plus a night flag
 * and a click listener whose setters a subclass implements. Static inflate and bind methods create
 * a binding for activity_home or attach one to an inflated view, using the default binding
 * component unless one is passed.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    /**
     * Last value stored by setNightTheme; null until it is first called.
     */
    protected Boolean mSelected;
    /**
     * Listener that the subclass places on the three tab layouts.
     */
    protected View.OnClickListener mClick;
    public final LinearLayout bookshop;
    public final LinearLayout bookfollow;
    public final LinearLayout bookhack;
    public final FrameLayout fragmentContainer;
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bookshop, LinearLayout bookfollow
        , LinearLayout bookhack, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookshop = bookshop;
        this.bookfollow = bookfollow;
        this.bookhack = bookhack;
        this.fragmentContainer = fragmentContainer;
    }
    public abstract void setNightTheme(Boolean selected);

    @Nullable
    public Boolean isNightTheme() {
        return mSelected;
    }
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attachToParent is false, so the caller must add getRoot() to a
        // window or container itself.
        return (ActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeBinding bind(View view, Object component) {
        // Meant for a view already inflated from activity_home; the returned binding is cast to
        // this type.
        return (ActivityHomeBinding) ViewDataBinding.bind(component, view, R.layout.activity_home);
    }
}
