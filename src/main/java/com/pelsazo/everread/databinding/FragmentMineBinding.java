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

/**
 * Base binding for the fragment_mine layout. It holds the views that have ids plus the three bound
 * variables, which an implementing subclass turns into view updates.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull

    public final SuperTextView bookinfo;

    @NonNull

    public final SuperTextView readbook;

    @NonNull

    public final SuperTextView bookshop;

    @NonNull

    public final SuperTextView bookshelf;

    @NonNull

    public final SuperTextView billing;

    @NonNull

    public final SuperTextView messages;

    @NonNull

    public final SuperTextView receives;

    @NonNull

    public final SuperTextView infinite;

    @NonNull

    public final SuperTextView cynicism;

    @NonNull

    public final SuperTextView optimism;

    @NonNull

    public final CircleImageView reminder;

    @NonNull

    public final AppCompatImageView pessimism;

    @NonNull

    public final LinearLayout excellent;

    @NonNull

    public final LinearLayout afflicted;

    @NonNull

    public final LinearLayout slightest;

    @NonNull

    public final ConstraintLayout spasmodic;

    @NonNull

    public final LinearLayout inconstant;

    @NonNull

    public final AppCompatTextView enthusiasm;

    @NonNull

    public final AppCompatTextView department;

    @NonNull

    public final AppCompatTextView recreation;

    @NonNull

    public final SuperTextView astronomer;

    @NonNull

    public final AppCompatTextView achievement;

    /**
     * The boxed Boolean can be null before it is set. Implementations have to decide how null is
     * treated.
     */
    protected Boolean mLoggedIn;

    protected View.OnClickListener mClick;

    protected UserInfo mUserInfo;

    /**
     * The argument order must match the order in which implementations pass views. Swapping two
     * views of the same type would still compile but would bind the wrong views.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperTextView bookinfo
        , SuperTextView readbook
        , SuperTextView bookshop
        , SuperTextView bookshelf
        , SuperTextView billing
        , SuperTextView messages
        , SuperTextView receives
        , SuperTextView infinite
        , SuperTextView cynicism
        , SuperTextView optimism
        , CircleImageView reminder
        , AppCompatImageView pessimism
        , LinearLayout excellent
        , LinearLayout afflicted
        , LinearLayout slightest
        , ConstraintLayout spasmodic
        , LinearLayout inconstant
        , AppCompatTextView enthusiasm
        , AppCompatTextView department
        , AppCompatTextView recreation
        , SuperTextView astronomer
        , AppCompatTextView achievement
        ) {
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
        this.optimism = optimism;
        this.reminder = reminder;
        this.pessimism = pessimism;
        this.excellent = excellent;
        this.afflicted = afflicted;
        this.slightest = slightest;
        this.spasmodic = spasmodic;
        this.inconstant = inconstant;
        this.enthusiasm = enthusiasm;
        this.department = department;
        this.recreation = recreation;
        this.astronomer = astronomer;
        this.achievement = achievement;
    }

    /**
     * Setting a variable only schedules a rebind; the views change when the pending bindings run.
     */
    public abstract void setUserInfo(UserInfo userInfo);

    public abstract void setClick(@Nullable View.OnClickListener click);

    public abstract void setLoggedIn(Boolean loggedIn);

    /**
     * Uses the app-wide default binding component, if one has been set.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller has to add the root view
        // to a container itself.
        return (FragmentMineBinding)androidx.databinding.ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.pelsazo.everread.R.layout.fragment_mine, null, false, component);
    }
    /**
     * The view must be the root of an inflated fragment_mine layout, because binding checks the
     * view against that layout.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding bind(View view, Object component) {
        return (FragmentMineBinding)ViewDataBinding.bind(component, view, com.pelsazo.everread.R.layout.fragment_mine);
    }
}
