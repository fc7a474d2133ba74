/*
 * Abstract data binding for dialog_popular_book that holds seven views and an infinite flag, which
 * its subclass writes and reads when rebinding. inflate and book build a new view tree through
 * ViewDataBinding.inflateInternal; bind and read wrap an existing view. The overloads without a
 * component use DataBindingUtil's default one.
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

@SuppressWarnings("ALL")
public abstract class DialogPopularBookBinding extends ViewDataBinding {
  /**
   * Written by DialogPopularBookBindingImpl.word and read in its executeBindings, where null
   * counts as false.
   */
  protected Boolean infinite;

  @NonNull
  public final AppCompatImageView ivBookImage;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAddShelf;

  @NonNull
  public final AppCompatTextView tvBookDesc;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvRead;

  @NonNull
  public final AppCompatTextView tvTitleTitle;

  /**
   * The subclass passes the views by position, so swapping two arguments of the same type would
   * still compile and bind the wrong view.
   */
  protected DialogPopularBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBookImage, AppCompatImageView ivClose, AppCompatTextView tvAddShelf,
      AppCompatTextView tvBookDesc, AppCompatTextView tvBookName, AppCompatTextView tvRead,
      AppCompatTextView tvTitleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookImage = ivBookImage;
    this.ivClose = ivClose;
    this.tvAddShelf = tvAddShelf;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvRead = tvRead;
    this.tvTitleTitle = tvTitleTitle;
  }

  @NonNull
  public static DialogPopularBookBinding inflate(@NonNull LayoutInflater inflater) {
    return book(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPopularBookBinding book(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogPopularBookBinding>inflateInternal(inflater, R.layout.dialog_popular_book, null, false, component);
  }

  public static DialogPopularBookBinding bind(@NonNull View view) {
    return read(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPopularBookBinding read(@NonNull View view, @Nullable Object component) {
    // This class's own bind takes one argument, so this call resolves to ViewDataBinding's
    // three-argument bind, which looks the binding up by layout id.
    return (DialogPopularBookBinding)bind(component, view, R.layout.dialog_popular_book);
  }
}
