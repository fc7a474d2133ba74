/*
 * Binds the chapter-list layout, whose root is a LinearLayout, and exposes five looked-up children
 * plus the root itself as typed fields. inflate ends in bind, which finds each child by resource
 * id in order and throws a NullPointerException naming the first id it cannot find. The binding is
 * built only when all of them are present.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelsazo.everread.R;

public final class ActivityReadBookChapterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutShop;

  /**
   * Not looked up by id: bind fills it with the root view, so it is the root cast to LinearLayout
   * rather than a child.
   */
  @NonNull
  public final LinearLayout layoutShelf;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvChapterCount;

  @NonNull
  public final AppCompatTextView tvBookStatus;

  /**
   * Private; bind is the only caller, after it has checked every looked-up view.
   */
  private ActivityReadBookChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout layoutShop,
      @NonNull LinearLayout layoutShelf, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvChapterCount, @NonNull AppCompatTextView tvBookStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutShop = layoutShop;
    this.layoutShelf = layoutShelf;
    this.recyclerView = recyclerView;
    this.tvChapterCount = tvChapterCount;
    this.tvBookStatus = tvBookStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBookChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBookChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_read_book_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBookChapterListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Exits early through break when a lookup fails, with id holding that lookup's resource id for
    // the message below.
    missingId: {
      id = R.id.iv_left;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is taken directly instead of
      // by id. A root that is not a LinearLayout fails this cast with ClassCastException before
      // the later lookups run.
      LinearLayout layoutShelf = (LinearLayout) rootView;

      id = R.id.rv_content;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_chapter_num;
      AppCompatTextView tvChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterCount == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      AppCompatTextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      // All four remaining lookups have succeeded here, and rootView and layoutShelf refer to one
      // view.
      return new ActivityReadBookChapterListBinding((LinearLayout) rootView, ivBack, layoutShop,
          layoutShelf, recyclerView, tvChapterCount, tvBookStatus);
    }
    // Example: with rv_content absent, the two earlier lookups and the root cast succeed, and the
    // message names the rv_content resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
