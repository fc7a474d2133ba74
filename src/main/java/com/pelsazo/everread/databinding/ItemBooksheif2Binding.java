/*
 * Declares the typed holder for the item_booksheif2 layout: two image views and a title text view
 * set once in the constructor, and a night-theme flag kept in mHighlighted behind an abstract
 * setter, with no getter. Callers obtain it through inflate, which returns a detached view tree,
 * or bind, which wraps an existing view of that layout; the one-argument forms use the default
 * binding component.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public abstract class ItemBooksheif2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only written by the subclass setter; no code shown here reads it back.
   */
  protected Boolean mHighlighted;

  protected ItemBooksheif2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, AppCompatImageView ivTag, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivTag = ivTag;
    this.tvTitle = tvTitle;
  }

  public abstract void setNightTheme(Boolean highlighted);

  @NonNull
  public static ItemBooksheif2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBooksheif2Binding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemBooksheif2Binding>inflateInternal(inflater, R.layout.item_booksheif2, null, false, component);
  }

  public static ItemBooksheif2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBooksheif2Binding bind(View view, Object component) {
    return (ItemBooksheif2Binding)bind(component, view, R.layout.item_booksheif2);
  }
}
