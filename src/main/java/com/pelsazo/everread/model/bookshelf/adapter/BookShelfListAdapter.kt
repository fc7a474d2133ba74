/*
 * Binds BookShelf items to a list row through data binding: each row's binding is attached when
 * its holder is created, then convert fills in the title, end tag and cover for every item.
 */
package com.pelsazo.everread.model.bookshelf.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ItemBooksheif2Binding
import com.pelsazo.everread.lib.utils.TextConverter
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.model.bookshelf.entity.BookShelf
import image.ImageLoader

class BookShelfListAdapter : BaseQuickAdapter<BookShelf, BaseViewHolder>(
    R.layout.item_booksheif2) {
    override fun convert(holder: BaseViewHolder, item: BookShelf) {
        val binding = holder.getBinding<ItemBooksheif2Binding>()
        binding?.setNightTheme(AppConfig.isNightTheme())
        binding?.tvTitle?.text = TextConverter.convert(item.bookName)
        if (item.isEnd) {
            binding?.ivTag?.setImageResource(R.mipmap.book_end)
        }else {
            // Rows are recycled, so the tag must be cleared for unfinished books or a previous
            // item's image would stay visible.
            binding?.ivTag?.setImageDrawable(null)
        }
        binding?.ivImage?.let {
            ImageLoader.load(it.context,
                item.picUrl, it, dpToPx(8f), R.mipmap.book_cover_default)
        }
    }


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here lets getBinding in convert return it; otherwise every binding
        // call there is skipped as null.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }


}
