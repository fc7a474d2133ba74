/*
 * Abstract data binding for dialog_select_month with five view fields and an mDarkMode flag that
 * is set through the abstract setIsNight. inflate and book create the view tree through
 * ViewDataBinding.inflateInternal with no parent. bind and read wrap a view already inflated,
 * using DataBindingUtil's default component when none is given.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.pelsazo.everread.R;

/**
 * Abstract data binding for a month picker dialog with two number wheels; the subclass supplies
 * setIsNight.
 */
public abstract class DialogSelectMonthBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bookinfo;

    @NonNull
    public final LinearLayout readbook;

    @NonNull
    public final AppCompatTextView tvOk;

    @NonNull
    public final NumberWheelView wheelYear;

    @NonNull
    public final NumberWheelView wheelMonth;

    /**
     * Holds the value passed to setIsNight; subclasses are expected to store it here before rebinding.
     */
    protected Boolean mDarkMode;

    /**
     * Fields are set by position: the two LinearLayouts first, then the text view, then the two
     * wheels, so a subclass must pass them in that order.
     */
    protected DialogSelectMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bookinfo,
                                       LinearLayout readbook, AppCompatTextView tvOk, NumberWheelView wheelYear, NumberWheelView wheelMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookinfo = bookinfo;
        this.readbook = readbook;
        this.tvOk = tvOk;
        this.wheelYear = wheelYear;
        this.wheelMonth = wheelMonth;

    }

    /**
     * Callers reach this through the abstract type, so the subclass decides how the value changes
     * the views.
     */
    public abstract void setIsNight(@Nullable Boolean Infinite);


    @NonNull
    public static DialogSelectMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return book(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectMonthBinding book(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // The parent is null and attach is false, so the caller adds the root itself.
        return ViewDataBinding.<DialogSelectMonthBinding>inflateInternal(inflater, R.layout.dialog_select_month, null, false, component);
    }

    public static DialogSelectMonthBinding bind(@NonNull View view) {
        return read(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectMonthBinding read(@NonNull View view, @Nullable Object component) {

        // Naming ViewDataBinding explicitly keeps this call from resolving to this class's
        // one-argument bind.
        return (DialogSelectMonthBinding) ViewDataBinding.bind(component, view, R.layout.dialog_select_month);
    }

}
