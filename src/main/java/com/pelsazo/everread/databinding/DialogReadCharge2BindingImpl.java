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

/**
 * Impl for a layout with no variables; it only locates views and never changes them in
 * executeBindings.
 */
@SuppressWarnings("ALL")
public class DialogReadCharge2BindingImpl extends DialogReadCharge2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 22; slot 0 is the root, giving 23 slots in total.
        sViewsWithIds.put(2131231190, 1);
        sViewsWithIds.put(2131231151, 2);
        sViewsWithIds.put(2131231773, 3);
        sViewsWithIds.put(2131231154, 4);
        sViewsWithIds.put(2131231231, 5);
        sViewsWithIds.put(2131231203, 6);
        sViewsWithIds.put(2131231067, 7);
        sViewsWithIds.put(2131231065, 8);
        sViewsWithIds.put(2131231064, 9);
        sViewsWithIds.put(2131231066, 10);
        sViewsWithIds.put(2131231204, 11);
        sViewsWithIds.put(2131231069, 12);
        sViewsWithIds.put(2131231068, 13);
        sViewsWithIds.put(2131231070, 14);
        sViewsWithIds.put(2131231191, 15);
        sViewsWithIds.put(2131231705, 16);
        sViewsWithIds.put(2131231192, 17);
        sViewsWithIds.put(2131231706, 18);
        sViewsWithIds.put(2131231171, 19);
        sViewsWithIds.put(2131231088, 20);
        sViewsWithIds.put(2131231795, 21);
        sViewsWithIds.put(2131231679, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogReadCharge2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 23 must exceed the highest index, 22, used in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogReadCharge2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parameter order of the superclass constructor; a swapped
        // index gives a wrong view or a ClassCastException.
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
        // Only the root carried a binding tag, so it is the only tag cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables a single bit is enough to mark the binding as dirty.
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
        // Reports every variable id as accepted even though nothing is stored, so callers cannot
        // detect a mismatch.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flags only stops hasPendingBindings from reporting
            // true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
