/*
 * An abstract base that holds the two views of an item_mine_unlock layout. A concrete subclass
 * supplies them through the protected constructor. bind hands the view to ViewDataBinding's bind
 * with that layout id and casts the result, so the view must be the root of an item_mine_unlock
 * layout.
 */
package com.pelsazo.everread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsazo.everread.R;

/**
 * Binding of one unlocked book on the "me" tab: its cover and name.
 */
public abstract class ItemMineUnlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the binding watches.
   */
  protected ItemMineUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  public static ItemMineUnlockBinding bind(@NonNull View view) {
    return (ItemMineUnlockBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine_unlock);
  }
}
