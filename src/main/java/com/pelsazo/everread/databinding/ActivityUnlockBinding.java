/*
 * Abstract data-binding base for the activity_unlock layout, a screen with a back icon, a title,
 * and a list inside a swipe-to-refresh layout. It stores these views as public final fields,
 * declares the dark-mode setter, and offers inflate and bind factories that resolve the concrete
 * binding through ViewDataBinding.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.pelsazo.everread.R;

public abstract class ActivityUnlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Holds the value last passed to setIsNight, for a subclass to apply when bindings execute.
   */
  protected Boolean mDarkMode;

  protected ActivityUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LinearLayout container, RecyclerView rvList,
      SwipeRefreshLayout refreshLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.container = container;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  /**
   * Implemented by the concrete binding, which stores the flag; the flag is nullable.
   */
  public abstract void setIsNight(@Nullable Boolean darkMode);

  @NonNull
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the view, so the caller adds the root to its
    // container.
    return ViewDataBinding.<ActivityUnlockBinding>inflateInternal(inflater, R.layout.activity_unlock, null, false, bindingComponent);
  }

  public static ActivityUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUnlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The generic bind resolves the binding for activity_unlock; the cast fails if the view came
    // from another layout.
    return (ActivityUnlockBinding)bind(bindingComponent, view, R.layout.activity_unlock);
  }
}
