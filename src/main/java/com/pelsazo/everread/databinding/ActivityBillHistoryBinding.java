/*
 * Declares the base type for the bill history screen's view bindings. It holds typed references to
 * fourteen views of R.layout.activity_bill_history plus a nullable night flag. Callers get an
 * instance through inflate or bind. The one-argument forms pass DataBindingUtil's default
 * component to the two-argument forms, which cast whatever the data binding runtime returns. The
 * theme changes only through the abstract applyTheme, and no getter exposes the stored flag.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public abstract class ActivityBillHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final LinearLayout optionsRow;
    @NonNull
    public final LinearLayout titleRow;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final AppCompatTextView expensesTab;
    @NonNull
    public final View expensesIndicator;
    @NonNull
    public final AppCompatTextView totalCoinText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView incomeTab;
    @NonNull
    public final View incomeIndicator;
    @NonNull
    public final AppCompatTextView monthText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView chargeButton;
    /**
     * Written by applyTheme and read by the subclass in executeBindings. It is null until
     * applyTheme runs, and null is treated as day.
     */
    @Nullable
    protected Boolean night;

    /**
     * Only stores the views. Several neighbouring parameters share a type (five text views in a
     * row, two plain Views), so a swapped argument in the subclass's super call would still
     * compile and would bind the wrong view.
     */
    protected ActivityBillHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backButton,
        ConstraintLayout headerLayout, LinearLayout optionsRow,
        LinearLayout titleRow, FrameLayout listContainer,
        AppCompatTextView expensesTab, View expensesIndicator,
        AppCompatTextView totalCoinText,
        AppCompatTextView labelText,
        AppCompatTextView incomeTab, View incomeIndicator,
        AppCompatTextView monthText,
        AppCompatTextView titleText,
        AppCompatTextView chargeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.optionsRow = optionsRow;
        this.titleRow = titleRow;
        this.listContainer = listContainer;
        this.expensesTab = expensesTab;
        this.expensesIndicator = expensesIndicator;
        this.totalCoinText = totalCoinText;
        this.labelText = labelText;
        this.incomeTab = incomeTab;
        this.incomeIndicator = incomeIndicator;
        this.monthText = monthText;
        this.titleText = titleText;
        this.chargeButton = chargeButton;
    }

    /**
     * Implementations store the flag and schedule a rebind. setVariable with the night variable id
     * also ends up here.
     */
    public abstract void applyTheme(@Nullable Boolean night);

    @NonNull
    public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // R.layout.activity_bill_history is the layout resource of this binding
    public static ActivityBillHistoryBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and with attachToRoot false, so the returned root is detached
        // and must be added by the caller.
        return (ActivityBillHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_history, null, false, component);
    }

    public static ActivityBillHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBillHistoryBinding bind(View view, Object component) {
        // Expects a view already inflated from R.layout.activity_bill_history, because the result
        // is cast to this type.
        return (ActivityBillHistoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_bill_history);
    }
}
