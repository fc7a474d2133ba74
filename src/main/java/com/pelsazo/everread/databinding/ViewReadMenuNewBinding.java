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

/**
 * Binding for the reader menu layout. It exposes one final field per view that carries an id in
 * that layout, so callers reach views without calling findViewById. This class holds no bindable
 * variables. The concrete subclass fills every field once in its constructor, and the fields never
 * change after that.
 */
public abstract class ViewReadMenuNewBinding extends ViewDataBinding {

  /**
   * The NonNull marks here rely on the layout always containing each of these ids. If a view is
   * removed from the layout, its field and constructor parameter must be removed as well, or the
   * cast in the subclass fails.
   */
  @NonNull
  public final AppCompatImageView thirdBottomIcon;

  @NonNull
  public final AppCompatImageView firstBottomIcon;

  @NonNull
  public final AppCompatImageView secondBottomIcon;

  @NonNull
  public final AppCompatImageView fourthSliderEndIcon;

  @NonNull
  public final LinearLayout tabRow;

  @NonNull
  public final FrameLayout firstTab;

  @NonNull
  public final FrameLayout secondTab;

  @NonNull
  public final FrameLayout thirdTab;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final LinearLayout fourthSliderContainer;

  @NonNull
  public final LinearLayout sliderPanel;

  @NonNull
  public final ConstraintLayout middlePanel;

  @NonNull
  public final LinearLayout fourthSliderRow;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final View thirdSliderDivider;

  @NonNull
  public final View secondSliderDivider;

  @NonNull
  public final View firstSliderDivider;

  @NonNull
  public final LinearLayout thirdBottomButton;

  @NonNull
  public final FrameLayout firstBottomButton;

  @NonNull
  public final FrameLayout secondBottomButton;

  @NonNull
  public final SeekBar fourthSeekBar;

  @NonNull
  public final SeekBar thirdSeekBar;

  @NonNull
  public final SeekBar secondSeekBar;

  @NonNull
  public final SeekBar firstSeekBar;

  @NonNull
  public final AppCompatImageView fourthSliderStartIcon;

  @NonNull
  public final AppCompatImageView headerStartIcon;

  @NonNull
  public final AppCompatImageView headerEndIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final SuperTextView firstChoiceButton;

  @NonNull
  public final SuperTextView thirdChoiceButton;

  @NonNull
  public final SuperTextView secondChoiceButton;

  @NonNull
  public final AppCompatTextView firstTabText;

  @NonNull
  public final AppCompatTextView secondTabText;

  @NonNull
  public final AppCompatTextView thirdTabText;

  @NonNull
  public final SuperTextView thirdOptionButton;

  @NonNull
  public final SuperTextView firstOptionButton;

  @NonNull
  public final SuperTextView secondOptionButton;

  @NonNull
  public final AppCompatTextView middlePanelText;

  @NonNull
  public final AppCompatTextView thirdSeekBarValue;

  @NonNull
  public final AppCompatTextView secondSeekBarValue;

  @NonNull
  public final AppCompatTextView firstSeekBarValue;

  @NonNull
  public final View middlePanelDivider;

  @NonNull
  public final View bottomPanelDivider;

  @NonNull
  public final FrameLayout middlePanelEndButton;

  @NonNull
  public final FrameLayout middlePanelStartButton;

  @NonNull
  public final View firstTabIndicator;

  @NonNull
  public final View secondTabIndicator;

  @NonNull
  public final View thirdTabIndicator;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final FrameLayout headerBar;

  /**
   * The parameter order must match the argument order in the subclass exactly. Two neighbouring
   * parameters of the same type, such as the three SeekBars, can be swapped silently without any
   * compile error.
   */
  protected ViewReadMenuNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thirdBottomIcon, AppCompatImageView firstBottomIcon,
      AppCompatImageView secondBottomIcon, AppCompatImageView fourthSliderEndIcon,
      LinearLayout tabRow, FrameLayout firstTab, FrameLayout secondTab, FrameLayout thirdTab,
      ConstraintLayout bottomPanel, LinearLayout fourthSliderContainer, LinearLayout sliderPanel,
      ConstraintLayout middlePanel, LinearLayout fourthSliderRow, LinearLayout headerContent,
      View thirdSliderDivider, View secondSliderDivider, View firstSliderDivider,
      LinearLayout thirdBottomButton, FrameLayout firstBottomButton,
      FrameLayout secondBottomButton, SeekBar fourthSeekBar, SeekBar thirdSeekBar,
      SeekBar secondSeekBar, SeekBar firstSeekBar, AppCompatImageView fourthSliderStartIcon,
      AppCompatImageView headerStartIcon, AppCompatImageView headerEndIcon, TextView headerTitle,
      SuperTextView firstChoiceButton, SuperTextView thirdChoiceButton,
      SuperTextView secondChoiceButton, AppCompatTextView firstTabText,
      AppCompatTextView secondTabText, AppCompatTextView thirdTabText,
      SuperTextView thirdOptionButton, SuperTextView firstOptionButton,
      SuperTextView secondOptionButton, AppCompatTextView middlePanelText,
      AppCompatTextView thirdSeekBarValue, AppCompatTextView secondSeekBarValue,
      AppCompatTextView firstSeekBarValue, View middlePanelDivider, View bottomPanelDivider,
      FrameLayout middlePanelEndButton, FrameLayout middlePanelStartButton,
      View firstTabIndicator, View secondTabIndicator, View thirdTabIndicator,
      View headerDivider, FrameLayout headerBar) {
    // The superclass records the component and the root view. It also sizes the observable field
    // tracking from the local field count, which is zero for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdBottomIcon = thirdBottomIcon;
    this.firstBottomIcon = firstBottomIcon;
    this.secondBottomIcon = secondBottomIcon;
    this.fourthSliderEndIcon = fourthSliderEndIcon;
    this.tabRow = tabRow;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.bottomPanel = bottomPanel;
    this.fourthSliderContainer = fourthSliderContainer;
    this.sliderPanel = sliderPanel;
    this.middlePanel = middlePanel;
    this.fourthSliderRow = fourthSliderRow;
    this.headerContent = headerContent;
    this.thirdSliderDivider = thirdSliderDivider;
    this.secondSliderDivider = secondSliderDivider;
    this.firstSliderDivider = firstSliderDivider;
    this.thirdBottomButton = thirdBottomButton;
    this.firstBottomButton = firstBottomButton;
    this.secondBottomButton = secondBottomButton;
    this.fourthSeekBar = fourthSeekBar;
    this.thirdSeekBar = thirdSeekBar;
    this.secondSeekBar = secondSeekBar;
    this.firstSeekBar = firstSeekBar;
    this.fourthSliderStartIcon = fourthSliderStartIcon;
    this.headerStartIcon = headerStartIcon;
    this.headerEndIcon = headerEndIcon;
    this.headerTitle = headerTitle;
    this.firstChoiceButton = firstChoiceButton;
    this.thirdChoiceButton = thirdChoiceButton;
    this.secondChoiceButton = secondChoiceButton;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.thirdTabText = thirdTabText;
    this.thirdOptionButton = thirdOptionButton;
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.middlePanelText = middlePanelText;
    this.thirdSeekBarValue = thirdSeekBarValue;
    this.secondSeekBarValue = secondSeekBarValue;
    this.firstSeekBarValue = firstSeekBarValue;
    this.middlePanelDivider = middlePanelDivider;
    this.bottomPanelDivider = bottomPanelDivider;
    this.middlePanelEndButton = middlePanelEndButton;
    this.middlePanelStartButton = middlePanelStartButton;
    this.firstTabIndicator = firstTabIndicator;
    this.secondTabIndicator = secondTabIndicator;
    this.thirdTabIndicator = thirdTabIndicator;
    this.headerDivider = headerDivider;
    this.headerBar = headerBar;
  }

  /**
   * This overload inflates without a parent, so layout params from the root XML element are not
   * applied. It uses the default component set on DataBindingUtil, if one is set.
   */
  @NonNull
  public static ViewReadMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the layout is added to root. The returned binding's root is then
   * this layout's own root view, not the parent.
   */
  public static ViewReadMenuNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReadMenuNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The resource id identifies this layout. It is the same id as the one used in bind below, so
    // both paths must change together if the layout is renamed.
    return ViewDataBinding.<ViewReadMenuNewBinding>inflateInternal(inflater, 2131427594, root, attachToRoot, component);
  }

  public static ViewReadMenuNewBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // This uses a null parent and attachToRoot false, which is the same as the single-argument
    // inflate but with an explicit component.
    return ViewDataBinding.<ViewReadMenuNewBinding>inflateInternal(inflater, 2131427594, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of this layout, or the
   * binding lookup rejects it.
   */
  @NonNull
  public static ViewReadMenuNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the generic bind returns the base binding type. The id passed in
   * lets the lookup pick this layout's implementation.
   */
  public static ViewReadMenuNewBinding bind(View view, Object component) {
    return (ViewReadMenuNewBinding)bind(component, view, 2131427594);
  }
}
