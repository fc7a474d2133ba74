/*
 * Holds typed references to the check-in dialog's views under a ConstraintLayout root. inflate
 * ends in bind, which finds eight children by ID in a fixed order and takes the root itself as the
 * container. The first missing ID ends the lookup and is reported by resource name in a
 * NullPointerException. A view found with the wrong type fails its assignment with
 * ClassCastException instead.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.everread.R;

public final class DialogCheckInBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Field names go by position: imageFirst is iv_next, imageSecond iv_next2, layoutFirst
     * layout_content, layoutSecond layout_tip1, panel layout_tip2, recyclerView rv_content,
     * viewFirst v_null and viewSecond v_null2.
     */
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final ConstraintLayout panel;
    /**
     * This is the same object as rootView, since bind casts the root for both.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;

    private DialogCheckInBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageSecond,
            @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutSecond,
            @NonNull ConstraintLayout panel, @NonNull ConstraintLayout container,
            @NonNull RecyclerView recyclerView, @NonNull View viewFirst,
            @NonNull View viewSecond) {
      this.rootView = rootView;
      this.imageFirst = imageFirst;
      this.imageSecond = imageSecond;
      this.layoutFirst = layoutFirst;
      this.layoutSecond = layoutSecond;
      this.panel = panel;
      this.container = container;
      this.recyclerView = recyclerView;
      this.viewFirst = viewFirst;
      this.viewSecond = viewSecond;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the XML root's layout params are not applied.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws. The view is added only
      // after it is fully inflated.
      View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogCheckInBinding bind(@NonNull View rootView) {
      int id;
      // id is updated before each lookup, so a break reports the last ID tried.
      missingId: {
        id = R.id.iv_next;
        AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
        if (imageFirst == null) {
          break missingId;
        }

        id = R.id.iv_next2;
        AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
        if (imageSecond == null) {
          break missingId;
        }

        id = R.id.layout_content;
        LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
        if (layoutFirst == null) {
          break missingId;
        }

        id = R.id.layout_tip1;
        LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
        if (layoutSecond == null) {
          break missingId;
        }

        id = R.id.layout_tip2;
        // layout_tip2 is typed as a ConstraintLayout while layout_tip1 is a LinearLayout; a type
        // change in the layout must be mirrored here.
        ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
        if (panel == null) {
          break missingId;
        }

        // Taken from the root without a lookup, so it cannot trigger the missing-ID path.
        ConstraintLayout container = (ConstraintLayout) rootView;

        id = R.id.rv_content;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.v_null;
        // Typed as a plain View, so any view with this ID is accepted.
        View viewFirst = ViewBindings.findChildViewById(rootView, id);
        if (viewFirst == null) {
          break missingId;
        }

        id = R.id.v_null2;
        View viewSecond = ViewBindings.findChildViewById(rootView, id);
        if (viewSecond == null) {
          break missingId;
        }

        // Example: if v_null2 is missing, the seven earlier lookups succeed, the last one breaks
        // out and the message names v_null2.
        return new DialogCheckInBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
            imageFirst, imageSecond, layoutFirst, layoutSecond, panel, container, recyclerView, viewFirst,
            viewSecond);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
