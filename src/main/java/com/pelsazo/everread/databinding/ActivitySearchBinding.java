/*
 * Abstract data-binding base for the activity_search layout. It exposes each referenced view as a
 * public final field and declares the night-theme variable. Its static inflate and bind factories
 * resolve the concrete binding through ViewDataBinding. Subclasses pass in the already-located
 * views and implement setNightTheme.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.pelsazo.everread.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearHistory;

  @NonNull
  public final LabelsView labelsHistory;

  @NonNull
  public final LinearLayout historyTitle;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout tvExpand;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView recommendTitle;

  @NonNull
  public final AppCompatTextView tvEmptyKey;

  @NonNull
  public final View divider;

  /**
   * Holds the last value given to setNightTheme; the subclass reads it in executeBindings.
   */
  protected Boolean mDarkMode;

  /**
   * Called only by the concrete subclass, with the views already resolved from the layout.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtSearch, AppCompatImageView ivBack, AppCompatImageView ivClearHistory,
      LabelsView labelsHistory, LinearLayout historyTitle, LinearLayout llRecommend,
      LinearLayout tvExpand, LinearLayout llEmpty, LinearLayout loadingView,
      RecyclerView rvSearch, RecyclerView rvRecommend, AppCompatTextView tvCancel,
      AppCompatTextView tvSearch, AppCompatTextView recommendTitle, AppCompatTextView tvEmptyKey,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivClearHistory = ivClearHistory;
    this.labelsHistory = labelsHistory;
    this.historyTitle = historyTitle;
    this.llRecommend = llRecommend;
    this.tvExpand = tvExpand;
    this.llEmpty = llEmpty;
    this.loadingView = loadingView;
    this.rvSearch = rvSearch;
    this.rvRecommend = rvRecommend;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
    this.recommendTitle = recommendTitle;
    this.tvEmptyKey = tvEmptyKey;
    this.divider = divider;
  }

  /**
   * The shown implementation stores the flag, marks it dirty and schedules a rebind. A null value
   * is treated as false when bindings run.
   */
  public abstract void setNightTheme(@Nullable Boolean darkMode);

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which can be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the XML root's layout params are not resolved
    // against a container until the caller adds the view.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The generic bind picks the binding class registered for the layout id. The cast assumes the
    // view was inflated from activity_search.
    return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
  }
}
