/*
 * Declares the typed holder for the item_chapter_list layout: a pay-mark image and two text views
 * set once in the constructor, and a bound BookChapter stored in mChapter behind an abstract
 * setter and a getter. There is no theme flag here. Instances come from inflate, which returns a
 * detached view tree, or bind, which wraps an existing view of that layout; the one-argument forms
 * use the default binding component.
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
import com.pelsazo.everread.model.book.entity.BookChapter;

public abstract class ItemChapterListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView vPayMark;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stays null until setChapter is called, and getChapter returns null until then.
   */
  protected BookChapter mChapter;

  protected ItemChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vPayMark, AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vPayMark = vPayMark;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setChapter(BookChapter chapter);

  @Nullable
  public BookChapter getChapter() {
      return mChapter;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChapterListBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and attachToParent false, so the caller must add the returned root to its
    // container.
    return ViewDataBinding.<ItemChapterListBinding>inflateInternal(inflater, R.layout.item_chapter_list, null, false, component);
  }

  public static ItemChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChapterListBinding bind(View view, Object component) {
    return (ItemChapterListBinding)bind(component, view, R.layout.item_chapter_list);
  }
}
