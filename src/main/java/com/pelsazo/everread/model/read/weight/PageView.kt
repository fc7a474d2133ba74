/*
 * Fills one page's views from a TextPage; ReadView owns three of these and calls setContent on
 * each whenever the reading position changes. The colours come from ReadBookConfig on every call,
 * so a theme change shows on the next refresh.
 */
package com.pelsazo.everread.model.read.weight

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.databinding.ViewBookPageBinding
import com.pelsazo.everread.lib.utils.TextConverter
import com.pelsazo.everread.model.read.entity.TextPage
import com.pelsazo.everread.model.read.model.BookReadManager
import java.text.DateFormat
import java.util.Date

/**
 * One page on the screen: the chapter title above the text, battery, time and page number below
 * it, and the lock while the page's chapter is still to be bought.
 */
class PageView(context: Context) : FrameLayout(context) {
    val binding = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The page last passed to setContent, null when none; ReadView reads its current page from
     * here.
     */
    var textPage: TextPage? = null
        private set

    fun setContent(page: TextPage?, message: String?, battery: Int?) {
        textPage = page
        setBackgroundColor(ReadBookConfig.getStatusBarColor())
        binding.contentText.setContent(page, message)
        listOf(binding.firstBattery, binding.secondBattery, binding.thirdBattery, binding.fourthBattery,
            binding.fifthBattery, binding.sixthBattery).forEach { it.setTextColor(ReadBookConfig.readBookInfoSubTitle) }
        binding.firstBattery.text = TextConverter.convert(page?.title)
        // A null level leaves the slot's previous text as it was.
        battery?.let { binding.thirdBattery.setBattery(it) }
        binding.fourthBattery.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date())
        // One-based for display: index 0 of 12 pages shows 1/12, and no page clears the text.
        binding.fifthBattery.text = page?.let { "${it.index + 1}/${it.pageSize}" }
        binding.lockView.resetViews()
        binding.lockView.setAuthBuyIsSelected(BookReadManager.isAutoBuy())
        // A missing page still passes an empty TextPage, since updateLockView takes a non-null
        // one.
        binding.lockView.updateLockView(1, page ?: TextPage(), 0f)
    }
}
