/*
 * Concrete binding for the add-shelf dialog. It maps seven view slots from the layout, hands six
 * of them to the parent and keeps the root LinearLayout privately. It has no binding expressions,
 * so each pass only clears the pending flags. setNightMode, reached through setVariable with ID 6,
 * stores the value without marking anything dirty or requesting a pass.
 */
package com.pelsazo.everread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelsazo.everread.R;

public class DialogAddShelfBindingImpl extends DialogAddShelfBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child is found by ID, so slots 1 to 6 come from this table and slot 0 is the root;
        // mapBindings is sized 7 to match.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title_title, 2);
        sViewsWithIds.put(R.id.iv_book_image, 3);
        sViewsWithIds.put(R.id.tv_book_title, 4);
        sViewsWithIds.put(R.id.tv_book_tip, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogAddShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAddShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent's parameter order: 3, 1, 6, 5, 4, 2. Any change to
        // the ID table must keep this list aligned.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the one view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes hasPendingBindings report true until the next pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-Boolean value for ID 6 throws ClassCastException; other IDs return false.
        if (6 == variableId) {
            setNightMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNightMode(@Nullable java.lang.Boolean nightMode) {
        // No dirty bit or rebind follows, so setting this value does not by itself schedule a
        // pass.
        this.mNightMode = nightMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
