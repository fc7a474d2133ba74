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

/**
 * Data-binding base for the search layout. It holds the views and the dark-mode variable, and the
 * generated subclass fills them in.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final LabelsView tagsView;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final LinearLayout historyHeader;

  @NonNull
  public final LinearLayout hotHeader;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView historyTitle;

  @NonNull
  public final AppCompatTextView hotTitle;

  @NonNull
  public final View divider;

  protected Boolean mDarkMode;

  /**
   * The view arguments arrive in the order the subclass pulls them from its bindings array. Keep
   * the two lists in the same order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchInput, AppCompatImageView leftIcon, AppCompatImageView clearIcon,
      LabelsView tagsView, LinearLayout historyLayout, LinearLayout hotLayout,
      LinearLayout historyHeader, LinearLayout hotHeader, LinearLayout resultLayout,
      RecyclerView historyList, RecyclerView hotList, AppCompatTextView titleText,
      AppCompatTextView hintText, AppCompatTextView historyTitle, AppCompatTextView hotTitle,
      View divider) {
    // _localFieldCount is the number of observable fields the subclass watches. The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.leftIcon = leftIcon;
    this.clearIcon = clearIcon;
    this.tagsView = tagsView;
    this.historyLayout = historyLayout;
    this.hotLayout = hotLayout;
    this.historyHeader = historyHeader;
    this.hotHeader = hotHeader;
    this.resultLayout = resultLayout;
    this.historyList = historyList;
    this.hotList = hotList;
    this.titleText = titleText;
    this.hintText = hintText;
    this.historyTitle = historyTitle;
    this.hotTitle = hotTitle;
    this.divider = divider;
  }

  public abstract void setDarkMode(@Nullable Boolean darkMode);

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The third argument to inflateInternal is a null parent and the fourth is false for attaching,
   * so the caller must add the returned root to a view tree.
   */
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, 2131427374, null, false, bindingComponent);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the same layout id that inflate uses, or the returned binding will not
   * fit that view.
   */
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivitySearchBinding)bind(bindingComponent, view, 2131427374);
  }
}
