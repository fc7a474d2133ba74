/*
 * Declares the data-binding holder for the view_read_finish layout: twenty-three public view
 * fields, arranged as three parallel sets numbered 1 to 3 plus ivClose and statusBar. Each set has
 * a rating bar, an image, an end image, a constraint layout, a frame, a name text and a
 * visit-count text. The class is abstract; a concrete subclass supplies the views through the
 * protected constructor. The static inflate and bind methods obtain instances through
 * ViewDataBinding, either by inflating the layout or by binding an existing view. Overloads
 * without a component argument fill in DataBindingUtil's default component before delegating.
 */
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

public abstract class ViewReadFinishBinding extends ViewDataBinding {
  @NonNull
  public final AndRatingBar ratingBar1;

  @NonNull
  public final AndRatingBar ratingBar2;

  @NonNull
  public final AndRatingBar ratingBar3;

  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final AppCompatImageView ivImage2;

  @NonNull
  public final AppCompatImageView ivImage3;

  @NonNull
  public final AppCompatImageView ivEnd1;

  @NonNull
  public final AppCompatImageView ivEnd2;

  @NonNull
  public final AppCompatImageView ivEnd3;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final FrameLayout itemFrame1;

  @NonNull
  public final FrameLayout itemFrame2;

  @NonNull
  public final FrameLayout itemFrame3;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvName3;

  @NonNull
  public final SuperTextView tvVisitCount1;

  @NonNull
  public final SuperTextView tvVisitCount2;

  @NonNull
  public final SuperTextView tvVisitCount3;

  @NonNull
  public final FrameLayout statusBar;

  protected ViewReadFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AndRatingBar ratingBar1, AndRatingBar ratingBar2, AndRatingBar ratingBar3,
      AppCompatImageView ivImage1, AppCompatImageView ivImage2,
      AppCompatImageView ivImage3, AppCompatImageView ivEnd1,
      AppCompatImageView ivEnd2, AppCompatImageView ivEnd3,
      ConstraintLayout layout1, ConstraintLayout layout2,
      ConstraintLayout layout3, FrameLayout itemFrame1, FrameLayout itemFrame2,
      FrameLayout itemFrame3, View ivClose, AppCompatTextView tvName1,
      AppCompatTextView tvName2, AppCompatTextView tvName3,
      SuperTextView tvVisitCount1, SuperTextView tvVisitCount2, SuperTextView tvVisitCount3,
      FrameLayout statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivEnd1 = ivEnd1;
    this.ivEnd2 = ivEnd2;
    this.ivEnd3 = ivEnd3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.itemFrame1 = itemFrame1;
    this.itemFrame2 = itemFrame2;
    this.itemFrame3 = itemFrame3;
    this.ivClose = ivClose;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvVisitCount1 = tvVisitCount1;
    this.tvVisitCount2 = tvVisitCount2;
    this.tvVisitCount3 = tvVisitCount3;
    this.statusBar = statusBar;
  }

  @NonNull
  public static ViewReadFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, but with the default binding component
    // filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReadFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReadFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_read_finish under the given root and attach flag and
    // returns the binding for the result. This overload is the one every other inflate variant
    // ends in, directly or through the component overload.
    return ViewDataBinding.<ViewReadFinishBinding>inflateInternal(inflater, R.layout.view_read_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReadFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReadFinishBinding>inflateInternal(inflater, R.layout.view_read_finish, null, false, component);
  }

  public static ViewReadFinishBinding bind(@NonNull View view) {
    // Binds an already-inflated view_read_finish hierarchy with the default component; nothing is
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReadFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind, which chooses the binding class for that
    // layout. The cast expects the returned binding to be a ViewReadFinishBinding.
    return (ViewReadFinishBinding)bind(component, view, R.layout.view_read_finish);
  }
}
