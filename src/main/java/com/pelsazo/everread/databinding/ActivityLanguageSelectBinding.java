/*
 * Declares the language selection screen binding: ten views exposed as final fields, with a night
 * flag and a click listener whose setters a subclass implements. Static inflate and bind methods
 * create a binding for activity_language_select or attach one to an inflated view, using the
 * default binding component unless one is passed.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public abstract class ActivityLanguageSelectBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setClick; this class offers no getter for it.
     */
    protected View.OnClickListener mClick;
    /**
     * Stored by setIsNight; null until it is called.
     */
    protected Boolean mSelected;
    public final AppCompatImageView ivEnglishSelected;
    public final AppCompatImageView iconView;
    public final AppCompatImageView ivThaiSelected;
    public final ConstraintLayout llEnglish;
    public final ConstraintLayout llThai;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView tvFinish;
    /**
     * Only stores the views it is given; which slot feeds each parameter is chosen by the
     * subclass.
     */
    protected ActivityLanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivEnglishSelected, AppCompatImageView iconView
        , AppCompatImageView ivThaiSelected, ConstraintLayout llEnglish
        , ConstraintLayout llThai, AppCompatTextView titleText
        , AppCompatTextView subtitleText, AppCompatTextView labelOne
        , AppCompatTextView labelTwo, AppCompatTextView tvFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEnglishSelected = ivEnglishSelected;
        this.iconView = iconView;
        this.ivThaiSelected = ivThaiSelected;
        this.llEnglish = llEnglish;
        this.llThai = llThai;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.tvFinish = tvFinish;
    }
    public abstract void setIsNight(Boolean selected);
    public abstract void setClick(@Nullable View.OnClickListener click);
    @NonNull
    public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLanguageSelectBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attachToParent is false, so the caller must add getRoot() to a
        // container itself.
        return (ActivityLanguageSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_select, null, false, component);
    }
    public static ActivityLanguageSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLanguageSelectBinding bind(View view, Object component) {
        // Meant for a view already inflated from activity_language_select; the result is cast to
        // this type.
        return (ActivityLanguageSelectBinding) ViewDataBinding.bind(component, view, R.layout.activity_language_select);
    }
}
