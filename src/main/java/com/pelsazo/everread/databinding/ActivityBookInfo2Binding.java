/*
 * Declares the typed view holder for the activity_book_info2 layout. It has one public final field
 * per view, which the subclass pulls out of the inflated tree, and two nullable binding variables,
 * nightMode and bookInfo, which the subclass reads when it rebinds. Callers get an instance
 * through inflate or bind. Both go through ViewDataBinding with the default DataBindingComponent
 * and cast the result, so the layout has to resolve to ActivityBookInfo2BindingImpl. Views are
 * fixed at construction and never reassigned; only the two variables change afterwards.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.pelsazo.everread.R;
import com.pelsazo.everread.model.book.entity.BookInfo;

import per.wsj.library.AndRatingBar;

public abstract class ActivityBookInfo2Binding extends ViewDataBinding {
@NonNull
public final AndRatingBar bookinfo;
@NonNull
public final AppCompatTextView readbook;
@NonNull
public final AppCompatImageView bookshop;
@NonNull
public final AppCompatButton bookshelf;
@NonNull
public final AppCompatImageView billing;
/**
 * Its image switches between a night drawable and a day drawable whenever nightMode changes.
 */
@NonNull
public final AppCompatImageView messages;
@NonNull
public final AppCompatImageView receives;
/**
 * Made visible only for a book whose status is 1, and gone otherwise.
 */
@NonNull
public final AppCompatImageView infinite;
@NonNull
public final AppCompatImageView cynicism;
@NonNull
public final LinearLayout optimism;
@NonNull
public final LinearLayout reminder;
@NonNull
public final LinearLayout pessimism;
@NonNull
public final LinearLayout excellent;
@NonNull
public final LinearLayout afflicted;
@NonNull
public final ConstraintLayout slightest;
@NonNull
public final ConstraintLayout spasmodic;
@NonNull
public final RecyclerView inconstant;
/**
 * Shows the book's author name, and its text color follows nightMode.
 */
@NonNull
public final AppCompatTextView enthusiasm;
/**
 * Shows the book's name, colored with the 8C8C8C resource at night and the 121212 resource by day.
 */
@NonNull
public final AppCompatTextView department;
@NonNull
public final AppCompatTextView recreation;
/**
 * Shows the value returned by BookInfo.totalChapterNum().
 */
@NonNull
public final AppCompatTextView astronomer;
@NonNull
public final AppCompatTextView achievement;
@NonNull
public final AppCompatTextView industrious;
/**
 * Shows a completed string or an ongoing string, chosen from the book status.
 */
@NonNull
public final AppCompatTextView statusText;
@NonNull
public final AppCompatTextView labelText;
@NonNull
public final SuperTextView actionButton;
@NonNull
public final AppCompatTextView updateText;
@NonNull
public final View divider;

	protected ActivityBookInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
		AndRatingBar bookinfo, AppCompatTextView readbook, AppCompatImageView bookshop,
		AppCompatButton bookshelf, AppCompatImageView billing, AppCompatImageView messages,
		AppCompatImageView receives, AppCompatImageView infinite, AppCompatImageView cynicism,
		LinearLayout optimism, LinearLayout reminder, LinearLayout pessimism, LinearLayout excellent,
		LinearLayout afflicted, ConstraintLayout slightest, ConstraintLayout spasmodic,
		RecyclerView inconstant, AppCompatTextView enthusiasm, AppCompatTextView department,
		AppCompatTextView recreation, AppCompatTextView astronomer, AppCompatTextView achievement,
		AppCompatTextView industrious, AppCompatTextView statusText, AppCompatTextView labelText,
		SuperTextView actionButton, AppCompatTextView updateText, View divider) {
		// The subclass passes 0 local fields, so no observable is tracked and only the two setters
		// trigger rebinds.
		super(_bindingComponent, _root, _localFieldCount);
		this.bookinfo = bookinfo;
		this.readbook = readbook;
		this.bookshop = bookshop;
		this.bookshelf = bookshelf;
		this.billing = billing;
		this.messages = messages;
		this.receives = receives;
		this.infinite = infinite;
		this.cynicism = cynicism;
		this.optimism = optimism;
		this.reminder = reminder;
		this.pessimism = pessimism;
		this.excellent = excellent;
		this.afflicted = afflicted;
		this.slightest = slightest;
		this.spasmodic = spasmodic;
		this.inconstant = inconstant;
		this.enthusiasm = enthusiasm;
		this.department = department;
		this.recreation = recreation;
		this.astronomer = astronomer;
		this.achievement = achievement;
		this.industrious = industrious;
		this.statusText = statusText;
		this.labelText = labelText;
		this.actionButton = actionButton;
		this.updateText = updateText;
		this.divider = divider;
	}

	/**
	 * Read in executeBindings through safeUnbox, so a null value is treated as day mode.
	 */
	@Nullable
	protected Boolean nightMode;

	/**
	 * When this is null, the bound texts are set to null and the status marker is hidden.
	 */
	@Nullable
	protected BookInfo bookInfo;

	@NonNull
	public static ActivityBookInfo2Binding inflate(@NonNull LayoutInflater inflater) {
		return book(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityBookInfo2Binding book(LayoutInflater inflater, Object _bindingComponent) {
		// Because the parent is null and attachToParent is false, the root comes back unattached
		// with no parent layout params applied.
		return ((ActivityBookInfo2Binding)(ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_info2, null, false, _bindingComponent)));
	}

	public static ActivityBookInfo2Binding bind(@NonNull View view) {
		// The view must come from activity_book_info2, because the layout id passed below selects
		// the binding class.
		return read(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityBookInfo2Binding read(View _root, Object _bindingComponent) {
		return ((ActivityBookInfo2Binding)(ViewDataBinding.bind(_bindingComponent, _root, R.layout.activity_book_info2)));
	}
}
