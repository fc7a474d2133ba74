/*
 * Declares the views and variables of the item_chapter_list_normal row and the static entry points
 * that create it. inflate builds a fresh view tree with no parent, using the default component
 * when none is passed; bind wraps a view already inflated from that layout. The subclass supplies
 * setChapter and the binding pass that reads the protected chapter field into the two text views.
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
import com.pelsazo.everread.model.book.entity.BookChapter;

public abstract class ItemChapterListNormalBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView indexText;

  public final AppCompatTextView nameText;

  protected BookChapter chapter;

  protected Boolean flag;

  /**
   * The subclass passes these arguments in the order it casts them out of its mapped array, so a
   * change to one list must be matched in the other.
   */
  protected ItemChapterListNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView indexText, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.indexText = indexText;
    this.nameText = nameText;
  }

  /**
   * ItemChapterListNormalBindingImpl implements this by storing the chapter and scheduling a
   * rebind of the row.
   */
  public abstract void setChapter(BookChapter chapter);

  @NonNull
  public static ItemChapterListNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChapterListNormalBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, the returned root is not attached, so the
    // caller must add it to a container.
    return ViewDataBinding.<ItemChapterListNormalBinding>inflateInternal(inflater, R.layout.item_chapter_list_normal, null, false, component);
  }

  public static ItemChapterListNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChapterListNormalBinding bind(View view,
      Object component) {
    // The cast relies on the view having been inflated from item_chapter_list_normal.
    return (ItemChapterListNormalBinding)bind(component, view, R.layout.item_chapter_list_normal);
  }
}
