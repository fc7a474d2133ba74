package com.pelsazo.everread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the reader menu layout. It has no variables or expressions, so binding only
 * clears the dirty flag.
 */
public class ViewReadMenuNewBindingImpl extends ViewReadMenuNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps each view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so slots run from 1 to 50. The size passed to mapBindings, 51, must stay one
        // greater than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231825, 1);
        sViewsWithIds.put(2131231232, 2);
        sViewsWithIds.put(2131231622, 3);
        sViewsWithIds.put(2131231626, 4);
        sViewsWithIds.put(2131231624, 5);
        sViewsWithIds.put(2131231824, 6);
        sViewsWithIds.put(2131231195, 7);
        sViewsWithIds.put(2131231246, 8);
        sViewsWithIds.put(2131231507, 9);
        sViewsWithIds.put(2131231747, 10);
        sViewsWithIds.put(2131231718, 11);
        sViewsWithIds.put(2131231719, 12);
        sViewsWithIds.put(2131231717, 13);
        sViewsWithIds.put(2131231245, 14);
        sViewsWithIds.put(2131231506, 15);
        sViewsWithIds.put(2131231746, 16);
        sViewsWithIds.put(2131231244, 17);
        sViewsWithIds.put(2131231505, 18);
        sViewsWithIds.put(2131231745, 19);
        sViewsWithIds.put(2131231167, 20);
        sViewsWithIds.put(2131231177, 21);
        sViewsWithIds.put(2131231657, 22);
        sViewsWithIds.put(2131231803, 23);
        sViewsWithIds.put(2131231178, 24);
        sViewsWithIds.put(2131231658, 25);
        sViewsWithIds.put(2131231804, 26);
        sViewsWithIds.put(2131231179, 27);
        sViewsWithIds.put(2131231659, 28);
        sViewsWithIds.put(2131231805, 29);
        sViewsWithIds.put(2131231650, 30);
        sViewsWithIds.put(2131231652, 31);
        sViewsWithIds.put(2131231651, 32);
        sViewsWithIds.put(2131231224, 33);
        sViewsWithIds.put(2131231509, 34);
        sViewsWithIds.put(2131231182, 35);
        sViewsWithIds.put(2131231504, 36);
        sViewsWithIds.put(2131231126, 37);
        sViewsWithIds.put(2131231218, 38);
        sViewsWithIds.put(2131231795, 39);
        sViewsWithIds.put(2131231801, 40);
        sViewsWithIds.put(2131231739, 41);
        sViewsWithIds.put(2131231797, 42);
        sViewsWithIds.put(2131231181, 43);
        sViewsWithIds.put(2131231796, 44);
        sViewsWithIds.put(2131231252, 45);
        sViewsWithIds.put(2131231092, 46);
        sViewsWithIds.put(2131231253, 47);
        sViewsWithIds.put(2131231094, 48);
        sViewsWithIds.put(2131231250, 49);
        sViewsWithIds.put(2131231090, 50);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set before the constructor runs. invalidateAll then narrows this to the single
     * bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    public ViewReadMenuNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 51-slot array in the order given by
        // sViewsWithIds. Slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ViewReadMenuNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must equal the slot given to that view's id in sViewsWithIds. A mismatch can
        // throw ClassCastException or bind the wrong view of the same type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.SeekBar) bindings[36]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[30]
            , (com.coorchice.library.SuperTextView) bindings[32]
            , (com.coorchice.library.SuperTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[44]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[40]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view. Data binding uses the root tag as a marker, so
        // setRootTag below can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are read and written under this object's lock. A rebind on the UI thread can
        // then race with invalidation from another thread without losing state.
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to track, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
