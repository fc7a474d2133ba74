/*
 * Declares the views of the activity_check_in layout and a night-theme flag, along with static
 * factories that inflate a new tree or bind a view already holding that layout. A subclass locates
 * the views, passes them to the protected constructor and implements setNightTheme. The
 * one-argument factories fall back to DataBindingUtil's default binding component.
 */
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
import com.pelsazo.everread.R;

public abstract class ActivityCheckInBinding extends ViewDataBinding {
  /**
   * Set by an implementation of setNightTheme; null until that runs.
   */
  protected Boolean mFlag;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * rvAd and rvCheckIn share a type, so swapping their constructor arguments would still compile.
   */
  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final RecyclerView rvCheckIn;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatTextView tvCheckIn;

  @NonNull
  public final AppCompatTextView tvCheckDays;

  @NonNull
  public final AppCompatTextView tvCheckTips;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * Arguments are stored as given; the constructor does no null or type checks.
   */
  protected ActivityCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LinearLayout linearLayout, LinearLayout topBar,
      NestedScrollView scrollView, RecyclerView rvAd, RecyclerView rvCheckIn, View view,
      AppCompatTextView tvCheckIn, AppCompatTextView tvCheckDays, AppCompatTextView tvCheckTips,
      AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.topBar = topBar;
    this.scrollView = scrollView;
    this.rvAd = rvAd;
    this.rvCheckIn = rvCheckIn;
    this.view = view;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckDays = tvCheckDays;
    this.tvCheckTips = tvCheckTips;
    this.textView4 = textView4;
  }

  public abstract void setNightTheme(@Nullable Boolean flag);

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, then returns the binding for the new root.
    return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, null, false, component);
  }

  public static ActivityCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_check_in tree; it is checked against that layout id.
   */
  public static ActivityCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckInBinding)bind(component, view, R.layout.activity_check_in);
  }
}
