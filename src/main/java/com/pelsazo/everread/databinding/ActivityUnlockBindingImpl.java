/*
 * Binds the unlock screen's views and recolors its title text, back icon and root background for a
 * day or night state. The constructor maps six view slots from the layout, then invalidateAll
 * schedules a first pass. setIsNight stores the flag, sets a dirty bit and requests another pass.
 * executeBindings takes the dirty bits under the lock; when either the variable bit or the
 * invalidate bit is set, it applies all three visuals together. The swipe-refresh layout, list and
 * title container are passed to the parent but never written in this class.
 */
package com.pelsazo.everread.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.pelsazo.everread.R;

public class ActivityUnlockBindingImpl extends ActivityUnlockBinding  {

    /**
     * No included layouts are used, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives slots to views that have an ID but no binding expression. Slots 1 and 2, the back
        // icon and title text, carry binding tags in the layout instead, which is why the
        // constructor clears their tags; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 to 5: the root plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must follow the parent constructor's parameter order: back icon 1, title container
        // 3, list 5, refresh layout 4, title text 2. The 0 means no observable fields are tracked,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags on views that carried them keeps them from being read as binding
        // markers again; setRootTag then links the root view to this binding.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit, so the first pass applies day visuals even if setIsNight
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. Bit 0x2 alone still passes
                // the 0x3 test in executeBindings, so a full pass follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first pass, the field's initial all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 6 routes to the night flag; a non-Boolean value fails the cast with
        // ClassCastException. Any other ID is reported as not handled.
        if (6 == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(@Nullable java.lang.Boolean nightMode) {
        this.mDarkMode = nightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 6, then requestRebind schedules a pass instead of running
        // executeBindings at once.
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
        // Flags are read and cleared under the lock. A setIsNight call made during this pass
        // sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variable once, so all three views use the same value in this pass.
        java.lang.Boolean nightMode = mDarkMode;
        int textColor = 0;
        Drawable imageDrawable = null;
        int backgroundColor = 0;

        // 0x3 covers the variable bit 0x1 and the invalidate bit 0x2; with neither set, the pass
        // writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset night value gives day visuals.
            boolean nightModeValue = ViewDataBinding.safeUnbox(nightMode);
            if((dirtyFlags & 0x3L) != 0) {
                if(nightModeValue) {
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }
            // Example: true gives text color_E6E6E6, icon icon_navigation_start_night and
            // background color_121212; false gives color_333333, icon_navigation_start and white.
            textColor = ViewDataBinding.getColorFromResource(titleText, nightModeValue ? R.color.color_E6E6E6 : R.color.color_333333);
            imageDrawable = AppCompatResources.getDrawable(ivBack.getContext(), nightModeValue ? R.drawable.icon_navigation_start_night : R.drawable.icon_navigation_start);
            backgroundColor = ViewDataBinding.getColorFromResource(rootLayout, nightModeValue ? R.color.color_121212 : R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBack, imageDrawable);
            // The color int is wrapped as a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
            this.titleText.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
