/*
 * Concrete binding for dialog_read_charge2 that maps its twenty-three views and has nothing to
 * bind afterwards. The constructor has mapBindings fill a 23-slot array, using the id table for
 * slots 1 to 22 and the tag for slot 0, the root. It then hands the slots to the superclass in its
 * parameter order. invalidateAll sets the dirty flags and executeBindings clears them, but no view
 * changes between the two.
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

@SuppressWarnings("ALL")
public class DialogReadCharge2BindingImpl extends DialogReadCharge2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 22; adding a view needs a new slot here, a larger
        // count in the public constructor and a matching argument in the super call.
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
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogReadCharge2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the 22 table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogReadCharge2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered. For example, bookinfo, the
        // first view argument, takes bindings[9], filled from R.id.item_1_bonus, and achievement,
        // the last, takes bindings[21], filled from R.id.v_line.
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
            , (LinearLayout) bindings[5]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[21]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Slot 0 was found by its tag; after the tag is cleared, setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // During construction this replaces the field's initial -1L; hasPendingBindings
                // stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
