/*
 * Holds typed references to the icon and two text views of the item_shop_title layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order, then either builds the holder or throws, naming the first view it could not find. The
 * constructor is private, so bind is the only way to get an instance.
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

public final class ItemShopTitleBinding implements ViewBinding {

@NonNull
private final LinearLayout rootLayout;

@NonNull
public final AppCompatImageView bookIcon;

@NonNull
public final AppCompatTextView bookShopText;

@NonNull
public final AppCompatTextView bookShelfText;

private ItemShopTitleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView bookIcon, @NonNull AppCompatTextView bookShopText, @NonNull AppCompatTextView bookShelfText) {
    this.rootLayout = rootView;
    this.bookIcon = bookIcon;
    this.bookShopText = bookShopText;
    this.bookShelfText = bookShelfText;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootLayout;
}

@NonNull
public static ItemShopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemShopTitleBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so LayoutInflater can build the root's layout
    // params from it; attaching is done by hand afterwards. attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_shop_title, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemShopTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
        id = R.id.book_icon;
        // findChildViewById searches under rootView, and the cast expects an AppCompatImageView
        // under book_icon.
        AppCompatImageView bookIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (bookIcon == null) {
            break missingId;
        }

        id = R.id.book_shop_text;
        AppCompatTextView bookShopText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (bookShopText == null) {
            break missingId;
        }

        id = R.id.book_shelf_text;
        AppCompatTextView bookShelfText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (bookShelfText == null) {
            break missingId;
        }

        // rootView is cast to LinearLayout here, so a root of any other type throws
        // ClassCastException, even after all three lookups succeed.
        return new ItemShopTitleBinding((LinearLayout) rootView, bookIcon, bookShopText,
                bookShelfText);
    }
    // Reached only by a break. getResourceName turns the integer id into its full resource name
    // for the message, so the error names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
