/*
 * Binds each BillExpensesInfo to an item_bill_expenses row through data binding.
 * onItemViewHolderCreated attaches a binding to each new row view, and convert later takes it from
 * the holder to fill in the date, coins and title.
 */
package com.pelsazo.everread.model.bill.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ItemBillExpensesBinding
import com.pelsazo.everread.lib.utils.NumberFormatUtils
import com.pelsazo.everread.lib.utils.DateUtils2
import com.pelsazo.everread.model.bill.entity.BillExpensesInfo

class BillExpensesAdapter : BaseQuickAdapter<BillExpensesInfo, BaseViewHolder>(R.layout.item_bill_expenses), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillExpensesInfo) {
        // This is null if the row view has no binding, and the safe calls then skip every field.
        val binding: ItemBillExpensesBinding? = holder.getBinding<ItemBillExpensesBinding>()
        binding?.nightTheme = AppConfig.isNightTheme()
        binding?.dateText?.text = DateUtils2.formatTime(item.time, "yyyy-MM-dd")
        binding?.tvGold?.text = NumberFormatUtils.formatNumber(item.coins)
        // Type 2 records use the book chapter as the title, and every other type uses context.
        if (item.type == 2) binding?.titleText?.text = item.bookChapter
        else binding?.titleText?.text = item.context
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
