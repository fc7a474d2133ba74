/*
 * Binds dialog_popular_book and recolours it from the infinite flag. The constructor maps nine
 * views, clears their binding tags and marks everything dirty. word or setVariable store a new
 * flag, set a dirty bit and request a rebind. executeBindings later takes and clears the dirty
 * bits under a lock and, if either known bit is set, applies two text colours and a background.
 * mDirtyFlags is the state shared between the setters and executeBindings, and each method that
 * touches it does so inside synchronized(this).
 */
package com.pelsazo.everread.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.pelsazo.everread.R;

@SuppressWarnings("ALL")
public class DialogPopularBookBindingImpl extends DialogPopularBookBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives slots 4 to 8 of the nine-entry array to views found by id; slots 0 to 3 aren't
        // listed, so mapBindings fills them from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_title_title, 5);
        sViewsWithIds.put(R.id.iv_book_image, 6);
        sViewsWithIds.put(R.id.tv_read, 7);
        sViewsWithIds.put(R.id.tv_add_shelf, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public DialogPopularBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order drives the casts: tvBookDesc comes from bindings[3] and tvBookName from
     * bindings[2], and these are the two views executeBindings recolours.
     */
    private DialogPopularBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            );
        // The four views in slots 0 to 3 were located by tag; their tags are cleared here, and
        // setRootTag then records this binding on root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBookDesc.setTag(null);
        this.tvBookName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; plain assignment replaces any pending bits, and
                // executeBindings treats 0x1 and 0x2 the same way.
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
        // Only variable id 6 is handled: a non-Boolean value for it fails the cast with
        // ClassCastException, and any other id returns false.
        if (6 == variableId) {
            word((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void word(@Nullable Boolean Infinite) {
        this.infinite = Infinite;
        synchronized(this) {
            // 0x1 marks infinite as changed; notifyPropertyChanged(6) informs listeners, and
            // requestRebind schedules executeBindings instead of running it here.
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
            // Reading and clearing the flags under one lock means a word call that lands during
            // this pass sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Infinite = infinite;
        // Either the variable bit or the full-refresh bit selects recomputation.
        long infiniteDirty = dirtyFlags & 0x3L;
        int bookshelfTextColor;
        int billingTextColor;
        Drawable mboundView1Background;

        if (infiniteDirty != 0) {
            boolean infiniteValue = ViewDataBinding.safeUnbox(Infinite);
            // The bits ORed in (0xa8 or 0x54) lie outside 0x3, so they don't change the test that
            // decides what is applied.
            if (infiniteDirty != 0) {
                // mark the dependent expressions of the chosen branch
                dirtyFlags |= infiniteValue ? 0xa8L : 0x54L;
            }
            // getColorFromResource resolves each colour through the given view's context. A null
            // or false flag gives color_333333, color_121212 and shape_white_6; true gives
            // color_E6E6E6, color_8C8C8C and shape_282828_6.
            bookshelfTextColor = getColorFromResource(tvBookDesc, infiniteValue ? R.color.color_E6E6E6 : R.color.color_333333);
            billingTextColor = getColorFromResource(tvBookName, infiniteValue ? R.color.color_8C8C8C : R.color.color_121212);
            Context context = mboundView1.getContext();
            mboundView1Background = AppCompatResources.getDrawable(context, infiniteValue ? R.drawable.shape_282828_6 : R.drawable.shape_white_6);
        } else {
            bookshelfTextColor = 0;
            mboundView1Background = null;
            billingTextColor = 0;
        }
        // This is the same 0x3 test as above, so the zero colours and null background from the
        // else branch are never applied.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            this.tvBookDesc.setTextColor(bookshelfTextColor);
            this.tvBookName.setTextColor(billingTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
