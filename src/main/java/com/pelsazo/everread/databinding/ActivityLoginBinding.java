/*
 * Wraps the login layout's root view and fifteen of its child views as typed, non-null fields, so
 * callers reach them without their own lookups. Callers either inflate the layout through one of
 * the inflate overloads, which end in bind, or pass an existing root straight to bind. bind finds
 * each child by its resource id in a fixed order and builds the object only when every one is
 * present. A missing view aborts with a NullPointerException naming its id, so a layout edit that
 * drops or renames one of these ids fails at bind time instead of at first use.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.everread.R;
import com.pelsazo.everread.lib.weight.FacebookLoginButton;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageRead;

  @NonNull
  public final AppCompatImageView imageShop;

  @NonNull
  public final AppCompatImageView imageShelf;

  @NonNull
  public final AppCompatImageView imageBilling;

  @NonNull
  public final AppCompatImageView imageMessages;

  @NonNull
  public final ConstraintLayout layoutFacebook;

  @NonNull
  public final ConstraintLayout layoutGoogle;

  @NonNull
  public final ConstraintLayout layoutGuest;

  @NonNull
  public final FacebookLoginButton loginBtn;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvFacebookGoldNum;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final AppCompatTextView tvGoogleGoldNum;

  @NonNull
  public final AppCompatTextView textFifth;

  @NonNull
  public final AppCompatTextView textSixth;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageRead, @NonNull AppCompatImageView imageShop,
      @NonNull AppCompatImageView imageShelf, @NonNull AppCompatImageView imageBilling,
      @NonNull AppCompatImageView imageMessages, @NonNull ConstraintLayout layoutFacebook,
      @NonNull ConstraintLayout layoutGoogle, @NonNull ConstraintLayout layoutGuest,
      @NonNull FacebookLoginButton loginBtn, @NonNull AppCompatTextView tvAgreement,
      @NonNull AppCompatTextView tvFacebookGoldNum, @NonNull AppCompatTextView textThird,
      @NonNull AppCompatTextView tvGoogleGoldNum, @NonNull AppCompatTextView textFifth,
      @NonNull AppCompatTextView textSixth) {
    this.rootView = rootView;
    this.imageRead = imageRead;
    this.imageShop = imageShop;
    this.imageShelf = imageShelf;
    this.imageBilling = imageBilling;
    this.imageMessages = imageMessages;
    this.layoutFacebook = layoutFacebook;
    this.layoutGoogle = layoutGoogle;
    this.layoutGuest = layoutGuest;
    this.loginBtn = loginBtn;
    this.tvAgreement = tvAgreement;
    this.tvFacebookGoldNum = tvFacebookGoldNum;
    this.textThird = textThird;
    this.tvGoogleGoldNum = tvGoogleGoldNum;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent's type, while the attach decision stays with the next lines. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return. Code after the block
    // runs only when some view was not found, with id still set to that view's resource id.
    missingId: {
      id = R.id.iv_facebook_tip;
      // findChildViewById searches only the views below rootView, never the root itself, so every
      // id here must belong to a descendant. Lookups run in this order and stop at the first miss.
      AppCompatImageView imageRead = ViewBindings.findChildViewById(rootView, id);
      if (imageRead == null) {
        break missingId;
      }

      id = R.id.iv_facebook_tip2;
      AppCompatImageView imageShop = ViewBindings.findChildViewById(rootView, id);
      if (imageShop == null) {
        break missingId;
      }

      id = R.id.iv_google_tip;
      AppCompatImageView imageShelf = ViewBindings.findChildViewById(rootView, id);
      if (imageShelf == null) {
        break missingId;
      }

      id = R.id.iv_google_tip2;
      AppCompatImageView imageBilling = ViewBindings.findChildViewById(rootView, id);
      if (imageBilling == null) {
        break missingId;
      }

      id = R.id.iv_guest_tip;
      AppCompatImageView imageMessages = ViewBindings.findChildViewById(rootView, id);
      if (imageMessages == null) {
        break missingId;
      }

      id = R.id.layout_facebook;
      ConstraintLayout layoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.layout_google;
      ConstraintLayout layoutGoogle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogle == null) {
        break missingId;
      }

      id = R.id.layout_guest;
      ConstraintLayout layoutGuest = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuest == null) {
        break missingId;
      }

      id = R.id.login_btn;
      FacebookLoginButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_agreement, the nine lookups before it succeed, id holds
      // R.id.tv_agreement when the break happens, and the exception message ends with that
      // resource's full name.
      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_facebook_gold_num;
      AppCompatTextView tvFacebookGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_facebook_title;
      AppCompatTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.tv_google_gold_num;
      AppCompatTextView tvGoogleGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_google_title;
      AppCompatTextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.tv_guest_title;
      AppCompatTextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, imageRead, imageShop, imageShelf,
          imageBilling, imageMessages, layoutFacebook, layoutGoogle, layoutGuest, loginBtn,
          tvAgreement, tvFacebookGoldNum, textThird, tvGoogleGoldNum, textFifth, textSixth);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name so the failing view can be identified, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
