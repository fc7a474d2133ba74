/*
 * Wraps R.layout.dialog_click_action_config. inflate creates a detached view tree and bind
 * resolves a close image and a tip text by id, producing an immutable binding. Lookups stop at the
 * first failure, so a returned binding never holds a null view.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.everread.R;

/**
 * View binding for R.layout.dialog_click_action_config; the root ConstraintLayout is also exposed
 * as dismissArea.
 */
public final class DialogClickActionConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.iv_close. bind checks it first, so a layout missing both children reports
   * iv_close.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout dismissArea;

  @NonNull
  public final AppCompatTextView textView;

  private DialogClickActionConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull ConstraintLayout dismissArea,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dismissArea = dismissArea;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false. Attaching happens next via addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_click_action_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClickActionConfigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Root doubles as dismissArea, so no lookup and no missing-id check is needed for it.
      ConstraintLayout dismissArea = (ConstraintLayout) rootView;

      id = R.id.tv_tip;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast a second time here. A root that is not a ConstraintLayout would already
      // have thrown at the dismissArea cast.
      return new DialogClickActionConfigBinding((ConstraintLayout) rootView, closeButton,
          dismissArea, textView);
    }
    // id holds whichever lookup failed. getResourceName turns it into a package:type/name string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
