/*
 * Declares the views of the item_check_content_1 row: a LinearLayout root and two text views. It
 * also holds a protected checkFlag variable that the subclass sets. Static inflate creates an
 * unattached tree from that layout, using the default component unless one is passed, and bind
 * wraps an existing view from the layout.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public abstract class ItemCheckContent1Binding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  protected Boolean checkFlag;

  /**
   * ItemCheckContent1BindingImpl passes the tv_check view as firstText and the tv_name view as
   * secondText, so the field names do not follow the view ids.
   */
  protected ItemCheckContent1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatTextView firstText, AppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ItemCheckContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckContent1Binding inflate(LayoutInflater inflater,
      Object component) {
    // The returned root is not attached to a parent; the caller adds it to a container.
    return ViewDataBinding.<ItemCheckContent1Binding>inflateInternal(inflater, R.layout.item_check_content_1, null, false, component);
  }

  public static ItemCheckContent1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckContent1Binding bind(View view, Object component) {
    // The cast relies on the view having been inflated from item_check_content_1.
    return (ItemCheckContent1Binding)bind(component, view, R.layout.item_check_content_1);
  }
}
