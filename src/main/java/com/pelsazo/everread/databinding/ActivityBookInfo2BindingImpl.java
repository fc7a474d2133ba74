/*
 * Implements the activity_book_info2 binding. The constructor resolves the 31 views of the
 * inflated tree into typed fields, and two setters record nightMode or bookInfo, raise a dirty bit
 * and request a rebind. executeBindings then snapshots and clears the dirty bits under the
 * instance lock. It computes colors, drawables, strings and one visibility only for the parts
 * whose bits are set, then writes them to the views in one pass. The night-mode branch drives
 * colors and backgrounds, the book branch drives texts and the status marker, and invalidateAll
 * forces both.
 */
package com.pelsazo.everread.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.pelsazo.everread.R;
import com.pelsazo.everread.model.book.entity.BookInfo;

import per.wsj.library.AndRatingBar;

public class ActivityBookInfo2BindingImpl extends ActivityBookInfo2Binding {

    /**
     * There are no included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 12 to 30 of the bindings array;
     * slots 0 to 11 hold the tagged views that executeBindings writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_background, 12);
        sViewsWithIds.put(R.id.layout_title, 13);
        sViewsWithIds.put(R.id.iv_book_pic, 14);
        sViewsWithIds.put(R.id.layout_author, 15);
        sViewsWithIds.put(R.id.layout_chapter, 16);
        sViewsWithIds.put(R.id.tv_reader_num, 17);
        sViewsWithIds.put(R.id.v_line, 18);
        sViewsWithIds.put(R.id.bar_star, 19);
        sViewsWithIds.put(R.id.bar_star_num, 20);
        sViewsWithIds.put(R.id.tv_desc_title, 21);
        sViewsWithIds.put(R.id.layout_chapter_title, 22);
        sViewsWithIds.put(R.id.tv_desc_chapter, 23);
        sViewsWithIds.put(R.id.layout_hot, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.rv_content, 26);
        sViewsWithIds.put(R.id.layout_top, 27);
        sViewsWithIds.put(R.id.iv_right, 28);
        sViewsWithIds.put(R.id.btn_read_now, 29);
        sViewsWithIds.put(R.id.btn_read_library, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView statusLabelText;
    @NonNull
    private final AppCompatTextView descriptionText;

    public ActivityBookInfo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the 12 tagged views plus the 19 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match both the slot mapBindings gave that view and the parameter order
     * of the base constructor; for example, slot 19, R.id.bar_star, becomes bookinfo.
     */
    private ActivityBookInfo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AndRatingBar) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatImageView) bindings[30]
            , (AppCompatButton) bindings[29]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[24]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[27]
            , (RecyclerView) bindings[26]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (SuperTextView) bindings[17]
            , (AppCompatTextView) bindings[25]
            , (View) bindings[18]
            );
        // Clears the binding tags that mapBindings used to locate the 12 expression-bound views,
        // now that they are resolved.
        this.messages.setTag(null);
        this.infinite.setTag(null);
        this.reminder.setTag(null);
        // The root and two text views have no public field in the base class, so they are kept
        // here as private fields.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLabelText = (AppCompatTextView) bindings[5];
        this.statusLabelText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[8];
        this.descriptionText.setTag(null);
        this.enthusiasm.setTag(null);
        this.department.setTag(null);
        this.recreation.setTag(null);
        this.astronomer.setTag(null);
        this.statusText.setTag(null);
        this.labelText.setTag(null);
        // Ties this binding to its root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every bound view even when both
        // variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because bit 2 alone already hits
                // both the 0x5 and 0x6 masks in executeBindings, so any bits pending before it are
                // covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by the constructor, means executeBindings has
            // not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter, and unknown ids return false. A value of the
        // wrong type under id 6 or id 3 throws ClassCastException at the cast.
        if (6 == variableId) {
            setNightMode((Boolean) variable);
        }
        else if (3 == variableId) {
            setBookInfo((BookInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0 is raised, so a rebind that sees the bit reads the new
     * value; null is accepted and later read as false.
     */
    public void setNightMode(@Nullable Boolean Variable) {
        this.nightMode = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setBookInfo(@Nullable BookInfo Variable) {
        this.bookInfo = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the same lock the setters use. A setter running during
        // this pass raises a fresh bit and schedules another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean nightModeJavaLangBooleanNull = this.nightMode;
        BookInfo bookInfo = this.bookInfo;
        int departmentTextColor = 0;
        Drawable messagesDrawable = null;
        int labelTextColor = 0;
        int astronomerTextColor = 0;
        int recreationTextColor = 0;
        int enthusiasmTextColor = 0;
        int statusLabelTextColor = 0;
        int rootBackgroundColor = 0;
        Drawable reminderBackground = null;
        int descriptionTextColor = 0;
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null nightMode into false, so an unset mode renders the day
                // resources.
                boolean nightMode1 = ViewDataBinding.safeUnbox(nightModeJavaLangBooleanNull);
                if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= nightMode1 ? 22369600L : 11184800L;
                }

                    // Each value is picked here once and applied further down. The name view and
                    // labelText use the 121212 resource by day while the other text views use
                    // 333333, and all of them use 8C8C8C at night.
                    departmentTextColor = nightMode1 ? getColorFromResource(this.department, R.color.color_8C8C8C) : getColorFromResource(this.department, R.color.color_121212);
                    messagesDrawable = AppCompatResources.getDrawable(this.messages.getContext(), nightMode1 ? R.drawable.icon_navigation_start_night : R.drawable.icon_navigation_start);
                    labelTextColor = nightMode1 ? getColorFromResource(this.labelText, R.color.color_8C8C8C) : getColorFromResource(this.labelText, R.color.color_121212);
                    astronomerTextColor = nightMode1 ? getColorFromResource(this.astronomer, R.color.color_8C8C8C) : getColorFromResource(this.astronomer, R.color.color_333333);
                    recreationTextColor = nightMode1 ? getColorFromResource(this.recreation, R.color.color_8C8C8C) : getColorFromResource(this.recreation, R.color.color_333333);
                    enthusiasmTextColor = nightMode1 ? getColorFromResource(this.enthusiasm, R.color.color_8C8C8C) : getColorFromResource(this.enthusiasm, R.color.color_333333);
                    statusLabelTextColor = nightMode1 ? getColorFromResource(this.statusLabelText, R.color.color_8C8C8C) : getColorFromResource(this.statusLabelText, R.color.color_333333);
                    // The root background inverts: the 121212 resource at night and white by day,
                    // wrapped into a drawable further down.
                    rootBackgroundColor = nightMode1 ? getColorFromResource(this.rootLayout, R.color.color_121212) : getColorFromResource(this.rootLayout, R.color.white);
                    // The reminder background uses one of two shape drawables, one for night and
                    // one for day.
                    reminderBackground = nightMode1 ? AppCompatResources.getDrawable(this.reminder.getContext(), R.drawable.shape_282828_6) : AppCompatResources.getDrawable(this.reminder.getContext(), R.drawable.shape_ececee_6);
                    descriptionTextColor = nightMode1 ? getColorFromResource(this.descriptionText, R.color.color_8C8C8C) : getColorFromResource(this.descriptionText, R.color.color_333333);
            }
        String bookInfoBookDesc = null;
        int bookStatusIsBook = 0;
        String bookInfoTotalChapterNum = null;
        String bookInfoAuthorName = null;
        String bookInfoName = null;
        String bookStatusString = null;
        if ((dirtyFlags & 0x6L) != 0) {
                int bookInfoBookStatus = 0;
                // With a null bookInfo every string stays null and the status stays 0, so the
                // texts are cleared and the marker is hidden.
                if (bookInfo != null) {
                    bookInfoTotalChapterNum = bookInfo.totalChapterNum();
                    bookInfoAuthorName = bookInfo.getAuthorName();
                    bookInfoName = bookInfo.getName();
                    bookInfoBookStatus = bookInfo.getBookStatus();
                    bookInfoBookDesc = bookInfo.getBookDesc();
                }

                    // Only status 1 counts as completed. For example, status 1 gives the completed
                    // string, while status 0 or 2 gives the ongoing string.
                    boolean bookStatusBookInfoBookStatus1 = (bookInfoBookStatus) == (1);
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= bookStatusBookInfoBookStatus1 ? 67108880L : 33554440L;
                }

                    // status label and marker visibility depend on bookStatus == 1
                    bookStatusString = bookStatusBookInfoBookStatus1 ? this.statusText.getResources().getString(R.string.book_status_completed) : this.statusText.getResources().getString(R.string.book_status_ongoing);
                    // 0 is View.VISIBLE and 8 is View.GONE, so status 1 gives 0 and every other
                    // status gives 8.
                    bookStatusIsBook = bookStatusBookInfoBookStatus1 ? 0 : 8;
            }
        // Runs after both compute blocks, so every view gets a value from the same snapshot; when
        // only bit 1 is dirty, the colors and drawables are left untouched.
        if((dirtyFlags & 0x5L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.messages, messagesDrawable);
                ViewBindingAdapter.setBackground(this.reminder, reminderBackground);
                // convertColorToDrawable wraps the color int in a ColorDrawable so that it can be
                // passed to setBackground.
                ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootBackgroundColor));
                this.statusLabelText.setTextColor(statusLabelTextColor);
                this.descriptionText.setTextColor(descriptionTextColor);
                this.enthusiasm.setTextColor(enthusiasmTextColor);
                this.department.setTextColor(departmentTextColor);
                this.recreation.setTextColor(recreationTextColor);
                this.astronomer.setTextColor(astronomerTextColor);
                this.labelText.setTextColor(labelTextColor);
        }
        // recreation and labelText get only colors above and are not written in this block.
        if ((dirtyFlags & 0x6L) != 0) {
                this.infinite.setVisibility(bookStatusIsBook);
                TextViewBindingAdapter.setText(this.descriptionText, bookInfoBookDesc);
                TextViewBindingAdapter.setText(this.enthusiasm, bookInfoAuthorName);
                TextViewBindingAdapter.setText(this.department, bookInfoName);
                TextViewBindingAdapter.setText(this.astronomer, bookInfoTotalChapterNum);
                // statusText always receives one of the two strings, even when bookInfo is null.
                TextViewBindingAdapter.setText(this.statusText, bookStatusString);
        }
    }
    // dirty flag: bit 0 nightMode, bit 1 bookInfo, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
