/*
 * Declares the view holder for the activity_book_info layout, a smaller variant with 20 public
 * view fields and two binding variables held in protected fields named achievement and astronomer.
 * The abstract setters setNightMode and setBookInfo let callers hold this base type, while
 * ActivityBookInfoBindingImpl stores the values and schedules the rebind. inflate and bind obtain
 * instances through ViewDataBinding with the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.pelsazo.everread.R;
import com.pelsazo.everread.model.book.entity.BookInfo;

import per.wsj.library.AndRatingBar;

public abstract class ActivityBookInfoBinding extends ViewDataBinding {
@NonNull
public final AndRatingBar bookinfo;
@NonNull
public final AppCompatTextView readbook;
@NonNull
public final SuperTextView bookshop;
@NonNull
public final SuperTextView bookshelf;
@NonNull
public final AppCompatImageView billing;
/**
 * Its drawable switches with nightMode.
 */
@NonNull
public final AppCompatImageView messages;
@NonNull
public final AppCompatImageView receives;
/**
 * Visible only for a book with status 1.
 */
@NonNull
public final AppCompatImageView infinite;
@NonNull
public final LinearLayout cynicism;
@NonNull
public final LinearLayout optimism;
@NonNull
public final LinearLayout reminder;
@NonNull
public final ConstraintLayout pessimism;
@NonNull
public final RecyclerView excellent;
@NonNull
public final View afflicted;
/**
 * Shows the book's author name.
 */
@NonNull
public final AppCompatTextView slightest;
/**
 * Shows the book's name.
 */
@NonNull
public final AppCompatTextView spasmodic;
@NonNull
public final AppCompatTextView inconstant;
@NonNull
public final AppCompatTextView enthusiasm;
/**
 * Receives only a text color, the 8C8C8C resource at night and the 121212 resource by day; no text
 * is bound to it.
 */
@NonNull
public final AppCompatTextView department;
@NonNull
public final AppCompatTextView recreation;

	protected ActivityBookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
		AndRatingBar bookinfo, AppCompatTextView readbook, SuperTextView bookshop,
		SuperTextView bookshelf, AppCompatImageView billing, AppCompatImageView messages,
		AppCompatImageView receives, AppCompatImageView infinite, LinearLayout cynicism,
		LinearLayout optimism, LinearLayout reminder, ConstraintLayout pessimism,
		RecyclerView excellent, View afflicted, AppCompatTextView slightest, AppCompatTextView spasmodic,
		AppCompatTextView inconstant, AppCompatTextView enthusiasm, AppCompatTextView department,
		AppCompatTextView recreation) {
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
	}

	/**
	 * Holds the nightMode value, and a null value is read as false.
	 */
	@Nullable
	protected Boolean achievement;

	public abstract void setNightMode(@Nullable Boolean nightMode);

	/**
	 * Holds the bound BookInfo; when it is null, the bound texts are cleared and the marker is
	 * hidden.
	 */
	@Nullable
	protected BookInfo astronomer;

	public abstract void setBookInfo(@Nullable BookInfo bookInfo);

	@NonNull
	public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return book(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityBookInfoBinding book(LayoutInflater inflater, Object _bindingComponent) {
		// A null parent with attachToParent false returns a detached root that the caller must
		// add.
		return ((ActivityBookInfoBinding)(ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_info, null, false, _bindingComponent)));
	}

	public static ActivityBookInfoBinding bind(@NonNull View view) {
		// The view must come from activity_book_info, the layout id used for the lookup below.
		return read(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityBookInfoBinding read(View _root, Object _bindingComponent) {
		return ((ActivityBookInfoBinding)(ViewDataBinding.bind(_bindingComponent, _root, R.layout.activity_book_info)));
	}
}
