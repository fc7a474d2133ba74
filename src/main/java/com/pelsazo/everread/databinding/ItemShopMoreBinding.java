/*
 * Declares the data-binding form of the item_shop_more layout: typed fields for its rating bar,
 * two images and five text views, plus a nullable Boolean flag variable whose setter a concrete
 * subclass supplies. The static inflate and bind methods do no lookups themselves. They hand the
 * layout id and a binding component to ViewDataBinding, which builds the registered implementation
 * and returns it cast to this type.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import com.pelsazo.everread.R;
import per.wsj.library.AndRatingBar;

public abstract class ItemShopMoreBinding extends ViewDataBinding {
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final SuperTextView superTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  /**
   * Holds the last value handed to setFlag; it starts null and accepts null.
   */
  protected Boolean mFlag;

  protected ItemShopMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AndRatingBar ratingBar, AppCompatImageView firstImageView, AppCompatImageView secondImageView,
      AppCompatTextView firstTextView, SuperTextView superTextView, AppCompatTextView secondTextView,
      AppCompatTextView thirdTextView, AppCompatTextView fourthTextView) {
    // The superclass receives the root and the count of observable local fields that the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.superTextView = superTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  public abstract void setFlag(@Nullable Boolean flag);

  @NonNull
  public static ItemShopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ItemShopMoreBinding>inflateInternal(inflater, R.layout.item_shop_more, null, false, component);
  }

  public static ItemShopMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShopMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_shop_more; the cast assumes the returned binding is of this
    // type.
    return (ItemShopMoreBinding)ViewDataBinding.bind(component, view, R.layout.item_shop_more);
  }
}
