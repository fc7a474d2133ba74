package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a layout with eleven views, including two lists inside a NestedScrollView, plus
 * a nullable Boolean variable, flag.
 */
public abstract class ActivityCheckInBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it stays null until set, and readers must allow for null.
   */
  protected Boolean mFlag;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  protected ActivityCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2,
      NestedScrollView scrollView, RecyclerView recyclerView, RecyclerView recyclerView2, View view,
      AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3,
      AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.view = view;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Implemented by the concrete binding and reached through setVariable with the matching id.
   */
  public abstract void setFlag(@Nullable Boolean flag);

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached. The caller places the root in the hierarchy.
    return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, 2131427364, null, false, component);
  }

  public static ActivityCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckInBinding)bind(component, view, 2131427364);
  }
}
