/*
 * Holds typed references to the upgrade screen's views, found by ID under a ConstraintLayout root.
 * Callers either inflate the layout, which ends in bind, or call bind on a view that is already
 * inflated. bind looks up the six children in a fixed order and stops at the first one missing,
 * throwing with that view's resource name. The binding is built only when all six are found.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.everread.R;

public final class ActivityUpgradeBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Field names differ from the layout IDs: closeButton is iv_close, imageSecond iv_top, layout
     * layout_content, contentText tv_content, textSecond tv_title and updateButton tv_update.
     */
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView textSecond;
    @NonNull
    public final AppCompatTextView updateButton;

    private ActivityUpgradeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView imageSecond,
            @NonNull LinearLayout layout, @NonNull AppCompatTextView contentText,
            @NonNull AppCompatTextView textSecond, @NonNull AppCompatTextView updateButton) {
      this.rootView = rootView;
      this.closeButton = closeButton;
      this.imageSecond = imageSecond;
      this.layout = layout;
      this.contentText = contentText;
      this.textSecond = textSecond;
      this.updateButton = updateButton;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the XML root's layout params are not resolved against any container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false and adding the view afterwards still lets a non-null
      // parent supply layout params. Passing attachToParent true with a null parent fails at
      // addView with a NullPointerException.
      View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityUpgradeBinding bind(@NonNull View rootView) {
      int id;
      // Each failed lookup breaks out of this labeled block while id still holds the missing
      // view's ID, so the code after the block can name it.
      missingId: {
        id = R.id.iv_close;
        AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.iv_top;
        AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
        if (imageSecond == null) {
          break missingId;
        }

        id = R.id.layout_content;
        LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
        if (layout == null) {
          break missingId;
        }

        id = R.id.tv_content;
        AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
        if (contentText == null) {
          break missingId;
        }

        id = R.id.tv_title;
        AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
        if (textSecond == null) {
          break missingId;
        }

        id = R.id.tv_update;
        AppCompatTextView updateButton = ViewBindings.findChildViewById(rootView, id);
        if (updateButton == null) {
          break missingId;
        }

        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
        return new ActivityUpgradeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
            closeButton, imageSecond, layout, contentText, textSecond, updateButton);
      }
      // Turns the ID into its package:id/name resource form for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
