/*
 * Shows one row per chapter in a chapter list using data binding, and colours each row by reading
 * state. onItemViewHolderCreated attaches a binding to every new row view, and convert reads that
 * binding back. convert sets the chapter, the night-theme flag, the text colour and the pay mark.
 * All state is read from BookReadManager, BookCache, AppConfig and ReadBookConfig at bind time, so
 * a row only changes when it is rebound.
 */
package com.pelsazo.everread.model.book.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.databinding.ItemBookChapterListBinding
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.read.model.BookCache
import com.pelsazo.everread.model.read.model.BookReadManager

class BookChapterListAdapter protected constructor() :
    BaseQuickAdapter<BookChapter, BaseViewHolder>(0) {
    /**
     * Written only in convert, and only when a row matches the current chapter. It is never
     * cleared, so it keeps the last matching position.
     */
    private var selectedPosition = 0

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // convert fetches this binding through getBinding. Every use of it there is null-safe, so
        // a row without a binding is left unstyled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: BookChapter) {
        val binding = holder.getBinding<ItemBookChapterListBinding>()
        binding?.chapter = item
        binding?.nightTheme = AppConfig.isNightTheme()
        // For example, if the current chapter index is 5, only the row whose indexNum is 5 counts
        // as selected.
        val isSelected: Boolean = BookReadManager.getChapterIndex() == item.indexNum
        if (isSelected) {
            selectedPosition = holder.layoutPosition
        }
        // The selected colour wins over the cache check. Otherwise the cached colour needs a
        // loaded book and a cached chapter. With no book, the no-cache colour is used.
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
        // For example, with isPay 1, indexNum 12 and a bought list of [3, 12], the mark is hidden.
        // With isPay 0 it is always hidden.
        var isNeedPay = item.isPay == 1 && !BookReadManager.getBuyIndexList()
            .contains(item.indexNum)
        binding?.vPayMark?.setVisibility(if (isNeedPay) View.VISIBLE else View.GONE)
    }
}
