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

import com.pelsazo.everread.lib.weight.FacebookLoginButton;

/**
 * Holds every view of the login layout that bind() found; all fields are non-null because bind()
 * refuses to build an instance otherwise.
 */
public final class ActivityLoginBinding implements ViewBinding {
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
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final FacebookLoginButton loginButton;

  @NonNull
  public final AppCompatTextView textReminder;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final AppCompatTextView textFourth;

  @NonNull
  public final AppCompatTextView textFifth;

  @NonNull
  public final AppCompatTextView textSixth;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageRead, @NonNull AppCompatImageView imageShop,
      @NonNull AppCompatImageView imageShelf, @NonNull AppCompatImageView imageBilling,
      @NonNull AppCompatImageView imageMessages, @NonNull ConstraintLayout layoutFirst,
      @NonNull ConstraintLayout layoutSecond, @NonNull ConstraintLayout layoutThird,
      @NonNull FacebookLoginButton loginButton, @NonNull AppCompatTextView textReminder,
      @NonNull AppCompatTextView textSecond, @NonNull AppCompatTextView textThird,
      @NonNull AppCompatTextView textFourth, @NonNull AppCompatTextView textFifth,
      @NonNull AppCompatTextView textSixth) {
    this.rootView = rootView;
    this.imageRead = imageRead;
    this.imageShop = imageShop;
    this.imageShelf = imageShelf;
    this.imageBilling = imageBilling;
    this.imageMessages = imageMessages;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.loginButton = loginButton;
    this.textReminder = textReminder;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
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
    // Same as the three-argument form with no parent and no attachment, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind() can look up children before it joins the parent;
    // it is added by hand only when asked.
    View root = inflater.inflate(2131427369, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws a NullPointerException, so callers
      // that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block on the first absent view, so only the first missing id
    // is ever reported.
    missingId: {
      id = 2131231106;
      AppCompatImageView imageRead = ViewBindings.findChildViewById(rootView, id);
      if (imageRead == null) {
        break missingId;
      }

      id = 2131231107;
      AppCompatImageView imageShop = ViewBindings.findChildViewById(rootView, id);
      if (imageShop == null) {
        break missingId;
      }

      id = 2131231112;
      AppCompatImageView imageShelf = ViewBindings.findChildViewById(rootView, id);
      if (imageShelf == null) {
        break missingId;
      }

      id = 2131231113;
      AppCompatImageView imageBilling = ViewBindings.findChildViewById(rootView, id);
      if (imageBilling == null) {
        break missingId;
      }

      id = 2131231114;
      AppCompatImageView imageMessages = ViewBindings.findChildViewById(rootView, id);
      if (imageMessages == null) {
        break missingId;
      }

      id = 2131231194;
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = 2131231198;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = 2131231199;
      ConstraintLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = 2131231271;
      FacebookLoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = 2131231648;
      AppCompatTextView textReminder = ViewBindings.findChildViewById(rootView, id);
      if (textReminder == null) {
        break missingId;
      }

      id = 2131231713;
      AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131231714;
      AppCompatTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131231726;
      AppCompatTextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = 2131231727;
      AppCompatTextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = 2131231728;
      AppCompatTextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityLoginBinding((ConstraintLayout) rootView, imageRead, imageShop, imageShelf,
          imageBilling, imageMessages, layoutFirst, layoutSecond, layoutThird, loginButton,
          textReminder, textSecond, textThird, textFourth, textFifth, textSixth);
    }
    // Turns the numeric id into its resource name so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
