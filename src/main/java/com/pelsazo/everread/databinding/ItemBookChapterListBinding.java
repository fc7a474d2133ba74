/*
 * Declares the typed holder for the item_book_chapter_list row: a pay-mark image and two text
 * views set once in the constructor, plus two bound variables, a BookChapter and a night-theme
 * flag, each kept in a protected field with an abstract setter and a getter. Callers get an
 * instance from inflate, which builds a detached view tree, or bind, which wraps an existing view
 * of the same layout; the one-argument forms use the default binding component.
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

public abstract class ItemBookChapterListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView vPayMark;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read by the subclass for the two text views; if it stays null both texts are bound to null.
   */
  protected BookChapter mChapter;

  protected Boolean mHighlighted;

  protected ItemBookChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vPayMark, AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vPayMark = vPayMark;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations keep the chapter and schedule a rebind rather than writing the text views
   * directly.
   */
  public abstract void setChapter(BookChapter chapter);

  @Nullable
  public BookChapter getChapter() {
      return mChapter;
  }

  public abstract void setNightTheme(Boolean highlighted);

  @Nullable
  public Boolean getNightTheme() {
      return mHighlighted;
  }

  @NonNull
  public static ItemBookChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBookChapterListBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and attachToParent false: the caller attaches the returned root itself.
    return ViewDataBinding.<ItemBookChapterListBinding>inflateInternal(inflater, R.layout.item_book_chapter_list, null, false, component);
  }

  public static ItemBookChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBookChapterListBinding bind(View view, Object component) {
    return (ItemBookChapterListBinding)bind(component, view, R.layout.item_book_chapter_list);
  }
}
