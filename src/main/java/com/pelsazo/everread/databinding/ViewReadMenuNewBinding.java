/*
 * Holds typed references to the views of the view_read_menu_new reading-menu layout, and offers
 * static ways to get them by inflating that layout or by wrapping a view that is already inflated.
 * Each entry point passes the inflater or view, plus a binding component, to ViewDataBinding.
 * ViewDataBinding builds the concrete subclass, which hands the views it finds to the protected
 * constructor. Every field is final and set once there, so callers read the fields directly after
 * inflate or bind returns.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.pelsazo.everread.R;

/**
 * Field names do not always match the layout ids they receive, so check the subclass's super call
 * before relying on a name.
 */
public abstract class ViewReadMenuNewBinding extends ViewDataBinding {

  /**
   * Receives the view with id iv_book_anim, while firstBottomIcon receives iv_book_chapter and
   * tabFont receives iv_book_font.
   */
  @NonNull
  public final AppCompatImageView tabAnim;

  @NonNull
  public final AppCompatImageView firstBottomIcon;

  @NonNull
  public final AppCompatImageView tabFont;

  /**
   * Receives the view with id iv_mode_change.
   */
  @NonNull
  public final AppCompatImageView ivStyleSelect;

  @NonNull
  public final LinearLayout layoutAnim;

  /**
   * bgWhite, bgBlack and bgYellow receive layout_bg_1, layout_bg_2 and layout_bg_3 in that order.
   */
  @NonNull
  public final FrameLayout bgWhite;

  @NonNull
  public final FrameLayout bgBlack;

  @NonNull
  public final FrameLayout bgYellow;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBrightness;

  @NonNull
  public final LinearLayout layoutFont;

  @NonNull
  public final ConstraintLayout layoutReadProgress;

  @NonNull
  public final LinearLayout layoutSeeker;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * These map in reverse order: seekBarBg3 is line_segment, seekBarBg2 is line_spacing and
   * seekBarBg1 is line_textSize.
   */
  @NonNull
  public final View seekBarBg3;

  @NonNull
  public final View seekBarBg2;

  @NonNull
  public final View seekBarBg1;

  @NonNull
  public final LinearLayout btnPageAnim;

  @NonNull
  public final FrameLayout btnChapterList;

  @NonNull
  public final FrameLayout btnFont;

  @NonNull
  public final SeekBar seekBrightness;

  /**
   * Receives seekbar_segment, which pairs with tvLetterSpacing (tv_num_segment), while
   * seekLineSpacing receives seekbar_spacing.
   */
  @NonNull
  public final SeekBar seekLetterSpacing;

  @NonNull
  public final SeekBar seekLineSpacing;

  @NonNull
  public final SeekBar seekTextSize;

  @NonNull
  public final AppCompatImageView ivBrightnessAuto;

  /**
   * Receives top_black, and ivCheckIn receives top_check.
   */
  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final AppCompatImageView ivCheckIn;

  @NonNull
  public final TextView topName;

  @NonNull
  public final SuperTextView tvAnimFlip;

  @NonNull
  public final SuperTextView tvAnimNone;

  @NonNull
  public final SuperTextView tvAnimScroll;

  /**
   * The three tab texts receive tv_bg_1, tv_bg_2 and tv_bg_3.
   */
  @NonNull
  public final AppCompatTextView firstTabText;

  @NonNull
  public final AppCompatTextView secondTabText;

  @NonNull
  public final AppCompatTextView thirdTabText;

  /**
   * styledButton3 receives tv_font_bold, styledButton1 receives tv_font_light and styledButton2
   * receives tv_font_regular, so the order of declaration does not follow the number suffixes.
   */
  @NonNull
  public final SuperTextView styledButton3;

  @NonNull
  public final SuperTextView styledButton1;

  @NonNull
  public final SuperTextView styledButton2;

  /**
   * Receives tv_middle, while btnPrevPage and btnNextPage receive v_prev and v_next.
   */
  @NonNull
  public final AppCompatTextView tvReadProgress;

  @NonNull
  public final AppCompatTextView tvLetterSpacing;

  @NonNull
  public final AppCompatTextView tvLineSpacing;

  @NonNull
  public final AppCompatTextView tvTextSize;

  /**
   * Receives v_line, while bottomPanelDivider receives v_line_bottom.
   */
  @NonNull
  public final View middlePanelDivider;

  @NonNull
  public final View bottomPanelDivider;

  @NonNull
  public final FrameLayout btnNextPage;

  @NonNull
  public final FrameLayout btnPrevPage;

  @NonNull
  public final View vSelect1;

  @NonNull
  public final View vSelect2;

  @NonNull
  public final View vSelect3;

  @NonNull
  public final View vwMenuBg;

  @NonNull
  public final FrameLayout vwStatusBar;

  /**
   * Takes every view already looked up, in a fixed order that the subclass's super call must match
   * exactly, since swapping two arguments of the same type, such as the many AppCompatImageViews,
   * would still compile.
   */
  protected ViewReadMenuNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tabAnim, AppCompatImageView firstBottomIcon,
      AppCompatImageView tabFont, AppCompatImageView ivStyleSelect,
      LinearLayout layoutAnim, FrameLayout bgWhite, FrameLayout bgBlack, FrameLayout bgYellow,
      ConstraintLayout layoutBottom, LinearLayout layoutBrightness, LinearLayout layoutFont,
      ConstraintLayout layoutReadProgress, LinearLayout layoutSeeker, LinearLayout layoutTop,
      View seekBarBg3, View seekBarBg2, View seekBarBg1,
      LinearLayout btnPageAnim, FrameLayout btnChapterList,
      FrameLayout btnFont, SeekBar seekBrightness, SeekBar seekLetterSpacing,
      SeekBar seekLineSpacing, SeekBar seekTextSize, AppCompatImageView ivBrightnessAuto,
      AppCompatImageView ivExit, AppCompatImageView ivCheckIn, TextView topName,
      SuperTextView tvAnimFlip, SuperTextView tvAnimNone,
      SuperTextView tvAnimScroll, AppCompatTextView firstTabText,
      AppCompatTextView secondTabText, AppCompatTextView thirdTabText,
      SuperTextView styledButton3, SuperTextView styledButton1,
      SuperTextView styledButton2, AppCompatTextView tvReadProgress,
      AppCompatTextView tvLetterSpacing, AppCompatTextView tvLineSpacing,
      AppCompatTextView tvTextSize, View middlePanelDivider, View bottomPanelDivider,
      FrameLayout btnNextPage, FrameLayout btnPrevPage,
      View vSelect1, View vSelect2, View vSelect3,
      View vwMenuBg, FrameLayout vwStatusBar) {
    // _localFieldCount is the number of observable fields the binding tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabAnim = tabAnim;
    this.firstBottomIcon = firstBottomIcon;
    this.tabFont = tabFont;
    this.ivStyleSelect = ivStyleSelect;
    this.layoutAnim = layoutAnim;
    this.bgWhite = bgWhite;
    this.bgBlack = bgBlack;
    this.bgYellow = bgYellow;
    this.layoutBottom = layoutBottom;
    this.layoutBrightness = layoutBrightness;
    this.layoutFont = layoutFont;
    this.layoutReadProgress = layoutReadProgress;
    this.layoutSeeker = layoutSeeker;
    this.layoutTop = layoutTop;
    this.seekBarBg3 = seekBarBg3;
    this.seekBarBg2 = seekBarBg2;
    this.seekBarBg1 = seekBarBg1;
    this.btnPageAnim = btnPageAnim;
    this.btnChapterList = btnChapterList;
    this.btnFont = btnFont;
    this.seekBrightness = seekBrightness;
    this.seekLetterSpacing = seekLetterSpacing;
    this.seekLineSpacing = seekLineSpacing;
    this.seekTextSize = seekTextSize;
    this.ivBrightnessAuto = ivBrightnessAuto;
    this.ivExit = ivExit;
    this.ivCheckIn = ivCheckIn;
    this.topName = topName;
    this.tvAnimFlip = tvAnimFlip;
    this.tvAnimNone = tvAnimNone;
    this.tvAnimScroll = tvAnimScroll;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.thirdTabText = thirdTabText;
    this.styledButton3 = styledButton3;
    this.styledButton1 = styledButton1;
    this.styledButton2 = styledButton2;
    this.tvReadProgress = tvReadProgress;
    this.tvLetterSpacing = tvLetterSpacing;
    this.tvLineSpacing = tvLineSpacing;
    this.tvTextSize = tvTextSize;
    this.middlePanelDivider = middlePanelDivider;
    this.bottomPanelDivider = bottomPanelDivider;
    this.btnNextPage = btnNextPage;
    this.btnPrevPage = btnPrevPage;
    this.vSelect1 = vSelect1;
    this.vSelect2 = vSelect2;
    this.vSelect3 = vSelect3;
    this.vwMenuBg = vwMenuBg;
    this.vwStatusBar = vwStatusBar;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ViewReadMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload, with the default binding component.
   */
  public static ViewReadMenuNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReadMenuNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.view_read_menu_new, attaching it to root only when
    // attachToRoot is true, and returns the binding that the data binding mapper creates for that
    // layout.
    return ViewDataBinding.<ViewReadMenuNewBinding>inflateInternal(inflater, R.layout.view_read_menu_new, root, attachToRoot, component);
  }

  public static ViewReadMenuNewBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // Works like the overload above with root null and attachToRoot false.
    return ViewDataBinding.<ViewReadMenuNewBinding>inflateInternal(inflater, R.layout.view_read_menu_new, null, false, component);
  }

  @NonNull
  public static ViewReadMenuNewBinding bind(@NonNull View view) {
    // The view must be the root of a view_read_menu_new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReadMenuNewBinding bind(View view, Object component) {
    // The lookup is keyed by the view_read_menu_new layout id, so the cast holds only for a view
    // inflated from that layout.
    return (ViewReadMenuNewBinding)bind(component, view, R.layout.view_read_menu_new);
  }
}
