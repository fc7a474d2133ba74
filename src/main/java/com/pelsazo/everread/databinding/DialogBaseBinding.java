/*
 * Holds typed references to a dialog layout with a title, body text and two action texts under a
 * LinearLayout root. inflate ends in bind, which uses the root itself as the container. bind then
 * looks up the four text views by ID in order and throws with the name of the first one missing.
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

public final class DialogBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same view object as rootView, since bind casts the root for both.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * Names go by position: textFirst is tv_cancel, textSecond tv_define, textThird tv_text and
     * textFourth tv_title.
     */
    @NonNull
    public final AppCompatTextView textFirst;
    @NonNull
    public final AppCompatTextView textSecond;
    @NonNull
    public final AppCompatTextView textThird;
    @NonNull
    public final AppCompatTextView textFourth;

    private DialogBaseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull AppCompatTextView textFirst,
            @NonNull AppCompatTextView textSecond, @NonNull AppCompatTextView textThird,
            @NonNull AppCompatTextView textFourth) {
      this.rootView = rootView;
      this.container = container;
      this.textFirst = textFirst;
      this.textSecond = textSecond;
      this.textThird = textThird;
      this.textFourth = textFourth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the XML root's layout params are not applied to any container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      View root = inflater.inflate(R.layout.dialog_base, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogBaseBinding bind(@NonNull View rootView) {
      int id;
      // id keeps the last ID tried, so breaking out of this block reports exactly the view that
      // was not found.
      missingId: {
        // The root is cast, not looked up. A root that is not a LinearLayout throws
        // ClassCastException here, before any ID is checked.
        LinearLayout container = (LinearLayout) rootView;

        id = R.id.tv_cancel;
        AppCompatTextView textFirst = ViewBindings.findChildViewById(rootView, id);
        if (textFirst == null) {
          break missingId;
        }

        id = R.id.tv_define;
        AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
        if (textSecond == null) {
          break missingId;
        }

        id = R.id.tv_text;
        AppCompatTextView textThird = ViewBindings.findChildViewById(rootView, id);
        if (textThird == null) {
          break missingId;
        }

        id = R.id.tv_title;
        AppCompatTextView textFourth = ViewBindings.findChildViewById(rootView, id);
        if (textFourth == null) {
          break missingId;
        }

        return new DialogBaseBinding((LinearLayout) rootView, container, textFirst,
            textSecond, textThird, textFourth);
      }
      // Example: if tv_text is absent, the first two lookups pass and the message names tv_text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
