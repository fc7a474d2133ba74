/*
 * Binds each BillIncomeInfo to an item_bill_income row. onItemViewHolderCreated attaches data
 * binding to each new row view, and convert fills in the date, a plus-signed coin amount and a
 * title chosen by record type.
 */
package com.pelsazo.everread.model.bill.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.AppContext
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ItemBillIncomeBinding
import com.pelsazo.everread.lib.utils.NumberFormatUtils
import com.pelsazo.everread.lib.utils.DateUtils2
import com.pelsazo.everread.model.bill.entity.BillIncomeInfo

class BillIncomeAdapter : BaseQuickAdapter<BillIncomeInfo, BaseViewHolder>(R.layout.item_bill_income), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillIncomeInfo) {
        val binding: ItemBillIncomeBinding? = holder.getBinding<ItemBillIncomeBinding>()
        // This is read on every bind, so a rebind after a theme change picks up the new value.
        binding?.nightTheme = AppConfig.isNightTheme()
        binding?.dateText?.text = DateUtils2.formatTime(item.time, "yyyy-MM-dd")
        // If formatNumber returns "20", the row shows "+20".
        binding?.tvGold?.text = "+" + NumberFormatUtils.formatNumber(item.coins)
        // Types 1, 4 and 5 use fixed string resources, types 2 and 3 show the record's own
        // context, and any other type sets no title.
        when (item.type) {
            1 -> binding?.titleText?.setText(AppContext.get().resources.getText(R.string.mine_bi_sign_in))
            2 -> binding?.titleText?.text = item.context
            3 -> binding?.titleText?.text = item.context
            4 -> binding?.titleText?.setText(AppContext.get().resources.getText(R.string.income_ad_reward))
            5 -> binding?.titleText?.setText(AppContext.get().resources.getText(R.string.income_gift))
            else -> {}
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
