/*
 * Abstract data-binding base for the activity_shop_more layout. It holds four view references as
 * public final fields and a dark-mode variable that subclasses apply. The static inflate and bind
 * factories delegate to ViewDataBinding with this layout id.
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
import com.pelsazo.everread.R;

public abstract class ActivityShopMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Holds the last value given to setDarkMode; the subclass reads it when bindings execute.
   */
  protected Boolean mDarkMode;

  protected ActivityShopMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout container, RecyclerView list,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.list = list;
    this.titleText = titleText;
  }

  /**
   * The shown implementation marks the flag dirty and schedules a rebind; a null value counts as
   * false.
   */
  public abstract void setDarkMode(@Nullable Boolean darkMode);

  @NonNull
  public static ActivityShopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the view, so the caller must add the root
    // itself.
    return ViewDataBinding.<ActivityShopMoreBinding>inflateInternal(inflater, R.layout.activity_shop_more, null, false, bindingComponent);
  }

  public static ActivityShopMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShopMoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_shop_more.
    return (ActivityShopMoreBinding)bind(bindingComponent, view, R.layout.activity_shop_more);
  }
}
