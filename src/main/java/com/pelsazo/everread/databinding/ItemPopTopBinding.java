/*
 * An abstract base that holds the cover image and the selection view of an item_pop_top layout,
 * passed in by a concrete subclass. bind casts the result of ViewDataBinding's bind for that
 * layout id, so the view must be the root of such a layout.
 */
package com.pelsazo.everread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsazo.everread.R;

/**
 * Binding of one cover in the popular-books strip: the cover and the mark under the selected one.
 */
public abstract class ItemPopTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final View vSelect;

  protected ItemPopTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, View vSelect) {
    // _localFieldCount is how many observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.vSelect = vSelect;
  }

  public static ItemPopTopBinding bind(@NonNull View view) {
    return (ItemPopTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pop_top);
  }
}
