/*
 * Maps layout resource ids and view tags to binding objects for the androidx data binding library.
 * A layout id is first turned into a dense code from 1 to 48 through layoutIdToCode. The switch in
 * getDataBinder then picks the binding class for that code, but only after the view's tag matches
 * the exact string expected for it. getLayoutId goes the other way, turning such a tag string back
 * into a layout id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding
 * variable id into its name through InnerBrLookup. The static tables are filled once and never
 * written again here; they only have to agree with each other, so adding or renaming a layout
 * means changing the code table, the switch case and the tag table together.
 */
package com.pelsazo.everread;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsazo.everread.databinding.ActivityAboutBindingImpl;
import com.pelsazo.everread.databinding.ActivityBillHistoryBindingImpl;
import com.pelsazo.everread.databinding.ActivityBookChapterListBindingImpl;
import com.pelsazo.everread.databinding.ActivityBookInfo2BindingImpl;
import com.pelsazo.everread.databinding.ActivityBookInfoBindingImpl;
import com.pelsazo.everread.databinding.ActivityBookPopBindingImpl;
import com.pelsazo.everread.databinding.ActivityChargeBindingImpl;
import com.pelsazo.everread.databinding.ActivityCheckInBindingImpl;
import com.pelsazo.everread.databinding.ActivityCommWebBindingImpl;
import com.pelsazo.everread.databinding.ActivityHomeBindingImpl;
import com.pelsazo.everread.databinding.ActivityLabBindingImpl;
import com.pelsazo.everread.databinding.ActivityLanguageSelectBindingImpl;
import com.pelsazo.everread.databinding.ActivityModifyUserInfoBindingImpl;
import com.pelsazo.everread.databinding.ActivityReadBookInfoBindingImpl;
import com.pelsazo.everread.databinding.ActivitySearchBindingImpl;
import com.pelsazo.everread.databinding.ActivityShopMoreBindingImpl;
import com.pelsazo.everread.databinding.ActivityUnlockBindingImpl;
import com.pelsazo.everread.databinding.DialogAddShelfBindingImpl;
import com.pelsazo.everread.databinding.DialogBottomSelectorBindingImpl;
import com.pelsazo.everread.databinding.DialogLanguageSelectBindingImpl;
import com.pelsazo.everread.databinding.DialogPopularBookBindingImpl;
import com.pelsazo.everread.databinding.DialogReadCharge2BindingImpl;
import com.pelsazo.everread.databinding.DialogReadChargeBindingImpl;
import com.pelsazo.everread.databinding.DialogSelectMonthBindingImpl;
import com.pelsazo.everread.databinding.FragmentBookshelfBindingImpl;
import com.pelsazo.everread.databinding.FragmentMine2BindingImpl;
import com.pelsazo.everread.databinding.FragmentMineBindingImpl;
import com.pelsazo.everread.databinding.FragmentPopBookBindingImpl;
import com.pelsazo.everread.databinding.FragmentShopBindingImpl;
import com.pelsazo.everread.databinding.ItemBillExpensesBindingImpl;
import com.pelsazo.everread.databinding.ItemBillIncomeBindingImpl;
import com.pelsazo.everread.databinding.ItemBookChapterListBindingImpl;
import com.pelsazo.everread.databinding.ItemBooksheif2BindingImpl;
import com.pelsazo.everread.databinding.ItemBooksheifBindingImpl;
import com.pelsazo.everread.databinding.ItemChapterListBindingImpl;
import com.pelsazo.everread.databinding.ItemChapterListNormalBindingImpl;
import com.pelsazo.everread.databinding.ItemChargeBindingImpl;
import com.pelsazo.everread.databinding.ItemCheckContent1BindingImpl;
import com.pelsazo.everread.databinding.ItemCheckContent2BindingImpl;
import com.pelsazo.everread.databinding.ItemGoogleAdBindingImpl;
import com.pelsazo.everread.databinding.ItemMineUnlockBindingImpl;
import com.pelsazo.everread.databinding.ItemPopTopBindingImpl;
import com.pelsazo.everread.databinding.ItemSearchBindingImpl;
import com.pelsazo.everread.databinding.ItemShopMoreBindingImpl;
import com.pelsazo.everread.databinding.ItemUnlockBindingImpl;
import com.pelsazo.everread.databinding.ViewBottomItemBindingImpl;
import com.pelsazo.everread.databinding.ViewReadFinishBindingImpl;
import com.pelsazo.everread.databinding.ViewReadMenuNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers for the 48 layouts registered below; any other layout id falls through to null so the
 * caller can look elsewhere, for example in the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout resource id to case code. Codes start at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 means "not handled here" in the > 0 tests below. The initial capacity of 48
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(48);

  static {
    // Codes run in alphabetical order of layout name, which is why activity_book_info gets 4 and
    // activity_book_info2 gets 5. Each code must equal the case label in getDataBinder that builds
    // the matching binding class; a mismatch would make the tag check reject a correctly tagged
    // view.
    layoutIdToCode.put(R.layout.activity_about, 1);
    layoutIdToCode.put(R.layout.activity_bill_history, 2);
    layoutIdToCode.put(R.layout.activity_book_chapter_list, 3);
    layoutIdToCode.put(R.layout.activity_book_info, 4);
    layoutIdToCode.put(R.layout.activity_book_info2, 5);
    layoutIdToCode.put(R.layout.activity_book_pop, 6);
    layoutIdToCode.put(R.layout.activity_charge, 7);
    layoutIdToCode.put(R.layout.activity_check_in, 8);
    layoutIdToCode.put(R.layout.activity_comm_web, 9);
    layoutIdToCode.put(R.layout.activity_home, 10);
    layoutIdToCode.put(R.layout.activity_lab, 11);
    layoutIdToCode.put(R.layout.activity_language_select, 12);
    layoutIdToCode.put(R.layout.activity_modify_user_info, 13);
    layoutIdToCode.put(R.layout.activity_read_book_info, 14);
    layoutIdToCode.put(R.layout.activity_search, 15);
    layoutIdToCode.put(R.layout.activity_shop_more, 16);
    layoutIdToCode.put(R.layout.activity_unlock, 17);
    layoutIdToCode.put(R.layout.dialog_add_shelf, 18);
    layoutIdToCode.put(R.layout.dialog_bottom_selector, 19);
    layoutIdToCode.put(R.layout.dialog_language_select, 20);
    layoutIdToCode.put(R.layout.dialog_popular_book, 21);
    // dialog_read_charge takes 22 and dialog_read_charge2 takes 23, as with every base and
    // numbered pair in this table, and the switch keeps the same pairing: 22 builds
    // DialogReadChargeBindingImpl and 23 builds DialogReadCharge2BindingImpl.
    layoutIdToCode.put(R.layout.dialog_read_charge, 22);
    layoutIdToCode.put(R.layout.dialog_read_charge2, 23);
    layoutIdToCode.put(R.layout.dialog_select_month, 24);
    layoutIdToCode.put(R.layout.fragment_bookshelf, 25);
    layoutIdToCode.put(R.layout.fragment_mine, 26);
    layoutIdToCode.put(R.layout.fragment_mine2, 27);
    layoutIdToCode.put(R.layout.fragment_pop_book, 28);
    layoutIdToCode.put(R.layout.fragment_shop, 29);
    layoutIdToCode.put(R.layout.item_bill_expenses, 30);
    layoutIdToCode.put(R.layout.item_bill_income, 31);
    layoutIdToCode.put(R.layout.item_book_chapter_list, 32);
    // Names are used as they are spelled in the resources; the tag strings and binding class names
    // below carry the same spelling, so changing the spelling in only one place would break the
    // lookups.
    layoutIdToCode.put(R.layout.item_booksheif, 33);
    layoutIdToCode.put(R.layout.item_booksheif2, 34);
    layoutIdToCode.put(R.layout.item_chapter_list, 35);
    layoutIdToCode.put(R.layout.item_chapter_list_normal, 36);
    layoutIdToCode.put(R.layout.item_charge, 37);
    layoutIdToCode.put(R.layout.item_check_content_1, 38);
    layoutIdToCode.put(R.layout.item_check_content_2, 39);
    layoutIdToCode.put(R.layout.item_google_ad, 40);
    layoutIdToCode.put(R.layout.item_mine_unlock, 41);
    layoutIdToCode.put(R.layout.item_pop_top, 42);
    layoutIdToCode.put(R.layout.item_search, 43);
    layoutIdToCode.put(R.layout.item_shop_more, 44);
    layoutIdToCode.put(R.layout.item_unlock, 45);
    layoutIdToCode.put(R.layout.view_bottom_item, 46);
    layoutIdToCode.put(R.layout.view_read_finish, 47);
    // 48 is the highest code. A new layout takes 49 together with a new case and a new tag entry;
    // the capacity hints here and in InnerLayoutIdLookup would then be one short, which only costs
    // a resize.
    layoutIdToCode.put(R.layout.view_read_menu_new, 48);
  }

  /**
   * Returns two other mappers: the library's base adapters mapper and the one under
   * com.chad.library. Each call builds fresh instances, and the list is sized for exactly those
   * two.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup, where only ids 0 to 8 are
   * registered. Any other id comes back as null because SparseArray.get returns null for a missing
   * key. Example: 4 gives "click".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first reference to InnerBrLookup.sKeys runs that holder's static initialiser, so the
    // name table is built only when a name is first asked for.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  /**
   * Builds the binding for one root view in three steps: map layoutId to a code, require a tag on
   * the view, then require the tag to equal the exact string expected for that code. Unknown
   * layouts return null without reading the tag. Known layouts with a missing or wrong tag throw
   * instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any layout id not put in the static block yields 0 here.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views from other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is a hard error (RuntimeException), not a reason
      // to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control reaches the final return null
      // only when the code was 0. The case labels must cover exactly the codes 1 to 48 from
      // layoutIdToCode; a code with no case would also fall out to null.
      switch(localizedLayoutId) {
        case  1: {
          // Each case calls equals on the string literal, so a tag of another type, such as an
          // Integer, simply fails the match. The literal must be the same one registered for this
          // layout in InnerLayoutIdLookup.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          // The message names the layout and echoes the tag that was received, so a view tagged
          // for one layout but looked up under another shows both in the exception.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_bill_history_0".equals(tag)) {
            return new ActivityBillHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_history is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_book_chapter_list_0".equals(tag)) {
            return new ActivityBookChapterListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_chapter_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_book_info_0".equals(tag)) {
            return new ActivityBookInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_info is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_book_info2_0".equals(tag)) {
            return new ActivityBookInfo2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_info2 is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_book_pop_0".equals(tag)) {
            return new ActivityBookPopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_pop is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_charge_0".equals(tag)) {
            return new ActivityChargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_check_in_0".equals(tag)) {
            return new ActivityCheckInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_comm_web_0".equals(tag)) {
            return new ActivityCommWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_comm_web is invalid. Received: " + tag);
        }
        // Worked example: for R.layout.activity_home, layoutIdToCode gives 10. A root view tagged
        // "layout/activity_home_0" gets an ActivityHomeBindingImpl, while the same view tagged
        // "layout/activity_lab_0" makes this case throw, even though that string is valid for code
        // 11.
        case  10: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_lab_0".equals(tag)) {
            return new ActivityLabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_language_select_0".equals(tag)) {
            return new ActivityLanguageSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_select is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_modify_user_info_0".equals(tag)) {
            return new ActivityModifyUserInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_user_info is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_read_book_info_0".equals(tag)) {
            return new ActivityReadBookInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_book_info is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_shop_more_0".equals(tag)) {
            return new ActivityShopMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_more is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_unlock_0".equals(tag)) {
            return new ActivityUnlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock is invalid. Received: " + tag);
        }
        // Codes 18 to 24 cover the dialog_ layouts and follow the same pattern: check the tag,
        // then construct the binding.
        case  18: {
          if ("layout/dialog_add_shelf_0".equals(tag)) {
            return new DialogAddShelfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_shelf is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_bottom_selector_0".equals(tag)) {
            return new DialogBottomSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_selector is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_language_select_0".equals(tag)) {
            return new DialogLanguageSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_select is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_popular_book_0".equals(tag)) {
            return new DialogPopularBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popular_book is invalid. Received: " + tag);
        }
        // Code 22 is the base dialog_read_charge layout and its numbered sibling is code 23; the
        // two tag literals differ only by the 2, so both must keep their exact spelling to stay
        // apart.
        case  22: {
          if ("layout/dialog_read_charge_0".equals(tag)) {
            return new DialogReadChargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_read_charge is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dialog_read_charge2_0".equals(tag)) {
            return new DialogReadCharge2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_read_charge2 is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/dialog_select_month_0".equals(tag)) {
            return new DialogSelectMonthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_month is invalid. Received: " + tag);
        }
        // Codes 25 to 29 cover the fragment_ layouts; fragment_mine and fragment_mine2 are
        // separate cases with separate tags.
        case  25: {
          if ("layout/fragment_bookshelf_0".equals(tag)) {
            return new FragmentBookshelfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookshelf is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_mine2_0".equals(tag)) {
            return new FragmentMine2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine2 is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_pop_book_0".equals(tag)) {
            return new FragmentPopBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pop_book is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        // Codes 30 to 45 cover the item_ layouts.
        case  30: {
          if ("layout/item_bill_expenses_0".equals(tag)) {
            return new ItemBillExpensesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_expenses is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_bill_income_0".equals(tag)) {
            return new ItemBillIncomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_income is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_book_chapter_list_0".equals(tag)) {
            return new ItemBookChapterListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_book_chapter_list is invalid. Received: " + tag);
        }
        // The booksheif spelling has to match across the layout name, the tag literal and the
        // class name, because only the full string is compared.
        case  33: {
          if ("layout/item_booksheif_0".equals(tag)) {
            return new ItemBooksheifBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booksheif is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_booksheif2_0".equals(tag)) {
            return new ItemBooksheif2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booksheif2 is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_chapter_list_0".equals(tag)) {
            return new ItemChapterListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_list is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_chapter_list_normal_0".equals(tag)) {
            return new ItemChapterListNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_list_normal is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_charge_0".equals(tag)) {
            return new ItemChargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_charge is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_check_content_1_0".equals(tag)) {
            return new ItemCheckContent1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_check_content_1 is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_check_content_2_0".equals(tag)) {
            return new ItemCheckContent2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_check_content_2 is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_google_ad_0".equals(tag)) {
            return new ItemGoogleAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_google_ad is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_mine_unlock_0".equals(tag)) {
            return new ItemMineUnlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_unlock is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_pop_top_0".equals(tag)) {
            return new ItemPopTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_top is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_shop_more_0".equals(tag)) {
            return new ItemShopMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_more is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_unlock_0".equals(tag)) {
            return new ItemUnlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_unlock is invalid. Received: " + tag);
        }
        // Codes 46 to 48 cover the view_ layouts, the last group in the table.
        case  46: {
          if ("layout/view_bottom_item_0".equals(tag)) {
            return new ViewBottomItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_item is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/view_read_finish_0".equals(tag)) {
            return new ViewReadFinishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_read_finish is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/view_read_menu_new_0".equals(tag)) {
            return new ViewReadMenuNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_read_menu_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdToCode had no entry for layoutId.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id, the inverse of the tag check in
   * getDataBinder. 0 stands for unknown, both for a null tag and for any tag not registered in
   * InnerLayoutIdLookup. Example: "layout/activity_search_0" gives R.layout.activity_search, while
   * "layout/activity_search_1" gives 0 because only the exact string is a key.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a key, so a null tag would also end up as 0 without this check; the
    // early return just skips loading the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for bindings whose layout has several root views. A null or empty array returns null.
   * For a layout known here it insists that the first view carries a tag, but no branch builds a
   * binding, so every path ends in null or the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layout-id-to-code translation as the single-view overload; unknown ids skip
    // the tag check.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Abstract holder class that is never instantiated. Its static block runs the first time sKeys
   * is used, so the name table is built lazily and exactly once under the JVM's class
   * initialisation rules.
   */
  private abstract static class InnerBrLookup {
    /**
     * Dense ids 0 to 8 mapped to variable names; the capacity of 9 equals the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is registered as "_all", and ids 1 to 8 run through the other names in alphabetical
      // order, from adInfo to userInfo.
      sKeys.put(0, "_all");
      sKeys.put(1, "adInfo");
      sKeys.put(2, "bookChapter");
      sKeys.put(3, "bookInfo");
      sKeys.put(4, "click");
      sKeys.put(5, "isChecked");
      sKeys.put(6, "isNightTheme");
      sKeys.put(7, "readBookConfig");
      sKeys.put(8, "userInfo");
    }
  }

  /**
   * Second lazy holder, used only by getLayoutId. It maps each tag string checked in getDataBinder
   * back to the layout resource id that layoutIdToCode maps forward.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * A capacity of 48 matches the 48 tags; all three tables in this class must hold the same set
     * of layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Keys are the exact tag literals compared in getDataBinder, including the _0 suffix; values
      // are raw resource ids, not the 1 to 48 codes.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_bill_history_0", R.layout.activity_bill_history);
      sKeys.put("layout/activity_book_chapter_list_0", R.layout.activity_book_chapter_list);
      sKeys.put("layout/activity_book_info_0", R.layout.activity_book_info);
      sKeys.put("layout/activity_book_info2_0", R.layout.activity_book_info2);
      sKeys.put("layout/activity_book_pop_0", R.layout.activity_book_pop);
      sKeys.put("layout/activity_charge_0", R.layout.activity_charge);
      sKeys.put("layout/activity_check_in_0", R.layout.activity_check_in);
      sKeys.put("layout/activity_comm_web_0", R.layout.activity_comm_web);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_lab_0", R.layout.activity_lab);
      sKeys.put("layout/activity_language_select_0", R.layout.activity_language_select);
      sKeys.put("layout/activity_modify_user_info_0", R.layout.activity_modify_user_info);
      sKeys.put("layout/activity_read_book_info_0", R.layout.activity_read_book_info);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_shop_more_0", R.layout.activity_shop_more);
      sKeys.put("layout/activity_unlock_0", R.layout.activity_unlock);
      sKeys.put("layout/dialog_add_shelf_0", R.layout.dialog_add_shelf);
      sKeys.put("layout/dialog_bottom_selector_0", R.layout.dialog_bottom_selector);
      sKeys.put("layout/dialog_language_select_0", R.layout.dialog_language_select);
      sKeys.put("layout/dialog_popular_book_0", R.layout.dialog_popular_book);
      sKeys.put("layout/dialog_read_charge_0", R.layout.dialog_read_charge);
      sKeys.put("layout/dialog_read_charge2_0", R.layout.dialog_read_charge2);
      sKeys.put("layout/dialog_select_month_0", R.layout.dialog_select_month);
      sKeys.put("layout/fragment_bookshelf_0", R.layout.fragment_bookshelf);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine2_0", R.layout.fragment_mine2);
      sKeys.put("layout/fragment_pop_book_0", R.layout.fragment_pop_book);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/item_bill_expenses_0", R.layout.item_bill_expenses);
      sKeys.put("layout/item_bill_income_0", R.layout.item_bill_income);
      sKeys.put("layout/item_book_chapter_list_0", R.layout.item_book_chapter_list);
      sKeys.put("layout/item_booksheif_0", R.layout.item_booksheif);
      sKeys.put("layout/item_booksheif2_0", R.layout.item_booksheif2);
      sKeys.put("layout/item_chapter_list_0", R.layout.item_chapter_list);
      sKeys.put("layout/item_chapter_list_normal_0", R.layout.item_chapter_list_normal);
      sKeys.put("layout/item_charge_0", R.layout.item_charge);
      sKeys.put("layout/item_check_content_1_0", R.layout.item_check_content_1);
      sKeys.put("layout/item_check_content_2_0", R.layout.item_check_content_2);
      sKeys.put("layout/item_google_ad_0", R.layout.item_google_ad);
      sKeys.put("layout/item_mine_unlock_0", R.layout.item_mine_unlock);
      sKeys.put("layout/item_pop_top_0", R.layout.item_pop_top);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_shop_more_0", R.layout.item_shop_more);
      sKeys.put("layout/item_unlock_0", R.layout.item_unlock);
      sKeys.put("layout/view_bottom_item_0", R.layout.view_bottom_item);
      sKeys.put("layout/view_read_finish_0", R.layout.view_read_finish);
      // The last entry, view_read_menu_new, pairs with code 48 in layoutIdToCode.
      sKeys.put("layout/view_read_menu_new_0", R.layout.view_read_menu_new);
    }
  }
}
