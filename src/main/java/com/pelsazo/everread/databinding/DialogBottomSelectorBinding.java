/*
 * Declares the bottom selector dialog's two view fields and the static entry points that inflate
 * or bind its layout through the data binding runtime. Each overload without a component argument
 * forwards to its sibling with the default component. Every path ends in inflateInternal or the
 * runtime bind with this layout's ID.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsazo.everread.R;

public abstract class DialogBottomSelectorBinding extends ViewDataBinding {
  /**
   * The implementation fills this from slot 0, the root view itself.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * The cancel text, found by the tvCancel ID.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  protected DialogBottomSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogBottomSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root is returned detached.
    return ViewDataBinding.<DialogBottomSelectorBinding>inflateInternal(inflater, R.layout.dialog_bottom_selector, null, false, component);
  }

  public static DialogBottomSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to the runtime's inflate call, with attachToRoot passed through as given.
    return ViewDataBinding.<DialogBottomSelectorBinding>inflateInternal(inflater, R.layout.dialog_bottom_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the implementation from the layout ID; the cast narrows the general
    // binding type it returns.
    return (DialogBottomSelectorBinding)bind(component, view, R.layout.dialog_bottom_selector);
  }
}
