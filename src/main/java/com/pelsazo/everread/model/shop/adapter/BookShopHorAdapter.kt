/*
 * Binds each BookShopHome to the item_shop_book_style2 row through the holder's view ids. The
 * cover goes through ImageLoader with 6 dp corners and the default cover as placeholder.
 */
package com.pelsazo.everread.model.shop.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.utils.NumberFormatUtils
import com.pelsazo.everread.lib.utils.TextConverter
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.model.shop.entity.BookShopHome
import image.ImageLoader
import per.wsj.library.AndRatingBar

/**
 * The shop's top list: one book a row, its cover beside the name, author, score, readers and
 * description; finished books carry the end tag.
 */
class BookShopHorAdapter : BaseQuickAdapter<BookShopHome, BaseViewHolder>(R.layout.item_shop_book_style2) {

    override fun convert(holder: BaseViewHolder, item: BookShopHome) {
        val cover = holder.getView<ImageView>(R.id.iv_image)
        ImageLoader.load(cover.context, item.picUrl, cover, dpToPx(6f), R.mipmap.book_cover_default)
        // The score appears twice: as text with one decimal and, below, as the rating bar's value.
        // iv_tag is hidden when the book is not finished.
        holder.setText(R.id.tv_title, TextConverter.convert(item.bookName))
            .setText(R.id.tv_author, item.authorName)
            .setText(R.id.tv_star_num, NumberFormatUtils.formatOneDecimal(item.realScore))
            .setText(R.id.tv_reader_num, item.visitCountStr)
            .setText(R.id.tv_tip, item.bookDesc)
            .setGone(R.id.iv_tag, !item.isEnd)
        // The bar takes the same realScore, as a Float.
        holder.getView<AndRatingBar>(R.id.bar_star).rating = item.realScore.toFloat()
    }
}
