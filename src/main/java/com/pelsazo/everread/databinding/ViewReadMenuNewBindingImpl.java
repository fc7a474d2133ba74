/*
 * Concrete binding for view_read_menu_new: a static table gives each view that has an id a slot
 * number, the public constructor has the view tree scanned into a 51-slot array, and the private
 * constructor casts those slots into the parent's fields. Slot 0 is the root ConstraintLayout, and
 * slots 1 to 50 come from the table. This binding holds no variables or observed fields, so the
 * dirty-flag methods only track whether the scheduled rebind has run, and executeBindings writes
 * nothing to the views.
 */
package com.pelsazo.everread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public class ViewReadMenuNewBindingImpl extends ViewReadMenuNewBinding  {

    /**
     * Null, so no included layout gets its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its index in the bindings array, and mapBindings puts the view
     * with that id at that index, so changing a number here moves the view to a different
     * constructor argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because index 0 holds the root view.
        sViewsWithIds.put(R.id.vw_status_bar, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.top_black, 3);
        sViewsWithIds.put(R.id.top_name, 4);
        sViewsWithIds.put(R.id.top_check, 5);
        sViewsWithIds.put(R.id.vw_menu_bg, 6);
        sViewsWithIds.put(R.id.layout_font, 7);
        sViewsWithIds.put(R.id.line_textSize, 8);
        sViewsWithIds.put(R.id.seekbar_textSize, 9);
        sViewsWithIds.put(R.id.tv_num_textSize, 10);
        sViewsWithIds.put(R.id.tv_font_light, 11);
        sViewsWithIds.put(R.id.tv_font_regular, 12);
        sViewsWithIds.put(R.id.tv_font_bold, 13);
        sViewsWithIds.put(R.id.line_spacing, 14);
        sViewsWithIds.put(R.id.seekbar_spacing, 15);
        sViewsWithIds.put(R.id.tv_num_spacing, 16);
        sViewsWithIds.put(R.id.line_segment, 17);
        sViewsWithIds.put(R.id.seekbar_segment, 18);
        sViewsWithIds.put(R.id.tv_num_segment, 19);
        sViewsWithIds.put(R.id.layout_anim, 20);
        sViewsWithIds.put(R.id.layout_bg_1, 21);
        sViewsWithIds.put(R.id.tv_bg_1, 22);
        sViewsWithIds.put(R.id.v_select_1, 23);
        sViewsWithIds.put(R.id.layout_bg_2, 24);
        sViewsWithIds.put(R.id.tv_bg_2, 25);
        sViewsWithIds.put(R.id.v_select_2, 26);
        sViewsWithIds.put(R.id.layout_bg_3, 27);
        sViewsWithIds.put(R.id.tv_bg_3, 28);
        sViewsWithIds.put(R.id.v_select_3, 29);
        sViewsWithIds.put(R.id.tv_anim_flip, 30);
        sViewsWithIds.put(R.id.tv_anim_scroll, 31);
        sViewsWithIds.put(R.id.tv_anim_none, 32);
        sViewsWithIds.put(R.id.layout_seeker, 33);
        sViewsWithIds.put(R.id.seeker_auto, 34);
        sViewsWithIds.put(R.id.layout_brightness, 35);
        sViewsWithIds.put(R.id.seekbar_brightness, 36);
        sViewsWithIds.put(R.id.iv_mode_change, 37);
        sViewsWithIds.put(R.id.layout_read_progress, 38);
        sViewsWithIds.put(R.id.v_line, 39);
        sViewsWithIds.put(R.id.v_prev, 40);
        sViewsWithIds.put(R.id.tv_middle, 41);
        sViewsWithIds.put(R.id.v_next, 42);
        sViewsWithIds.put(R.id.layout_bottom, 43);
        sViewsWithIds.put(R.id.v_line_bottom, 44);
        sViewsWithIds.put(R.id.ll_book_chapter, 45);
        sViewsWithIds.put(R.id.iv_book_chapter, 46);
        sViewsWithIds.put(R.id.ll_book_font, 47);
        sViewsWithIds.put(R.id.iv_book_font, 48);
        sViewsWithIds.put(R.id.ll_book_anim, 49);
        sViewsWithIds.put(R.id.iv_book_anim, 50);
    }
    /**
     * The root view, kept only so that its tag can be cleared; it has no public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1L, with all bits set, so the binding already reads as dirty; the constructor
     * then sets it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewReadMenuNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array size: the root at index 0 plus the 50 ids in sViewsWithIds, so it must
        // grow whenever an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ViewReadMenuNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then casts each slot to the type the parent declares; if the view
        // in a slot has another runtime class, this throws ClassCastException. For example,
        // bindings[50] (iv_book_anim) becomes tabAnim.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.SeekBar) bindings[36]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[30]
            , (com.coorchice.library.SuperTextView) bindings[32]
            , (com.coorchice.library.SuperTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[44]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[40]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Runs last, after all fields are set, so that the first scheduled rebind sees a finished
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which this method, hasPendingBindings and executeBindings
        // all touch; requestRebind is called after the lock is released.
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
