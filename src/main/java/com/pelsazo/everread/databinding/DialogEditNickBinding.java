/*
 * Binds R.layout.dialog_edit_nick. inflate builds a detached tree and optionally adds it to a
 * parent. bind then resolves one edit text and two text views by id before building an immutable
 * binding. The LinearLayout root is also exposed as contentLayout. If any child is absent, bind
 * throws rather than returning a partial binding.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.everread.R;

public final class DialogEditNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.nick_input; this is the first lookup bind performs.
   */
  @NonNull
  public final AppCompatEditText editText;

  /**
   * Alias of rootView, obtained by a cast rather than an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  private DialogEditNickBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editText,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.editText = editText;
    this.contentLayout = contentLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. A true attachToParent then adds the root via addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNickBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.nick_input;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast comes after the nick_input lookup. A layout missing nick_input therefore fails
      // with the missing-view error even if its root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.cancel_text;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new DialogEditNickBinding((LinearLayout) rootView, editText, contentLayout, textView1,
          textView2);
    }
    // For example, a layout with nick_input and cancel_text but no confirm_text reaches this point
    // with id = R.id.confirm_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
