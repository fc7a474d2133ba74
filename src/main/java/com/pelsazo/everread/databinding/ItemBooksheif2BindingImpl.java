/*
 * Connects the item_booksheif2 views to their holder fields without binding any values. All three
 * child views are found by id into slots 1 to 3, and the root ConstraintLayout sits in slot 0.
 * setNightTheme only records the flag: it sets no dirty bit and schedules nothing, and
 * executeBindings just clears the dirty bits, so no view is written after construction.
 */
package com.pelsazo.everread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public class ItemBooksheif2BindingImpl extends ItemBooksheif2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.iv_tag, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
  }

  // views
  private final ConstraintLayout mboundView0;

  public ItemBooksheif2BindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: root at 0, the two image views at 1 and 2, the title at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBooksheif2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and queues a pass, which only clears the bits again.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 6 is accepted and cast to Boolean; other ids return false.
    if (6 == variableId) {
      setNightTheme((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNightTheme(Boolean highlighted) {
    this.mHighlighted = highlighted;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the bits makes hasPendingBindings report false after the first pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
// dirty flag
private long mDirtyFlags = 0xffffffffffffffffL;
}
