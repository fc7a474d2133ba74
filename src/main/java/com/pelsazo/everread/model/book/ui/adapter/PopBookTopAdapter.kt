/*
 * Lists book covers and enlarges the one matching a chosen book. setSelectedBook stores the choice
 * and rebinds every row. convert then compares each item with it by bookId(), showing the select
 * mark and scaling the selected row to 1.2. All other rows are reset to the normal scale.
 */
package com.pelsazo.everread.model.book.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsazo.everread.R
import com.pelsazo.everread.databinding.ItemPopTopBinding
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.lib.utils.ktUtils.hideView
import com.pelsazo.everread.lib.utils.ktUtils.showView
import com.pelsazo.everread.model.book.entity.BookInfo
import image.ImageLoader

class PopBookTopAdapter : BaseQuickAdapter<BookInfo, BaseViewHolder>(R.layout.item_pop_top, null) {
    /**
     * Null means no selection, so every row renders unselected.
     */
    private var selectedBook: BookInfo? = null

    override fun convert(holder: BaseViewHolder, item: BookInfo) {
        val binding = holder.getBinding<ItemPopTopBinding>()
        if (binding != null) {
            // Loads the cover by picUrl into the image view, passing 8dp converted to pixels and a
            // fallback drawable.
            ImageLoader.load(
                holder.itemView.context,
                item.picUrl, binding.ivImage,
                dpToPx(8f),
                R.drawable.ic_book_default
            )
            // The match is by bookId(), not by reference, so a different instance with the same id
            // is still selected. Both branches set the mark and the scale because row views are
            // recycled. Without the else branch, a reused view would keep its 1.2 scale.
            if (selectedBook != null && item.bookId() == selectedBook!!.bookId()) {
                binding.vSelect.showView()
                holder.itemView.scaleX = 1.2f
                holder.itemView.scaleY = 1.2f
            } else {
                binding.vSelect.hideView()
                holder.itemView.scaleX = 1.0f
                holder.itemView.scaleY = 1.0f
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun setSelectedBook(selectedBook: BookInfo?) {
        this.selectedBook = selectedBook
        // The whole list is rebound because the previously selected row and the new one both need
        // updating, and their positions are not tracked.
        notifyDataSetChanged()
    }
}
