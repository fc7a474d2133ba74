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

/**
 * Holds the six views of this layout as non-null fields. A concrete subclass looks them up and
 * passes them to the constructor.
 */
public abstract class ActivityBookPopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityBookPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2,
      RecyclerView recyclerView, View view, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBookPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil. It is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the root comes back detached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivityBookPopBinding>inflateInternal(inflater, 2131427361, null, false, component);
  }

  public static ActivityBookPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookPopBinding)bind(component, view, 2131427361);
  }
}
