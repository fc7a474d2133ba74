/*
 * Applies the mReminder flag to the text colors of three views in the item_unlock layout, using
 * the data-binding dirty-flag cycle. The constructor maps the inflated views into slots, clears
 * their tags and marks everything dirty. setNightTheme, or setVariable with id 6, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * recolors the views. Bit 0x1 means the flag changed and bit 0x2 means a full refresh; either one
 * triggers the same recoloring.
 */
package com.pelsazo.everread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsazo.everread.R;

public class ItemUnlockBindingImpl extends ItemUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the array mapBindings fills. Slot 0 is the root, and slots 1
        // to 3 have no entry here, so mapBindings locates those views through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.book_shop_icon, 4);
        sViewsWithIds.put(R.id.chapters_gxp_text, 5);
        sViewsWithIds.put(R.id.knowledge_text, 6);
        sViewsWithIds.put(R.id.divider_view, 7);
        sViewsWithIds.put(R.id.book_shelf_icon, 8);
        // Slot 9 is passed below as ivCover, so that field holds the view with the book_info_icon
        // id.
        sViewsWithIds.put(R.id.book_info_icon, 9);
        sViewsWithIds.put(R.id.characters_text, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest index (10) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that located the root and the three text views. setRootTag then records
        // this binding on the root, so later bind calls on that view can find it.
        this.rootLayout.setTag(null);
        this.tvBookName.setTag(null);
        this.tvUnlockCount.setTag(null);
        this.tvChapter.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones initial value with bit 0x2 and schedules the first
        // executeBindings, so the colors are applied even if setNightTheme is never called.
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
            // Any set bit, 0x1 or 0x2, means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the reminder variable
        if (6 == variableId) {
            // A non-Boolean value throws ClassCastException here; for any other id, false tells
            // the caller the variable was not taken.
            setNightTheme((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNightTheme(@Nullable Boolean Reminder) {
        this.mReminder = Reminder;
        synchronized(this) {
            // OR keeps a pending 0x2 full refresh alongside the flag-change bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 6 before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter running after this
            // point sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.Boolean reminder = mReminder;
        boolean reminderBoolean = false;
        int bookShopTextColor = 0;
        int moneyGxpTextColor = 0;
        int bookshelfTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (reminder != null) {
                    // Unboxes only when non-null, so a null mReminder is treated as false.
                    reminderBoolean = reminder;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(reminderBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // Example: reminder true gives tvBookName color_B3B3B3, tvChapter color_8C8C8C and
                // tvUnlockCount color_8C8C8C; false or null gives color_333333, color_333333 and
                // color_B3B3B3.
                bookShopTextColor = ((reminderBoolean) ? (getColorFromResource(tvBookName, R.color.color_B3B3B3)) : (getColorFromResource(tvBookName, R.color.color_333333)));
                moneyGxpTextColor = ((reminderBoolean) ? (getColorFromResource(tvChapter, R.color.color_8C8C8C)) : (getColorFromResource(tvChapter, R.color.color_333333)));
                bookshelfTextColor = ((reminderBoolean) ? (getColorFromResource(tvUnlockCount, R.color.color_8C8C8C)) : (getColorFromResource(tvUnlockCount, R.color.color_B3B3B3)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3 mask as the color lookup above, so the zero defaults are never
            // applied as colors.
            this.tvBookName.setTextColor(bookShopTextColor);
            this.tvUnlockCount.setTextColor(bookshelfTextColor);
            this.tvChapter.setTextColor(moneyGxpTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
