/*
 * Declares the abstract binding for the fragment_mine layout. It holds public final references to
 * its views, the protected variables mNightTheme, mClick and mUserInfo with their getters,
 * abstract setters, and static inflate and bind factories. A subclass passes the views through the
 * constructor, and they are stored once. The variables are written only through the abstract
 * setters that a subclass implements. inflate and bind use the default DataBindingComponent unless
 * one is given, and cast the result to this type.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.pelsazo.everread.lib.weight.CircleImageView;
import com.pelsazo.everread.model.mine.entity.UserInfo;

public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Each view field is final, so it is assigned exactly once, in the constructor.
     */
    @NonNull

    public final SuperTextView itemLab;

    @NonNull

    public final SuperTextView fourthMenuItem;

    @NonNull

    public final SuperTextView secondMenuItem;

    @NonNull

    public final SuperTextView firstMenuItem;

    @NonNull

    public final SuperTextView fifthMenuItem;

    @NonNull

    public final SuperTextView thirdMenuItem;

    @NonNull

    public final SuperTextView tvStatus;

    @NonNull

    public final SuperTextView seventhMenuItem;

    @NonNull

    public final SuperTextView sixthMenuItem;

    @NonNull

    public final SuperTextView eighthMenuItem;

    @NonNull

    public final CircleImageView ivAvatar;

    @NonNull

    public final AppCompatImageView iconImage;

    @NonNull

    public final LinearLayout firstEntryLayout;

    @NonNull

    public final LinearLayout secondEntryLayout;

    @NonNull

    public final LinearLayout userLayout;

    @NonNull

    public final ConstraintLayout headerLayout;

    @NonNull

    public final LinearLayout userInfoLayout;

    @NonNull

    public final AppCompatTextView booksNumText;

    @NonNull

    public final AppCompatTextView coinText;

    @NonNull

    public final AppCompatTextView tvUserId;

    @NonNull

    public final SuperTextView nicknameText;

    @NonNull

    public final AppCompatTextView timeNumText;

    /**
     * May be null; getNightTheme returns it unchanged.
     */
    protected Boolean mNightTheme;

    protected View.OnClickListener mClick;

    protected UserInfo mUserInfo;

    /**
     * _localFieldCount goes to ViewDataBinding, and the views are stored in parameter order. Many
     * parameters share the type SuperTextView, so passing them in the wrong order still compiles
     * but binds the wrong view to a field.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperTextView itemLab
        , SuperTextView fourthMenuItem
        , SuperTextView secondMenuItem
        , SuperTextView firstMenuItem
        , SuperTextView fifthMenuItem
        , SuperTextView thirdMenuItem
        , SuperTextView tvStatus
        , SuperTextView seventhMenuItem
        , SuperTextView sixthMenuItem
        , SuperTextView eighthMenuItem
        , CircleImageView ivAvatar
        , AppCompatImageView iconImage
        , LinearLayout firstEntryLayout
        , LinearLayout secondEntryLayout
        , LinearLayout userLayout
        , ConstraintLayout headerLayout
        , LinearLayout userInfoLayout
        , AppCompatTextView booksNumText
        , AppCompatTextView coinText
        , AppCompatTextView tvUserId
        , SuperTextView nicknameText
        , AppCompatTextView timeNumText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLab = itemLab;
        this.fourthMenuItem = fourthMenuItem;
        this.secondMenuItem = secondMenuItem;
        this.firstMenuItem = firstMenuItem;
        this.fifthMenuItem = fifthMenuItem;
        this.thirdMenuItem = thirdMenuItem;
        this.tvStatus = tvStatus;
        this.seventhMenuItem = seventhMenuItem;
        this.sixthMenuItem = sixthMenuItem;
        this.eighthMenuItem = eighthMenuItem;
        this.ivAvatar = ivAvatar;
        this.iconImage = iconImage;
        this.firstEntryLayout = firstEntryLayout;
        this.secondEntryLayout = secondEntryLayout;
        this.userLayout = userLayout;
        this.headerLayout = headerLayout;
        this.userInfoLayout = userInfoLayout;
        this.booksNumText = booksNumText;
        this.coinText = coinText;
        this.tvUserId = tvUserId;
        this.nicknameText = nicknameText;
        this.timeNumText = timeNumText;
    }

    public abstract void setUserInfo(UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * The parameter is named loggedIn, while the value it stands for is read back through
     * getNightTheme.
     */
    public abstract void setNightTheme(Boolean loggedIn);

    @Nullable
    public Boolean getNightTheme() {
        return mNightTheme;
    }

    /**
     * Inflates fragment_mine with no parent and attachToRoot false, so the caller must add the
     * root view to a container itself.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * component is handed to the inflate call unchanged and may be any object or null.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentMineBinding)androidx.databinding.ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.pelsazo.everread.R.layout.fragment_mine, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_mine without inflating it again, using the
     * default component.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result of ViewDataBinding.bind is cast to this type for the fragment_mine layout.
     */
    public static FragmentMineBinding bind(View view, Object component) {
        return (FragmentMineBinding)ViewDataBinding.bind(component, view, com.pelsazo.everread.R.layout.fragment_mine);
    }
}
