/*
 * Declares the data-binding contract for the modify-user-info layout: nine typed view fields, two
 * bindable variables and static factories. Its subclass supplies the setters and the code that
 * applies variable values to views. inflate and bind route through ViewDataBinding, which creates
 * the generated binding for this layout id. Callers set the listener and the theme flag, and the
 * bindings then refresh the views.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsazo.everread.R;
import com.pelsazo.everread.lib.weight.CircleImageView;

public abstract class ActivityModifyUserInfoBinding extends ViewDataBinding {
  /**
   * Holds the value passed to setNightTheme; when bindings run, null counts as false.
   */
  protected Boolean mLoggedIn;

  /**
   * One listener shared by several views once bindings run.
   */
  protected View.OnClickListener mClick;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView imageRead;

  @NonNull
  public final AppCompatImageView imageShop;

  @NonNull
  public final AppCompatImageView imageShelf;

  @NonNull
  public final LinearLayout layoutBilling;

  @NonNull
  public final LinearLayout layoutMessages;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final AppCompatTextView tvNick;

  /**
   * Only subclasses construct it; _localFieldCount is the number of observable fields the binding
   * watches, and the shown subclass passes zero.
   */
  protected ActivityModifyUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, AppCompatImageView imageRead, AppCompatImageView imageShop,
      AppCompatImageView imageShelf, LinearLayout layoutBilling, LinearLayout layoutMessages,
      LinearLayout layoutGroup, AppCompatTextView tvUid, AppCompatTextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.imageRead = imageRead;
    this.imageShop = imageShop;
    this.imageShelf = imageShelf;
    this.layoutBilling = layoutBilling;
    this.layoutMessages = layoutMessages;
    this.layoutGroup = layoutGroup;
    this.tvUid = tvUid;
    this.tvNick = tvNick;
  }

  public abstract void setNightTheme(@Nullable Boolean loggedIn);

  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<ActivityModifyUserInfoBinding>inflateInternal(inflater, R.layout.activity_modify_user_info, null, false, component);
  }

  public static ActivityModifyUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifyUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which generated binding to build for this view; the cast
    // narrows its general result to this type.
    return (ActivityModifyUserInfoBinding)bind(component, view, R.layout.activity_modify_user_info);
  }
}
