/*
 * Themes the chapter list screen for day or night. The constructor fills eleven view slots, hands
 * them all to the base type, clears the layout's binding tags and schedules a full bind.
 * setNightTheme stores the flag and raises bit 0 of mDirtyFlags. executeBindings clears the flags
 * under the lock and, if either bit was set, restyles the root, panel, book name and chapter
 * count.
 */
package com.pelsazo.everread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelsazo.everread.R;

public class ActivityBookChapterListBindingImpl extends ActivityBookChapterListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 10 are views found by id. Slots 0 to 3 are the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.iv_left, 5);
        sViewsWithIds.put(R.id.layout_chapter, 6);
        sViewsWithIds.put(R.id.tv_book_author, 7);
        sViewsWithIds.put(R.id.iv_tag, 8);
        sViewsWithIds.put(R.id.iv_chapter_reset, 9);
        sViewsWithIds.put(R.id.rl_book_chapter, 10);
    }
    // bit 0: night changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityBookChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, three tagged views and seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBookChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout, not the parameter order. For example, ivSort comes from slot 9
        // (iv_chapter_reset) and ivBack from slot 5 (iv_left).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Drops the binding tags now that mapBindings has located these views.
        this.themedPanel.setTag(null);
        this.rootLayout.setTag(null);
        this.tvBookName.setTag(null);
        this.tvChapterCount.setTag(null);
        setRootTag(root);
        // Guarantees a first bind; with night unset it applies the day colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit, which executeBindings treats the
                // same as a night change.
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
        // 6 is the binding id of the night variable
        if (6 == variableId) {
            setNightTheme((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller knows nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNightTheme(@Nullable java.lang.Boolean Night) {
        // Assigned before bit 0 is raised, so the scheduled rebind reads this value.
        this.night = Night;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always declines the
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a flag raised during the bind survives
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean night = this.night;
        int rootColor;
        android.graphics.drawable.Drawable themedPanelBackground;
        int subtitleTextColor;
        int titleTextColor;

        if ((dirtyFlags & 0x3L) != 0) {
            // null unboxes to false, giving the day resources.
            boolean nightValue = androidx.databinding.ViewDataBinding.safeUnbox(night);

            if((dirtyFlags & 0x3L) != 0) {
                if(nightValue) {
                        dirtyFlags |= 0x2a8L;
                }
                else {
                        dirtyFlags |= 0x154L;
                }
            }

            // Here the resource id is chosen first and resolved once. Night gives the root
            // color_222222 and day gives white; the same pattern gives tvBookName color_8C8C8C or
            // color_1A1A1A.
            rootColor = getColorFromResource(rootLayout, ((nightValue) ? (R.color.color_222222) : (R.color.white)));
            themedPanelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(themedPanel.getContext(), ((nightValue) ? (R.drawable.shape_282828_6) : (R.drawable.shape_ececee_6)));
            subtitleTextColor = getColorFromResource(tvChapterCount, ((nightValue) ? (R.color.color_8A8A8A) : (R.color.color_666666)));
            titleTextColor = getColorFromResource(tvBookName, ((nightValue) ? (R.color.color_8C8C8C) : (R.color.color_1A1A1A)));
        }
        else {
            // These values are unused: the apply step below repeats the same test and is skipped
            // exactly when this branch runs.
            rootColor = 0;
            themedPanelBackground = null;
            titleTextColor = 0;
            subtitleTextColor = 0;
        }
        // Trace: after setNightTheme(true), flags are 0x1, so four views are restyled. ivSort,
        // ivBack, ivTag, bottomBar, headerLayout, rvChapters and tvBookAuthor are never themed
        // here.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.themedPanel, themedPanelBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootColor));
            this.tvBookName.setTextColor(titleTextColor);
            this.tvChapterCount.setTextColor(subtitleTextColor);
        }
    }
}
