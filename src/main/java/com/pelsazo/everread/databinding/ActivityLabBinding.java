/*
 * Declares the lab screen binding: five views exposed as final fields and a selected flag that a
 * subclass stores. Static inflate and bind methods create a binding for activity_lab or attach one
 * to an inflated view, using the default binding component unless one is passed.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public abstract class ActivityLabBinding extends ViewDataBinding {

    /**
     * Last value stored through the subclass's setSelected; null until then.
     */
    protected Boolean mSelected;
    public final AppCompatImageView imageView;
    public final RadioButton rbDebug;
    public final RadioGroup rgEnvironment;
    public final RadioButton rbRelease;
    public final AppCompatTextView textView;
    protected ActivityLabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView, RadioButton rbDebug
        , RadioGroup rgEnvironment, RadioButton rbRelease
        , AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rbDebug = rbDebug;
        this.rgEnvironment = rgEnvironment;
        this.rbRelease = rbRelease;
        this.textView = textView;
    }
    @NonNull
    public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLabBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attachToParent is false, so the caller must add getRoot() to a
        // container itself.
        return (ActivityLabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab, null, false, component);
    }
    public static ActivityLabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLabBinding bind(View view, Object component) {
        // Meant for a view already inflated from activity_lab; the result is cast to this type.
        return (ActivityLabBinding) ViewDataBinding.bind(component, view, R.layout.activity_lab);
    }
}
