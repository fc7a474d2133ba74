/*
 * Wires the activity_check_in views into the parent binding and holds a night-theme flag without
 * binding any expressions. mapBindings fills twelve slots from the root and the eleven ids in
 * sViewsWithIds, and the private constructor casts each slot to the parent's field types. Pending
 * work is a long of dirty bits guarded by this object's lock: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it and executeBindings zeroes it. setVariable forwards one
 * variable id to setNightTheme.
 */
package com.pelsazo.everread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public class ActivityCheckInBindingImpl extends ActivityCheckInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 11 with no gaps or repeats; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.iv_finish, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.layout_check, 6);
        sViewsWithIds.put(R.id.tv_check_num, 7);
        sViewsWithIds.put(R.id.tv_check_tip, 8);
        sViewsWithIds.put(R.id.rv_check_check_content, 9);
        sViewsWithIds.put(R.id.tv_check_check, 10);
        sViewsWithIds.put(R.id.rv_ad_list, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: linearLayout takes 6, scrollView 5, rvAd 11,
        // rvCheckIn 9 and tvCheckIn 10. Keep this list and sViewsWithIds in step.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's lookup tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting flags are replaced by 0x2
        // here.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 reaches setNightTheme; a non-Boolean value throws ClassCastException, and null
        // is stored as is.
        if (6 == variableId) {
            setNightTheme((java.lang.Boolean) variable);
        }
        else {
            // Other ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNightTheme(@Nullable java.lang.Boolean flag) {
        // Only records the flag: mDirtyFlags stays as it is and no rebind is requested.
        this.mFlag = flag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit; no view is written, so a rebind only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
