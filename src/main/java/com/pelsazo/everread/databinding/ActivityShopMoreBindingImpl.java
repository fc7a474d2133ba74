/*
 * Applies a dark-mode flag to the shop-more screen's back icon and root container. setDarkMode
 * stores the Boolean, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2, so the first
 * pass runs without a flag. executeBindings clears the bits under the lock, treats a null flag as
 * false, and chooses a day or night icon and a background colour.
 */
package com.pelsazo.everread.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.pelsazo.everread.R;

public class ActivityShopMoreBindingImpl extends ActivityShopMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 and 3 come from this id table. Slot 0 is the root container and slot 1 is the icon;
    // both carry bound expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.rv_content, 3);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityShopMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityShopMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // container is slot 0, the root itself, so container and getRoot() refer to the same view.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.icon.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The invalidate-all bit within mask 0x3.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only variable id 6 is accepted; other ids return false.
      if (6 == variableId) {
        setDarkMode((java.lang.Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setDarkMode(@Nullable Boolean DarkMode) {
    this.mDarkMode = DarkMode;
    synchronized(this) {
        // Bit 0x1 marks a new flag value for the next pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so this path never requests a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting under the lock prevents a concurrent setDarkMode from being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // darkMode
    Boolean darkMode = mDarkMode;
    boolean darkModeUnboxed = false;
    Drawable iconDrawable = null;
    int containerBackgroundColor = 0;



    if ((dirtyFlags & 0x3L) != 0) {
        // read darkMode
        darkModeUnboxed = ViewDataBinding.safeUnbox(darkMode);
        if((dirtyFlags & 0x3L) != 0) {
            // record which branch of each dark mode expression was taken
            if(darkModeUnboxed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
        // When the flag is true, the icon gets the night drawable and the container color_121212.
        // When it is false or null, the icon gets the day drawable and the container white.
        iconDrawable = AppCompatResources.getDrawable(icon.getContext(), (darkModeUnboxed) ? R.drawable.icon_navigation_start_night : R.drawable.icon_navigation_start);
        containerBackgroundColor = ViewDataBinding.getColorFromResource(this.container, (darkModeUnboxed) ? R.color.color_121212 : R.color.white);
    }
    // Writes the views only in a pass that computed fresh values; otherwise they would get a null
    // icon and colour 0.
    if ((dirtyFlags & 0x3L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
        // Wraps the colour int in a drawable before setting it as the container background.
        ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(containerBackgroundColor));
    }
  }
}
