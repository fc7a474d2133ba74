/*
 * Wires a single click listener to the bookshop, bookfollow and bookhack layouts of the home
 * screen. The constructor maps the view tree, clears binding tags and calls invalidateAll.
 * setClick sets a dirty bit and requests a rebind; executeBindings then reads and clears the bits
 * under the lock and sets the stored listener on all three layouts. The night flag is only stored
 * and drives no view.
 */
package com.pelsazo.everread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only fragment_content is located by id, in slot 4; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(com.pelsazo.everread.R.id.fragment_content, 4);
    }
    // views
    private final LinearLayout rootLayout;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: bookhack takes slot 1, bookshop slot 2 and bookfollow
        // slot 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[4]
            );
        this.bookshop.setTag(null);
        this.bookfollow.setTag(null);
        this.bookhack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces the first pass, so the three listeners are set even when setClick
                // was never called; in that case they are set to null.
                mDirtyFlags = 0x4L;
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
        // Id 6 routes to setNightTheme and id 4 to setClick; any other id returns false.
        if (6 == variableId) {
            setNightTheme((Boolean) variable);
        }
        else if (4 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNightTheme(Boolean selected) {
        // Sets no dirty bit and requests no rebind, and executeBindings does not read mSelected,
        // so this call alone changes no view.
        this.mSelected = selected;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;

        // Mask 0x6 is the click bit plus the invalidateAll bit. Example: after setClick(l) the
        // flags are 0x2, and 0x2 & 0x6 = 2, so l is set on all three layouts; passing null clears
        // the listener from all three.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bookshop.setOnClickListener(click);
            this.bookfollow.setOnClickListener(click);
            this.bookhack.setOnClickListener(click);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
