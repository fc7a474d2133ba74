/*
 * Holds the views of the item_charge layout as public final fields and offers static inflate and
 * bind entry points for it. The layout declares no variables, so callers set the discount, gold,
 * price and underline texts and the selection and discount images directly through these fields.
 * inflate creates an unattached tree from item_charge, using the default component when none is
 * given. bind wraps a view already inflated from the same layout.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public abstract class ItemChargeBinding extends ViewDataBinding {
  public final AppCompatImageView ivDiscount;

  public final AppCompatImageView ivSelected;

  public final View null1;

  public final View null2;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView tvDiscount;

  public final AppCompatTextView tvGold;

  public final AppCompatTextView tvPrice;

  public final AppCompatTextView tvUnderline;

  /**
   * ItemChargeBindingImpl passes its mapped slots in exactly this parameter order, so reordering
   * the parameters requires reordering the casts there as well.
   */
  protected ItemChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDiscount, AppCompatImageView ivSelected, View null1, View null2,
      ConstraintLayout rootLayout, AppCompatTextView tvDiscount, AppCompatTextView tvGold,
      AppCompatTextView tvPrice, AppCompatTextView tvUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscount = ivDiscount;
    this.ivSelected = ivSelected;
    this.null1 = null1;
    this.null2 = null2;
    this.rootLayout = rootLayout;
    this.tvDiscount = tvDiscount;
    this.tvGold = tvGold;
    this.tvPrice = tvPrice;
    this.tvUnderline = tvUnderline;
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChargeBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent and false attach flag leave the caller to add the returned root to its
    // container.
    return ViewDataBinding.<ItemChargeBinding>inflateInternal(inflater, R.layout.item_charge, null, false, component);
  }

  public static ItemChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChargeBinding bind(View view, Object component) {
    // The cast relies on the view coming from the item_charge layout.
    return (ItemChargeBinding)bind(component, view, R.layout.item_charge);
  }
}
