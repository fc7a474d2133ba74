/*
 * Declares the data-binding base for the book-info layout: sixteen typed view fields, storage for
 * a BookInfo, a ReadBookConfig and a Boolean, and factories that inflate or bind through
 * ViewDataBinding. The setters are abstract, so the generated subclass that ViewDataBinding
 * creates for this layout stores the values and refreshes the views. The two getters read the
 * stored fields back unchanged.
 */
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
import com.pelsazo.everread.R;
import com.pelsazo.everread.config.ReadBookConfig;
import com.pelsazo.everread.model.book.entity.BookInfo;

import per.wsj.library.AndRatingBar;

public abstract class ActivityReadBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final SuperTextView btnShelf;

  @NonNull
  public final SuperTextView textShelf;

  @NonNull
  public final AppCompatImageView ivBookPic;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final ConstraintLayout layoutReminder;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView tvChapterNum;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Null until something assigns it; getBookInfo returns it as stored.
   */
  protected BookInfo mBookInfo;

  protected ReadBookConfig mConfig;

  protected Boolean mDarkMode;

  /**
   * Subclasses pass the inflated views in this parameter order; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityReadBookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AndRatingBar ratingBar, AppCompatTextView nameText, SuperTextView btnShelf,
      SuperTextView textShelf, AppCompatImageView ivBookPic, AppCompatImageView ivBack,
      AppCompatImageView imageThird, AppCompatImageView statusIcon,
      LinearLayout layoutFirst, LinearLayout llChapter, ConstraintLayout layoutReminder,
      AppCompatTextView tvScore, AppCompatTextView authorText,
      AppCompatTextView tvChapterNum, AppCompatTextView titleText,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.btnShelf = btnShelf;
    this.textShelf = textShelf;
    this.ivBookPic = ivBookPic;
    this.ivBack = ivBack;
    this.imageThird = imageThird;
    this.statusIcon = statusIcon;
    this.layoutFirst = layoutFirst;
    this.llChapter = llChapter;
    this.layoutReminder = layoutReminder;
    this.tvScore = tvScore;
    this.authorText = authorText;
    this.tvChapterNum = tvChapterNum;
    this.titleText = titleText;
    this.tvContent = tvContent;
  }

  /**
   * Accepts a null book; what null does to the views is decided by the implementing subclass.
   */
  public abstract void setBookInfo(@Nullable BookInfo book);

  @Nullable
  public BookInfo getBookInfo() {
      return mBookInfo;
  }

  public abstract void setReadConfig(@Nullable ReadBookConfig config);

  @Nullable
  public ReadBookConfig getReadConfig() {
      // Returns mConfig as stored, which is null until something assigns it.
      return mConfig;
  }

  @NonNull
  public static ActivityReadBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, which is null unless the app registered one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReadBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root, reached through getRoot, to a view
    // hierarchy.
    return ViewDataBinding.<ActivityReadBookInfoBinding>inflateInternal(inflater, R.layout.activity_read_book_info, null, false, component);
  }

  public static ActivityReadBookInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReadBookInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which generated binding to build for the view; the cast
    // narrows its general result to this abstract type.
    return (ActivityReadBookInfoBinding)bind(component, view, R.layout.activity_read_book_info);
  }
}
