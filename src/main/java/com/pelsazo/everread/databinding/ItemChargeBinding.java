package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes nine views and declares no binding variables, so the generated binding writes none of
 * them.
 */
public abstract class ItemChargeBinding extends ViewDataBinding {
  public final AppCompatImageView bookinfo;

  public final AppCompatImageView readbook;

  /**
   * Plain View fields; the implementation casts slots 1 and 5 to View, so any view type fits here.
   */
  public final View bookshop;

  public final View bookshelf;

  /**
   * The layout root; the implementation passes slot 0 here.
   */
  public final ConstraintLayout billing;

  public final AppCompatTextView messages;

  public final AppCompatTextView receives;

  public final AppCompatTextView infinite;

  public final AppCompatTextView cynicism;

  protected ItemChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bookinfo, AppCompatImageView readbook, View bookshop, View bookshelf,
      ConstraintLayout billing, AppCompatTextView messages, AppCompatTextView receives,
      AppCompatTextView infinite, AppCompatTextView cynicism) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookinfo = bookinfo;
    this.readbook = readbook;
    this.bookshop = bookshop;
    this.bookshelf = bookshelf;
    this.billing = billing;
    this.messages = messages;
    this.receives = receives;
    this.infinite = infinite;
    this.cynicism = cynicism;
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChargeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated without a parent and not attached; bind below uses the same layout id.
    return ViewDataBinding.<ItemChargeBinding>inflateInternal(inflater, 2131427440, null, false, component);
  }

  public static ItemChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChargeBinding bind(View view, Object component) {
    return (ItemChargeBinding)bind(component, view, 2131427440);
  }
}
