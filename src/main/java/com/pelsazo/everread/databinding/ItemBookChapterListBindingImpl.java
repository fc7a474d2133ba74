/*
 * Fills a chapter row with the chapter's index string and index name and recolors both for day or
 * night. setChapter marks bit 0x1, setNightTheme bit 0x2 and invalidateAll bit 0x4;
 * executeBindings tests 0x5 for the text and 0x6 for the colors, so changing one variable does not
 * redo the other's work. Setters only record the value and schedule a rebind; the views change
 * when executeBindings runs. The constructor maps four slots, passes the image and both text views
 * up, and keeps the root LinearLayout.
 */
package com.pelsazo.everread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelsazo.everread.R;
import com.pelsazo.everread.model.book.entity.BookChapter;

public class ItemBookChapterListBindingImpl extends ItemBookChapterListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the iv_lock image is found by id, into slot 3, which becomes vPayMark; the text views
    // and root come from binding tags.
    sViewsWithIds.put(R.id.iv_lock, 3);
  }

  // views
  private final LinearLayout mboundView0;

  public ItemBookChapterListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBookChapterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the parameters: vPayMark is 3, tvSubtitle 1, tvTitle 2.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies outside both variable bits but inside both masks 0x5 and 0x6, so this one bit
        // refreshes text and colors.
        mDirtyFlags = 0x4L;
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
    // Id 2 goes to setChapter and id 6 to setNightTheme; both cast, so a value of the wrong type
    // throws, and other ids return false.
    if (2 == variableId) {
      setChapter((BookChapter) variable);
    }
    else if (6 == variableId) {
      setNightTheme((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChapter(BookChapter chapter) {
    this.mChapter = chapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setNightTheme(Boolean highlighted) {
    this.mHighlighted = highlighted;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    String chapterIndexName = null;
    BookChapter chapter = mChapter;
    Boolean highlighted = mHighlighted;
    String chapterIndexStr = null;
    int indexTextColor = 0;
    int nameTextColor = 0;

    // Example: setChapter alone leaves 0x1; 0x1 & 0x5 = 1 runs this block, while 0x1 & 0x6 = 0
    // skips the color work.
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null chapter both strings stay null, and the text views are set to null text
        // below.
        if (chapter != null) {
            chapterIndexName = chapter.getIndexName();
            chapterIndexStr = chapter.getIndexStr();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // A null flag unboxes to false, so the day branch is taken.
        boolean highlightedValue = ViewDataBinding.safeUnbox(highlighted);
        // mark the branch taken
        dirtyFlags |= !highlightedValue ? 80L : 40L;
        // The day branch uses the same color resource for both views and the night branch white
        // for both; each is resolved against its own view.
        nameTextColor = !highlightedValue ? ViewDataBinding.getColorFromResource(tvTitle, R.color.color_222222) : ViewDataBinding.getColorFromResource(tvTitle, R.color.white);
        indexTextColor = !highlightedValue ? ViewDataBinding.getColorFromResource(tvSubtitle, R.color.color_222222) : ViewDataBinding.getColorFromResource(tvSubtitle, R.color.white);
    }
    // Writes run only under the same mask as the computation, so a chapter-only change never
    // overwrites the colors with the zero defaults.
    if ((dirtyFlags & 0x6L) != 0) {
        this.tvSubtitle.setTextColor(indexTextColor);
        this.tvTitle.setTextColor(nameTextColor);
    }
    // Title shows the index name and subtitle the index string.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.tvSubtitle, chapterIndexStr);
        TextViewBindingAdapter.setText(this.tvTitle, chapterIndexName);
    }

}
// dirty flag
private long mDirtyFlags = 0xffffffffffffffffL;
}
