package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.pelsazo.everread.config.ReadBookConfig;
import com.pelsazo.everread.model.book.entity.BookInfo;

import per.wsj.library.AndRatingBar;

/**
 * Base for the generated data binding of the book info screen; subclasses apply book and config to
 * these views.
 */
public abstract class ActivityReadBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView textRead;

  @NonNull
  public final SuperTextView textShop;

  @NonNull
  public final SuperTextView textShelf;

  @NonNull
  public final AppCompatImageView imageBilling;

  @NonNull
  public final AppCompatImageView imageMessages;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final AppCompatImageView imageFourth;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutReminder;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final AppCompatTextView textFourth;

  @NonNull
  public final AppCompatTextView textFifth;

  protected BookInfo mBook;

  protected ReadBookConfig mConfig;

  /**
   * Has no abstract setter here, so only generated subclass code sets it.
   */
  protected Boolean mEnabled;

  protected ActivityReadBookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AndRatingBar ratingBar, AppCompatTextView textRead, SuperTextView textShop,
      SuperTextView textShelf, AppCompatImageView imageBilling, AppCompatImageView imageMessages,
      AppCompatImageView imageThird, AppCompatImageView imageFourth,
      LinearLayout layoutFirst, LinearLayout layoutSecond, ConstraintLayout layoutReminder,
      AppCompatTextView textFirst, AppCompatTextView textSecond,
      AppCompatTextView textThird, AppCompatTextView textFourth,
      AppCompatTextView textFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.textRead = textRead;
    this.textShop = textShop;
    this.textShelf = textShelf;
    this.imageBilling = imageBilling;
    this.imageMessages = imageMessages;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutReminder = layoutReminder;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }

  /**
   * Nullable; the subclass decides what the views show when no book is set.
   */
  public abstract void setBook(@Nullable BookInfo book);

  public abstract void setConfig(@Nullable ReadBookConfig config);

  @NonNull
  public static ActivityReadBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReadBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is never attached to a parent here; the layout id must match the one passed to
    // bind().
    return ViewDataBinding.<ActivityReadBookInfoBinding>inflateInternal(inflater, 2131427373, null, false, component);
  }

  public static ActivityReadBookInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReadBookInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the runtime created this binding type for the same layout id.
    return (ActivityReadBookInfoBinding)bind(component, view, 2131427373);
  }
}
