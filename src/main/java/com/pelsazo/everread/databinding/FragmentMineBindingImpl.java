/*
 * Binds the fragment layout's views to three variables: a Boolean night theme, a UserInfo and one
 * OnClickListener. Each setter stores its value, ORs a dirty bit under the object lock and asks
 * for a rebind. executeBindings later takes and clears those bits and updates only the views tied
 * to them. Bit 0x8 stands for a full refresh, so invalidateAll, which the constructor calls, makes
 * the first pass update every view. Views are looked up once by mapBindings and kept as fields, so
 * later passes only set listeners, colours and text.
 */
package com.pelsazo.everread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelsazo.everread.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20 to 23 are found by view id. The other non-root slots come from view tags, which
        // the constructor clears afterwards with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_info, 20);
        sViewsWithIds.put(R.id.iv_avatar, 21);
        sViewsWithIds.put(R.id.tv_books_num, 22);
        sViewsWithIds.put(R.id.tv_time_num, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 24-slot array, indices 0 to 23, with the root
        // ConstraintLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in index order.
        // Reordering these casts would hand a field the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[17]
            , (com.pelsazo.everread.lib.weight.CircleImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        this.itemLab.setTag(null);
        this.fourthMenuItem.setTag(null);
        this.secondMenuItem.setTag(null);
        this.firstMenuItem.setTag(null);
        this.fifthMenuItem.setTag(null);
        this.thirdMenuItem.setTag(null);
        this.tvStatus.setTag(null);
        this.seventhMenuItem.setTag(null);
        this.sixthMenuItem.setTag(null);
        this.eighthMenuItem.setTag(null);
        this.iconImage.setTag(null);
        this.firstEntryLayout.setTag(null);
        this.secondEntryLayout.setTag(null);
        this.userLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.coinText.setTag(null);
        this.tvUserId.setTag(null);
        this.nicknameText.setTag(null);
        // setRootTag links root back to this binding. invalidateAll comes last so the first pass
        // sets every listener, colour and text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them. 0x8 alone is enough because
                // each block in executeBindings tests a mask that includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 6, 8 and 4 go to setNightTheme, setUserInfo and setClick. Any other id returns false
        // so the caller knows nothing was stored. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setNightTheme((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setUserInfo((com.pelsazo.everread.model.mine.entity.UserInfo) variable);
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
    public void setNightTheme(@Nullable java.lang.Boolean NightMode) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads this value.
        this.mNightTheme = NightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.pelsazo.everread.model.mine.entity.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is built with 0 local fields, so nothing observable is tracked and this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset under the lock, so a setter running during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean nightMode = mNightTheme;
        com.pelsazo.everread.model.mine.entity.UserInfo userInfo = mUserInfo;
        android.view.View.OnClickListener click = mClick;
        int colorSrc = 0;
        java.lang.String userInfoNickname = null;
        int colorThin = 0;
        java.lang.String userInfoTotalCoinStr = null;

        // Mask 0x9 is the night-theme bit 0x1 plus the full-refresh bit 0x8. safeUnbox turns a
        // null nightMode into false.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean nightModeValue = androidx.databinding.ViewDataBinding.safeUnbox(nightMode);
            if ((dirtyFlags & 0x9L) != 0) {
                // marks which branch of nightMode was taken
                dirtyFlags |= nightModeValue ? 0xa0L : 0x50L;
            }
            // Both colours resolve to R.color.color_E6E6E6 whatever nightModeValue is, each
            // against its own view's context.
            colorSrc = getColorFromResource(this.tvUserId, R.color.color_E6E6E6);
            colorThin = getColorFromResource(this.mboundView4, R.color.color_E6E6E6);
        }
        // Mask 0xA is userInfo 0x2 plus 0x8. A null userInfo leaves both strings null, and those
        // nulls are still written to the text views below.
        if ((dirtyFlags & 0xAL) != 0) {
            if (userInfo != null) {
                // read userInfo.nickname
                userInfoNickname = userInfo.getNickname();
                // read userInfo.totalCoinStr()
                userInfoTotalCoinStr = userInfo.totalCoinStr();
            }
        }
        // Mask 0xC is click 0x4 plus 0x8. All fifteen views share one listener, which receives the
        // clicked View. A null click clears the listener on all of them.
        if ((dirtyFlags & 0xCL) != 0) {
            this.itemLab.setOnClickListener(click);
            this.fourthMenuItem.setOnClickListener(click);
            this.secondMenuItem.setOnClickListener(click);
            this.firstMenuItem.setOnClickListener(click);
            this.fifthMenuItem.setOnClickListener(click);
            this.thirdMenuItem.setOnClickListener(click);
            this.tvStatus.setOnClickListener(click);
            this.seventhMenuItem.setOnClickListener(click);
            this.sixthMenuItem.setOnClickListener(click);
            this.eighthMenuItem.setOnClickListener(click);
            this.iconImage.setOnClickListener(click);
            this.firstEntryLayout.setOnClickListener(click);
            this.secondEntryLayout.setOnClickListener(click);
            this.userLayout.setOnClickListener(click);
            this.headerLayout.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView4.setTextColor(colorThin);
            this.tvUserId.setTextColor(colorSrc);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            // Example: after only setUserInfo, dirtyFlags is 0x2, so only the 0xA blocks run and
            // colours and listeners are left as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, userInfoTotalCoinStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userInfoNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nightMode
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
