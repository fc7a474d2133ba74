/*
 * Binds the chapter rows of the reader's drawer through data binding, then colours and marks each
 * row by hand. selectedIndex is a position in the list as shown, and the activity sets it again
 * whenever the list or order changes. Bought status comes from BookReadManager each time a row is
 * bound.
 */
package com.pelsazo.everread.model.read.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.databinding.ItemBookChapterListBinding
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.read.model.BookReadManager

/**
 * A book's chapters, one row each (name, number, a coin on a paid chapter not bought); the selected row is
 * drawn in the selected colour, and a tap is handed to the listener with the row's position.
 */
class ReadChapterListAdapter(private val listener: OnChapterSelectedListener) :
    BaseQuickAdapter<BookChapter, BaseViewHolder>(R.layout.item_book_chapter_list) {

    interface OnChapterSelectedListener {
        fun onChapterSelected(bookChapter: BookChapter, position: Int)
    }

    /**
     * -1 means no row is highlighted.
     */
    private var selectedIndex = -1

    /**
     * Rebinds every row, since both the old and the new highlighted rows must be repainted.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the data binding once per view holder so convert can fetch it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: BookChapter) {
        // A row without a binding is left as it was.
        val binding = holder.getBinding<ItemBookChapterListBinding>() ?: return
        binding.chapter = item
        binding.nightTheme = AppConfig.isNightTheme()
        // Bound first, so that the binding's own colours don't repaint the selection set below.
        binding.executePendingBindings()
        // Compares the row's position in the shown list, so the caller must pass a mirrored index
        // when the list is reversed.
        val color = if (holder.layoutPosition == selectedIndex) ReadBookConfig.chapterTextSelectColor
        else ReadBookConfig.chapterTextColor
        binding.tvTitle.setTextColor(color)
        binding.tvSubtitle.setTextColor(color)
        // A chapter bought in the book being read shows no coin.
        val bought = BookReadManager.getBook()?.id == item.bookId && BookReadManager.getBuyIndexList().contains(item.indexNum)
        binding.vPayMark.visibility = if (item.isPay == 1 && !bought) View.VISIBLE else View.GONE
        // layoutPosition is read at tap time, inside the listener, not when the row was bound.
        binding.root.setOnClickListener { listener.onChapterSelected(item, holder.layoutPosition) }
    }
}
