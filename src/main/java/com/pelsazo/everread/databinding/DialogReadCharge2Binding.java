/*
 * Abstract data binding for dialog_read_charge2 that exposes twenty-two views as public final
 * fields, filled once by the protected constructor. inflate and book build a new view tree through
 * ViewDataBinding.inflateInternal; bind and read wrap an existing one. The overloads without a
 * component pass DataBindingUtil's default. There are no variable fields, so the views are the
 * binding's whole content.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

@SuppressWarnings("ALL")
public abstract class DialogReadCharge2Binding extends ViewDataBinding {
  /**
   * Receives bindings[9] from DialogReadCharge2BindingImpl, which its id table fills from
   * R.id.item_1_bonus.
   */
  @NonNull
  public final AppCompatTextView bookinfo;

  @NonNull
  public final AppCompatTextView readbook;

  @NonNull
  public final AppCompatTextView bookshop;

  @NonNull
  public final AppCompatImageView bookshelf;

  @NonNull
  public final AppCompatTextView billing;

  @NonNull
  public final AppCompatTextView messages;

  @NonNull
  public final AppCompatTextView receives;

  /**
   * An image view here, taking bindings[20] from R.id.iv_auto_select; the Boolean field of the
   * same name belongs to DialogPopularBookBinding.
   */
  @NonNull
  public final AppCompatImageView infinite;

  @NonNull
  public final AppCompatImageView cynicism;

  @NonNull
  public final AppCompatImageView optimism;

  @NonNull
  public final LinearLayout reminder;

  /**
   * Bound to bindings[1], R.id.layout_content, which is the first entry in the Impl's id table.
   */
  @NonNull
  public final ConstraintLayout pessimism;

  @NonNull
  public final ConstraintLayout excellent;

  @NonNull
  public final ConstraintLayout afflicted;

  @NonNull
  public final ConstraintLayout slightest;

  @NonNull
  public final ConstraintLayout spasmodic;

  @NonNull
  public final LinearLayout inconstant;

  @NonNull
  public final AppCompatTextView enthusiasm;

  @NonNull
  public final AppCompatTextView department;

  @NonNull
  public final AppCompatTextView recreation;

  @NonNull
  public final AppCompatTextView astronomer;

  /**
   * A plain View, taking bindings[21] from R.id.v_line.
   */
  @NonNull
  public final View achievement;

  /**
   * Arguments are positional and many share a type, so the Impl must list its casts in exactly
   * this order; swapping two text views still compiles but binds the wrong views.
   */
  protected DialogReadCharge2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookinfo, AppCompatTextView readbook, AppCompatTextView bookshop,
      AppCompatImageView bookshelf, AppCompatTextView billing, AppCompatTextView messages,
      AppCompatTextView receives, AppCompatImageView infinite, AppCompatImageView cynicism,
      AppCompatImageView optimism, LinearLayout reminder, ConstraintLayout pessimism,
      ConstraintLayout excellent, ConstraintLayout afflicted, ConstraintLayout slightest,
      ConstraintLayout spasmodic, LinearLayout inconstant, AppCompatTextView enthusiasm,
      AppCompatTextView department, AppCompatTextView recreation, AppCompatTextView astronomer,
      View achievement) {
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
    this.optimism = optimism;
    this.reminder = reminder;
    this.pessimism = pessimism;
    this.excellent = excellent;
    this.afflicted = afflicted;
    this.slightest = slightest;
    this.spasmodic = spasmodic;
    this.inconstant = inconstant;
    this.enthusiasm = enthusiasm;
    this.department = department;
    this.recreation = recreation;
    this.astronomer = astronomer;
    this.achievement = achievement;
  }

  @NonNull
  public static DialogReadCharge2Binding inflate(@NonNull LayoutInflater inflater) {
    return book(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogReadCharge2Binding book(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller places the returned root itself.
    return ViewDataBinding.<DialogReadCharge2Binding>inflateInternal(inflater, R.layout.dialog_read_charge2, null, false, component);
  }

  public static DialogReadCharge2Binding bind(@NonNull View view) {
    return read(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogReadCharge2Binding read(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's three-argument bind, since this class's own bind takes
    // one argument.
    return (DialogReadCharge2Binding)bind(component, view, R.layout.dialog_read_charge2);
  }
}
