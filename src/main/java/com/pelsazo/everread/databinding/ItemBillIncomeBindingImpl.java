/*
 * Recolors the bill-income row for day or night. setNightTheme records the flag and marks bit 0x1
 * dirty, invalidateAll marks bit 0x2, and either bit makes executeBindings pick two text colors
 * and a background. Dirty bits live in mDirtyFlags, guarded by the object lock; setters only
 * schedule a rebind, and executeBindings later copies and clears the bits before touching views.
 * The constructor maps the inflated tree into five slots, hands four to the parent fields, and
 * keeps the root ConstraintLayout for its background.
 */
package com.pelsazo.everread.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.pelsazo.everread.R;

public class ItemBillIncomeBindingImpl extends ItemBillIncomeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views located by id: iv_gold_tip fills slot 3 (icon) and tv_gold fills slot 4; slots 1 and 2
   * hold the views found by binding tag.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_gold_tip, 3);
    sViewsWithIds.put(R.id.tv_gold, 4);
  }

  // views
  private final ConstraintLayout mboundView0;

  public ItemBillIncomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root, 1 and 2 the tagged text views, 3 and 4 the views looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemBillIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the constructor parameters: icon is 3, tvGold is 4, titleText
    // is 1 and dateText is 2.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // mapBindings has already located these views through their tags, so the tags are cleared and
    // left free.
    this.titleText.setTag(null);
    this.dateText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Runs last, after every view field is set, so the first executeBindings sees a complete
    // object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any earlier bits; 0x2 alone is enough because executeBindings tests
        // 0x3.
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
    // Only variable id 6 is accepted; it is cast to Boolean, so a value of another type throws
    // ClassCastException, and any other id returns false.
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
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners for id 6 are told first; the views update only when the queued executeBindings
    // runs.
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
    // Copying and clearing under the lock means a setter running during this pass sets fresh bits
    // and queues another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean highlighted = mHighlighted;
    int subtitleTextColor = 0;
    Drawable background = null;
    int titleTextColor = 0;

    // Example: setNightTheme(true) leaves 0x1, and 0x1 & 0x3 = 1, so this block runs; the branch
    // bits ORed in (168 or 84) lie above 0x3 and do not change the later test.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null flag unboxes to false, so an unset flag takes the second resource of each choice.
        boolean highlightedValue = ViewDataBinding.safeUnbox(highlighted);
        // mark the branch taken
        dirtyFlags |= highlightedValue ? 168L : 84L;
        subtitleTextColor = ViewDataBinding.getColorFromResource(dateText, highlightedValue ? R.color.color_E6E6E6 : R.color.color_9E9E9E);
        // The background is a drawable resolved from the root's context rather than a color.
        background = AppCompatResources.getDrawable(mboundView0.getContext(), highlightedValue ? R.drawable.shape_282828_6 : R.drawable.shape_white_6);
        titleTextColor = highlightedValue ? ViewDataBinding.getColorFromResource(titleText, R.color.color_F0F0F0) : ViewDataBinding.getColorFromResource(titleText, R.color.color_3D3D3D);
    }
    // Same mask as the block above, so the views are written only when the values were computed;
    // otherwise the zero and null defaults would reach them.
    if ((dirtyFlags & 0x3L) != 0) {
        this.titleText.setTextColor(titleTextColor);
        this.dateText.setTextColor(subtitleTextColor);
        ViewBindingAdapter.setBackground(this.mboundView0, background);
    }
}
// dirty flag
private long mDirtyFlags = 0xffffffffffffffffL;
}
