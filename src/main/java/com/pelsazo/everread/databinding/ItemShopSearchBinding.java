/*
 * Wraps one inflated item_shop_search view tree and exposes its labels view, a nested LinearLayout
 * and a text view as typed fields. inflate creates the tree and calls bind. bind looks the three
 * children up by id and returns a filled binding or throws, naming the first one missing.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.pelsazo.everread.R;

public final class ItemShopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Source ids: labelsView labels, linearLayout layout_title, textView tv_title.
   */
  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView textView;

  private ItemShopSearchBinding(@NonNull LinearLayout rootView, @NonNull LabelsView labelsView,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.labelsView = labelsView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; with attachToParent true it must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labels;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // all three children were found.
      return new ItemShopSearchBinding((LinearLayout) rootView, labelsView, linearLayout, textView);
    }
    // Lookup order decides the message: with labels and tv_title both absent, id is R.id.labels
    // when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
