/*
 * Declares the typed view fields and the night-mode variable for the add-to-shelf dialog layout.
 * Its static helpers inflate or bind that layout through the data binding runtime. The runtime
 * builds the concrete implementation, which passes the six child views into this constructor.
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

public abstract class DialogAddShelfBinding extends ViewDataBinding {
  /**
   * Fields are filled from the implementation's slots: imageFirst is iv_book_image, imageSecond
   * iv_close, textFirst tv_add, textSecond tv_book_tip, textThird tv_book_title and textFourth
   * tv_title_title.
   */
  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final AppCompatTextView textFourth;

  /**
   * Set through setVariable with ID 6; stays null until a value is given.
   */
  protected Boolean mNightMode;

  protected DialogAddShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatTextView textFirst,
      AppCompatTextView textSecond, AppCompatTextView textThird, AppCompatTextView textFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  @NonNull
  public static DialogAddShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so only the dialog's own detached root is created.
    return ViewDataBinding.<DialogAddShelfBinding>inflateInternal(inflater, R.layout.dialog_add_shelf, null, false, component);
  }

  @NonNull
  public static DialogAddShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the runtime which generated class to build for the view; the cast
    // narrows the general return type.
    return (DialogAddShelfBinding)bind(component, view, R.layout.dialog_add_shelf);
  }
}
