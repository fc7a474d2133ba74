/*
 * Concrete holder for view_read_finish that finds its views by walking the inflated hierarchy once
 * and then has nothing further to bind. The static table maps 23 view ids to slots 1 to 23 of a
 * 24-slot array, with slot 0 holding the root ConstraintLayout. mapBindings fills that array, and
 * the private constructor casts each slot into the field the parent class declares. The binding
 * declares no variables and observes no fields. As a result, the dirty-flag cycle only marks
 * bindings as pending, and executeBindings simply clears the flag.
 */
package com.pelsazo.everread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public class ViewReadFinishBindingImpl extends ViewReadFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ID -> index in the mapped bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vw_status_bar, 1);
        sViewsWithIds.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.layout_1, 3);
        sViewsWithIds.put(R.id.iv_image_1, 4);
        sViewsWithIds.put(R.id.iv_tag_1, 5);
        sViewsWithIds.put(R.id.tv_reader_num_1, 6);
        sViewsWithIds.put(R.id.layout_bar_1, 7);
        sViewsWithIds.put(R.id.bar_star_1, 8);
        sViewsWithIds.put(R.id.tv_content_1, 9);
        sViewsWithIds.put(R.id.layout_2, 10);
        sViewsWithIds.put(R.id.iv_image_2, 11);
        sViewsWithIds.put(R.id.iv_tag_2, 12);
        sViewsWithIds.put(R.id.tv_reader_num_2, 13);
        sViewsWithIds.put(R.id.layout_bar_2, 14);
        sViewsWithIds.put(R.id.bar_star_2, 15);
        sViewsWithIds.put(R.id.tv_content_2, 16);
        sViewsWithIds.put(R.id.layout_3, 17);
        sViewsWithIds.put(R.id.iv_image_3, 18);
        sViewsWithIds.put(R.id.iv_tag_3, 19);
        sViewsWithIds.put(R.id.tv_reader_num_3, 20);
        sViewsWithIds.put(R.id.layout_bar_3, 21);
        sViewsWithIds.put(R.id.bar_star_3, 22);
        sViewsWithIds.put(R.id.tv_content_3, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewReadFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the length of the bindings array: the root in slot 0 plus the 23 ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewReadFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked. Each slot is
        // cast into the parent field it fills. For example, bindings[8], the view with id
        // bar_star_1, becomes ratingBar1, and bindings[2], the view with id root_view, becomes
        // ivClose. A view of another type in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (per.wsj.library.AndRatingBar) bindings[8]
            , (per.wsj.library.AndRatingBar) bindings[15]
            , (per.wsj.library.AndRatingBar) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[21]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
        // tags the root with this binding, so DataBindingUtil can later find the binding from the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as the holder is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 is enough, because no individual flag bit is ever tested; any
                // non-zero value counts as pending.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any variable id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is registered and no change notification ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, executing the bindings only clears the dirty flags.
        // After that, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // starts with every flag set, so bindings are pending until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
