/*
 * An abstract base that holds the three views of an item_search layout plus the isNight variable
 * that subclasses store. setIsNight is left to the concrete subclass, which also decides how the
 * value colours the views. bind casts the result of ViewDataBinding's bind for that layout id, so
 * the view must be that layout's root.
 */
package com.pelsazo.everread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsazo.everread.R;

/**
 * Binding of one search result: rank, cover and name, coloured for day or night.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Null until setIsNight runs. The subclass unboxes null as false, which gives day colours.
   */
  @Nullable
  protected Boolean mIsNight;

  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvIndex, AppCompatImageView ivImage, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  public static ItemSearchBinding bind(@NonNull View view) {
    return (ItemSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search);
  }
}
