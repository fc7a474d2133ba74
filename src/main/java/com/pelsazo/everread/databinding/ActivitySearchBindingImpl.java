/*
 * Applies one night-theme flag to the search screen. setNightTheme stores the Boolean, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2; mask 0x3 accepts either.
 * executeBindings snapshots and clears the flags and unboxes the flag, treating null as false. It
 * then picks a day or night resource for five views and applies them. The first pass after
 * construction paints all five views even if the flag was never set.
 */
package com.pelsazo.everread.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.pelsazo.everread.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The id table fills slots 5 to 18. Slots 0 to 4 are the root, ivBack, mboundView2, tvSearch
    // and mboundView4, which are the views that executeBindings writes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edt_search, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.v_line, 7);
    sViewsWithIds.put(R.id.iv_search, 8);
    sViewsWithIds.put(R.id.layout_search, 9);
    sViewsWithIds.put(R.id.layout_history_title, 10);
    sViewsWithIds.put(R.id.labels, 11);
    sViewsWithIds.put(R.id.layout_more, 12);
    sViewsWithIds.put(R.id.layout_hot, 13);
    sViewsWithIds.put(R.id.tv_hot_title, 14);
    sViewsWithIds.put(R.id.rv_hot_content, 15);
    sViewsWithIds.put(R.id.rv_content, 16);
    sViewsWithIds.put(R.id.layout_null, 17);
    sViewsWithIds.put(R.id.tv_search_key, 18);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * This view has no public field; only its background follows the flag.
   */
  @Nullable
  private final View mboundView2;

  /**
   * This text view has no public field; only its text colour follows the flag.
   */
  @NonNull
  private final AppCompatTextView mboundView4;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots cover view indexes 0 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the parent constructor's parameter order; a wrong slot index binds the
    // wrong view or throws ClassCastException.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[8]
        , (LabelsView) bindings[11]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[9]
        , (RecyclerView) bindings[16]
        , (RecyclerView) bindings[15]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[18]
        , (View) bindings[7]
        );
    // Clears the tags on the five views that executeBindings writes to.
    this.ivBack.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvSearch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, so the next pass runs even when the flag bit 0x1 is
        // unset.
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
      // Only variable id 6, the night flag, is accepted; any other id returns false.
      if (6 == variableId) {
        setNightTheme((java.lang.Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setNightTheme(@Nullable Boolean DarkMode) {
    this.mDarkMode = DarkMode;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so a field change never causes a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the setter's lock, so a flag set after this point
      // schedules its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // darkMode
    Boolean darkMode = mDarkMode;
    boolean darkModeUnboxed = false;
    int mboundView4TextColor = 0;
    int mboundView0BackgroundColor = 0;
    int hintTextColor = 0;
    Drawable leftIconDrawable = null;
    Drawable mboundView2Background = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // read darkMode
        darkModeUnboxed = ViewDataBinding.safeUnbox(darkMode);
        if((dirtyFlags & 0x3L) != 0) {
            // record which branch of each dark mode expression was taken
            if(darkModeUnboxed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
        // When the flag is true, mboundView4 gets color_333333, the root color_121212, tvSearch
        // color_5C5C5C, ivBack the night icon and mboundView2 shape_222222_16. When it is false or
        // null, they get color_E6E6E6, white, color_E6E6E6, the day icon and
        // shape_black_tran5_r16.
        mboundView4TextColor = ((darkModeUnboxed) ? (ViewDataBinding.getColorFromResource(mboundView4, R.color.color_333333)) : (ViewDataBinding.getColorFromResource(mboundView4, R.color.color_E6E6E6)));
        mboundView0BackgroundColor = ViewDataBinding.getColorFromResource(mboundView0, (darkModeUnboxed) ? R.color.color_121212 : R.color.white);
        hintTextColor = ((darkModeUnboxed) ? (ViewDataBinding.getColorFromResource(tvSearch, R.color.color_5C5C5C)) : (ViewDataBinding.getColorFromResource(tvSearch, R.color.color_E6E6E6)));
        // AppCompatResources.getDrawable resolves the drawable through the view's own context,
        // which also supports vector drawables on older platforms.
        leftIconDrawable = AppCompatResources.getDrawable(ivBack.getContext(), (darkModeUnboxed) ? R.drawable.icon_navigation_start_night : R.drawable.icon_navigation_start);
        mboundView2Background = AppCompatResources.getDrawable(mboundView2.getContext(), (darkModeUnboxed) ? R.drawable.shape_222222_16 : R.drawable.shape_black_tran5_r16);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.ivBack, leftIconDrawable);
        // The resolved colour int is wrapped in a ColorDrawable so that it can be set as the root
        // background.
        ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
        ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
        this.mboundView4.setTextColor(mboundView4TextColor);
        this.tvSearch.setTextColor(hintTextColor);
    }
  }
}
