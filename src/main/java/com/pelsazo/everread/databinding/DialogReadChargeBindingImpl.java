/*
 * Concrete binding for dialog_read_charge that maps all twenty-three views and then never changes
 * them. The public constructor has mapBindings fill a 23-slot array from the id table (slots 1 to
 * 22) and the root's tag (slot 0). The private constructor casts each slot into the superclass
 * constructor. After construction invalidateAll sets one dirty bit, and executeBindings only
 * clears it, since there are no variables or expressions.
 */
package com.pelsazo.everread.databinding;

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
import com.pelsazo.everread.R;

/**
 * Impl for the first charge dialog; the root itself is exposed as the rootLayout field rather than
 * kept privately.
 */
@SuppressWarnings("ALL")
public class DialogReadChargeBindingImpl extends DialogReadChargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This is the same id-to-slot table as in DialogReadCharge2BindingImpl, with one slot per
        // id, and the cast order in the private constructor depends on it; for example, slot 9 is
        // R.id.item_1_bonus, passed first as item1Bonus.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.iv_think, 2);
        sViewsWithIds.put(R.id.tv_tip_1, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.layout_item_1, 6);
        sViewsWithIds.put(R.id.item_1_select, 7);
        sViewsWithIds.put(R.id.item_1_coins, 8);
        sViewsWithIds.put(R.id.item_1_bonus, 9);
        sViewsWithIds.put(R.id.item_1_gold, 10);
        sViewsWithIds.put(R.id.layout_item_2, 11);
        sViewsWithIds.put(R.id.item_2_coins, 12);
        sViewsWithIds.put(R.id.item_2_bonus, 13);
        sViewsWithIds.put(R.id.item_2_gold, 14);
        sViewsWithIds.put(R.id.layout_dis_1, 15);
        sViewsWithIds.put(R.id.tv_discount_1, 16);
        sViewsWithIds.put(R.id.layout_dis_2, 17);
        sViewsWithIds.put(R.id.tv_discount_2, 18);
        sViewsWithIds.put(R.id.layout_auto, 19);
        sViewsWithIds.put(R.id.iv_auto_select, 20);
        sViewsWithIds.put(R.id.v_line, 21);
        sViewsWithIds.put(R.id.tv_chapter_tip, 22);
    }

    public DialogReadChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 covers the 22 listed ids plus slot 0; a view added to the layout needs both
        // a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogReadChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor exactly; index 0 goes into the slot
        // for rootLayout.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[14]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[19]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[21]
            );
        // The root is the tagged view, so clearing the tag on rootLayout removes the binding tag
        // from the root.
        this.rootLayout.setTag(null);
        // Records this binding on the root view before invalidateAll requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // During construction this replaces the field's initial -1L, leaving only bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so no change can arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does; the views keep whatever the inflated layout
            // gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
