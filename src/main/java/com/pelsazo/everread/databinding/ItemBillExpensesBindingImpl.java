/*
 * Binds one bill-expense row so its colours and background follow nightMode. setNightTheme stores
 * the value, sets bit 0x1 and requests a rebind. invalidateAll, called by the constructor, sets
 * the full-refresh bit 0x2. executeBindings takes and clears the bits; if either is set, it
 * computes a row background and two text colours, then applies all three together.
 */
package com.pelsazo.everread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelsazo.everread.R;

public class ItemBillExpensesBindingImpl extends ItemBillExpensesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by id. Slots 1 and 2 (titleText, dateText) are found by tag,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_gold_tip, 3);
        sViewsWithIds.put(R.id.layout_gold, 4);
        sViewsWithIds.put(R.id.tv_gold, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBillExpensesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBillExpensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.tv_gold is slot 5, passed third to the parent, so it becomes tvGold.
        // R.id.iv_gold_tip at slot 3 becomes iconImage.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // dateText and titleText were found by tag, so their tags are cleared here. The views
        // found by id keep theirs.
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-refresh bit, which the 0x3 mask in
                // executeBindings matches.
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
        // Only id 6 is accepted. Any other id returns false.
        if (6 == variableId) {
            setNightTheme((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNightTheme(java.lang.Boolean nightMode) {
        // Written before the bit is set, so the scheduled pass reads this value.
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
        synchronized(this) {
            // The bits are taken and reset under the lock, so a setNightTheme during the pass sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean nightMode = mNightMode;
        int titleColor = 0;
        android.graphics.drawable.Drawable nightModeBackground = null;
        int detailColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null nightMode unboxes to false. It then gets the R.color.color_9E9E9E title colour and the
            // R.drawable.shape_white_6 background.
            boolean nightModeValue = androidx.databinding.ViewDataBinding.safeUnbox(nightMode);
            if ((dirtyFlags & 0x3L) != 0) {
                // marks which branches of nightMode were taken
                dirtyFlags |= nightModeValue ? 0xa8L : 0x54L;
            }
                // Example: TRUE gives title colour R.color.color_E6E6E6 and background
                // R.drawable.shape_282828_6. dateText gets R.color.color_E6E6E6 in either case.
                titleColor = nightModeValue?getColorFromResource(this.titleText, R.color.color_E6E6E6):getColorFromResource(this.titleText, R.color.color_9E9E9E);
                // The drawable is resolved against the root view's context, which is also the view
                // it is set on.
                nightModeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), nightModeValue ? R.drawable.shape_282828_6 : R.drawable.shape_white_6);
                detailColor = getColorFromResource(this.dateText, R.color.color_E6E6E6);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three values are applied in one block, so the background and both colours always
            // change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, nightModeBackground);
            this.dateText.setTextColor(detailColor);
            this.titleText.setTextColor(titleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nightMode
        flag 1 (0x2L): null
    flag mapping end*/
}
