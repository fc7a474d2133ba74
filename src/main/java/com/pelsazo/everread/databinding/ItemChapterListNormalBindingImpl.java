/*
 * Fills a chapter row from a BookChapter. setChapter stores the chapter, sets bit 0 in mDirtyFlags
 * and requests a rebind; executeBindings then writes indexStr into indexText and indexName into
 * nameText. mDirtyFlags is changed only under the instance lock, and each pass copies and clears
 * it before reading the chapter. The lock image comes from an id lookup and receives no data.
 * setFlag only records its value and marks nothing dirty.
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

public class ItemChapterListNormalBindingImpl extends ItemChapterListNormalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_lock is found by id and goes into slot 3 of the mapped array.
        sViewsWithIds.put(R.id.iv_lock, 3);
    }
    private final LinearLayout rootLayout;

    public ItemChapterListNormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: the root at 0, the index and name text views at 1 and 2, and the
        // lock image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChapterListNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The full-rebind bit here is 0x4. The first pass therefore sets both texts even when no
        // chapter is present, and writes null to them in that case.
        invalidateAll();
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so changing the flag
     * alone does not refresh the row.
     */
    public void setFlag(Boolean flag){
        this.flag = flag;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 2 goes to setChapter and id 6 goes to setFlag; any other id returns false. A value of
        // the wrong type fails the cast.
        if (2 == variableId) {
            setChapter((BookChapter) variable);
        }
        else if (6 == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(BookChapter chapter) {
        this.chapter = chapter;
        synchronized(this) {
            // The bit is ORed in, so a pending full-rebind bit 0x4 is not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 2 are notified before the rebind is scheduled.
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
            // The flags are copied and cleared under the lock, so a setChapter that arrives during
            // this pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String chapterIndexName = null;
        String chapterIndexStr = null;
        BookChapter chapter = this.chapter;

        // 0x5 combines the chapter bit 0x1 and the full-rebind bit 0x4. For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 is 0x4, so the texts are refreshed; a
        // null chapter writes null to both.
        if ((dirtyFlags & 0x5L) != 0) {
                if (chapter != null) {
                    // read chapter.indexName
                    chapterIndexName = chapter.getIndexName();
                    // read chapter.indexStr
                    chapterIndexStr = chapter.getIndexStr();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.indexText, chapterIndexStr);
            TextViewBindingAdapter.setText(this.nameText, chapterIndexName);
        }
    }
    // bit 0 (0x1L): chapter changed, bit 2 (0x4L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
