/*
 * Implements the activity_book_info binding. The constructor resolves 22 views into the typed
 * fields, and the setters store nightMode into achievement and bookInfo into astronomer, raise a
 * dirty bit and schedule a rebind. executeBindings then applies only the parts whose bits are set.
 * The night branch swaps one drawable and one text color, the book branch writes three texts and
 * the marker's visibility, and invalidateAll forces both branches.
 */
package com.pelsazo.everread.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.pelsazo.everread.R;
import com.pelsazo.everread.model.book.entity.BookInfo;

import per.wsj.library.AndRatingBar;

public class ActivityBookInfoBindingImpl extends ActivityBookInfoBinding {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the 15 views that have an id but no expression slots 7 to 21; slots 0 to 6 hold the
     * expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 7);
        sViewsWithIds.put(R.id.iv_book_pic, 8);
        sViewsWithIds.put(R.id.bar_star, 9);
        sViewsWithIds.put(R.id.bar_star_num, 10);
        sViewsWithIds.put(R.id.layout_chapter_title, 11);
        sViewsWithIds.put(R.id.tv_desc_chapter, 12);
        sViewsWithIds.put(R.id.tv_chapter_desc, 13);
        sViewsWithIds.put(R.id.layout_hot, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.rv_content, 16);
        sViewsWithIds.put(R.id.layout_top, 17);
        sViewsWithIds.put(R.id.iv_right, 18);
        sViewsWithIds.put(R.id.layout_bottom, 19);
        sViewsWithIds.put(R.id.btn_read_library, 20);
        sViewsWithIds.put(R.id.btn_read_now, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView descText;

    public ActivityBookInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers the 7 tagged views plus the 15 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Cast indices follow the base constructor's parameter order; for example, slot 20,
     * R.id.btn_read_library, becomes bookshop, and slot 21 becomes bookshelf.
     */
    private ActivityBookInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AndRatingBar) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (SuperTextView) bindings[20]
            , (SuperTextView) bindings[21]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (ConstraintLayout) bindings[17]
            , (RecyclerView) bindings[16]
            , (View) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[15]
            );
        // Clears the binding tags on the 7 expression-bound views now that they are resolved.
        this.messages.setTag(null);
        this.infinite.setTag(null);
        // The root and descText have no base-class field, so they are kept here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (AppCompatTextView) bindings[4];
        this.descText.setTag(null);
        this.slightest.setTag(null);
        this.spasmodic.setTag(null);
        this.department.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 hits both masks used in executeBindings, so a plain assignment covers any
                // bits pending before it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same ids as the other variant. Unknown ids return false, and a value of the
        // wrong type fails the cast.
        if (6 == variableId) {
            setNightMode((Boolean) variable);
        }
        else if (3 == variableId) {
            setBookInfo((BookInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the inherited achievement field that executeBindings reads, then raises bit 0 and
     * notifies under id 6.
     */
    @Override
    public void setNightMode(@Nullable Boolean Variable) {
        this.achievement = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Writes the inherited astronomer field, then raises bit 1 and notifies under id 3.
     */
    @Override
    public void setBookInfo(@Nullable BookInfo Variable) {
        this.astronomer = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a setter racing with this pass raises
        // a new bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean nightModeJavaLangBooleanNull = achievement;
        BookInfo bookInfo = astronomer;
        String bookInfoAuthorName = null;
        int bookStatusIsBook = 0;
        Drawable messagesDrawable = null;
        int departmentTextColor = 0;
        if ((dirtyFlags & 0x5L) != 0) {
                // A null mode unboxes to false and selects the day resources.
                boolean nightMode1 = ViewDataBinding.safeUnbox(nightModeJavaLangBooleanNull);
                if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= nightMode1 ? 80L : 40L;
                }

                    messagesDrawable = AppCompatResources.getDrawable(this.messages.getContext(), nightMode1 ? R.drawable.icon_navigation_start_night : R.drawable.icon_navigation_start);
                    // department is the only text view that gets a themed color in this layout.
                    departmentTextColor = nightMode1 ? getColorFromResource(this.department, R.color.color_8C8C8C) : getColorFromResource(this.department, R.color.color_121212);
            }
        String bookInfoName = null;
        String bookInfoBookDesc = null;
        if ((dirtyFlags & 0x6L) != 0) {
                int bookInfoBookStatus = 0;
                // A null bookInfo leaves the author, name and description null and the status at
                // 0, which hides the marker.
                if (bookInfo != null) {
                    bookInfoAuthorName = bookInfo.getAuthorName();
                    bookInfoBookStatus = bookInfo.getBookStatus();
                    bookInfoName = bookInfo.getName();
                    bookInfoBookDesc = bookInfo.getBookDesc();
                }

                    // Status 1 yields 0 (View.VISIBLE), and any other value, 0 included, yields 8
                    // (View.GONE).
                    boolean bookStatusBookInfoBookStatus1 = (bookInfoBookStatus) == (1);
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= bookStatusBookInfoBookStatus1 ? 256L : 128L;
                }

                    // marker is only shown when bookStatus == 1
                    bookStatusIsBook = bookStatusBookInfoBookStatus1 ? 0 : 8;
            }
        // When only bit 1 is dirty, these writes are skipped and the current drawable and color
        // are kept.
        if((dirtyFlags & 0x5L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.messages, messagesDrawable);
                this.department.setTextColor(departmentTextColor);
        }
        // descText gets the description, slightest the author and spasmodic the name, and null
        // values clear them.
        if ((dirtyFlags & 0x6L) != 0) {
                this.infinite.setVisibility(bookStatusIsBook);
                TextViewBindingAdapter.setText(this.descText, bookInfoBookDesc);
                TextViewBindingAdapter.setText(this.slightest, bookInfoAuthorName);
                TextViewBindingAdapter.setText(this.spasmodic, bookInfoName);
        }
    }
    // dirty flag: bit 0 nightMode, bit 1 bookInfo, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
