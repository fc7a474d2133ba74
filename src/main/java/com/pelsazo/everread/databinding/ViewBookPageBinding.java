/*
 * Holds typed references to the views of the view_book_page layout under a LinearLayout root: a
 * content text view, a lock layout, eight BatteryView instances, two ConstraintLayouts, a
 * FrameLayout and three divider views. Both inflate overloads end in bind, which looks up sixteen
 * children by id in a fixed order. If all of them are present, it passes them to the private
 * constructor. The first absent one stops the lookups and is named in a NullPointerException. The
 * root is stored twice: as rootLayout for getRoot, and as the public pageLayout.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.everread.R;
import com.pelsazo.everread.model.read.weight.LockViewLayout;
import com.pelsazo.everread.model.read.weight.text.BatteryView;
import com.pelsazo.everread.model.read.weight.text.ContentTextView;

public final class ViewBookPageBinding implements ViewBinding {

/**
 * Same object as pageLayout; kept private and exposed only through getRoot.
 */
@NonNull
private final LinearLayout rootLayout;

@NonNull
public final BatteryView firstBattery;

@NonNull
public final BatteryView secondBattery;

@NonNull
public final ContentTextView contentText;

@NonNull
public final ConstraintLayout firstConstraint;

@NonNull
public final ConstraintLayout secondConstraint;

@NonNull
public final LockViewLayout lockView;

@NonNull
public final View firstDivider;

/**
 * Not looked up by id: it is the root view itself, so changes made through it apply to the whole
 * page.
 */
@NonNull
public final LinearLayout pageLayout;

@NonNull
public final BatteryView thirdBattery;

@NonNull
public final BatteryView fourthBattery;

@NonNull
public final BatteryView fifthBattery;

@NonNull
public final BatteryView sixthBattery;

@NonNull
public final BatteryView seventhBattery;

@NonNull
public final BatteryView eighthBattery;

@NonNull
public final View secondDivider;

@NonNull
public final FrameLayout frameContainer;

@NonNull
public final View thirdDivider;

/**
 * Takes the root twice, first as rootView and again as pageLayout; bind passes the same
 * LinearLayout for both.
 */
private ViewBookPageBinding(@NonNull LinearLayout rootView, @NonNull BatteryView firstBattery,
                            @NonNull BatteryView secondBattery, @NonNull ContentTextView contentText,
                            @NonNull ConstraintLayout firstConstraint, @NonNull ConstraintLayout secondConstraint,
                            @NonNull LockViewLayout lockView, @NonNull View firstDivider,
                            @NonNull LinearLayout pageLayout, @NonNull BatteryView thirdBattery,
                            @NonNull BatteryView fourthBattery, @NonNull BatteryView fifthBattery,
                            @NonNull BatteryView sixthBattery, @NonNull BatteryView seventhBattery,
                            @NonNull BatteryView eighthBattery, @NonNull View secondDivider,
                            @NonNull FrameLayout frameContainer, @NonNull View thirdDivider) {
    this.rootLayout = rootView;
    this.firstBattery = firstBattery;
    this.secondBattery = secondBattery;
    this.contentText = contentText;
    this.firstConstraint = firstConstraint;
    this.secondConstraint = secondConstraint;
    this.lockView = lockView;
    this.firstDivider = firstDivider;
    this.pageLayout = pageLayout;
    this.thirdBattery = thirdBattery;
    this.fourthBattery = fourthBattery;
    this.fifthBattery = fifthBattery;
    this.sixthBattery = sixthBattery;
    this.seventhBattery = seventhBattery;
    this.eighthBattery = eighthBattery;
    this.secondDivider = secondDivider;
    this.frameContainer = frameContainer;
    this.thirdDivider = thirdDivider;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootLayout;
}

@NonNull
public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root has no container layout params and must be added by the
    // caller.
    return inflate(inflater, null, false);
}

@NonNull
public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it. Inflating
    // with false and adding afterwards means bind always runs on the inflated root itself.
    View root = inflater.inflate(R.layout.view_book_page, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ViewBookPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
        id = R.id.first_battery;
        // Each lookup sets id first, so whichever lookup fails leaves its own id for the message
        // below.
        BatteryView firstBattery = (BatteryView) ViewBindings.findChildViewById(rootView, id);
        if (firstBattery == null) {
            break missingId;
        }

        id = R.id.second_battery;
        BatteryView secondBattery = (BatteryView) ViewBindings.findChildViewById(rootView, id);
        if (secondBattery == null) {
            break missingId;
        }

        id = R.id.content_text;
        // The cast expects the ContentTextView class; a view of another class under content_text
        // throws ClassCastException rather than the missing-view error.
        ContentTextView contentText = (ContentTextView) ViewBindings.findChildViewById(rootView, id);
        if (contentText == null) {
            break missingId;
        }

        id = R.id.first_constraint;
        ConstraintLayout firstConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (firstConstraint == null) {
            break missingId;
        }

        id = R.id.second_constraint;
        ConstraintLayout secondConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (secondConstraint == null) {
            break missingId;
        }

        id = R.id.lock_view;
        // The cast expects a LockViewLayout under lock_view.
        LockViewLayout lockView = (LockViewLayout) ViewBindings.findChildViewById(rootView, id);
        if (lockView == null) {
            break missingId;
        }

        id = R.id.first_divider;
        // Dividers are kept as plain View, so any view type under these ids is accepted.
        View firstDivider = ViewBindings.findChildViewById(rootView, id);
        if (firstDivider == null) {
            break missingId;
        }

        // The root cast happens midway through the lookups, so a root that is not a LinearLayout
        // throws ClassCastException here, after seven lookups have already succeeded.
        LinearLayout pageLayout = (LinearLayout) rootView;

        id = R.id.third_battery;
        BatteryView thirdBattery = (BatteryView) ViewBindings.findChildViewById(rootView, id);
        if (thirdBattery == null) {
            break missingId;
        }

        id = R.id.fourth_battery;
        BatteryView fourthBattery = (BatteryView) ViewBindings.findChildViewById(rootView, id);
        if (fourthBattery == null) {
            break missingId;
        }

        id = R.id.fifth_battery;
        BatteryView fifthBattery = (BatteryView) ViewBindings.findChildViewById(rootView, id);
        if (fifthBattery == null) {
            break missingId;
        }

        id = R.id.sixth_battery;
        BatteryView sixthBattery = (BatteryView) ViewBindings.findChildViewById(rootView, id);
        if (sixthBattery == null) {
            break missingId;
        }

        id = R.id.seventh_battery;
        BatteryView seventhBattery = (BatteryView) ViewBindings.findChildViewById(rootView, id);
        if (seventhBattery == null) {
            break missingId;
        }

        id = R.id.eighth_battery;
        BatteryView eighthBattery = (BatteryView) ViewBindings.findChildViewById(rootView, id);
        if (eighthBattery == null) {
            break missingId;
        }

        id = R.id.second_divider;
        View secondDivider = ViewBindings.findChildViewById(rootView, id);
        if (secondDivider == null) {
            break missingId;
        }

        id = R.id.frame_container;
        FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameContainer == null) {
            break missingId;
        }

        id = R.id.third_divider;
        View thirdDivider = ViewBindings.findChildViewById(rootView, id);
        if (thirdDivider == null) {
            break missingId;
        }

        // pageLayout fills both the root parameter and the pageLayout parameter.
        return new ViewBookPageBinding(pageLayout, firstBattery, secondBattery, contentText,
                firstConstraint, secondConstraint, lockView, firstDivider, pageLayout, thirdBattery,
                fourthBattery, fifthBattery, sixthBattery, seventhBattery, eighthBattery,
                secondDivider, frameContainer, thirdDivider);
    }
    // Example: if fifth_battery is absent, the nine earlier lookups pass and the later ones are
    // skipped. id still holds R.id.fifth_battery when the block is left, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
