/*
 * Concrete binding for item_shop_more: it maps the layout's tagged views into a binding array,
 * passes the eight child views to ItemShopMoreBinding and keeps the root as rootLayout. Dirty-flag
 * bookkeeping under the instance lock drives the rebind cycle. invalidateAll marks work pending
 * and asks for a rebind, executeBindings clears the flags, and hasPendingBindings reports whether
 * any flag is still set. setFlag stores the flag, but executeBindings updates no view from it.
 */
package com.pelsazo.everread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import com.pelsazo.everread.R;
import per.wsj.library.AndRatingBar;

public class ItemShopMoreBindingImpl extends ItemShopMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child id to its slot in the bindings array. Slot 0 is the root, so mapBindings
        // is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_author, 3);
        sViewsWithIds.put(R.id.bar_star, 4);
        sViewsWithIds.put(R.id.tv_star_num, 5);
        sViewsWithIds.put(R.id.iv_tag, 6);
        sViewsWithIds.put(R.id.tv_reader_num, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemShopMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShopMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from sViewsWithIds: e.g. bar_star is slot 4, so bindings[4] becomes
        // ratingBar. Passing 0 declares no observable fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (AndRatingBar) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (SuperTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts as pending, so this stays true from construction until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false so the caller knows it was
        // not set here.
        if (6 == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
