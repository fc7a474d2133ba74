/*
 * Binds each unlocked-book record to one row of the item_unlock layout through data binding, with
 * paging support from LoadMoreModule. A binding is attached to each row view when the holder is
 * created, and convert then fills in the night-theme flag, the chapter and unlock labels, the book
 * name and a cover image with rounded corners.
 */
package com.pelsazo.everread.model.mine.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ItemUnlockBinding
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.model.mine.entity.UserUnlockInfo
import image.ImageLoader

/**
 * 已解锁书籍列表
 */
class UnLockListAdapter :
    BaseQuickAdapter<UserUnlockInfo, BaseViewHolder>(R.layout.item_unlock),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserUnlockInfo) {
        val binding = holder.getBinding<ItemUnlockBinding>()
        binding?.setNightTheme(AppConfig.isNightTheme())
        // The prefixes are joined with no space, so a bookChapterSize of 12 shows as "Chapter12".
        binding?.tvChapter?.text = "Chapter" + item.bookChapterSize
        binding?.tvUnlockCount?.text = "Unlock" + item.unlockCount.toString()
        binding?.tvBookName?.text = item.bookName
        binding?.ivCover?.let {
            ImageLoader.load(
                it.context,
                item.picUrl,
                it,
                dpToPx(3.0f),
                R.drawable.coverimg
            )
        }
    }
    /**
     * Attaches the layout's data binding to the new row view, so that getBinding in convert can
     * find it; without this step the binding would be null and every safe-call update in convert
     * would silently do nothing.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
