/*
 * Holds typed references to the eight child views of the view_lock layout under a LinearLayout
 * root: an icon, two nested LinearLayouts, a label, three AppCompatTextViews and a divider. Both
 * inflate overloads end in bind, which checks each id in a fixed order. It then either constructs
 * the holder or throws a NullPointerException naming the first absent view. The constructor is
 * private, so bind is the only way to get an instance.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.everread.R;

public final class ViewLockBinding implements ViewBinding {

/**
 * Returned by getRoot; it is the view bind received, cast to LinearLayout.
 */
@NonNull
private final LinearLayout rootLayout;

@NonNull
public final AppCompatImageView iconView;

@NonNull
public final LinearLayout firstLayout;

@NonNull
public final LinearLayout secondLayout;

/**
 * Typed as a plain TextView, unlike the three AppCompatTextView fields, so any TextView subclass
 * under label_view passes the cast.
 */
@NonNull
public final TextView labelView;

@NonNull
public final AppCompatTextView titleText;

@NonNull
public final AppCompatTextView subtitleText;

@NonNull
public final AppCompatTextView actionText;

/**
 * A plain View, so any view type under divider_view is accepted.
 */
@NonNull
public final View dividerView;

private ViewLockBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconView,
                        @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
                        @NonNull TextView labelView, @NonNull AppCompatTextView titleText,
                        @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView actionText,
                        @NonNull View dividerView) {
    this.rootLayout = rootView;
    this.iconView = iconView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.labelView = labelView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.dividerView = dividerView;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootLayout;
}

@NonNull
public static ViewLockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
}

@NonNull
public static ViewLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it; the parent
    // is passed even when not attaching, so the inflater can build the root's layout params from
    // it.
    View root = inflater.inflate(R.layout.view_lock, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ViewLockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
        id = R.id.icon_view;
        // id is updated before each lookup, so the failure path can name the view that was not
        // found.
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
            break missingId;
        }

        id = R.id.first_layout;
        LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (firstLayout == null) {
            break missingId;
        }

        id = R.id.second_layout;
        LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (secondLayout == null) {
            break missingId;
        }

        id = R.id.label_view;
        TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (labelView == null) {
            break missingId;
        }

        id = R.id.title_text;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }

        id = R.id.subtitle_text;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            break missingId;
        }

        id = R.id.action_text;
        AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (actionText == null) {
            break missingId;
        }

        id = R.id.divider_view;
        View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView == null) {
            break missingId;
        }

        // Reached only when all eight lookups succeed; the cast to LinearLayout throws
        // ClassCastException for a root of any other type.
        return new ViewLockBinding((LinearLayout) rootView, iconView, firstLayout, secondLayout,
                labelView, titleText, subtitleText, actionText, dividerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
