/*
 * Abstract data binding for dialog_read_charge that exposes twenty-three views, including the
 * layout root as rootLayout, through public final fields set once by the protected constructor.
 * inflate and book create a view tree with ViewDataBinding.inflateInternal and no parent. bind and
 * read wrap a view already inflated, and the single-argument forms use DataBindingUtil's default
 * component. DialogReadChargeBindingImpl supplies the views in constructor order.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

/**
 * Abstract data binding for the first charge dialog variant; its field list differs from the
 * second variant in the types of rootLayout, layoutTitle and tvRecharge.
 */
@SuppressWarnings("ALL")
public abstract class DialogReadChargeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView item1Bonus;

  @NonNull
  public final AppCompatTextView item1Coins;

  /**
   * The Impl fills this from bindings[10], the view with id R.id.item_1_gold.
   */
  @NonNull
  public final AppCompatTextView item1Price;

  @NonNull
  public final AppCompatImageView item1Select;

  @NonNull
  public final AppCompatTextView item2Bonus;

  @NonNull
  public final AppCompatTextView item2Coins;

  @NonNull
  public final AppCompatTextView item2Price;

  @NonNull
  public final AppCompatImageView ivAutoPay;

  @NonNull
  public final AppCompatImageView ivThink;

  /**
   * The Impl fills this from R.id.iv_top (bindings[4]).
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutAutoPay;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutDis1;

  @NonNull
  public final ConstraintLayout layoutDis2;

  @NonNull
  public final ConstraintLayout layoutItem1;

  @NonNull
  public final ConstraintLayout layoutItem2;

  /**
   * This is bindings[0], the layout's root; unlike the other fields it is found by its tag, not
   * looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * The Impl fills this from R.id.tv_chapter_tip (bindings[22]).
   */
  @NonNull
  public final AppCompatTextView tvPriceTip;

  @NonNull
  public final AppCompatTextView item1Percent;

  @NonNull
  public final AppCompatTextView item2Percent;

  /**
   * The Impl fills this from R.id.tv_tip_1 (bindings[3]).
   */
  @NonNull
  public final AppCompatTextView tvRecharge;

  @NonNull
  public final View vLine;

  /**
   * Arguments are positional and come in runs of the same type, so a swap in the Impl still
   * compiles; exchanging the first two casts, for instance, would put the item_1_coins view into
   * item1Bonus.
   */
  protected DialogReadChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView item1Bonus, AppCompatTextView item1Coins, AppCompatTextView item1Price,
      AppCompatImageView item1Select, AppCompatTextView item2Bonus, AppCompatTextView item2Coins,
      AppCompatTextView item2Price, AppCompatImageView ivAutoPay, AppCompatImageView ivThink,
      AppCompatImageView ivClose, LinearLayout layoutAutoPay, ConstraintLayout layoutContent,
      ConstraintLayout layoutDis1, ConstraintLayout layoutDis2, ConstraintLayout layoutItem1,
      ConstraintLayout layoutItem2, ConstraintLayout rootLayout, LinearLayout layoutTitle,
      AppCompatTextView tvPriceTip, AppCompatTextView item1Percent, AppCompatTextView item2Percent,
      AppCompatTextView tvRecharge, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1Bonus = item1Bonus;
    this.item1Coins = item1Coins;
    this.item1Price = item1Price;
    this.item1Select = item1Select;
    this.item2Bonus = item2Bonus;
    this.item2Coins = item2Coins;
    this.item2Price = item2Price;
    this.ivAutoPay = ivAutoPay;
    this.ivThink = ivThink;
    this.ivClose = ivClose;
    this.layoutAutoPay = layoutAutoPay;
    this.layoutContent = layoutContent;
    this.layoutDis1 = layoutDis1;
    this.layoutDis2 = layoutDis2;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.rootLayout = rootLayout;
    this.layoutTitle = layoutTitle;
    this.tvPriceTip = tvPriceTip;
    this.item1Percent = item1Percent;
    this.item2Percent = item2Percent;
    this.tvRecharge = tvRecharge;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogReadChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return book(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogReadChargeBinding book(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller adds the returned root to its dialog
    // or container.
    return ViewDataBinding.<DialogReadChargeBinding>inflateInternal(inflater, R.layout.dialog_read_charge, null, false, component);
  }

  public static DialogReadChargeBinding bind(@NonNull View view) {
    return read(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogReadChargeBinding read(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's three-argument bind; this class's own bind takes one argument, so
    // the call doesn't recurse.
    return (DialogReadChargeBinding)bind(component, view, R.layout.dialog_read_charge);
  }
}
