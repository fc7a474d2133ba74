/*
 * Recolours the lab screen's text, radio buttons and arrow icon for a selected or unselected
 * state. The constructor maps the view tree into six slots, clears binding tags and calls
 * invalidateAll. setSelected, reached directly or through setVariable with id 6, stores the flag,
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and applies a colour to the three text views and a drawable to the image together.
 */
package com.pelsazo.everread.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import com.pelsazo.everread.R;

public class ActivityLabBindingImpl extends ActivityLabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only radioGroup is located by id, in slot 5; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.radioGroup, 5);
    }
    // views
    private final LinearLayout rootLayout;

    public ActivityLabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root layout in slot 0 and the five views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[5]
            , (RadioButton) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbDebug.setTag(null);
        this.rbRelease.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass; with the flag still null, safeUnbox gives false
                // and the day colours are applied.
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
        // Only id 6 is handled; other ids return false.
        if (6 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not declared in the base class, so code holding only an ActivityLabBinding reaches it
     * through setVariable(6, value).
     */
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            // Bit 0x1 marks the flag as changed.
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
            // Clearing inside the lock lets a change made after this point set a new bit and cause
            // another pass.
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        int radioButton1TextColor = 0;
        int textViewTextColor = 0;
        Drawable imageViewDrawable = null;
        int radioButton2TextColor = 0;

        // Mask 0x3 covers the flag bit and the invalidateAll bit. Example: setSelected(true)
        // leaves 0x1, so rbDebug, rbRelease and textView get color_E6E6E6 and the image gets the
        // night arrow; false or null gives color_333333 and the day arrow.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean selectedValue = safeUnbox(selected);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= selectedValue ? 0x2A8L : 0x154L;
            }
            // text colours and arrow icon follow the selected state
            radioButton1TextColor = selectedValue ? getColorFromResource(rbDebug, R.color.color_E6E6E6) : getColorFromResource(rbDebug, R.color.color_333333);
            textViewTextColor = selectedValue ? getColorFromResource(textView, R.color.color_E6E6E6) : getColorFromResource(textView, R.color.color_333333);
            imageViewDrawable = AppCompatResources.getDrawable(imageView.getContext(), selectedValue ? R.drawable.icon_navigation_start_night : R.drawable.icon_navigation_start);
            radioButton2TextColor = selectedValue ? getColorFromResource(rbRelease, R.color.color_E6E6E6) : getColorFromResource(rbRelease, R.color.color_333333);
        }
        // All four views are set in one block, so after a pass they share one theme.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewDrawable);
            this.rbDebug.setTextColor(radioButton1TextColor);
            this.rbRelease.setTextColor(radioButton2TextColor);
            this.textView.setTextColor(textViewTextColor);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
