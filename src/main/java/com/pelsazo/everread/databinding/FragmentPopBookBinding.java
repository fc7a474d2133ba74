package com.pelsazo.everread.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for layout 2131427428. The layout declares no variables, so callers reach
 * it only through these fields.
 */
public abstract class FragmentPopBookBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fourthOptionText;
    @NonNull
    public final View lineView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstOptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondOptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdOptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fifthOptionText;
    @NonNull
    public final LinearLayout optionLayout;

    /**
     * Parameters arrive in a different order from the field declarations. Each one is assigned by
     * name, so a subclass must pass views in this parameter order.
     */
    protected FragmentPopBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , LinearLayout optionLayout
        , View lineView
        , androidx.appcompat.widget.AppCompatTextView firstOptionText
        , androidx.appcompat.widget.AppCompatTextView fourthOptionText
        , androidx.appcompat.widget.AppCompatTextView thirdOptionText
        , androidx.appcompat.widget.AppCompatTextView fifthOptionText
        , androidx.appcompat.widget.AppCompatTextView secondOptionText
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.fourthOptionText = fourthOptionText;
        this.lineView = lineView;
        this.firstOptionText = firstOptionText;
        this.titleText = titleText;
        this.secondOptionText = secondOptionText;
        this.thirdOptionText = thirdOptionText;
        this.fifthOptionText = fifthOptionText;
        this.optionLayout = optionLayout;
    }

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    public static FragmentPopBookBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPopBookBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root to a
        // container.
        return (FragmentPopBookBinding) inflateInternal(inflater, 2131427428, null, false, component);
    }

    @NonNull
    public static FragmentPopBookBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPopBookBinding bind(android.view.View view, Object component) {
        // Must use the same layout id as inflate above.
        return (FragmentPopBookBinding)bind(component, view, 2131427428);
    }
}
