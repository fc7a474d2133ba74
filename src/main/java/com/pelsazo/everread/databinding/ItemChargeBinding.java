package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes nine views and declares no binding variables, so the generated binding writes none of
 * them.
 */
public abstract class ItemChargeBinding extends ViewDataBinding {
  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  /**
   * Plain View fields; the implementation casts slots 1 and 5 to View, so any view type fits here.
   */
  public final View firstView;

  public final View secondView;

  /**
   * The layout root; the implementation passes slot 0 here.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView fourthText;

  protected ItemChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage, View firstView, View secondView,
      ConstraintLayout rootLayout, AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText, AppCompatTextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstView = firstView;
    this.secondView = secondView;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChargeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated without a parent and not attached; bind below uses the same layout id.
    return ViewDataBinding.<ItemChargeBinding>inflateInternal(inflater, 2131427440, null, false, component);
  }

  public static ItemChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChargeBinding bind(View view, Object component) {
    return (ItemChargeBinding)bind(component, view, 2131427440);
  }
}
