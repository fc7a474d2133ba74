/*
 * Binds chapter rows for a chapter list without a night-theme flag. It highlights the chapter
 * being read and dims chapters that are not cached. The binding is attached once when the holder
 * is created and read back in convert. Colour and pay mark come from BookReadManager, BookCache
 * and ReadBookConfig each time a row is bound.
 */
package com.pelsazo.everread.model.book.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.databinding.ItemChapterListBinding
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.read.model.BookCache
import com.pelsazo.everread.model.read.model.BookReadManager

class ChapterListAdapter protected constructor() :
    BaseQuickAdapter<BookChapter, BaseViewHolder>(0) {
    /**
     * Records the layout position of the most recently bound row that matches the current chapter.
     * It is not reset when no row matches.
     */
    private var selectedPosition = 0

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Without this binding, getBinding in convert returns nothing and every binding?. call is
        // skipped.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: BookChapter) {
        val binding = holder.getBinding<ItemChapterListBinding>()
        binding?.chapter = item
        val isSelected: Boolean = BookReadManager.getChapterIndex() == item.indexNum
        if (isSelected) {
            selectedPosition = holder.layoutPosition
        }
        // Priority is selected first, then cached, then not cached. If BookReadManager has no
        // book, a non-selected row is treated as not cached.
        val color: Int = if (isSelected) {
            ReadBookConfig.chapterTextSelectColor
        } else {
            if (BookReadManager.getBook() != null && BookCache.hasChapter(
                    BookReadManager.getBook()!!,
                    item
                )
            ) ReadBookConfig.chapterTextColor else ReadBookConfig.chapterTextNoCacheColor
        }
        binding?.tvTitle?.setTextColor(color)
        binding?.tvSubtitle?.setTextColor(color)
        binding?.root?.setOnClickListener { view ->
            holder.layoutPosition
            // there is no handler to call: a click fails with a NullPointerException
            throw NullPointerException()
        }
        // The mark shows only for paid chapters (isPay equal to 1) whose indexNum is absent from
        // the bought list. For example, indexNum 7 with bought list [7] stays hidden.
        var isNeedPay = item.isPay == 1 && !BookReadManager.getBuyIndexList()
            .contains(item.indexNum)
        binding?.vPayMark?.setVisibility(if (isNeedPay) View.VISIBLE else View.GONE)
    }
}
