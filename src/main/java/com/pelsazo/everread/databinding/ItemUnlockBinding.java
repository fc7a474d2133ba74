/*
 * Declares the data-binding holder for the item_unlock layout: ten public view references, the
 * mReminder variable and the abstract setter that a subclass implements to react to it. The static
 * inflate and bind methods go through ViewDataBinding with R.layout.item_unlock and, unless one is
 * given, the default binding component. The library then yields the concrete class for that
 * layout, which is ItemUnlockBindingImpl.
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
import com.pelsazo.everread.R;

public abstract class ItemUnlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView bookShelfIcon;

  @NonNull
  public final AppCompatImageView bookShopIcon;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvUnlockCount;

  @NonNull
  public final AppCompatTextView charactersText;

  @NonNull
  public final AppCompatTextView chaptersGxpText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView knowledgeText;

  @NonNull
  public final AppCompatTextView tvChapter;

  /**
   * Last value passed to setNightTheme; null until set, and read by the subclass each time it
   * rebinds.
   */
  protected Boolean mReminder;

  protected ItemUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, AppCompatImageView bookShelfIcon,
      AppCompatImageView bookShopIcon, AppCompatTextView tvBookName,
      AppCompatTextView tvUnlockCount, AppCompatTextView charactersText,
      AppCompatTextView chaptersGxpText, View dividerView, AppCompatTextView knowledgeText,
      AppCompatTextView tvChapter) {
    // _localFieldCount sizes the base class's table of observed fields; ItemUnlockBindingImpl
    // passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.bookShelfIcon = bookShelfIcon;
    this.bookShopIcon = bookShopIcon;
    this.tvBookName = tvBookName;
    this.tvUnlockCount = tvUnlockCount;
    this.charactersText = charactersText;
    this.chaptersGxpText = chaptersGxpText;
    this.dividerView = dividerView;
    this.knowledgeText = knowledgeText;
    this.tvChapter = tvChapter;
  }

  /**
   * In ItemUnlockBindingImpl this stores the flag and schedules a rebind: true selects the lighter
   * grey text colors, and false or null the darker ones.
   */
  public abstract void setNightTheme(@Nullable Boolean reminder);

  @NonNull
  public static ItemUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ItemUnlockBinding>inflateInternal(inflater, R.layout.item_unlock, null, false, component);
  }

  @NonNull
  public static ItemUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the library's bind for this layout id; the cast is needed because that method
    // returns a plain ViewDataBinding.
    return (ItemUnlockBinding)bind(component, view, R.layout.item_unlock);
  }
}
