/*
 * Recolours the language selection screen for a night or day theme. The constructor maps the view
 * tree into twelve slots, passes ten views to the parent, keeps the root and an inner content
 * layout privately, clears binding tags and calls invalidateAll. setIsNight stores the flag, sets
 * a dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock and,
 * when the flag bit or the invalidateAll bit is set, applies backgrounds, an icon and text
 * colours. setClick only stores its listener.
 */
package com.pelsazo.everread.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.pelsazo.everread.R;

public class ActivityLanguageSelectBindingImpl extends ActivityLanguageSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four views are located by id into slots 8 to 11; the remaining slots come from binding
        // tags.
        sViewsWithIds.put(R.id.layout_english, 8);
        sViewsWithIds.put(R.id.iv_english_state, 9);
        sViewsWithIds.put(R.id.layout_thai, 10);
        sViewsWithIds.put(R.id.iv_thai_state, 11);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Inner layout from slot 3, held here because the base class has no field for it; it receives
     * a rounded background drawable in executeBindings.
     */
    private final LinearLayout contentLayout;

    public ActivityLanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, 0 to 11; every index cast in the private constructor must be below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, for example tvFinish takes slot 2; keep the slots
        // matched to the casts when the layout changes.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            );
        // Clears each mapped view's binding tag once it has a slot.
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.tvFinish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces the first pass; with the flag null, safeUnbox gives false and the
                // day look is applied.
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
        // Id 6 routes to setIsNight and id 4 to setClick; other ids return false.
        if (6 == variableId) {
            setIsNight((Boolean) variable);
        }
        else if (4 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            // Bit 0x1 marks the flag as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {

        // Only stores the listener: no dirty bit is set, no rebind is requested and
        // executeBindings does not read mClick, so this call attaches the listener to no view.
        this.mClick = click;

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
            // Clearing inside the lock lets a change made after this point set a new bit and cause
            // another pass.
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        int subtitleTextColor = 0;
        int labelThreeTextColor = 0;
        int titleTextColor = 0;
        int rootLayoutColor = 0;
        int labelOneTextColor = 0;
        Drawable iconViewDrawable = null;
        int labelTwoTextColor = 0;
        Drawable contentLayoutBackground = null;

        // Mask 0x5 is the flag bit plus the invalidateAll bit. Example: setIsNight(true) leaves
        // 0x1, 0x1 & 0x5 = 1, so night colours and the night icon are chosen; false or null gives
        // day values.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean selectedValue = safeUnbox(selected);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= selectedValue ? 0x55550L : 0x2AAA8L;
            }
            // colours, icon and backgrounds follow the selected state
            subtitleTextColor = selectedValue ? getColorFromResource(subtitleText, R.color.color_E6E6E6) : getColorFromResource(subtitleText, R.color.color_333333);
            labelThreeTextColor = selectedValue ? getColorFromResource(tvFinish, R.color.color_E6E6E6) : getColorFromResource(tvFinish, R.color.color_333333);
            // At night titleText and labelOne use color_B3B3B3 while the other text views use
            // color_E6E6E6; by day every text view uses color_333333.
            titleTextColor = selectedValue ? getColorFromResource(titleText, R.color.color_B3B3B3) : getColorFromResource(titleText, R.color.color_333333);
            // Root background is color_121212 at night and white by day.
            rootLayoutColor = getColorFromResource(rootLayout, selectedValue ? R.color.color_121212 : R.color.white);
            labelOneTextColor = selectedValue ? getColorFromResource(labelOne, R.color.color_B3B3B3) : getColorFromResource(labelOne, R.color.color_333333);
            iconViewDrawable = selectedValue ? AppCompatResources.getDrawable(iconView.getContext(), R.drawable.icon_navigation_start_night) : AppCompatResources.getDrawable(iconView.getContext(), R.drawable.icon_navigation_start);
            labelTwoTextColor = selectedValue ? getColorFromResource(labelTwo, R.color.color_E6E6E6) : getColorFromResource(labelTwo, R.color.color_333333);
            // Content layout gets the shape_282828_6 drawable at night and shape_ffffff_6 by day.
            contentLayoutBackground = AppCompatResources.getDrawable(contentLayout.getContext(), selectedValue ? R.drawable.shape_282828_6 : R.drawable.shape_ffffff_6);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewDrawable);
            // The colour int is wrapped in a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutColor));
            ViewBindingAdapter.setBackground(this.contentLayout, contentLayoutBackground);
            this.titleText.setTextColor(titleTextColor);
            this.subtitleText.setTextColor(subtitleTextColor);
            this.labelOne.setTextColor(labelOneTextColor);
            this.labelTwo.setTextColor(labelTwoTextColor);
            // tvFinish receives the colour held in labelThreeTextColor.
            this.tvFinish.setTextColor(labelThreeTextColor);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
