/*
 * Declares the data-binding holder for the view_bottom_item layout, exposing its one text view as
 * tvItem. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.view_bottom_item and, unless one is given, the default binding component.
 * ViewBottomItemBindingImpl supplies the concrete behavior.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public abstract class ViewBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItem;

  protected ViewBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static ViewBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root to a container.
    return ViewDataBinding.<ViewBottomItemBinding>inflateInternal(inflater, R.layout.view_bottom_item, null, false, component);
  }

  @NonNull
  public static ViewBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ViewBottomItemBinding)bind(component, view, R.layout.view_bottom_item);
  }
}
