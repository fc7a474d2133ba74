/*
 * Binds an AdSettingInfo to an ad row. setItem stores it, sets bit 0 and requests a rebind;
 * executeBindings then writes the name and coins strings and enables clickView only while the
 * setting is not marked watched. mDirtyFlags is changed only under the instance lock, and each
 * pass copies and clears it before reading adSetting. setNightTheme only records its value, and
 * the binding pass does not read it.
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
import com.pelsazo.everread.model.check.entity.AdSettingInfo;

public class ItemGoogleAdBindingImpl extends ItemGoogleAdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_icon is looked up by id and stored in slot 4.
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    /**
     * The root and the name text are kept in this class rather than in the base class, because
     * only this class uses them.
     */
    private final LinearLayout rootLayout;
    private final AppCompatTextView nameText;

    public ItemGoogleAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: the root at 0, the name text at 1, clickView at 2, the coins text
        // at 3 and the icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoogleAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // clickView and coinsText are already assigned by super, so their tags can be cleared
        // alongside the fields set here.
        this.clickView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.coinsText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4. The first pass then runs with a null adSetting, which
        // enables clickView and writes null to both texts.
        invalidateAll();
    }

    @Override
    public void setNightTheme(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 goes to setItem and id 6 goes to setNightTheme; other ids return false. A value of
        // the wrong type fails the cast.
        if (1 == variableId) {
            setItem((AdSettingInfo) variable);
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
    public void setItem(AdSettingInfo adSetting) {
        this.adSetting = adSetting;
        synchronized(this) {
            // ORed in, so a pending full-rebind bit 0x4 stays set until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 1 are told before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem call made during this
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdSettingInfo adSetting = this.adSetting;
        String adSettingName = null;
        boolean notWatched = false;
        String adSettingCoinsStr = null;

        // 0x5 combines the item bit 0x1 and the full-rebind bit 0x4. A null adSetting leaves both
        // strings null and makes notWatched true.
        if ((dirtyFlags & 0x5L) != 0) {
                if (adSetting != null) {
                    // read adSetting.name
                    adSettingName = adSetting.getName();
                    // read adSetting.coinsStr
                    adSettingCoinsStr = adSetting.getCoinsStr();
                }

                // read !adSetting.watch
                notWatched = !(adSetting != null && adSetting.getWatch());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, a setting whose watch is true gives notWatched false and disables the
            // click area, while watch false or a null setting enables it.
            this.clickView.setEnabled(notWatched);
            TextViewBindingAdapter.setText(this.nameText, adSettingName);
            TextViewBindingAdapter.setText(this.coinsText, adSettingCoinsStr);
        }
    }
    // bit 0 (0x1L): adSetting changed, bit 2 (0x4L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
