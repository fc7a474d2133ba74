/*
 * Applies a day or night palette to the about screen. The constructor maps the layout's views into
 * a nine-slot array and hands seven of them to the base type. It keeps the root and the subtitle
 * for itself, then calls invalidateAll to schedule a first bind. setNightTheme and setVariable
 * raise bit 0 of mDirtyFlags and request a rebind. executeBindings later takes and clears the
 * flags under the object's lock; when either bit is set, it sets the icon, backgrounds and text
 * colors from the night flag.
 */
package com.pelsazo.everread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelsazo.everread.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id get fixed slots 6 to 8 in the array that mapBindings builds. Slots 0
        // to 5 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.layout_version, 8);
    }
    // bit 0: night changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 9 as the slot count: the root, five tagged views and three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The layout's binding tags are only needed while mapBindings locates these views, so they
        // are cleared once the references are held.
        this.backButton.setTag(null);
        this.websiteButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Requests a full rebind so the first frame is themed even if setNightTheme is never
        // called. With night still null, that theme is the day one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them, so a pending bit 0 is dropped.
                // Bit 1 alone still makes executeBindings update every themed view.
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
            // Any other id is not a variable of this layout, so returning false tells the caller
            // that nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNightTheme(@Nullable java.lang.Boolean Night) {
        // The field is written before the flag is raised, so the rebind that requestRebind
        // schedules reads the new value.
        this.night = Night;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base was built with a local field count of 0), so
        // a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock that setNightTheme uses means a flag raised
            // after this point is kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean night = this.night;
        int titleTextColor;
        int contentTextColor;
        int rootColor;
        int subtitleTextColor;
        android.graphics.drawable.Drawable themedIconDrawable;
        android.graphics.drawable.Drawable themedPanelBackground;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null night into false, so an unset flag binds the day palette.
            boolean nightValue = androidx.databinding.ViewDataBinding.safeUnbox(night);

            if((dirtyFlags & 0x3L) != 0) {
                if(nightValue) {
                        dirtyFlags |= 0x2aa8L;
                }
                else {
                        dirtyFlags |= 0x1554L;
                }
            }

            // Each color is resolved against the view it is for. For example, night true gives
            // titleText color_E6E6E6 and false gives color_333333.
            titleTextColor = ((nightValue) ? (getColorFromResource(titleText, R.color.color_E6E6E6)) : (getColorFromResource(titleText, R.color.color_333333)));
            contentTextColor = ((nightValue) ? (getColorFromResource(versionText, R.color.white)) : (getColorFromResource(versionText, R.color.color_333333)));
            rootColor = ((nightValue) ? (getColorFromResource(rootLayout, R.color.color_121212)) : (getColorFromResource(rootLayout, R.color.white)));
            subtitleTextColor = ((nightValue) ? (getColorFromResource(subtitleText, R.color.white)) : (getColorFromResource(subtitleText, R.color.color_333333)));
            themedIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(backButton.getContext(), ((nightValue) ? (R.drawable.icon_navigation_start_night) : (R.drawable.icon_navigation_start)));
            themedPanelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(websiteButton.getContext(), ((nightValue) ? (R.drawable.shape_282828_6) : (R.drawable.shape_white_6)));
        }
        else {
            // These defaults are never applied, because the guard below repeats the same test and
            // fails whenever this branch runs.
            themedIconDrawable = null;
            titleTextColor = 0;
            subtitleTextColor = 0;
            contentTextColor = 0;
            rootColor = 0;
            themedPanelBackground = null;
        }
        // Trace: after setNightTheme(true), mDirtyFlags is 0x1, and 0x1 & 0x3 is 1, so all six
        // views are updated. With flags at 0 nothing is touched. appIcon, infoPanel and extraPanel
        // are never themed here.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backButton, themedIconDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.websiteButton, themedPanelBackground);
            // The root gets a plain color drawable built by convertColorToDrawable from the
            // resolved color, not a drawable resource.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootColor));
            this.subtitleText.setTextColor(subtitleTextColor);
            this.titleText.setTextColor(titleTextColor);
            this.versionText.setTextColor(contentTextColor);
        }
    }
}
