/*
 * Holds direct references to the views of the activity_book_read layout, whose root is a
 * DrawerLayout, with no data-binding variables. inflate creates the view tree, and bind looks up
 * each required child by id, so every public field is non-null once a binding exists. The lookups
 * run in a fixed sequence inside a labeled block. The first miss leaves the block, turns the id
 * being sought into an exception message, and no later views are searched. getRoot returns the
 * same DrawerLayout that is also exposed as drawerLayout.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.everread.R;
import com.pelsazo.everread.model.read.weight.ReadFinish;
import com.pelsazo.everread.model.read.weight.ReadMenuNew;
import com.pelsazo.everread.model.read.weight.ReadView;

public final class ActivityBookReadBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Found through R.id.cursor_left; imageView2 below comes from R.id.cursor_right.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The four AppCompatImageView fields map in order to iv_auto, iv_chapter_reset, iv_tag and
   * iv_to_info.
   */
  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  /**
   * constraintLayout is layout_chapter, linearLayout is layout_chapter_num and frameLayout is
   * layout_main.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ReadFinish readFinish;

  @NonNull
  public final ReadMenuNew readMenu;

  @NonNull
  public final ReadView readView;

  /**
   * Found through R.id.rl_book_chapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found through R.id.text_menu_position and typed only as View.
   */
  @NonNull
  public final View view;

  /**
   * textView through textView4 map to tv_auto, tv_book_author, tv_book_name and tv_chapter_num, in
   * that order.
   */
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found first.
   */
  private ActivityBookReadBinding(@NonNull DrawerLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatImageView imageView6,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout frameLayout, @NonNull ReadFinish readFinish,
      @NonNull ReadMenuNew readMenu, @NonNull ReadView readView,
      @NonNull RecyclerView recyclerView, @NonNull View view, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.drawerLayout = drawerLayout;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.readFinish = readFinish;
    this.readMenu = readMenu;
    this.readView = readView;
    this.recyclerView = recyclerView;
    this.view = view;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets the parent supply layout
    // parameters while bind still receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id it is about to look up, so a break leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.cursor_left;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.cursor_left);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.cursor_right;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.cursor_right);
      if (imageView2 == null) {
        break missingId;
      }

      // The root itself is the drawer, so it needs no lookup; a root that is not a DrawerLayout
      // fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_auto;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.iv_auto);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_chapter_reset;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.iv_chapter_reset);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.iv_tag);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_to_info;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, R.id.iv_to_info);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.layout_chapter;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.layout_chapter);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layout_chapter_num;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.layout_chapter_num);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.layout_main);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.read_finish;
      ReadFinish readFinish = ViewBindings.findChildViewById(rootView, R.id.read_finish);
      if (readFinish == null) {
        break missingId;
      }

      id = R.id.read_menu;
      // The generic lookup is cast to the declared type, so a view under this id that is not a
      // ReadMenuNew fails with ClassCastException rather than a break.
      ReadMenuNew readMenu = ViewBindings.findChildViewById(rootView, R.id.read_menu);
      if (readMenu == null) {
        break missingId;
      }

      id = R.id.read_view;
      ReadView readView = ViewBindings.findChildViewById(rootView, R.id.read_view);
      if (readView == null) {
        break missingId;
      }

      id = R.id.rl_book_chapter;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rl_book_chapter);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_menu_position;
      View view = ViewBindings.findChildViewById(rootView, R.id.text_menu_position);
      if (view == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_auto);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, R.id.tv_book_author);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, R.id.tv_book_name);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_chapter_num;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, R.id.tv_chapter_num);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; rootView is passed twice, as the root and
      // as drawerLayout.
      return new ActivityBookReadBinding((DrawerLayout) rootView, imageView, imageView2, drawerLayout,
          imageView3, imageView4, imageView5, imageView6, constraintLayout, linearLayout, frameLayout,
          readFinish, readMenu, readView, recyclerView, view, textView, textView2,
          textView3, textView4);
    }
    // Only reached through a break. For example, a layout without read_view stops at that step,
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
