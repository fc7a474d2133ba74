/*
 * Applies a nullable night-mode Boolean to the bookshelf screen. The root background and caption
 * color change with it, while the count and empty-state texts get a fixed color. setNightTheme, or
 * setVariable with id 6, stores the value, sets dirty bit 0 and requests a rebind. executeBindings
 * copies and clears mDirtyFlags under the lock, then recolors four views whenever bit 0 or 1 was
 * set. The constructor maps the inflated tree into a 13-slot array, passes twelve entries to the
 * base class and calls invalidateAll so the first pass colors everything.
 */
package com.pelsazo.everread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsazo.everread.R;

public class FragmentBookshelfBindingImpl extends FragmentBookshelfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 5 to 12. Slots 0 to 4 have no entry here but are still read by the
        // private constructor.
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.btnGoToStore, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rvBookshelf, 9);
        sViewsWithIds.put(R.id.captionText, 10);
        sViewsWithIds.put(R.id.subtitleText, 11);
        sViewsWithIds.put(R.id.emptyText, 12);
    }
    @NonNull
    private final android.widget.LinearLayout container;
    // Bit 0: darkMode changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentBookshelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one more than the highest slot index, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBookshelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags are cleared on the four views that executeBindings recolors and on the container,
        // after each reference is captured.
        this.rootLayout.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.captionText.setTag(null);
        this.countText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Schedules the first pass. hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with bit 1 alone is enough: that bit forces every color to be
                // recomputed from the current mDarkMode.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or invalidateAll, counts as pending until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled. Other ids return false, and a non-Boolean value fails the cast.
        if (6 == variableId) {
            setNightTheme((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNightTheme(@Nullable java.lang.Boolean darkMode) {
        this.mDarkMode = darkMode;
        synchronized(this) {
            // The bit is marked even for an unchanged value, so each call leads to another pass.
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
        // The snapshot-and-clear happens under the same lock the setters use. A change arriving
        // mid-pass therefore leaves its own bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean darkMode = mDarkMode;
        boolean darkModeValue = false;
        int rootLayoutColor = 0;
        int captionTextColor = 0;
        int emptyTextColor = 0;
        int countTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null darkMode, darkModeValue stays false and the light colors are used.
                if (darkMode != null) {
                    darkModeValue = androidx.databinding.ViewDataBinding.safeUnbox(darkMode);
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (darkModeValue) {
                        dirtyFlags |= 0x2a8L;
                }
                else {
                        dirtyFlags |= 0x154L;
                }
            }

                // Example: true gives captionText color_8C8C8C and rootLayout color_121212. False
                // or null gives captionText color_121212 and rootLayout white, so one resource
                // serves both cases.
                captionTextColor = ((darkModeValue) ? (getColorFromResource(captionText, R.color.color_8C8C8C)) : (getColorFromResource(captionText, R.color.color_121212)));
                // These two colors ignore darkModeValue, but they are still re-applied on every
                // pass where bit 0 or 1 is set.
                emptyTextColor = getColorFromResource(emptyText, R.color.color_999999);
                countTextColor = getColorFromResource(countText, R.color.color_999999);
                rootLayoutColor = ((darkModeValue) ? (getColorFromResource(rootLayout, R.color.color_121212)) : (getColorFromResource(rootLayout, R.color.white)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Replaces rootLayout's background with a drawable made from the resolved color int,
            // overriding the layout's own background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutColor));
            this.captionText.setTextColor(captionTextColor);
            this.countText.setTextColor(countTextColor);
            this.emptyText.setTextColor(emptyTextColor);
        }
    }
}
