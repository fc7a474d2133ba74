/*
 * Declares the binding base for the fragment_mine2 layout. It holds twenty-five public view
 * references and three protected variables for a subclass to bind: a nullable logged-in Boolean, a
 * UserInfo and a click listener. The inflate and bind methods go through ViewDataBinding with
 * R.layout.fragment_mine2. They use DataBindingUtil's default component unless one is given, and
 * cast the result to this type. Of the three variables, only the click listener has a setter here:
 * setClick, which is left abstract.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsazo.everread.R;
import com.pelsazo.everread.lib.weight.CircleImageView;
import com.pelsazo.everread.lib.weight.MineItemView;
import com.pelsazo.everread.model.mine.entity.UserInfo;

public abstract class FragmentMine2Binding extends ViewDataBinding {

    /**
     * Nine MineItemView fields come first. Like every view field here, each is final and assigned
     * exactly once in the constructor.
     */
    @NonNull
    public final MineItemView bookinfo;

    @NonNull
    public final MineItemView readbook;

    @NonNull
    public final MineItemView bookshop;

    @NonNull
    public final MineItemView bookshelf;

    @NonNull
    public final MineItemView billing;

    @NonNull
    public final MineItemView messages;

    @NonNull
    public final MineItemView receives;

    @NonNull
    public final MineItemView infinite;

    @NonNull
    public final MineItemView cynicism;

    @NonNull
    public final AppCompatImageView settingsIcon;

    /**
     * The only CircleImageView among the view fields; the other three images are
     * AppCompatImageView.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatImageView vipIcon;

    @NonNull
    public final AppCompatImageView excellent;

    @NonNull
    public final LinearLayout afflicted;

    @NonNull
    public final ConstraintLayout slightest;

    @NonNull
    public final LinearLayout spasmodic;

    @NonNull
    public final LinearLayout inconstant;

    @NonNull
    public final LinearLayout enthusiasm;

    @NonNull
    public final LinearLayout department;

    @NonNull
    public final ConstraintLayout recreation;

    @NonNull
    public final LinearLayout logoutLayout;

    @NonNull
    public final AppCompatTextView achievement;

    @NonNull
    public final AppCompatTextView industrious;

    @NonNull
    public final AppCompatTextView nicknameText;

    @NonNull
    public final AppCompatTextView pointsText;

    /**
     * A boxed Boolean, so it can hold null as well as true and false. Nothing in this class
     * assigns it.
     */
    protected Boolean mLoggedIn;

    /**
     * Protected so a subclass can read it while binding; this class never assigns it.
     */
    protected UserInfo mUserInfo;

    protected View.OnClickListener mClick;

    protected FragmentMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                   MineItemView bookinfo, MineItemView readbook, MineItemView bookshop,
                                   MineItemView bookshelf, MineItemView billing, MineItemView messages,
                                   MineItemView receives, MineItemView infinite, MineItemView cynicism,
                                   AppCompatImageView settingsIcon, CircleImageView avatarImage, AppCompatImageView vipIcon,
                                   AppCompatImageView excellent, LinearLayout afflicted, ConstraintLayout slightest,
                                   LinearLayout spasmodic, LinearLayout inconstant, LinearLayout enthusiasm,
                                   LinearLayout department, ConstraintLayout recreation, LinearLayout logoutLayout,
                                   AppCompatTextView achievement, AppCompatTextView industrious, AppCompatTextView nicknameText,
                                   AppCompatTextView pointsText) {
        // The view arguments are stored in declaration order. Because many share a type, swapping
        // two arguments of the same type in a subclass call would still compile but wire the wrong
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookinfo = bookinfo;
        this.readbook = readbook;
        this.bookshop = bookshop;
        this.bookshelf = bookshelf;
        this.billing = billing;
        this.messages = messages;
        this.receives = receives;
        this.infinite = infinite;
        this.cynicism = cynicism;
        this.settingsIcon = settingsIcon;
        this.avatarImage = avatarImage;
        this.vipIcon = vipIcon;
        this.excellent = excellent;
        this.afflicted = afflicted;
        this.slightest = slightest;
        this.spasmodic = spasmodic;
        this.inconstant = inconstant;
        this.enthusiasm = enthusiasm;
        this.department = department;
        this.recreation = recreation;
        this.logoutLayout = logoutLayout;
        this.achievement = achievement;
        this.industrious = industrious;
        this.nicknameText = nicknameText;
        this.pointsText = pointsText;
    }


    @NonNull
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMine2Binding inflate(LayoutInflater inflater,
                                               Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the root to its
        // container.
        return (FragmentMine2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine2, null, false, component);
    }

    public static FragmentMine2Binding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMine2Binding bind(View view, Object component) {
        // Delegates to the inherited static ViewDataBinding.bind with the layout id, then casts
        // the result to this type.
        return (FragmentMine2Binding) bind(component, view, R.layout.fragment_mine2);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

}
