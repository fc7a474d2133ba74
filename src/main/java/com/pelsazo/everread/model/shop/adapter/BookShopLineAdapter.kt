/*
 * Binds each BookShopHome to item_shop_book: a cover with 6 dp corners and the default cover while
 * loading or on failure, and the name through TextConverter. It is open so that
 * BookShopLine3Adapter can change the cell's layout.
 */
package com.pelsazo.everread.model.shop.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.utils.TextConverter
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.model.shop.entity.BookShopHome
import image.ImageLoader

/**
 * A cover with the book's name under it, for rows of books (the shop's horizontal row, the search
 * screen's recommendations). The name takes at most [nameLines] lines.
 */
open class BookShopLineAdapter(private val nameLines: Int) :
    BaseQuickAdapter<BookShopHome, BaseViewHolder>(R.layout.item_shop_book) {

    override fun convert(holder: BaseViewHolder, item: BookShopHome) {
        val cover = holder.getView<ImageView>(R.id.iv_image)
        ImageLoader.load(cover.context, item.picUrl, cover, dpToPx(6f), R.mipmap.book_cover_default)
        // Set on every bind, always to the same nameLines, so recycled holders keep the limit.
        holder.getView<TextView>(R.id.tv_title).maxLines = nameLines
        holder.setText(R.id.tv_title, TextConverter.convert(item.bookName))
    }
}
