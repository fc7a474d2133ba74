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

/**
 * Abstract data binding for the first charge dialog variant; its field list differs from the
 * second variant in the types of inconstant, enthusiasm and achievement.
 */
@SuppressWarnings("ALL")
public abstract class DialogReadChargeBinding extends ViewDataBinding {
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

  @NonNull
  public final AppCompatImageView infinite;

  @NonNull
  public final AppCompatImageView cynicism;

  @NonNull
  public final AppCompatImageView optimism;

  @NonNull
  public final LinearLayout reminder;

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

  /**
   * This field is the root ConstraintLayout of the layout, not a child view.
   */
  @NonNull
  public final ConstraintLayout inconstant;

  @NonNull
  public final LinearLayout enthusiasm;

  @NonNull
  public final AppCompatTextView department;

  @NonNull
  public final AppCompatTextView recreation;

  @NonNull
  public final AppCompatTextView astronomer;

  @NonNull
  public final AppCompatTextView achievement;

  /**
   * Held as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View industrious;

  protected DialogReadChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookinfo, AppCompatTextView readbook, AppCompatTextView bookshop,
      AppCompatImageView bookshelf, AppCompatTextView billing, AppCompatTextView messages,
      AppCompatTextView receives, AppCompatImageView infinite, AppCompatImageView cynicism,
      AppCompatImageView optimism, LinearLayout reminder, ConstraintLayout pessimism,
      ConstraintLayout excellent, ConstraintLayout afflicted, ConstraintLayout slightest,
      ConstraintLayout spasmodic, ConstraintLayout inconstant, LinearLayout enthusiasm,
      AppCompatTextView department, AppCompatTextView recreation, AppCompatTextView astronomer,
      AppCompatTextView achievement, View industrious) {
    // No variables are declared, so the count of observable fields passed in is zero.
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
    this.industrious = industrious;
  }

  @NonNull
  public static DialogReadChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return book(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogReadChargeBinding book(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, leaving placement to the caller.
    return ViewDataBinding.<DialogReadChargeBinding>inflateInternal(inflater, 2131427419, null, false, component);
  }

  public static DialogReadChargeBinding bind(@NonNull View view) {
    return read(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogReadChargeBinding read(@NonNull View view, @Nullable Object component) {
    // Must use the same layout id as book, or the cast to this class fails.
    return (DialogReadChargeBinding)bind(component, view, 2131427419);
  }
}
