/*
 * Lists ad settings as data-bound rows and forwards a tap on a row's click view to one registered
 * listener, along with that row's AdSettingInfo. The binding is attached when each holder is
 * created. convert then pushes the item and the current night-theme flag into it.
 */
package com.pelsazo.everread.model.check.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ItemGoogleAdBinding
import com.pelsazo.everread.model.check.entity.AdSettingInfo

class GoogleAdAdapter : BaseQuickAdapter<AdSettingInfo, BaseViewHolder>(
    R.layout.item_google_ad, null) {

    interface OnAdClickListener {
        fun onAdClick(info: AdSettingInfo)
    }

    private var listener: OnAdClickListener? = null

    override fun onItemViewHolderCreated(holder: BaseViewHolder, viewType: Int) {
        // convert fetches this binding through getBinding.
        DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: AdSettingInfo) {
        val dataBinding = helper.getBinding<ItemGoogleAdBinding>()
        dataBinding?.nightTheme =AppConfig.isNightTheme()
        dataBinding?.item = item
        // The listener is read at tap time, so one set later still applies, and with none set a
        // tap does nothing.
        dataBinding?.clickView?.setOnClickListener { v ->
            listener?.onAdClick(item)
        }
    }

    fun setClickListener(onClickListener: OnAdClickListener) {
        listener = onClickListener
    }

    fun setOnClickListener(onClickListener: OnAdClickListener?) {
        // Accepts null, which clears the listener.
        listener = onClickListener
    }

}
