package com.pelsazo.everread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated binding for view_read_finish; the layout declares no variables or observable fields,
 * so binding only clears the dirty flags.
 */
public class ViewReadFinishBindingImpl extends ViewReadFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ID -> index in the mapped bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID maps to a slot in the array that mapBindings fills; slot 0 is the root, so
        // indices start at 1 and the highest index must stay below the 24 slots requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231825, 1);
        sViewsWithIds.put(2131231470, 2);
        sViewsWithIds.put(2131231163, 3);
        sViewsWithIds.put(2131231117, 4);
        sViewsWithIds.put(2131231140, 5);
        sViewsWithIds.put(2131231758, 6);
        sViewsWithIds.put(2131231174, 7);
        sViewsWithIds.put(2131230837, 8);
        sViewsWithIds.put(2131231695, 9);
        sViewsWithIds.put(2131231164, 10);
        sViewsWithIds.put(2131231118, 11);
        sViewsWithIds.put(2131231141, 12);
        sViewsWithIds.put(2131231759, 13);
        sViewsWithIds.put(2131231175, 14);
        sViewsWithIds.put(2131230838, 15);
        sViewsWithIds.put(2131231696, 16);
        sViewsWithIds.put(2131231165, 17);
        sViewsWithIds.put(2131231119, 18);
        sViewsWithIds.put(2131231142, 19);
        sViewsWithIds.put(2131231760, 20);
        sViewsWithIds.put(2131231176, 21);
        sViewsWithIds.put(2131230839, 22);
        sViewsWithIds.put(2131231697, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewReadFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 must equal the largest index in sViewsWithIds plus one, or mapBindings has no
        // slot for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewReadFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (per.wsj.library.AndRatingBar) bindings[8]
            , (per.wsj.library.AndRatingBar) bindings[15]
            , (per.wsj.library.AndRatingBar) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[21]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag removes the layout tag left by inflation before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the lowest bit is enough to count as pending; executeBindings has
                // no per-flag work.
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
        boolean variableSet = true;
            // Every variable ID is accepted and true returned although nothing is stored, so
            // callers cannot use the result to detect unknown variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the same lock that invalidateAll and hasPendingBindings use, so
        // those calls see one consistent value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // starts with every flag set, so bindings are pending until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
