/*
 * Holds the single text view of the popup_action_menu layout under its LinearLayout root. Both
 * inflate overloads end in bind, which looks the view up by id and throws with its resource name
 * if it is absent.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.everread.R;

public final class PopupActionMenuBinding implements ViewBinding {

@NonNull
private final LinearLayout rootLayout;

@NonNull
public final TextView menuText;

private PopupActionMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView menuText) {
    this.rootLayout = rootView;
    this.menuText = menuText;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootLayout;
}

@NonNull
public static PopupActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static PopupActionMenuBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it. The parent is
    // still passed when not attaching, so the root's layout params come from it.
    View root = inflater.inflate(R.layout.popup_action_menu, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static PopupActionMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
        id = R.id.menu_text;
        TextView menuText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (menuText == null) {
            break missingId;
        }

        // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
        return new PopupActionMenuBinding((LinearLayout) rootView, menuText);
    }
    // Reached only when menu_text is not found; the message carries the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
