/*
 * Binds a BookChapter to a chapter-list row. setChapter stores the chapter, sets bit 0 in
 * mDirtyFlags and schedules a rebind. executeBindings later copies the chapter's indexName into
 * tvTitle and its indexStr into tvSubtitle. The dirty bits are read and changed only under the
 * instance lock, so a mark set from one thread is not lost while a binding pass on another thread
 * clears the flags. The lock image is found by id and passed to the base class, but it receives no
 * data.
 */
package com.pelsazo.everread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelsazo.everread.R;
import com.pelsazo.everread.model.book.entity.BookChapter;

public class ItemChapterListBindingImpl extends ItemChapterListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are located by resource id rather than by binding tag; iv_lock goes into slot 3
     * of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_lock, 3);
    }
    private final LinearLayout rootLayout;

    public ItemChapterListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 4 slots: slot 0 is the root, slots 1 and
        // 2 are the tagged text views, and slot 3 is the id-mapped lock image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChapterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags are cleared once mapBindings has used them, and setRootTag then associates this
        // binding with root.
        this.rootLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills both text views even before any
        // chapter is set; with a null chapter both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the chapter, and any other id returns false to show the variable was
        // not accepted. A value under id 2 that is not a BookChapter fails the cast.
        if (2 == variableId) {
            setChapter((BookChapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(BookChapter chapter) {
        this.mChapter = chapter;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending full-rebind bit 0x2 survives
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a mark set during this pass
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String chapterIndexName = null;
        String chapterIndexStr = null;
        BookChapter chapter = this.mChapter;

        // Mask 0x3 covers both the chapter bit and the full-rebind bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so both texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (chapter != null) {
                    // read chapter.indexName
                    chapterIndexName = chapter.getIndexName();
                    // read chapter.indexStr
                    chapterIndexStr = chapter.getIndexStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null chapter leaves both strings null, which clears the two text views.
            TextViewBindingAdapter.setText(this.tvSubtitle, chapterIndexStr);
            TextViewBindingAdapter.setText(this.tvTitle, chapterIndexName);
        }
    }
    // bit 0 (0x1L): chapter changed, bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
