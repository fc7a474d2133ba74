/*
 * Declares the views of the item_check_content_2 row: a ConstraintLayout root and two text views.
 * It also holds a protected checkFlag variable that the subclass sets. Static inflate creates an
 * unattached tree from that layout, using the default component unless one is given, and bind
 * wraps an existing view from the layout.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public abstract class ItemCheckContent2Binding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  protected Boolean checkFlag;

  /**
   * ItemCheckContent2BindingImpl passes the tv_check view as firstText and the tv_name view as
   * secondText, so the field names do not match the view ids.
   */
  protected ItemCheckContent2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView firstText, AppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ItemCheckContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckContent2Binding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent with attach false leaves the caller to add the returned root to a container.
    return ViewDataBinding.<ItemCheckContent2Binding>inflateInternal(inflater, R.layout.item_check_content_2, null, false, component);
  }

  public static ItemCheckContent2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckContent2Binding bind(View view, Object component) {
    // The cast relies on the view coming from item_check_content_2.
    return (ItemCheckContent2Binding)bind(component, view, R.layout.item_check_content_2);
  }
}
