/*
 * Recolors the title, subtitle and info texts of a bookshelf row according to a highlight flag.
 * setHighlighted sets dirty bit 0x1 and invalidateAll bit 0x2; either makes executeBindings
 * resolve three colors and apply them. The constructor maps eleven slots, the root, three tagged
 * text views at 1 to 3 and seven views found by id at 4 to 10, and passes ten of them to the
 * parent fields. Setters mark bits and queue a rebind, and executeBindings copies and clears the
 * bits under the object lock before writing views.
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

public class ItemBooksheifBindingImpl extends ItemBooksheifBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven views are located by id into slots 4 to 10; slots 1 to 3 hold views found by binding
    // tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 4);
    sViewsWithIds.put(R.id.iv_tag, 5);
    sViewsWithIds.put(R.id.tv_red_num, 6);
    sViewsWithIds.put(R.id.tv_red_null, 7);
    sViewsWithIds.put(R.id.iv_book_chapter, 8);
    sViewsWithIds.put(R.id.iv_book_author, 9);
    sViewsWithIds.put(R.id.tv_book_status, 10);
  }

  // views
  private final ConstraintLayout mboundView0;

  public ItemBooksheifBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemBooksheifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to fields out of order: 9 iconImage, 8 badgeImage, 4 coverImage, 5 shadowImage, 3
    // titleText, 2 subtitleText, 10 hintText, 7 divider, 6 extraText, 1 infoText; a change here
    // must keep these pairings.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[10]
        , (View) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[1]
        );
    // Only the tagged views, slots 0 to 3, get their tags cleared.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.infoText.setTag(null);
    setRootTag(root);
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
    if (6 == variableId) {
      // Id 6 goes to setHighlighted, which exists only on this class, not on the abstract parent.
      setHighlighted((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Callers holding the parent type reach this method only through setVariable with id 6.
   */
  public void setHighlighted(Boolean highlighted) {
    this.mHighlighted = highlighted;
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
    Boolean highlighted = mHighlighted;
    int subtitleTextColor = 0;
    int titleTextColor = 0;
    int infoTextColor = 0;

    // Example: after setHighlighted(true) the bits are 0x1, and 0x1 & 0x3 = 1, so the first
    // resource of each choice is picked; the branch bits 168 or 84 lie above 0x3 and leave the
    // later test unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null flag unboxes to false.
        boolean highlightedValue = ViewDataBinding.safeUnbox(highlighted);
        // mark the branch taken
        dirtyFlags |= highlightedValue ? 168L : 84L;
        subtitleTextColor = highlightedValue ? ViewDataBinding.getColorFromResource(subtitleText, R.color.color_E6E6E6) : ViewDataBinding.getColorFromResource(subtitleText, R.color.color_333333);
        // Info text takes its own resource pair, while title and subtitle share one pair.
        infoTextColor = ViewDataBinding.getColorFromResource(infoText, highlightedValue ? R.color.color_8C8C8C : R.color.color_121212);
        titleTextColor = highlightedValue ? ViewDataBinding.getColorFromResource(titleText, R.color.color_E6E6E6) : ViewDataBinding.getColorFromResource(titleText, R.color.color_333333);
    }
    // Writing only under the same mask keeps the zero defaults from reaching the views.
    if ((dirtyFlags & 0x3L) != 0) {
        this.titleText.setTextColor(titleTextColor);
        this.subtitleText.setTextColor(subtitleTextColor);
        this.infoText.setTextColor(infoTextColor);
    }
}
// dirty flag
private long mDirtyFlags = 0xffffffffffffffffL;
}
