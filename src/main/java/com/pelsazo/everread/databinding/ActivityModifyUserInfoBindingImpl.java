/*
 * Applies two variables to the modify-user-info views: a click listener attached to six of them,
 * and a boolean that picks between two colour sets for backgrounds and text. Each setter stores
 * its value, sets a bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears the bits in one locked step and updates only the views
 * whose inputs changed. Bit 0x1 tracks the boolean, 0x2 the listener, and 0x4, set by
 * invalidateAll, forces both. The constructor maps the inflated views, clears their tags and calls
 * invalidateAll, so the first pass applies everything.
 */
package com.pelsazo.everread.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.pelsazo.everread.R;

public class ActivityModifyUserInfoBindingImpl extends ActivityModifyUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot entries for views located by id rather than by binding tag; they fill slots
        // 11 to 13 of the fourteen-entry array used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.layout_nick, 12);
        sViewsWithIds.put(R.id.layout_id, 13);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final Space spaceFirst;
    private final AppCompatTextView textFirstLabel;
    private final Space spaceSecond;
    private final AppCompatTextView textSecondLabel;

    public ActivityModifyUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 14 slots, indexed as the casts below
        // expect; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityModifyUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange returning
        // false for every call.
        super(bindingComponent, root, 0
            , (com.pelsazo.everread.lib.weight.CircleImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clearing the binding tags that mapBindings has already read frees each view's tag for
        // other use.
        this.imageRead.setTag(null);
        this.imageShop.setTag(null);
        this.imageShelf.setTag(null);
        this.layoutBilling.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spaceFirst = (android.widget.Space) bindings[4];
        this.spaceFirst.setTag(null);
        this.textFirstLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.textFirstLabel.setTag(null);
        this.spaceSecond = (android.widget.Space) bindings[7];
        this.spaceSecond.setTag(null);
        this.textSecondLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.textSecondLabel.setTag(null);
        this.tvUid.setTag(null);
        this.tvNick.setTag(null);
        // setRootTag links the root back to this binding, so a later bind on that root finds it.
        setRootTag(root);
        // Must come after every view field is assigned, because it schedules executeBindings,
        // which reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x5 and 0x6 masks tested in
                // executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 4 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller can tell the variable is not part of this layout.
        if (6 == variableId) {
            setNightTheme((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only 0x2 is set, so the next pass reattaches listeners without recomputing colours.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setNightTheme(@Nullable java.lang.Boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            // Marks 0x1, which the 0x5 mask turns into a colour recomputation on the next pass.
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
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // pass marks new work instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loggedIn = mLoggedIn;
        android.view.View.OnClickListener click = mClick;
        int textFirstValueColor;
        int textSecondLabelColor;
        int rootLayoutColor;
        int textFirstLabelColor;
        int textSecondValueColor;
        int spaceFirstColor;
        int spaceSecondColor;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox maps null to false, so an unset or null value selects the second
                // resource of each pair below. Example: setNightTheme(null), then a pass, gives
                // the root the white resource's colour.
                boolean loggedInValue = ViewDataBinding.safeUnbox(loggedIn);
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= loggedInValue ? 0x15550L : 0xAAA8L;
                }
                textFirstValueColor = ViewDataBinding.getColorFromResource(this.tvNick, loggedInValue ? R.color.color_8C8C8C : R.color.color_333333);
                textSecondLabelColor = ViewDataBinding.getColorFromResource(this.textSecondLabel, loggedInValue ? R.color.color_E6E6E6 : R.color.color_333333);
                rootLayoutColor = ViewDataBinding.getColorFromResource(this.rootLayout, loggedInValue ? R.color.color_121212 : R.color.white);
                textFirstLabelColor = ViewDataBinding.getColorFromResource(this.textFirstLabel, loggedInValue ? R.color.color_E6E6E6 : R.color.color_333333);
                textSecondValueColor = ViewDataBinding.getColorFromResource(this.tvUid, loggedInValue ? R.color.color_8C8C8C : R.color.color_333333);
                spaceFirstColor = ViewDataBinding.getColorFromResource(this.spaceFirst, loggedInValue ? R.color.color_2A2A2A : R.color.color_F5F5F5);
                spaceSecondColor = ViewDataBinding.getColorFromResource(this.spaceSecond, loggedInValue ? R.color.color_2A2A2A : R.color.color_F5F5F5);
        } else {
                // These zeros are only placeholders; the block that applies colours checks the
                // same 0x5 mask and skips them.
                textFirstValueColor = 0;
                spaceSecondColor = 0;
                spaceFirstColor = 0;
                textSecondValueColor = 0;
                textFirstLabelColor = 0;
                textSecondLabelColor = 0;
                rootLayoutColor = 0;
        }
        // Mask 0x6 covers a new listener or a full invalidate; a null listener is set as-is, which
        // replaces any earlier one on these views.
        if ((dirtyFlags & 0x6L) != 0) {
                this.imageRead.setOnClickListener(click);
                this.imageShop.setOnClickListener(click);
                this.imageShelf.setOnClickListener(click);
                this.layoutBilling.setOnClickListener(click);
                this.tvUid.setOnClickListener(click);
                this.tvNick.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Converters wraps each int colour in a drawable used as the background. The hint
                // colours match the text colours, so empty fields follow the same colour set.
                ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutColor));
                ViewBindingAdapter.setBackground(this.spaceFirst, Converters.convertColorToDrawable(spaceFirstColor));
                this.textFirstLabel.setTextColor(textFirstLabelColor);
                ViewBindingAdapter.setBackground(this.spaceSecond, Converters.convertColorToDrawable(spaceSecondColor));
                this.textSecondLabel.setTextColor(textSecondLabelColor);
                this.tvUid.setTextColor(textSecondValueColor);
                this.tvUid.setHintTextColor(textSecondValueColor);
                this.tvNick.setTextColor(textFirstValueColor);
                this.tvNick.setHintTextColor(textFirstValueColor);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loggedIn
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
