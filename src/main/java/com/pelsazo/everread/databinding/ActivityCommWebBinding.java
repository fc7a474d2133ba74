/*
 * Declares the views of the activity_comm_web layout: a back image, a progress bar, a title text
 * and a WebView. It also holds a night-theme flag and static factories for inflating or binding.
 * The constructor stores views supplied by a subclass, which must also implement setNightTheme.
 * The one-argument factories pass DataBindingUtil's default binding component.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public abstract class ActivityCommWebBinding extends ViewDataBinding {
  /**
   * Left for an implementation of setNightTheme to fill; null until then.
   */
  protected Boolean mFlag;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  protected ActivityCommWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, ProgressBar progressBar, AppCompatTextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setNightTheme(@Nullable Boolean flag);

  @NonNull
  public static ActivityCommWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and unattached; the caller still has to add the returned root.
    return ViewDataBinding.<ActivityCommWebBinding>inflateInternal(inflater, R.layout.activity_comm_web, null, false, component);
  }

  public static ActivityCommWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_comm_web tree.
    return (ActivityCommWebBinding)bind(component, view, R.layout.activity_comm_web);
  }
}
