package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.everread.R;
import com.pelsazo.everread.model.read.weight.FontSizeView;

/**
 * View binding for view_read_menu; every listed child is required and bind() fails if any one is
 * absent, so removing a view from the layout also means removing its field here.
 */
public final class ViewReadMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontSizeView fontSizeView;

  @NonNull
  public final AppCompatImageView shopButton;

  @NonNull
  public final AppCompatImageView shelfButton;

  @NonNull
  public final AppCompatImageView actionIcon1;

  @NonNull
  public final AppCompatImageView actionIcon2;

  @NonNull
  public final AppCompatImageView actionIcon3;

  @NonNull
  public final AppCompatImageView optionIcon1;

  @NonNull
  public final AppCompatImageView optionIcon2;

  @NonNull
  public final AppCompatImageView optionIcon3;

  @NonNull
  public final AppCompatImageView optionIcon4;

  @NonNull
  public final AppCompatImageView optionIcon5;

  @NonNull
  public final AppCompatImageView optionIcon6;

  @NonNull
  public final AppCompatImageView optionIcon7;

  @NonNull
  public final LinearLayout sectionLayout1;

  @NonNull
  public final LinearLayout sectionLayout2;

  @NonNull
  public final ConstraintLayout sectionLayout3;

  @NonNull
  public final ConstraintLayout sectionLayout4;

  @NonNull
  public final LinearLayout sectionLayout5;

  @NonNull
  public final ConstraintLayout sectionLayout6;

  @NonNull
  public final LinearLayout sectionLayout7;

  @NonNull
  public final LinearLayout sectionLayout8;

  @NonNull
  public final LinearLayout sectionLayout9;

  @NonNull
  public final LinearLayout lastLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView brightnessText;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout overlayFrame;

  private ViewReadMenuBinding(@NonNull LinearLayout rootView, @NonNull FontSizeView fontSizeView,
      @NonNull AppCompatImageView shopButton, @NonNull AppCompatImageView shelfButton,
      @NonNull AppCompatImageView actionIcon1, @NonNull AppCompatImageView actionIcon2,
      @NonNull AppCompatImageView actionIcon3, @NonNull AppCompatImageView optionIcon1,
      @NonNull AppCompatImageView optionIcon2, @NonNull AppCompatImageView optionIcon3,
      @NonNull AppCompatImageView optionIcon4, @NonNull AppCompatImageView optionIcon5,
      @NonNull AppCompatImageView optionIcon6, @NonNull AppCompatImageView optionIcon7,
      @NonNull LinearLayout sectionLayout1, @NonNull LinearLayout sectionLayout2,
      @NonNull ConstraintLayout sectionLayout3, @NonNull ConstraintLayout sectionLayout4,
      @NonNull LinearLayout sectionLayout5, @NonNull ConstraintLayout sectionLayout6,
      @NonNull LinearLayout sectionLayout7, @NonNull LinearLayout sectionLayout8,
      @NonNull LinearLayout sectionLayout9, @NonNull LinearLayout lastLayout,
      @NonNull TextView titleText, @NonNull TextView pageText, @NonNull TextView progressText,
      @NonNull TextView chapterText, @NonNull TextView sizeText, @NonNull TextView brightnessText,
      @NonNull View divider, @NonNull FrameLayout overlayFrame) {
    this.rootView = rootView;
    this.fontSizeView = fontSizeView;
    this.shopButton = shopButton;
    this.shelfButton = shelfButton;
    this.actionIcon1 = actionIcon1;
    this.actionIcon2 = actionIcon2;
    this.actionIcon3 = actionIcon3;
    this.optionIcon1 = optionIcon1;
    this.optionIcon2 = optionIcon2;
    this.optionIcon3 = optionIcon3;
    this.optionIcon4 = optionIcon4;
    this.optionIcon5 = optionIcon5;
    this.optionIcon6 = optionIcon6;
    this.optionIcon7 = optionIcon7;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.sectionLayout7 = sectionLayout7;
    this.sectionLayout8 = sectionLayout8;
    this.sectionLayout9 = sectionLayout9;
    this.lastLayout = lastLayout;
    this.titleText = titleText;
    this.pageText = pageText;
    this.progressText = progressText;
    this.chapterText = chapterText;
    this.sizeText = sizeText;
    this.brightnessText = brightnessText;
    this.divider = divider;
    this.overlayFrame = overlayFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here so that bind() always receives the inflated root; with
    // attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout without a check, so the layout's top-level element must stay a
   * LinearLayout or binding throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ViewReadMenuBinding bind(@NonNull View rootView) {
    // Look up each required child in order; stop at the first one that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null, and id keeps the ID that failed,
    // which the code after the block reports.
    missingId: {
      id = 2131231014;
      // findChildViewById assigns through a generic return, so a child with the right ID but an
      // unrelated class fails with ClassCastException here rather than the missing-view error.
      FontSizeView fontSizeView = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeView == null) {
        break missingId;
      }

      id = 2131231090;
      AppCompatImageView shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      id = 2131231092;
      AppCompatImageView shelfButton = ViewBindings.findChildViewById(rootView, id);
      if (shelfButton == null) {
        break missingId;
      }

      id = 2131231093;
      AppCompatImageView actionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon1 == null) {
        break missingId;
      }

      id = 2131231094;
      AppCompatImageView actionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon2 == null) {
        break missingId;
      }

      id = 2131231097;
      AppCompatImageView actionIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon3 == null) {
        break missingId;
      }

      id = 2131231144;
      AppCompatImageView optionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon1 == null) {
        break missingId;
      }

      id = 2131231145;
      AppCompatImageView optionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon2 == null) {
        break missingId;
      }

      id = 2131231146;
      AppCompatImageView optionIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon3 == null) {
        break missingId;
      }

      id = 2131231147;
      AppCompatImageView optionIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon4 == null) {
        break missingId;
      }

      id = 2131231148;
      AppCompatImageView optionIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon5 == null) {
        break missingId;
      }

      id = 2131231149;
      AppCompatImageView optionIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon6 == null) {
        break missingId;
      }

      id = 2131231150;
      AppCompatImageView optionIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon7 == null) {
        break missingId;
      }

      id = 2131231181;
      LinearLayout sectionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout1 == null) {
        break missingId;
      }

      id = 2131231207;
      LinearLayout sectionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout2 == null) {
        break missingId;
      }

      id = 2131231208;
      // Sections 3, 4 and 6 are ConstraintLayouts while the other sections are LinearLayouts;
      // changing a container type in the layout means changing the type declared here.
      ConstraintLayout sectionLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout3 == null) {
        break missingId;
      }

      id = 2131231209;
      ConstraintLayout sectionLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout4 == null) {
        break missingId;
      }

      id = 2131231210;
      LinearLayout sectionLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout5 == null) {
        break missingId;
      }

      id = 2131231216;
      ConstraintLayout sectionLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout6 == null) {
        break missingId;
      }

      id = 2131231250;
      LinearLayout sectionLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout7 == null) {
        break missingId;
      }

      id = 2131231252;
      LinearLayout sectionLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout8 == null) {
        break missingId;
      }

      id = 2131231253;
      LinearLayout sectionLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout9 == null) {
        break missingId;
      }

      id = 2131231254;
      LinearLayout lastLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastLayout == null) {
        break missingId;
      }

      id = 2131231662;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231667;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = 2131231749;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = 2131231750;
      TextView chapterText = ViewBindings.findChildViewById(rootView, id);
      if (chapterText == null) {
        break missingId;
      }

      id = 2131231751;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = 2131231752;
      TextView brightnessText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }

      id = 2131231824;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Same ID as slot 1 in the read-finish binding map; each binding looks it up only within its
      // own root, so the two layouts do not collide.
      id = 2131231825;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      return new ViewReadMenuBinding((LinearLayout) rootView, fontSizeView, shopButton, shelfButton,
          actionIcon1, actionIcon2, actionIcon3, optionIcon1, optionIcon2, optionIcon3,
          optionIcon4, optionIcon5, optionIcon6, optionIcon7, sectionLayout1,
          sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5, sectionLayout6,
          sectionLayout7, sectionLayout8, sectionLayout9, lastLayout, titleText, pageText,
          progressText, chapterText, sizeText, brightnessText, divider, overlayFrame);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource name, which
    // would hide this missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
