/*
 * Drives the views of a "mine" screen from three variables: a Boolean named loggedIn, a shared
 * click listener and a UserInfo. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. Later, executeBindings takes and clears those bits under the lock and pushes
 * only the groups of view properties whose bits are set. loggedIn picks between two sets of
 * colors, backgrounds, an icon and a label. UserInfo supplies the nickname and coin text, and the
 * listener is attached to the clickable item views. mDirtyFlags is the only shared mutable state,
 * and every read or write of it synchronizes on this.
 */
package com.pelsazo.everread.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelsazo.everread.R;
import com.pelsazo.everread.model.mine.entity.UserInfo;

public class FragmentMine2BindingImpl extends FragmentMine2Binding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps the ids of views that have no binding expressions to fixed slots 32 to 36 of the
     * bindings array, so mapBindings can place them; executeBindings never writes to these views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 32);
        sViewsWithIds.put(R.id.avatarImageView, 33);
        sViewsWithIds.put(R.id.flag, 34);
        sViewsWithIds.put(R.id.rightImageView, 35);
        sViewsWithIds.put(R.id.achievement2, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with binding expressions but no id are kept here; the number in the name does not
     * always match the array slot.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;
    @NonNull
    private final android.view.View mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    /**
     * mapBindings walks the inflated tree and fills a 37-entry array, indexes 0 to 36, finding
     * each view by its binding tag or through sViewsWithIds.
     */
    public FragmentMine2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentMine2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.pelsazo.everread.lib.weight.MineItemView) bindings[30]
            , (com.pelsazo.everread.lib.weight.MineItemView) bindings[19]
            , (com.pelsazo.everread.lib.weight.MineItemView) bindings[15]
            , (com.pelsazo.everread.lib.weight.MineItemView) bindings[12]
            , (com.pelsazo.everread.lib.weight.MineItemView) bindings[20]
            , (com.pelsazo.everread.lib.weight.MineItemView) bindings[17]
            , (com.pelsazo.everread.lib.weight.MineItemView) bindings[25]
            , (com.pelsazo.everread.lib.weight.MineItemView) bindings[23]
            , (com.pelsazo.everread.lib.weight.MineItemView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (com.pelsazo.everread.lib.weight.CircleImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            );
        // Clears the tag that the layout used to locate each bound view, so the view's tag is free
        // afterwards.
        this.bookinfo.setTag(null);
        this.readbook.setTag(null);
        this.bookshop.setTag(null);
        this.bookshelf.setTag(null);
        this.billing.setTag(null);
        this.messages.setTag(null);
        this.receives.setTag(null);
        this.infinite.setTag(null);
        this.cynicism.setTag(null);
        this.excellent.setTag(null);
        this.afflicted.setTag(null);
        this.slightest.setTag(null);
        this.spasmodic.setTag(null);
        this.inconstant.setTag(null);
        this.enthusiasm.setTag(null);
        this.department.setTag(null);
        this.recreation.setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 1 is the NestedScrollView whose background
        // follows loggedIn.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView10 is read from slot 14, not slot 10.
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView10.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.achievement.setTag(null);
        this.industrious.setTag(null);
        this.nicknameText.setTag(null);
        // Links the root view to this binding so later lookups on that view return this instance.
        setRootTag(root);
        // Marks everything dirty from the start, so the first executeBindings pushes all groups
        // even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than adding to them. 0x8 appears in every mask tested in
     * executeBindings (0xa, 0xc and 0x9), so all three groups run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning a setter or invalidateAll ran after
     * the last executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id: 4 goes to click, 6 to loggedIn and 8 to userInfo. Any
     * other id returns false so the caller knows the variable is not part of this layout, while a
     * value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setLoggedIn((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setUserInfo((com.pelsazo.everread.model.mine.entity.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, and requestRebind only schedules a pass, so
     * several setter calls in a row are folded into one executeBindings.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * null is accepted; executeBindings unboxes it as false.
     */
    public void setLoggedIn(@Nullable java.lang.Boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, so on its own it refreshes only the nickname and coin text.
     */
    public void setUserInfo(@Nullable com.pelsazo.everread.model.mine.entity.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags, then computes each dirty group's values before applying
     * them. For example, after only setUserInfo the flags are 0x4: 0x4 & 0xa is 0 and 0x4 & 0x9 is
     * 0, while 0x4 & 0xc is 4, so only the two texts are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared; a setter that runs meanwhile sets its
        // bit again and requests another pass, so its value is not lost.
        android.view.View.OnClickListener clickJava = mClick;
        java.lang.Boolean loggedInJava = mLoggedIn;
        UserInfo userInfoJava = mUserInfo;
        java.lang.String userInfoTotalCoinStr = null;
        java.lang.String userInfoNickname = null;
        java.lang.String mboundView4Text = null;
        Drawable departmentBackground = null;
        Drawable bookshelfBackground = null;
        Drawable enthusiasmBackground = null;
        Drawable spasmodicBackground = null;
        Drawable afflictedBackground = null;
        Drawable mboundView3Drawable = null;
        int industriousTextColor = 0;
        int bookshopTitleColor = 0;
        int mboundView24Color = 0;
        int bookshelfTitleColor = 0;
        int mboundView10TextColor = 0;
        int mboundView8TextColor = 0;
        int billingTitleColor = 0;
        int receivesTitleColor = 0;
        int cynicismTitleColor = 0;
        int nicknameTextColor = 0;
        int readbookTitleColor = 0;
        int mboundView18Color = 0;
        int mboundView16Color = 0;
        int mboundView27TextColor = 0;
        int bookinfoTitleColor = 0;
        int mboundView29Color = 0;
        int mboundView1Color = 0;
        int infiniteTitleColor = 0;
        int messagesTitleColor = 0;
        int mboundView22TextColor = 0;

        // Runs when loggedIn changed (0x2) or after invalidateAll (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loggedIn takes the false
            // branch of every choice below.
            boolean loggedIn = safeUnbox(loggedInJava);
            if ((dirtyFlags & 0xaL) != 0) {
                // The extra bits chosen here are all above 0x8, and every later mask tests only
                // bits 0x1 to 0x8, so they do not change which groups are applied.
                dirtyFlags |= loggedIn ? 192153584101141152L : 96076792050570576L;
            }

            // Resources are resolved through each view's own context. For example, true gives
            // department shape_282828_6 and false gives shape_ffffff_6.
            departmentBackground = loggedIn ? AppCompatResources.getDrawable(department.getContext(), R.drawable.shape_282828_6)
                    : AppCompatResources.getDrawable(department.getContext(), R.drawable.shape_ffffff_6);
            // industrious and mboundView8 get color_E6E6E6 in both branches but are still set
            // inside this group.
            industriousTextColor = getColorFromResource(industrious, R.color.color_E6E6E6);
            bookshopTitleColor = loggedIn ? getColorFromResource(bookshop, R.color.color_E6E6E6)
                    : getColorFromResource(bookshop, R.color.color_333333);
            mboundView24Color = loggedIn ? getColorFromResource(mboundView24, R.color.color_2A2A2A)
                    : getColorFromResource(mboundView24, R.color.color_EEEEEE);
            bookshelfTitleColor = loggedIn ? getColorFromResource(bookshelf, R.color.color_E6E6E6)
                    : getColorFromResource(bookshelf, R.color.color_333333);
            bookshelfBackground = loggedIn ? AppCompatResources.getDrawable(bookshelf.getContext(), R.drawable.shape_282828_6)
                    : AppCompatResources.getDrawable(bookshelf.getContext(), R.drawable.shape_ffffff_6);
            enthusiasmBackground = AppCompatResources.getDrawable(enthusiasm.getContext(), loggedIn ? R.drawable.shape_282828_20 : R.drawable.shape_ffffff_20);
            // The label text and, at mboundView3, the icon switch together: mine_theme_night with
            // icon_mine_theme_night when true, mine_theme_day with icon_mine_theme_morning when
            // false.
            mboundView4Text = mboundView4.getResources().getString(loggedIn ? R.string.mine_theme_night : R.string.mine_theme_day);
            // mboundView10 and mboundView27 run opposite to the item titles: color_333333 when
            // true and color_E6E6E6 when false.
            mboundView10TextColor = loggedIn ? getColorFromResource(mboundView10, R.color.color_333333)
                    : getColorFromResource(mboundView10, R.color.color_E6E6E6);
            mboundView8TextColor = getColorFromResource(mboundView8, R.color.color_E6E6E6);
            billingTitleColor = getColorFromResource(billing, loggedIn ? R.color.color_E6E6E6 : R.color.color_333333);
            spasmodicBackground = loggedIn ? AppCompatResources.getDrawable(spasmodic.getContext(), R.drawable.shape_282828_6)
                    : AppCompatResources.getDrawable(spasmodic.getContext(), R.drawable.shape_ffffff_6);
            receivesTitleColor = loggedIn ? getColorFromResource(receives, R.color.color_E6E6E6)
                    : getColorFromResource(receives, R.color.color_333333);
            cynicismTitleColor = loggedIn ? getColorFromResource(cynicism, R.color.color_E6E6E6)
                    : getColorFromResource(cynicism, R.color.color_333333);
            mboundView3Drawable = AppCompatResources.getDrawable(mboundView3.getContext(), loggedIn ? R.drawable.icon_mine_theme_night : R.drawable.icon_mine_theme_morning);
            // The nickname color uses color_121212 in the false branch, unlike the item titles,
            // which use color_333333.
            nicknameTextColor = getColorFromResource(nicknameText, loggedIn ? R.color.color_E6E6E6 : R.color.color_121212);
            readbookTitleColor = getColorFromResource(readbook, loggedIn ? R.color.color_E6E6E6 : R.color.color_333333);
            mboundView18Color = loggedIn ? getColorFromResource(mboundView18, R.color.color_2A2A2A)
                    : getColorFromResource(mboundView18, R.color.color_EEEEEE);
            mboundView16Color = getColorFromResource(mboundView16, loggedIn ? R.color.color_2A2A2A : R.color.color_EEEEEE);
            mboundView27TextColor = loggedIn ? getColorFromResource(mboundView27, R.color.color_333333)
                    : getColorFromResource(mboundView27, R.color.color_E6E6E6);
            bookinfoTitleColor = loggedIn ? getColorFromResource(bookinfo, R.color.color_E6E6E6)
                    : getColorFromResource(bookinfo, R.color.color_333333);
            mboundView29Color = getColorFromResource(mboundView29, loggedIn ? R.color.color_2A2A2A : R.color.color_EEEEEE);
            afflictedBackground = loggedIn ? AppCompatResources.getDrawable(afflicted.getContext(), R.drawable.shape_282828_6)
                    : AppCompatResources.getDrawable(afflicted.getContext(), R.drawable.shape_ffffff_6);
            // The scroll view background is color_121212 when true and white when false; it is
            // wrapped as a drawable when applied.
            mboundView1Color = loggedIn ? getColorFromResource(mboundView1, R.color.color_121212)
                    : getColorFromResource(mboundView1, R.color.white);
            infiniteTitleColor = loggedIn ? getColorFromResource(infinite, R.color.color_E6E6E6)
                    : getColorFromResource(infinite, R.color.color_333333);
            messagesTitleColor = loggedIn ? getColorFromResource(messages, R.color.color_E6E6E6)
                    : getColorFromResource(messages, R.color.color_333333);
            mboundView22TextColor = getColorFromResource(mboundView22, loggedIn ? R.color.color_E6E6E6 : R.color.color_999999);
        }

        // Runs when userInfo changed (0x4) or after invalidateAll. A null userInfo leaves both
        // strings null, and they are passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {



                    if (userInfoJava != null) {
                        // read userInfoJava.nickname
                        userInfoNickname = userInfoJava.getNickname();
                        // read userInfoJava.totalCoinStr()
                        userInfoTotalCoinStr = userInfoJava.totalCoinStr();
                    }
        }
        // Runs when click changed (0x1) or after invalidateAll. One listener instance is set on
        // all fourteen views, so it receives each of their clicks; a null listener is set as well.
        if ((dirtyFlags & 0x9L) != 0) {
            this.bookinfo.setOnClickListener(clickJava);
            this.readbook.setOnClickListener(clickJava);
            this.bookshop.setOnClickListener(clickJava);
            this.bookshelf.setOnClickListener(clickJava);
            this.billing.setOnClickListener(clickJava);
            this.messages.setOnClickListener(clickJava);
            this.receives.setOnClickListener(clickJava);
            this.infinite.setOnClickListener(clickJava);
            this.cynicism.setOnClickListener(clickJava);
            this.excellent.setOnClickListener(clickJava);
            this.slightest.setOnClickListener(clickJava);
            this.inconstant.setOnClickListener(clickJava);
            this.enthusiasm.setOnClickListener(clickJava);
            this.recreation.setOnClickListener(clickJava);
        }
        // Uses the same mask as the compute block above, so these locals always hold computed
        // values here and never their zero defaults.
        if ((dirtyFlags & 0xaL) != 0) {
            this.bookinfo.setTitleTextColor(bookinfoTitleColor);
            this.readbook.setTitleTextColor(readbookTitleColor);
            this.bookshop.setTitleTextColor(bookshopTitleColor);
            ViewBindingAdapter.setBackground(this.bookshelf, bookshelfBackground);
            this.bookshelf.setTitleTextColor(bookshelfTitleColor);
            this.billing.setTitleTextColor(billingTitleColor);
            this.messages.setTitleTextColor(messagesTitleColor);
            this.receives.setTitleTextColor(receivesTitleColor);
            this.infinite.setTitleTextColor(infiniteTitleColor);
            this.cynicism.setTitleTextColor(cynicismTitleColor);
            ViewBindingAdapter.setBackground(this.afflicted, afflictedBackground);
            ViewBindingAdapter.setBackground(this.spasmodic, spasmodicBackground);
            ViewBindingAdapter.setBackground(this.enthusiasm, enthusiasmBackground);
            ViewBindingAdapter.setBackground(this.department, departmentBackground);
            // Converters.convertColorToDrawable turns the color int into a drawable, because
            // setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(mboundView1Color));
            this.mboundView10.setTextColor(mboundView10TextColor);
            ViewBindingAdapter.setBackground(this.mboundView16, Converters.convertColorToDrawable(mboundView16Color));
            ViewBindingAdapter.setBackground(this.mboundView18, Converters.convertColorToDrawable(mboundView18Color));
            this.mboundView22.setTextColor(mboundView22TextColor);
            ViewBindingAdapter.setBackground(this.mboundView24, Converters.convertColorToDrawable(mboundView24Color));
            this.mboundView27.setTextColor(mboundView27TextColor);
            ViewBindingAdapter.setBackground(this.mboundView29, Converters.convertColorToDrawable(mboundView29Color));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.mboundView8.setTextColor(mboundView8TextColor);
            this.industrious.setTextColor(industriousTextColor);
            this.nicknameText.setTextColor(nicknameTextColor);
        }
        // nicknameText gets its color from the loggedIn group and its text here, so both can
        // change in one pass.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.achievement, userInfoTotalCoinStr);
            TextViewBindingAdapter.setText(this.nicknameText, userInfoNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): loggedIn
        flag 2 (0x4L): userInfo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
