/*
 * Declares the view handles for the activity_book_pop layout and the static entry points that
 * create or attach a binding. inflate builds a fresh, unattached view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a view that already holds that layout. The
 * one-argument forms pass the default binding component from DataBindingUtil. A subclass finds the
 * views and hands them to the constructor, which keeps them in final fields.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.pelsazo.everread.R;

public abstract class ActivityBookPopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout ivSearch;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * _localFieldCount goes to ViewDataBinding; the view arguments arrive already located and are
   * stored without checks.
   */
  protected ActivityBookPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, LinearLayout ivSearch, LinearLayout linearLayout2,
      RecyclerView rvTop, View vStatusBar, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.linearLayout2 = linearLayout2;
    this.rvTop = rvTop;
    this.vStatusBar = vStatusBar;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityBookPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<ActivityBookPopBinding>inflateInternal(inflater, R.layout.activity_book_pop, null, false, component);
  }

  /**
   * The vStatusBar argument is passed on as the root view checked against
   * R.layout.activity_book_pop.
   */
  public static ActivityBookPopBinding bind(@NonNull View vStatusBar) {
    return bind(vStatusBar, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookPopBinding bind(@NonNull View vStatusBar, @Nullable Object component) {
    return (ActivityBookPopBinding)bind(component, vStatusBar, R.layout.activity_book_pop);
  }
}
