/*
 * Wraps an inflated view_read_menu hierarchy, whose root is a LinearLayout, and exposes 31 of its
 * descendants as public fields. These are a FontSizeView, twelve image views, seven LinearLayouts,
 * three ConstraintLayouts, six text views, one plain View and one FrameLayout. The inflate
 * overloads create the hierarchy and pass it to bind. bind resolves every child id in a fixed
 * order and builds the holder only when all of them were found; otherwise it throws with the name
 * of the first missing id. Several field names do not follow the ids they hold, so the pairing in
 * bind, not the field name, tells which view a field is.
 */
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

public final class ViewReadMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontSizeView fontSizeView;

  @NonNull
  public final AppCompatImageView animTabIcon;

  /**
   * Holds the view with id iv_book_chapter, while backButton holds iv_book_chapter_back.
   */
  @NonNull
  public final AppCompatImageView shelfButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView fontTabIcon;

  @NonNull
  public final AppCompatImageView themeTabIcon;

  @NonNull
  public final AppCompatImageView themeBlack;

  /**
   * Holds the view with id iv_theme_black2.
   */
  @NonNull
  public final AppCompatImageView optionIcon2;

  /**
   * Holds the view with id iv_theme_select_night.
   */
  @NonNull
  public final AppCompatImageView themeSwitch;

  @NonNull
  public final AppCompatImageView themeWhite;

  /**
   * Holds the view with id iv_theme_white2.
   */
  @NonNull
  public final AppCompatImageView optionIcon5;

  @NonNull
  public final AppCompatImageView themeYellow;

  /**
   * Holds the view with id iv_theme_yellow2.
   */
  @NonNull
  public final AppCompatImageView optionIcon7;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutMenuBottom;

  /**
   * Holds layout_menu_font; layoutTheme and layoutAnim hold layout_menu_theme and
   * layout_page_anim.
   */
  @NonNull
  public final ConstraintLayout layoutFont;

  @NonNull
  public final ConstraintLayout layoutTheme;

  @NonNull
  public final LinearLayout layoutMenuTop;

  @NonNull
  public final ConstraintLayout layoutAnim;

  @NonNull
  public final LinearLayout animTabButton;

  @NonNull
  public final LinearLayout chapterButton;

  @NonNull
  public final LinearLayout fontTabButton;

  /**
   * Holds ll_book_theme, the last of the four ll_book_ lookups in bind.
   */
  @NonNull
  public final LinearLayout lastLayout;

  /**
   * Holds the view with id tv_book_chapter_name.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the view with id tv_book_percentage.
   */
  @NonNull
  public final TextView pageText;

  /**
   * Holds tv_page_anim_flip. chapterText, sizeText and brightnessText hold tv_page_anim_none,
   * tv_page_anim_scroll and tv_page_anim_tip respectively.
   */
  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView brightnessText;

  /**
   * Holds the view with id vw_menu_bg, typed only as View.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the view with id vw_status_bar, found as a FrameLayout.
   */
  @NonNull
  public final FrameLayout overlayFrame;

  /**
   * Private, so instances come only from bind or the inflate overloads that call it. Arguments are
   * stored unchecked, and bind guarantees none of them is null.
   */
  private ViewReadMenuBinding(@NonNull LinearLayout rootView, @NonNull FontSizeView fontSizeView,
      @NonNull AppCompatImageView animTabIcon, @NonNull AppCompatImageView shelfButton,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView fontTabIcon,
      @NonNull AppCompatImageView themeTabIcon, @NonNull AppCompatImageView themeBlack,
      @NonNull AppCompatImageView optionIcon2, @NonNull AppCompatImageView themeSwitch,
      @NonNull AppCompatImageView themeWhite, @NonNull AppCompatImageView optionIcon5,
      @NonNull AppCompatImageView themeYellow, @NonNull AppCompatImageView optionIcon7,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutMenuBottom,
      @NonNull ConstraintLayout layoutFont, @NonNull ConstraintLayout layoutTheme,
      @NonNull LinearLayout layoutMenuTop, @NonNull ConstraintLayout layoutAnim,
      @NonNull LinearLayout animTabButton, @NonNull LinearLayout chapterButton,
      @NonNull LinearLayout fontTabButton, @NonNull LinearLayout lastLayout,
      @NonNull TextView titleText, @NonNull TextView pageText, @NonNull TextView progressText,
      @NonNull TextView chapterText, @NonNull TextView sizeText, @NonNull TextView brightnessText,
      @NonNull View divider, @NonNull FrameLayout overlayFrame) {
    this.rootView = rootView;
    this.fontSizeView = fontSizeView;
    this.animTabIcon = animTabIcon;
    this.shelfButton = shelfButton;
    this.backButton = backButton;
    this.fontTabIcon = fontTabIcon;
    this.themeTabIcon = themeTabIcon;
    this.themeBlack = themeBlack;
    this.optionIcon2 = optionIcon2;
    this.themeSwitch = themeSwitch;
    this.themeWhite = themeWhite;
    this.optionIcon5 = optionIcon5;
    this.themeYellow = themeYellow;
    this.optionIcon7 = optionIcon7;
    this.layoutBottom = layoutBottom;
    this.layoutMenuBottom = layoutMenuBottom;
    this.layoutFont = layoutFont;
    this.layoutTheme = layoutTheme;
    this.layoutMenuTop = layoutMenuTop;
    this.layoutAnim = layoutAnim;
    this.animTabButton = animTabButton;
    this.chapterButton = chapterButton;
    this.fontTabButton = fontTabButton;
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
    // Inflates without a parent, so the root gets no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. With attachToRoot false, the
    // returned view is the menu root itself rather than the parent, and it is attached below only
    // when asked.
    View root = inflater.inflate(R.layout.view_read_menu, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadMenuBinding bind(@NonNull View rootView) {
    // Look up each required child in order; stop at the first one that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call while id still
    // names the missing view. Only a full run through all 31 lookups reaches the return.
    missingId: {
      id = R.id.fsv_font;
      // findChildViewById returns null when no child has the id. Its result is cast to the local's
      // type on assignment, so a child with this id that is not a FontSizeView throws
      // ClassCastException instead of reaching the null check.
      FontSizeView fontSizeView = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeView == null) {
        break missingId;
      }

      id = R.id.iv_book_anim;
      AppCompatImageView animTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (animTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_book_chapter;
      AppCompatImageView shelfButton = ViewBindings.findChildViewById(rootView, id);
      if (shelfButton == null) {
        break missingId;
      }

      id = R.id.iv_book_chapter_back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_book_font;
      AppCompatImageView fontTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fontTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_book_theme;
      AppCompatImageView themeTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_theme_black;
      AppCompatImageView themeBlack = ViewBindings.findChildViewById(rootView, id);
      if (themeBlack == null) {
        break missingId;
      }

      id = R.id.iv_theme_black2;
      AppCompatImageView optionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_theme_select_night;
      AppCompatImageView themeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (themeSwitch == null) {
        break missingId;
      }

      id = R.id.iv_theme_white;
      AppCompatImageView themeWhite = ViewBindings.findChildViewById(rootView, id);
      if (themeWhite == null) {
        break missingId;
      }

      id = R.id.iv_theme_white2;
      AppCompatImageView optionIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_theme_yellow;
      AppCompatImageView themeYellow = ViewBindings.findChildViewById(rootView, id);
      if (themeYellow == null) {
        break missingId;
      }

      id = R.id.iv_theme_yellow2;
      AppCompatImageView optionIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon7 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_menu_bottom;
      LinearLayout layoutMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuBottom == null) {
        break missingId;
      }

      id = R.id.layout_menu_font;
      ConstraintLayout layoutFont = ViewBindings.findChildViewById(rootView, id);
      if (layoutFont == null) {
        break missingId;
      }

      id = R.id.layout_menu_theme;
      ConstraintLayout layoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutTheme == null) {
        break missingId;
      }

      id = R.id.layout_menu_top;
      LinearLayout layoutMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuTop == null) {
        break missingId;
      }

      id = R.id.layout_page_anim;
      ConstraintLayout layoutAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnim == null) {
        break missingId;
      }

      id = R.id.ll_book_anim;
      LinearLayout animTabButton = ViewBindings.findChildViewById(rootView, id);
      if (animTabButton == null) {
        break missingId;
      }

      id = R.id.ll_book_chapter;
      LinearLayout chapterButton = ViewBindings.findChildViewById(rootView, id);
      if (chapterButton == null) {
        break missingId;
      }

      id = R.id.ll_book_font;
      LinearLayout fontTabButton = ViewBindings.findChildViewById(rootView, id);
      if (fontTabButton == null) {
        break missingId;
      }

      id = R.id.ll_book_theme;
      LinearLayout lastLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastLayout == null) {
        break missingId;
      }

      id = R.id.tv_book_chapter_name;
      // A lookup passes whenever the actual view is a subtype of the declared type, so an
      // AppCompatTextView under this id is accepted as a TextView.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_book_percentage;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.tv_page_anim_flip;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_page_anim_none;
      TextView chapterText = ViewBindings.findChildViewById(rootView, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.tv_page_anim_scroll;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.tv_page_anim_tip;
      TextView brightnessText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }

      id = R.id.vw_menu_bg;
      // Declared as View, so any view type with id vw_menu_bg passes this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vw_status_bar;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // The root cast assumes view_read_menu's root is a LinearLayout. The argument order must
      // match the private constructor's parameters: many neighbouring parameters share a type, so
      // a swapped pair would still compile and put views in the wrong fields.
      return new ViewReadMenuBinding((LinearLayout) rootView, fontSizeView, animTabIcon, shelfButton,
          backButton, fontTabIcon, themeTabIcon, themeBlack, optionIcon2, themeSwitch,
          themeWhite, optionIcon5, themeYellow, optionIcon7, layoutBottom,
          layoutMenuBottom, layoutFont, layoutTheme, layoutMenuTop, layoutAnim,
          animTabButton, chapterButton, fontTabButton, lastLayout, titleText, pageText,
          progressText, chapterText, sizeText, brightnessText, divider, overlayFrame);
    }
    // Reached only through a break. For example, with iv_book_anim and tv_book_percentage both
    // absent, the second lookup breaks first, so the message names iv_book_anim and the later
    // lookups are never tried. getResourceName turns the numeric id into its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
