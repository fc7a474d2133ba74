/*
 * Shows the purchase panel of a locked page at the bottom of a FrameLayout. Setting textPage fills
 * in the title and the chapter's price from BookReadManager. A caller hit-tests taps against the
 * three RectF getters, which are worked out from view offsets plus translationY, so they follow
 * the lock as it is moved. reset clears the page and movement so the view can be reused.
 */
package com.pelsazo.everread.model.read.weight

import android.content.Context
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelsazo.everread.R
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.databinding.ViewLockBinding
import com.pelsazo.everread.lib.utils.NumberFormatUtils
import com.pelsazo.everread.model.read.entity.TextPage
import com.pelsazo.everread.model.read.model.BookReadManager

/**
 * The lock over the lower part of a page of a chapter still to be bought: the chapter's price, the
 * unlock button and the auto-buy toggle. Its click areas are in the coordinates of the
 * LockViewLayout that holds it, moved with the lock.
 */
class LockView(context: Context) : FrameLayout(context) {
    /**
     * Inflated without attaching so init can add it with bottom gravity and wrap-content height.
     */
    private val binding = ViewLockBinding.inflate(LayoutInflater.from(context), this, false)

    var relativeOffset = 0f

    var textPage: TextPage? = null
        set(value) {
            field = value
            // The price comes from the chapter BookReadManager finds for the page; when there is
            // no page or chapter, 0.0 is shown.
            val chapter = value?.let { BookReadManager.getChapterOf(it) }?.chapter
            binding.titleText.text = value?.title
            binding.subtitleText.text = context.getString(R.string.pay_charge_popup_dept_tip,
                NumberFormatUtils.formatNumber(chapter?.payPrice ?: 0.0))
        }

    var imageSelected: Boolean
        get() = binding.iconView.isSelected
        set(value) {
            binding.iconView.isSelected = value
        }

    /**
     * The auto-buy state is the icon's selected flag.
     */
    val authBuySelected: Boolean get() = imageSelected

    val unLockClickRectF: RectF get() = rectOf(binding.actionText)
    val authBuyClickRectF: RectF get() = rectOf(binding.secondLayout)
    val clickRectF: RectF get() = rectOf(binding.root)

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        binding.root.setBackgroundColor(ReadBookConfig.getStatusBarColor())
        binding.titleText.setTextColor(ReadBookConfig.readBookInfoTitle)
        binding.subtitleText.setTextColor(ReadBookConfig.readBookInfoSubTitle)
        binding.labelView.setTextColor(ReadBookConfig.readBookInfoSubTitle)
        // The icon starts from the manager's auto-buy flag; the activity updates it through
        // imageSelected afterwards.
        imageSelected = BookReadManager.isAutoBuy()
    }

    /**
     * Clears the page and both offsets so a reused lock starts unmoved and blank.
     */
    fun reset() {
        textPage = null
        relativeOffset = 0f
        translationY = 0f
    }

    /**
     * Sums each view's left and top up the parent chain to this lock, then adds translationY. For
     * example, a button at top 40 inside a root at top 300 gives y = translationY + 340. The
     * lock's own left and top are not added, and view must sit inside this lock.
     */
    private fun rectOf(view: View): RectF {
        var x = 0f
        var y = translationY
        var v: View = view
        while (v !== this) {
            x += v.left
            y += v.top
            v = v.parent as View
        }
        return RectF(x, y, x + view.width, y + view.height)
    }
}
