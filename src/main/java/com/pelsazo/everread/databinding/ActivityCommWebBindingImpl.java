/*
 * Binds the common web screen's views and recolours them for a night or a day theme. The
 * constructor maps the inflated view tree into a slot array, hands four views to the parent class,
 * clears their binding tags and calls invalidateAll to schedule the first pass. setNightTheme,
 * reached directly or through setVariable, stores the flag and sets a dirty bit. executeBindings
 * later takes and clears the bits under the object lock and, when bit 0x1 or 0x2 is set, gives the
 * root layout a background colour and the back view an arrow drawable.
 */
package com.pelsazo.everread.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelsazo.everread.R;

public class ActivityCommWebBindingImpl extends ActivityCommWebBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of tv_title, progress_bar and webView to slots 2 to 4; slots 0 (root) and 1
     * (back) are filled from the views' binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    // views
    private final LinearLayout rootLayout;

    public ActivityCommWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the slot array, so every index cast in the private constructor must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ProgressBar) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (WebView) bindings[4]
            );
        // Clears the binding tag that was used to locate back, once the view has been mapped to
        // its slot.
        this.back.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 makes the first executeBindings apply colours even if setNightTheme is
        // never called; the flag is then null, which safeUnbox turns into false, giving the day
        // look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock is used by setNightTheme and executeBindings, so a bit set on one thread
        // is not lost while another reads and clears the flags.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled; any other id changes nothing and returns false, telling the caller
        // that the variable does not belong to this layout.
        if (6 == variableId) {
            setNightTheme((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNightTheme(Boolean selected) {
        this.mFlag = selected;
        synchronized(this) {
            // Bit 0x1 marks the flag as changed; the rebind request that follows lets
            // executeBindings apply it.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives after this point sets a fresh
            // bit and causes another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        Boolean selected = mFlag;
        int colorValue = 0;
        Drawable imageViewDrawable = null;

        // Mask 0x3 covers the flag bit and the invalidateAll bit. Example: after
        // setNightTheme(true) the flags are 0x1, and 0x1 & 0x3 = 1, so colour_222222 and the night
        // arrow are picked; false or null picks white and the day arrow.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean selectedValue = safeUnbox(selected);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= selectedValue ? 0x28L : 0x14L;
            }
            // background colour and arrow icon follow the selected state
            colorValue = getColorFromResource(rootLayout, selectedValue ? R.color.color_222222 : R.color.white);
            imageViewDrawable = AppCompatResources.getDrawable(back.getContext(), selectedValue ? R.drawable.icon_navigation_start_night : R.drawable.icon_navigation_start);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.back, imageViewDrawable);
            // The colour int is wrapped in a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(colorValue));
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
