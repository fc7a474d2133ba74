/*
 * Holds typed references to the check result dialog: a LinearLayout root, which also serves as the
 * container, and one text view. With only one lookup, bind throws directly when the text view is
 * missing and needs no labeled block.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.everread.R;

public final class DialogCheckResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * container and rootView are the same view.
     */
    private DialogCheckResultBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull AppCompatTextView textView) {
      this.rootView = rootView;
      this.container = container;
      this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root is not given any container's layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws.
      View root = inflater.inflate(R.layout.dialog_check_result, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogCheckResultBinding bind(@NonNull View rootView) {
      // The cast runs before the lookup, so a wrong root type fails with ClassCastException before
      // any ID is checked.
      LinearLayout container = (LinearLayout) rootView;

      int id = R.id.mine_check_alert_result_text;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // The message names the missing resource, here mine_check_alert_result_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new DialogCheckResultBinding((LinearLayout) rootView, container, textView);
    }
}
