package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsazo.everread.R;
import com.pelsazo.everread.lib.weight.CircleImageView;
import com.pelsazo.everread.lib.weight.MineItemView;
import com.pelsazo.everread.model.mine.entity.UserInfo;

/**
 * Base data binding for the mine screen, exposing its item rows, icons, layouts and text views.
 */
public abstract class FragmentMine2Binding extends ViewDataBinding {

    @NonNull
    public final MineItemView bookInfoItem;

    @NonNull
    public final MineItemView readItem;

    @NonNull
    public final MineItemView shopItem;

    @NonNull
    public final MineItemView shelfItem;

    @NonNull
    public final MineItemView billingItem;

    @NonNull
    public final MineItemView messagesItem;

    @NonNull
    public final MineItemView seventhItem;

    @NonNull
    public final MineItemView eighthItem;

    @NonNull
    public final MineItemView ninthItem;

    @NonNull
    public final AppCompatImageView settingsIcon;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatImageView vipIcon;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ConstraintLayout profileLayout;

    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final LinearLayout pointsLayout;

    @NonNull
    public final LinearLayout orderLayout;

    @NonNull
    public final LinearLayout walletLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final LinearLayout logoutLayout;

    @NonNull
    public final AppCompatTextView nicknameText;

    @NonNull
    public final AppCompatTextView levelText;

    @NonNull
    public final AppCompatTextView balanceText;

    @NonNull
    public final AppCompatTextView pointsText;

    /**
     * The isLoggedIn and userInfo fields have no abstract setters here; only the click listener
     * has a setter.
     */
    protected Boolean mIsLoggedIn;

    protected UserInfo mUserInfo;

    /**
     * One listener shared by the clickable views; the subclass is responsible for wiring it up.
     */
    protected View.OnClickListener mClick;

    /**
     * The constructor arguments must follow the order of the layout's view slots, because the
     * subclass passes them by array index.
     */
    protected FragmentMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                   MineItemView bookInfoItem, MineItemView readItem, MineItemView shopItem,
                                   MineItemView shelfItem, MineItemView billingItem, MineItemView messagesItem,
                                   MineItemView seventhItem, MineItemView eighthItem, MineItemView ninthItem,
                                   AppCompatImageView settingsIcon, CircleImageView avatarImage, AppCompatImageView vipIcon,
                                   AppCompatImageView badgeIcon, LinearLayout headerLayout, ConstraintLayout profileLayout,
                                   LinearLayout balanceLayout, LinearLayout pointsLayout, LinearLayout orderLayout,
                                   LinearLayout walletLayout, ConstraintLayout footerLayout, LinearLayout logoutLayout,
                                   AppCompatTextView nicknameText, AppCompatTextView levelText, AppCompatTextView balanceText,
                                   AppCompatTextView pointsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookInfoItem = bookInfoItem;
        this.readItem = readItem;
        this.shopItem = shopItem;
        this.shelfItem = shelfItem;
        this.billingItem = billingItem;
        this.messagesItem = messagesItem;
        this.seventhItem = seventhItem;
        this.eighthItem = eighthItem;
        this.ninthItem = ninthItem;
        this.settingsIcon = settingsIcon;
        this.avatarImage = avatarImage;
        this.vipIcon = vipIcon;
        this.badgeIcon = badgeIcon;
        this.headerLayout = headerLayout;
        this.profileLayout = profileLayout;
        this.balanceLayout = balanceLayout;
        this.pointsLayout = pointsLayout;
        this.orderLayout = orderLayout;
        this.walletLayout = walletLayout;
        this.footerLayout = footerLayout;
        this.logoutLayout = logoutLayout;
        this.nicknameText = nicknameText;
        this.levelText = levelText;
        this.balanceText = balanceText;
        this.pointsText = pointsText;
    }


    @NonNull
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMine2Binding inflate(LayoutInflater inflater,
                                               Object component) {
        // Inflated without a parent; the caller attaches the root.
        return (FragmentMine2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine2, null, false, component);
    }

    public static FragmentMine2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMine2Binding bind(View view, Object component) {
        // Fails with a ClassCastException unless the view was inflated from fragment_mine2.
        return (FragmentMine2Binding) bind(component, view, R.layout.fragment_mine2);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

}
