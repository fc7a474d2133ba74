/*
 * Declares the typed holder for the item_booksheif row: ten view fields, four images, five text
 * views and one plain View, all set once by the constructor, plus a protected highlight flag. No
 * setter or getter for the flag is declared here; the subclass adds setHighlighted. Callers get an
 * instance from inflate, which returns a detached view tree, or bind, which wraps an existing view
 * of this layout; the one-argument forms pass the default binding component.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public abstract class ItemBooksheifBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView shadowImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView extraText;

  @NonNull
  public final AppCompatTextView infoText;

  /**
   * Written by the subclass's setHighlighted and read when the text colors are chosen.
   */
  protected Boolean mHighlighted;

  /**
   * Parameters follow the field order; the subclass decides which slot index feeds each one.
   */
  protected ItemBooksheifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatImageView badgeImage, AppCompatImageView coverImage,
      AppCompatImageView shadowImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView hintText, View divider, AppCompatTextView extraText,
      AppCompatTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.coverImage = coverImage;
    this.shadowImage = shadowImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.divider = divider;
    this.extraText = extraText;
    this.infoText = infoText;
  }

  @NonNull
  public static ItemBooksheifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBooksheifBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemBooksheifBinding>inflateInternal(inflater, R.layout.item_booksheif, null, false, component);
  }

  public static ItemBooksheifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBooksheifBinding bind(View view, Object component) {
    return (ItemBooksheifBinding)bind(component, view, R.layout.item_booksheif);
  }
}
