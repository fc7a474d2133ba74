/*
 * Themes the bill history screen for day or night. The constructor resolves fifteen view slots,
 * passes fourteen to the base type and keeps the root, then schedules a full first bind.
 * applyTheme, reached directly or through setVariable, stores the flag and raises bit 0.
 * executeBindings then clears the flags under the lock and restyles the back icon, root
 * background, month button and title.
 */
package com.pelsazo.everread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelsazo.everread.R;

public class ActivityBillHistoryBindingImpl extends ActivityBillHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 14 are views found by id. Slots 0 to 3 are the root and the three tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.layout_gold, 5);
        sViewsWithIds.put(R.id.tv_gold_tip, 6);
        sViewsWithIds.put(R.id.tv_gold_num, 7);
        sViewsWithIds.put(R.id.tv_top_up, 8);
        sViewsWithIds.put(R.id.layout_select, 9);
        sViewsWithIds.put(R.id.tv_income, 10);
        sViewsWithIds.put(R.id.tv_income_selected, 11);
        sViewsWithIds.put(R.id.tv_expenses, 12);
        sViewsWithIds.put(R.id.tv_expenses_selected, 13);
        sViewsWithIds.put(com.pelsazo.everread.R.id.recover, 14);
    }
    // bit 0: night changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBillHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, three tagged views and eleven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBillHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout, not the parameter order. For example, headerLayout comes from
        // slot 5 (layout_gold) and titleRow from slot 4 (layout_title).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the binding tags once mapBindings has used them to find these views.
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Ensures a first bind even if applyTheme is never called; a null night then gives the day
        // palette.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still passes the 0x3 test in
                // executeBindings, so every themed view is rebound.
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
        // 6 is the binding id of the night variable
        if (6 == variableId) {
            applyTheme((java.lang.Boolean) variable);
        }
        else {
            // Ids other than 6 are not variables of this layout, so false reports that nothing was
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void applyTheme(@Nullable java.lang.Boolean Night) {
        // Stored before bit 0 is raised, so the scheduled rebind sees the new value.
        this.night = Night;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never cause
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a flag raised by a concurrent
            // applyTheme for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean night = this.night;
        int titleTextColor;
        int themedButtonTextColor;
        int rootColor;
        android.graphics.drawable.Drawable themedIconDrawable;
        android.graphics.drawable.Drawable themedButtonBackground;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null night unboxes to false and selects the day resources.
            boolean nightValue = androidx.databinding.ViewDataBinding.safeUnbox(night);

            if((dirtyFlags & 0x3L) != 0) {
                if(nightValue) {
                        dirtyFlags |= 0xaa8L;
                }
                else {
                        dirtyFlags |= 0x554L;
                }
            }

            titleTextColor = ((nightValue) ? (getColorFromResource(titleText, R.color.color_E6E6E6)) : (getColorFromResource(titleText, R.color.color_333333)));
            // Example: night true colors monthText white over shape_282828_6, and false colors it
            // color_333333 over shape_white_6.
            themedButtonTextColor = ((nightValue) ? (getColorFromResource(monthText, R.color.white)) : (getColorFromResource(monthText, R.color.color_333333)));
            rootColor = ((nightValue) ? (getColorFromResource(rootLayout, R.color.color_121212)) : (getColorFromResource(rootLayout, R.color.white)));
            themedIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(backButton.getContext(), ((nightValue) ? (R.drawable.icon_navigation_start_night) : (R.drawable.icon_navigation_start)));
            themedButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(monthText.getContext(), ((nightValue) ? (R.drawable.shape_282828_6) : (R.drawable.shape_white_6)));
        }
        else {
            // These values are unused: the guard below fails in exactly the case where this branch
            // runs.
            themedIconDrawable = null;
            titleTextColor = 0;
            themedButtonTextColor = 0;
            rootColor = 0;
            themedButtonBackground = null;
        }
        // Trace: applyTheme(false) leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so five views
        // are updated. labelText, totalCoinText, both tabs, both indicators and chargeButton keep
        // their layout styling.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backButton, themedIconDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.monthText, themedButtonBackground);
            this.monthText.setTextColor(themedButtonTextColor);
            this.titleText.setTextColor(titleTextColor);
        }
    }
}
