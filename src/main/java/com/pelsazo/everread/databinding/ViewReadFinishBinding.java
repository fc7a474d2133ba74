package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.pelsazo.everread.R;

import per.wsj.library.AndRatingBar;

/**
 * Data-binding base class for view_read_finish holding three repeated item groups numbered 1 to 3,
 * plus one divider and one overlay frame; the generated Impl class supplies the views.
 */
public abstract class ViewReadFinishBinding extends ViewDataBinding {
  @NonNull
  public final AndRatingBar ratingBar1;

  @NonNull
  public final AndRatingBar ratingBar2;

  @NonNull
  public final AndRatingBar ratingBar3;

  @NonNull
  public final AppCompatImageView coverImage1;

  @NonNull
  public final AppCompatImageView coverImage2;

  @NonNull
  public final AppCompatImageView coverImage3;

  @NonNull
  public final AppCompatImageView iconImage1;

  @NonNull
  public final AppCompatImageView iconImage2;

  @NonNull
  public final AppCompatImageView iconImage3;

  @NonNull
  public final ConstraintLayout itemLayout1;

  @NonNull
  public final ConstraintLayout itemLayout2;

  @NonNull
  public final ConstraintLayout itemLayout3;

  @NonNull
  public final FrameLayout itemFrame1;

  @NonNull
  public final FrameLayout itemFrame2;

  @NonNull
  public final FrameLayout itemFrame3;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView itemText1;

  @NonNull
  public final AppCompatTextView itemText2;

  @NonNull
  public final AppCompatTextView itemText3;

  @NonNull
  public final SuperTextView labelText1;

  @NonNull
  public final SuperTextView labelText2;

  @NonNull
  public final SuperTextView labelText3;

  @NonNull
  public final FrameLayout overlayFrame;

  /**
   * The view arguments arrive in the same order as the fields and are stored unchecked;
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected ViewReadFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AndRatingBar ratingBar1, AndRatingBar ratingBar2, AndRatingBar ratingBar3,
      AppCompatImageView coverImage1, AppCompatImageView coverImage2,
      AppCompatImageView coverImage3, AppCompatImageView iconImage1,
      AppCompatImageView iconImage2, AppCompatImageView iconImage3,
      ConstraintLayout itemLayout1, ConstraintLayout itemLayout2,
      ConstraintLayout itemLayout3, FrameLayout itemFrame1, FrameLayout itemFrame2,
      FrameLayout itemFrame3, View dividerView, AppCompatTextView itemText1,
      AppCompatTextView itemText2, AppCompatTextView itemText3,
      SuperTextView labelText1, SuperTextView labelText2, SuperTextView labelText3,
      FrameLayout overlayFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.coverImage1 = coverImage1;
    this.coverImage2 = coverImage2;
    this.coverImage3 = coverImage3;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemFrame1 = itemFrame1;
    this.itemFrame2 = itemFrame2;
    this.itemFrame3 = itemFrame3;
    this.dividerView = dividerView;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.overlayFrame = overlayFrame;
  }

  @NonNull
  public static ViewReadFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overloads use the default component from DataBindingUtil, so bindings created
    // here and through the component overloads can differ in which component they see.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReadFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReadFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both go through ViewDataBinding, which picks the concrete binding
    // class for the layout ID; the layout ID must stay R.layout.view_read_finish or the cast
    // result will be wrong.
    return ViewDataBinding.<ViewReadFinishBinding>inflateInternal(inflater, R.layout.view_read_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReadFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReadFinishBinding>inflateInternal(inflater, R.layout.view_read_finish, null, false, component);
  }

  public static ViewReadFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReadFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout being bound as view_read_finish; a view inflated from another
    // layout produces a different binding type and fails the cast.
    return (ViewReadFinishBinding)bind(component, view, R.layout.view_read_finish);
  }
}
