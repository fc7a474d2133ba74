/*
 * Declares the typed view holder for the item_bill_income layout: four view fields filled once by
 * the constructor, a night-theme flag kept in mHighlighted, and static inflate and bind entry
 * points. The one-argument inflate and bind forward to their two-argument forms with the default
 * binding component. ItemBillIncomeBindingImpl supplies setNightTheme and the code that recolors
 * the views.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public abstract class ItemBillIncomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * Written by the subclass setter and read when colors are chosen; a null value is treated the
   * same as false there.
   */
  protected Boolean mHighlighted;

  protected ItemBillIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView tvGold, AppCompatTextView titleText,
      AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvGold = tvGold;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  /**
   * Implementations store the value and schedule a rebind, so nothing changes on screen until the
   * pending bindings run.
   */
  public abstract void setNightTheme(Boolean highlighted);

  @Nullable
  public Boolean getNightTheme() {
      return mHighlighted;
  }

  @NonNull
  public static ItemBillIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBillIncomeBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and attachToParent false, so the returned root is detached and the caller
    // must add it to a container itself.
    return ViewDataBinding.<ItemBillIncomeBinding>inflateInternal(inflater, R.layout.item_bill_income, null, false, component);
  }

  public static ItemBillIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBillIncomeBinding bind(View view, Object component) {
    // Wraps a view already inflated from item_bill_income; the cast assumes the view came from
    // that layout.
    return (ItemBillIncomeBinding)bind(component, view, R.layout.item_bill_income);
  }
}
