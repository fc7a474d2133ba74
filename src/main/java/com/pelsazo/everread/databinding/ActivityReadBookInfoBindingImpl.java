/*
 * Binds the book-detail layout to a BookInfo and a ReadBookConfig. Each setter stores its value,
 * sets a dirty bit (0x2 for the book, 0x4 for the config) and schedules a rebind; invalidateAll
 * instead sets 0x8, which marks everything. executeBindings later takes and clears the bits under
 * the object's lock and reads only the dirty values. It then writes text, icon visibility, colours
 * and the root background only to the views whose group changed. Views are looked up once, at
 * construction, from a 17-slot array filled by mapBindings.
 */
package com.pelsazo.everread.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.pelsazo.everread.R;
import com.pelsazo.everread.config.ReadBookConfig;
import com.pelsazo.everread.model.book.entity.BookInfo;

import per.wsj.library.AndRatingBar;

public class ActivityReadBookInfoBindingImpl extends ActivityReadBookInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 16 come from this id table. Slots 0 to 7 hold the root and the seven views that
     * executeBindings writes to.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 8);
        sViewsWithIds.put(R.id.iv_left, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.iv_book_pic, 11);
        sViewsWithIds.put(R.id.bar_star, 12);
        sViewsWithIds.put(R.id.layout_last_chapter, 13);
        sViewsWithIds.put(R.id.layout_bottom, 14);
        sViewsWithIds.put(R.id.btn_read_library, 15);
        sViewsWithIds.put(R.id.btn_read_now, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityReadBookInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one for each view index from 0 to 16. mapBindings walks the root
        // view and returns the array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReadBookInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters; a wrong index gives a
        // ClassCastException or a field bound to the wrong view. The 0 is the number of observable
        // local fields, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (AndRatingBar) bindings[12]
            , (AppCompatTextView) bindings[2]
            , (SuperTextView) bindings[15]
            , (SuperTextView) bindings[16]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the tag on each view that carries bound expressions, now that mapBindings has
        // located it.
        this.tvScore.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.authorText.setTag(null);
        this.nameText.setTag(null);
        this.tvChapterNum.setTag(null);
        this.tvContent.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It falls inside both masks used by executeBindings,
                // 0xa for the book and 0xc for the config, so one pass refreshes both groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll means executeBindings has not yet
            // consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are integer constants shared with the layout: 6 is dark mode, 3 is the book
        // info and 7 is the read config. Any other id returns false and is ignored.
        if (6 == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setBookInfo((BookInfo) variable);
        }
        else if (7 == variableId) {
            setReadConfig((ReadBookConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDarkMode(@Nullable java.lang.Boolean DarkMode) {
        this.mDarkMode = DarkMode;
    }
    @Override
    public void setBookInfo(@Nullable BookInfo BookInfo) {
        this.mBookInfo = BookInfo;
        synchronized(this) {
            // Bit 0x2 selects the book group through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners of id 3 and then schedules a rebind. Several setter
        // calls made before the rebind runs are handled by one executeBindings pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setReadConfig(@Nullable ReadBookConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 selects the config group through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind through
        // this path.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the same lock the setters use. A setter that
            // runs after this point sets a fresh bit and gets its own pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bookInfo
        BookInfo bookInfo = mBookInfo;
        // These are the defaults when bookInfo is null: null texts and a status of 0, which makes
        // the status icon GONE.
        java.lang.String bookInfoAuthorName = null;
        java.lang.String bookInfoBookDesc = null;
        int bookInfoBookStatus = 0;
        java.lang.String bookInfoName = null;
        int bookInfoStatusVisibility = 0;
        // config
        ReadBookConfig config = mConfig;
        // With a null config these colours stay 0, a fully transparent colour int, and the root
        // background is set to null.
        int configReadBookInfoTextInt0x1 = 0;
        Drawable configBg = null;
        int configReadBookInfoSubTitleInt0x2 = 0;
        int configReadBookInfoTitleInt0x3 = 0;
        boolean bookInfoBookStatusInt1Boolean0 = false;

        // True when bit 0x2 (book set) or bit 0x8 (invalidateAll) is present.
        if ((dirtyFlags & 0xaL) != 0) {



                if (bookInfo != null) {
                    // read bookInfo.authorName
                    bookInfoAuthorName = bookInfo.getAuthorName();
                    // read bookInfo.bookStatus
                    bookInfoBookStatus = bookInfo.getBookStatus();
                    // read bookInfo.name
                    bookInfoName = bookInfo.getName();
                    // read bookInfo.bookDesc
                    bookInfoBookDesc = bookInfo.getBookDesc();
                }


                // read bookInfo.bookStatus == 1
                bookInfoBookStatusInt1Boolean0 = (bookInfoBookStatus) == (1);
            // Only a bookStatus of exactly 1 shows the icon. Status 1 gives VISIBLE, while status
            // 0, status 2 or a null book gives GONE.
            if((dirtyFlags & 0xaL) != 0) {
                // record which branch of the status expression was taken
                if(bookInfoBookStatusInt1Boolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read bookInfo.bookStatus == 1 ? View.VISIBLE : View.GONE
                bookInfoStatusVisibility = ((bookInfoBookStatusInt1Boolean0) ? (View.VISIBLE) : (View.GONE));
        }
        // True when bit 0x4 (config set) or bit 0x8 (invalidateAll) is present.
        if ((dirtyFlags & 0xcL) != 0) {



                if (config != null) {
                    // read config.readBookInfoText
                    configReadBookInfoTextInt0x1 = config.getReadBookInfoText();
                    // read config.bg
                    configBg = config.getBg();
                    // read config.readBookInfoSubTitle
                    configReadBookInfoSubTitleInt0x2 = config.getReadBookInfoSubTitle();
                    // read config.readBookInfoTitle
                    configReadBookInfoTitleInt0x3 = config.getReadBookInfoTitle();
                }
        }
        // This uses the same mask as the read block above. Views are written only when the colours
        // were just read; otherwise they would receive the zero defaults.
        if ((dirtyFlags & 0xcL) != 0) {

            // tvChapterNum takes the body-text colour here, but its text is not set by this
            // binding.
            this.tvChapterNum.setTextColor(configReadBookInfoTextInt0x1);
            // Applies the config drawable as the root layout's background; a null drawable removes
            // it.
            ViewBindingAdapter.setBackground(this.mboundView0, configBg);
            this.authorText.setTextColor(configReadBookInfoSubTitleInt0x2);
            this.nameText.setTextColor(configReadBookInfoTitleInt0x3);
            // tvContent shares the body-text colour with tvChapterNum, titleText shares nameText's
            // colour, and tvScore shares authorText's colour.
            this.tvContent.setTextColor(configReadBookInfoTextInt0x1);
            this.titleText.setTextColor(configReadBookInfoTitleInt0x3);
            this.tvScore.setTextColor(configReadBookInfoSubTitleInt0x2);
        }
        // Book text and icon visibility change only with the book group, so a config change alone
        // leaves them as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            this.statusIcon.setVisibility(bookInfoStatusVisibility);
            TextViewBindingAdapter.setText(this.authorText, bookInfoAuthorName);
            TextViewBindingAdapter.setText(this.nameText, bookInfoName);
            TextViewBindingAdapter.setText(this.tvContent, bookInfoBookDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
