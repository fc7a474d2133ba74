/*
 * Binds the shop screen. Most views are found by id and handed to the parent, and the one view
 * with an expression gets its background from nightMode. applyNightTheme stores the value, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2, which the constructor uses to force
 * the first pass. executeBindings then takes and clears the bits and, if either is set, picks a
 * drawable and applies it.
 */
package com.pelsazo.everread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelsazo.everread.R;

public class FragmentShopBindingImpl extends FragmentShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 11 come from ids. Slot 1, the text view whose background is bound, has no
        // entry here and is found through its tag. Example: R.id.iv_find is slot 4, which the
        // constructor passes third, so it becomes searchIcon.
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.tv_top, 3);
        sViewsWithIds.put(R.id.iv_find, 4);
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.iv_check, 6);
        sViewsWithIds.put(R.id.layout_null, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.sv_content, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.rv_content, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 to 11, with the root ConstraintLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is kept here because executeBindings sets its background. Clearing its tag
        // after lookup leaves the tag free again.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The 0x3 mask in executeBindings includes it, so
                // this alone redraws the background.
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
        // Id 6 is the only variable. Other ids return false and are ignored.
        if (6 == variableId) {
            applyNightTheme((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void applyNightTheme(java.lang.Boolean nightMode) {
        // Stored before the flag is set, so the pass started by requestRebind reads this value.
        this.mNightMode = nightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset under the lock, so a concurrent applyNightTheme sets new
        // bits for another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean nightMode = mNightMode;
        android.graphics.drawable.Drawable nightModeBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean nightModeValue = androidx.databinding.ViewDataBinding.safeUnbox(nightMode);
            if ((dirtyFlags & 0x3L) != 0) {
                // marks which branch of nightMode was taken
                dirtyFlags |= nightModeValue ? 0x8L : 0x4L;
            }
            // true selects R.drawable.shape_282828_16. false or null selects R.drawable.shape_333333_tran5_r16. The drawable is resolved
            // against mboundView1's context.
            nightModeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), nightModeValue ? R.drawable.shape_282828_16 : R.drawable.shape_333333_tran5_r16);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This is skipped entirely when neither bit is set, so an unrelated rebind leaves the
            // background untouched.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, nightModeBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nightMode
        flag 1 (0x2L): null
    flag mapping end*/
}
