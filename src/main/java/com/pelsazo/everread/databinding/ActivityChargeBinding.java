/*
 * Declares the view handles and a night-mode flag for the activity_charge layout, plus static
 * factories that inflate a new tree or bind an existing one. The constructor stores views already
 * found by a subclass. setIsNight is left to that subclass, which decides what the flag does. The
 * single-argument factories use DataBindingUtil's default binding component.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelsazo.everread.R;

public abstract class ActivityChargeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setIsNight; starts as null.
   */
  protected Boolean mFlag;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lottieLayout;

  @NonNull
  public final LinearLayout tvPay;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rvCharge;

  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Views are stored exactly as the subclass passes them, with no null or type checks here.
   */
  protected ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LinearLayout lottieLayout, LinearLayout tvPay,
      LinearLayout linearLayout3, RecyclerView rvCharge, View statusBar, AppCompatTextView tvCoin,
      AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lottieLayout = lottieLayout;
    this.tvPay = tvPay;
    this.linearLayout3 = linearLayout3;
    this.rvCharge = rvCharge;
    this.statusBar = statusBar;
    this.tvCoin = tvCoin;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.lottieView = lottieView;
  }

  /**
   * Takes a nullable Boolean, so callers can pass null as well as true or false.
   */
  public abstract void setIsNight(@Nullable Boolean flag);

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root built with a null parent, so its layout parameters come from
    // wherever the caller adds it.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, null, false, component);
  }

  public static ActivityChargeBinding bind(@NonNull View statusBar) {
    return bind(statusBar, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view given as statusBar must be the root of an activity_charge tree, since it is checked
   * against that layout id.
   */
  public static ActivityChargeBinding bind(@NonNull View statusBar, @Nullable Object component) {
    return (ActivityChargeBinding)bind(component, statusBar, R.layout.activity_charge);
  }
}
