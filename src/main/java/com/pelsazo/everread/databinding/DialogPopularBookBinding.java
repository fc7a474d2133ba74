package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for the popular-book dialog; the Impl subclass does the view mapping and
 * the binding logic.
 */
@SuppressWarnings("ALL")
public abstract class DialogPopularBookBinding extends ViewDataBinding {
  /**
   * Bound variable; the Impl reads it on rebind to choose colors and a background, and null counts
   * as false.
   */
  protected Boolean infinite;

  @NonNull
  public final AppCompatImageView bookinfo;

  @NonNull
  public final AppCompatImageView readbook;

  @NonNull
  public final AppCompatTextView bookshop;

  @NonNull
  public final AppCompatTextView bookshelf;

  @NonNull
  public final AppCompatTextView billing;

  @NonNull
  public final AppCompatTextView messages;

  @NonNull
  public final AppCompatTextView receives;

  protected DialogPopularBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bookinfo, AppCompatImageView readbook, AppCompatTextView bookshop,
      AppCompatTextView bookshelf, AppCompatTextView billing, AppCompatTextView messages,
      AppCompatTextView receives) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookinfo = bookinfo;
    this.readbook = readbook;
    this.bookshop = bookshop;
    this.bookshelf = bookshelf;
    this.billing = billing;
    this.messages = messages;
    this.receives = receives;
  }

  @NonNull
  public static DialogPopularBookBinding inflate(@NonNull LayoutInflater inflater) {
    return book(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPopularBookBinding book(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller owns where the root is placed.
    return ViewDataBinding.<DialogPopularBookBinding>inflateInternal(inflater, 2131427418, null, false, component);
  }

  public static DialogPopularBookBinding bind(@NonNull View view) {
    // Uses the default component set for the app, which may be null when none is registered.
    return read(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPopularBookBinding read(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the one used in book, or the binding lookup returns a
    // different class and this cast fails.
    return (DialogPopularBookBinding)bind(component, view, 2131427418);
  }
}
