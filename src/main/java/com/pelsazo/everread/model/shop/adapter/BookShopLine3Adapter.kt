/*
 * Reuses its parent's binding and only changes the cell once, when its holder is created.
 */
package com.pelsazo.everread.model.shop.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The shop's grid of books (three a row): the cells of [BookShopLineAdapter], each centred in its
 * column.
 */
class BookShopLine3Adapter(nameLines: Int) : BookShopLineAdapter(nameLines) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Full width lets the cell fill its column; the cast needs item_shop_book's root to be a
        // LinearLayout.
        viewHolder.itemView.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        (viewHolder.itemView as LinearLayout).gravity = Gravity.CENTER_HORIZONTAL
    }
}
