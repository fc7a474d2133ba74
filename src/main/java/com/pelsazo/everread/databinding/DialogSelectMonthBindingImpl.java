/*
 * Keeps the month-picker dialog's container background and two label colors in step with a
 * nullable night-mode Boolean. setIsNight, called directly or through setVariable with id 6,
 * stores the value in the inherited mDarkMode field, sets dirty bit 0 and requests a rebind.
 * executeBindings later copies and clears mDirtyFlags under the object lock, and when bit 0 or 1
 * was set it resolves three color resources and applies them. The constructor maps the inflated
 * tree into an 8-slot array, passes the wheel views and other entries to the superclass, and calls
 * invalidateAll so the first pass applies colors.
 */
package com.pelsazo.everread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsazo.everread.R;

public class DialogSelectMonthBindingImpl extends DialogSelectMonthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array filled by mapBindings. Slots 0 to 2
        // have no entry here; the private constructor reads them as the container and the two
        // recolored labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_text, 3);
        sViewsWithIds.put(R.id.right_text, 4);
        sViewsWithIds.put(R.id.right_wheel_view, 5);
        sViewsWithIds.put(R.id.left_wheel_view, 6);
        sViewsWithIds.put(R.id.button_text, 7);
    }
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView leftText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView rightText;
    // Bit 0: darkMode changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public DialogSelectMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, one more than the highest slot index, 7, used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSelectMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.github.gzuliyujiang.wheelview.widget.NumberWheelView) bindings[6]
            , (com.github.gzuliyujiang.wheelview.widget.NumberWheelView) bindings[5]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // The tag on each of the three captured views is cleared once the reference is stored.
        this.container.setTag(null);
        this.leftText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.leftText.setTag(null);
        this.rightText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.rightText.setTag(null);
        setRootTag(root);
        // Queues the first binding pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bit 0 is dropped. Nothing is lost,
                // because bit 1 on its own makes executeBindings recompute every color from the
                // current mDarkMode.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing. A value that is not a Boolean fails the cast with ClassCastException.
        if (6 == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(@Nullable java.lang.Boolean darkMode) {
        this.mDarkMode = darkMode;
        synchronized(this) {
            // The bit is set even when the value is unchanged, so every call schedules another
            // pass.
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
        // Reads and clears the dirty bits under the lock, so a setIsNight call during binding
        // sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean darkMode = mDarkMode;
        boolean darkModeValue = false;
        int rightTextColor = 0;
        int containerColor = 0;
        int leftTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null darkMode leaves darkModeValue false, so null produces the same colors as
                // false.
                if (darkMode != null) {
                    darkModeValue = androidx.databinding.ViewDataBinding.safeUnbox(darkMode);
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (darkModeValue) {
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }

                // Example: setIsNight(true) gives both labels color_E6E6E6 and the container
                // color_1E1E1E. False or null gives both labels color_8C8C8C and the container
                // white.
                rightTextColor = ((darkModeValue) ? (getColorFromResource(rightText, R.color.color_E6E6E6)) : (getColorFromResource(rightText, R.color.color_8C8C8C)));
                containerColor = ((darkModeValue) ? (getColorFromResource(container, R.color.color_1E1E1E)) : (getColorFromResource(container, R.color.white)));
                leftTextColor = ((darkModeValue) ? (getColorFromResource(leftText, R.color.color_E6E6E6)) : (getColorFromResource(leftText, R.color.color_8C8C8C)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Replaces the container's background with a drawable built from the resolved color
            // int, overriding whatever background the layout declared.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(containerColor));
            this.leftText.setTextColor(leftTextColor);
            this.rightText.setTextColor(rightTextColor);
        }
    }
}
