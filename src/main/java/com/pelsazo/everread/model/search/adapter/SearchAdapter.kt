/*
 * Renders each searched book as a row of item_search through data binding: the binding is attached
 * once per holder, then refilled on every bind with the night-mode flag, a rank number, the
 * converted book name and a cover image.
 */
package com.pelsazo.everread.model.search.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ItemSearchBinding
import com.pelsazo.everread.lib.utils.TextConverter
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.model.book.entity.BookInfo
import image.ImageLoader

class SearchAdapter : BaseQuickAdapter<BookInfo, BaseViewHolder>(R.layout.item_search) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // convert reads this binding back with getBinding and skips the row when it is null.
        DataBindingUtil.bind<ItemSearchBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: BookInfo) {
        val binding = holder.getBinding<ItemSearchBinding>()
        binding?.apply {
            setIsNight(AppConfig.isNightTheme())
            // layoutPosition is zero-based, so the first row shows 1.
            tvIndex.text = (holder.layoutPosition + 1).toString()
            tvName.text = TextConverter.convert(item.bookName)
            ImageLoader.load(
                ivImage.context,
                item.picUrl,
                ivImage,
                dpToPx(3f),
                R.drawable.shape_default_book_cover
            )
        }

    }
}
