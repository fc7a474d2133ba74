/*
 * Exposes the bill-expense row's five views as typed fields and keeps its nightMode value, with a
 * getter for it and an abstract setter the subclass implements. The static bind and inflate
 * methods create the binding for R.layout.item_bill_expenses. They use DataBindingUtil's default
 * component when no component is given.
 */
package com.pelsazo.everread.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

/**
 * Row layout R.layout.item_bill_expenses with typed view references and a nightMode variable.
 */
public abstract class ItemBillExpensesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGold;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    protected Boolean mNightMode;

    /**
     * The parameter order (iconImage, contentLayout, tvGold, dateText, titleText) differs from the
     * field order. The subclass passes views in this parameter order.
     */
    protected ItemBillExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , LinearLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView tvGold
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.tvGold = tvGold;
        this.dateText = dateText;
        this.titleText = titleText;
    }
    /**
     * The subclass implements this to store the value and queue a rebind.
     */
    public abstract void setNightTheme(Boolean nightMode);

    /**
     * Returns null until setNightTheme has been called, and after setNightTheme(null).
     */
    @Nullable
    public Boolean getNightTheme() {
        return mNightMode;
    }

    public static ItemBillExpensesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillExpensesBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // The row is inflated without a parent and not attached, so the caller adds the view
        // itself.
        return (ItemBillExpensesBinding) inflateInternal(inflater, R.layout.item_bill_expenses, null, false, component);
    }

    @NonNull
    public static ItemBillExpensesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillExpensesBinding bind(android.view.View view, Object component) {
        return (ItemBillExpensesBinding)bind(component, view, R.layout.item_bill_expenses);
    }
}
