/*
 * Renders a list of purchase options as single-select charge rows. convert fills each row with its
 * price, an optional struck-out full price, the coin count with any bonus, a discount badge and
 * the selection highlight. The binding it reads is attached once per holder in
 * onItemViewHolderCreated. select stores the chosen index and rebinds every row so only the
 * matching row is highlighted. getSelectedPosition reads that index back.
 */
package com.pelsazo.everread.model.pay.adapter

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ItemChargeBinding
import com.pelsazo.everread.lib.pay.bean.GooglePayListInfo
import com.pelsazo.everread.lib.utils.NumberFormatUtils

class ChargeItemAdapter : BaseQuickAdapter<GooglePayListInfo, BaseViewHolder>(R.layout.item_charge) {

    /**
     * Index of the selected row; it starts at 0, so the first row is highlighted until
     * select is called.
     */
    private var position: Int = 0

    override fun convert(holder: BaseViewHolder, item: GooglePayListInfo) {
        val binding = holder.getBinding<ItemChargeBinding>()

        binding?.tvPrice?.text = "$ " + item.skuPrice

        // TextUtils.isEmpty treats null as empty, so a missing or blank full price hides the
        // struck-out label and both spacer views together.
        if (!TextUtils.isEmpty(item.allPrice)){
            binding?.tvUnderline?.text = "$ " + item.allPrice
            binding?.tvUnderline?.visibility = View.VISIBLE
            binding?.null1?.visibility = View.VISIBLE
            binding?.null2?.visibility = View.VISIBLE
        }else{
            binding?.tvUnderline?.visibility = View.GONE
            binding?.null1?.visibility = View.GONE
            binding?.null2?.visibility = View.GONE
        }

        // Assigning replaces the paint's flags, so this label draws struck through.
        binding?.tvUnderline?.paint?.flags =  Paint.STRIKE_THRU_TEXT_FLAG

        AppConfig.isNightTheme()

        val spannableString = SpannableStringBuilder()
        // The yellow span covers only the formatted coin count, and its exclusive end keeps the
        // appended bonus text in the default colour.
        spannableString.append(
            NumberFormatUtils.formatNumber(item.coinsCount),
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.yellow)),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        if (item.freeCoins > 0){
            spannableString.append(" + " + NumberFormatUtils.formatNumber(item.freeCoins) +" extra")
        }

        binding?.tvGold?.text = spannableString

        // Recycled rows may still show another item's badge, so the else branch clears the text
        // and hides both views.
        if (item.freeCoins > 0) {
            binding?.tvDiscount?.visibility = View.VISIBLE
            binding?.ivDiscount?.visibility = View.VISIBLE
            binding?.tvDiscount?.text = "${NumberFormatUtils.formatNoDecimals(item.freeCoins / item.coinsCount * 100 )}% Off"

            // Integer division: with 4 items itemAlpha is 63, and the row at layout position 2
            // gets alpha 126.
            val itemAlpha = 255 / itemCount

            if (itemCount == 1) {
                binding?.ivDiscount?.imageAlpha = itemAlpha
            } else {
                binding?.ivDiscount?.imageAlpha = (itemAlpha * holder.layoutPosition)
            }
        } else {
            binding?.tvDiscount?.visibility = View.GONE
            binding?.tvDiscount?.text = ""
            binding?.ivDiscount?.visibility = View.GONE
        }

        // The layout position is compared with the stored index, so only the row at that index
        // gets the selected background and check.
        if (position == holder.layoutPosition){
            binding?.ivSelected?.visibility = View.VISIBLE
            binding?.rootLayout?.setBackgroundResource(R.drawable.item_charge_bg_select)
        }else{
            binding?.ivSelected?.visibility = View.GONE
            binding?.rootLayout?.setBackgroundResource(R.drawable.item_charge_bg)
        }
    }

    fun select(position :Int){
        this.position = position
        // Every row is rebound, which clears the highlight from the row that was selected before.
        notifyDataSetChanged()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here lets getBinding in convert find it.
        DataBindingUtil.bind<ItemChargeBinding>(viewHolder.itemView)
    }

    fun getSelectedPosition() : Int{
        return position
    }
}
