/*
 * Wraps the dialog_need_charge layout: the static factories inflate it, bind finds the two
 * required child views by id, and the private constructor stores them with the root. Both entry
 * points end in bind, which throws rather than return a binding with a missing view.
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

public final class DialogNeedChargeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final AppCompatTextView tvGoCharge;

    private DialogNeedChargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent,
                                    @NonNull AppCompatTextView tvGoCharge) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.tvGoCharge = tvGoCharge;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNeedChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return book(inflater, null, false);
    }

    @NonNull
    public static DialogNeedChargeBinding book(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_need_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNeedChargeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it holding the id that failed; for
        // example, finding layout_content but not tv_top_up makes the exception name tv_top_up.
        missingId: {
            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tv_top_up;
            AppCompatTextView tvGoCharge = ViewBindings.findChildViewById(rootView, R.id.tv_top_up);
            if (tvGoCharge == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout here, and tvGoCharge is whatever view was found
            // under R.id.tv_top_up.
            return new DialogNeedChargeBinding((LinearLayout) rootView, layoutContent, tvGoCharge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
