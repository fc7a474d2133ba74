/*
 * Declares the typed view fields and two stored variables for R.layout.dialog_language_select as
 * an abstract data binding. DialogLanguageSelectBindingImpl supplies the views through the
 * constructor and implements the setters. The static inflate and bind methods go through
 * ViewDataBinding, use the default binding component unless one is passed, and cast the result to
 * this type.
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

public abstract class DialogLanguageSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ConstraintLayout llEnglish;

  @NonNull
  public final ConstraintLayout llThai;

  @NonNull
  public final AppCompatTextView tvEnglishName;

  @NonNull
  public final AppCompatTextView tvEnglishCode;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * A text view, despite its ll prefix; the implementation fills it from the slot mapped to
   * R.id.tv_sub.
   */
  @NonNull
  public final AppCompatTextView llSubscription;

  @NonNull
  public final AppCompatTextView tvThaiName;

  @NonNull
  public final AppCompatTextView tvThaiCode;

  /**
   * Last value passed to setIsNight; it can be null because the setter accepts null.
   */
  protected Boolean enabled;

  /**
   * Last listener passed to setClick; it is null until one is set.
   */
  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount is the number of observable fields tracked. The implementation passes 0.
   */
  protected DialogLanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView1, AppCompatImageView imageView2,
      ConstraintLayout llEnglish, ConstraintLayout llThai,
      AppCompatTextView tvEnglishName, AppCompatTextView tvEnglishCode, AppCompatTextView tvConfirm,
      AppCompatTextView llSubscription, AppCompatTextView tvThaiName,
      AppCompatTextView tvThaiCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.llEnglish = llEnglish;
    this.llThai = llThai;
    this.tvEnglishName = tvEnglishName;
    this.tvEnglishCode = tvEnglishCode;
    this.tvConfirm = tvConfirm;
    this.llSubscription = llSubscription;
    this.tvThaiName = tvThaiName;
    this.tvThaiCode = tvThaiCode;
  }

  public abstract void setIsNight(@Nullable Boolean enabled);

  public abstract void setClick(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static DialogLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, unlike the three-argument inflate of the view bindings.
    return ViewDataBinding.<DialogLanguageSelectBinding>inflateInternal(inflater, R.layout.dialog_language_select, null, false, component);
  }

  public static DialogLanguageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLanguageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_language_select.
    return (DialogLanguageSelectBinding)bind(component, view, R.layout.dialog_language_select);
  }
}
