/*
 * Declares the views of the item_google_ad row: an image, a clickable LinearLayout and a coins
 * text. It also declares two variables: adSetting, reached through setItem and getItem, and flag,
 * reached through setNightTheme and getNightTheme. Each getter returns the last stored value,
 * which is null until a setter runs. The subclass implements the setters and the pass that fills
 * the views from adSetting, while static inflate and bind create or wrap the layout.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsazo.everread.R;
import com.pelsazo.everread.model.check.entity.AdSettingInfo;

public abstract class ItemGoogleAdBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final LinearLayout clickView;

  public final AppCompatTextView coinsText;

  protected AdSettingInfo adSetting;

  protected Boolean flag;

  /**
   * ItemGoogleAdBindingImpl passes slots 4, 2 and 3 of its mapped array in this order, so the
   * parameter order and those casts must change together.
   */
  protected ItemGoogleAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LinearLayout clickView, AppCompatTextView coinsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.clickView = clickView;
    this.coinsText = coinsText;
  }

  /**
   * ItemGoogleAdBindingImpl stores the setting, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(AdSettingInfo adSetting);

  @Nullable
  public AdSettingInfo getItem() {
      return adSetting;
  }

  /**
   * In ItemGoogleAdBindingImpl this only stores the value, and no rebind follows.
   */
  public abstract void setNightTheme(Boolean flag);

  @Nullable
  public Boolean getNightTheme() {
      return flag;
  }

  @NonNull
  public static ItemGoogleAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoogleAdBinding inflate(LayoutInflater inflater,
      Object component) {
    // The returned root has no parent; the caller must attach it.
    return ViewDataBinding.<ItemGoogleAdBinding>inflateInternal(inflater, R.layout.item_google_ad, null, false, component);
  }

  public static ItemGoogleAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoogleAdBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from item_google_ad.
    return (ItemGoogleAdBinding)bind(component, view, R.layout.item_google_ad);
  }
}
