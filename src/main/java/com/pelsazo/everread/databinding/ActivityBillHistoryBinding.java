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

/**
 * Abstract binding for the bill history screen; only some of its views are themed by the night
 * variable.
 */
public abstract class ActivityBillHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView themedIcon;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final LinearLayout optionsRow;
    @NonNull
    public final LinearLayout titleRow;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final AppCompatTextView secondTabText;
    @NonNull
    public final View secondTabIndicator;
    @NonNull
    public final AppCompatTextView summaryText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView firstTabText;
    @NonNull
    public final View firstTabIndicator;
    @NonNull
    public final AppCompatTextView themedButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    /**
     * Null is treated like false when bindings run.
     */
    @Nullable
    protected Boolean night;

    protected ActivityBillHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView themedIcon,
        ConstraintLayout headerLayout, LinearLayout optionsRow,
        LinearLayout titleRow, FrameLayout listContainer,
        AppCompatTextView secondTabText, View secondTabIndicator,
        AppCompatTextView summaryText,
        AppCompatTextView labelText,
        AppCompatTextView firstTabText, View firstTabIndicator,
        AppCompatTextView themedButton,
        AppCompatTextView titleText,
        AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themedIcon = themedIcon;
        this.headerLayout = headerLayout;
        this.optionsRow = optionsRow;
        this.titleRow = titleRow;
        this.listContainer = listContainer;
        this.secondTabText = secondTabText;
        this.secondTabIndicator = secondTabIndicator;
        this.summaryText = summaryText;
        this.labelText = labelText;
        this.firstTabText = firstTabText;
        this.firstTabIndicator = firstTabIndicator;
        this.themedButton = themedButton;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Changing night marks it dirty and schedules a rebind; views update on the next pass.
     */
    public abstract void setNight(@Nullable Boolean night);

    @NonNull
    public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component supplies any registered binding adapters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // 2131427357 is the layout resource of this binding
    public static ActivityBillHistoryBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent; the caller attaches the root view.
        return (ActivityBillHistoryBinding) ViewDataBinding.inflateInternal(inflater, 2131427357, null, false, component);
    }

    public static ActivityBillHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBillHistoryBinding bind(View view, Object component) {
        // The layout id selects the matching binding class for this view tree.
        return (ActivityBillHistoryBinding) ViewDataBinding.bind(component, view, 2131427357);
    }
}
