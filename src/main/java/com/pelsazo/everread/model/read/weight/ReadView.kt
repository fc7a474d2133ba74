/*
 * Stacks three PageViews, with next at the bottom, current in the middle and previous on top, and
 * keeps them showing the pages around BookReadManager's position. A turn first picks the position
 * change and then animates the stacked views. Only when the animation ends does it apply the
 * change and call upContent, which refills all three views and puts them back in place. The
 * turning flag spans that window, so taps and flings in between are dropped.
 */
package com.pelsazo.everread.model.read.weight

import android.content.Context
import android.os.BatteryManager
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.pelsazo.everread.R
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.model.read.entity.TextPage
import com.pelsazo.everread.model.read.model.BookReadManager
import kotlin.math.abs

/**
 * The reading surface: the previous, current and next page of BookReadManager's chapters, turned
 * by a tap on the left or right third, a swipe, or the keys the host passes on; the middle third
 * opens the menu. The page animation (0 flip, 1 scroll, 2 none) is the book's own when it has
 * one, else ReadBookConfig's.
 */
class ReadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Implemented by the host: the middle-third tap, a tap on a lock region with that region's
     * code and page, and a forward turn past the last chapter.
     */
    interface CallBack {
        fun showMenu()
        fun onLockClick(region: Int, page: TextPage)
        fun onBookEnd()
    }

    var callBack: CallBack? = null
    private val nextPage = PageView(context)
    private val curPage = PageView(context)
    private val prevPage = PageView(context)
    private var turning = false

    /**
     * Read afresh at each use; a book value outside 0..2, for example 5, falls back to the config.
     */
    private val pageAnim: Int
        get() = BookReadManager.getBook()?.pageAnim?.takeIf { it in 0..2 } ?: ReadBookConfig.pageAnim

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event makes the detector receive the rest of the gesture, so taps and
        // flings get through.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onTap(e.x, e.y)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Scroll mode turns on vertical flings and the other modes on horizontal ones, and
            // only when that axis dominates. In flip mode, velocityX -1500 with velocityY 200
            // turns forward, since a leftward swipe is negative.
            val velocity = if (pageAnim == 1) velocityY else velocityX
            if (abs(velocity) > abs(if (pageAnim == 1) velocityX else velocityY)) turnPage(if (velocity < 0) 1 else -1)
            return true
        }
    })

    init {
        addView(nextPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(curPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(prevPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        prevPage.visibility = INVISIBLE
    }

    val currentPage: TextPage? get() = curPage.textPage

    override fun onTouchEvent(event: MotionEvent) = gestures.onTouchEvent(event)

    /** Shows the pages around the reading position anew. */
    fun upContent() {
        val chapter = BookReadManager.getCurrentChapter()
        val index = BookReadManager.getCurrentPageIndex()
        val message = BookReadManager.messageData.value ?: context.getString(R.string.read_loading)
        // A capacity outside 0..100 becomes null, so the battery slot keeps what it showed before.
        val battery = (context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager)
            ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)?.takeIf { it in 0..100 }
        curPage.setContent(chapter?.page(index), message, battery)
        // Before a chapter's first page, the previous chapter's last page is shown, but only when
        // the chapter index is above 1, the same bound turnPage uses for going back.
        val prev = if (chapter != null && index > 0) chapter.page(index - 1)
        else BookReadManager.getPrevChapter()?.takeIf { BookReadManager.getChapterIndex() > 1 }?.pages?.lastOrNull()
        prevPage.setContent(prev, message, battery)
        val next = if (chapter != null && index < chapter.pageSize - 1) chapter.page(index + 1)
        else BookReadManager.getNextChapter()?.page(0)
        nextPage.setContent(next, message, battery)
        // Undoes the offsets an animation left, so every turn ends with the views stacked flat.
        listOf(prevPage, curPage, nextPage).forEach {
            it.translationX = 0f
            it.translationY = 0f
        }
        prevPage.visibility = INVISIBLE
        turning = false
    }

    /**
     * Turns to the next (1) or previous (-1) page, into the next or previous chapter at its ends;
     * past the book's last page the host is told the book has ended.
     */
    fun turnPage(direction: Int) {
        val chapter = BookReadManager.getCurrentChapter() ?: return
        if (turning) return
        val index = BookReadManager.getCurrentPageIndex()
        // The position change is only chosen here and runs after the animation, so the old pages
        // stay on screen while they move.
        val move: () -> Unit = if (direction > 0) {
            when {
                index < chapter.pageSize - 1 -> { { BookReadManager.updateCharOffset(index + 1) } }
                BookReadManager.getChapterIndex() < BookReadManager.getTotalChapterNum() -> { { BookReadManager.moveToNextChapter(true) } }
                else -> {
                    callBack?.onBookEnd()
                    return
                }
            }
        } else {
            when {
                index > 0 -> { { BookReadManager.updateCharOffset(index - 1) } }
                // Going back stops at the first page of chapter 1, and no callback is made for
                // that case.
                BookReadManager.getChapterIndex() > 1 -> { { BookReadManager.moveToPrevChapter(true) } }
                else -> return
            }
        }
        animateTurn(direction) {
            move()
            upContent()
        }
    }

    private fun animateTurn(direction: Int, end: () -> Unit) {
        val anim = pageAnim
        // With no animation, or before the view is laid out (width 0), the turn completes at once.
        if (anim == 2 || width == 0) return end()
        turning = true
        if (anim == 1) {
            // For example, with height 2000 going forward, the next page starts 2000 below and
            // rises to 0 while the current page goes to -2000. Only the current page's animation
            // carries the end action.
            val shift = height.toFloat() * direction
            val coming = if (direction > 0) nextPage else prevPage
            coming.translationY = shift
            coming.visibility = VISIBLE
            coming.animate().translationY(0f).setDuration(DURATION).start()
            curPage.animate().translationY(-shift).setDuration(DURATION).withEndAction(end).start()
        } else if (direction > 0) {
            // A forward flip slides the current page off to the left, uncovering the next page
            // beneath it.
            curPage.animate().translationX(-width.toFloat()).setDuration(DURATION).withEndAction(end).start()
        } else {
            // A backward flip brings the top, hidden previous page in from the left over the
            // current one.
            prevPage.translationX = -width.toFloat()
            prevPage.visibility = VISIBLE
            prevPage.animate().translationX(0f).setDuration(DURATION).withEndAction(end).start()
        }
    }

    private fun onTap(x: Float, y: Float) {
        if (turning) return
        val lock = curPage.binding.lockView
        var left = 0f
        var top = 0f
        var v: View = lock
        // Adds each ancestor's position and translation up to this view, turning the tap into the
        // lock's own coordinates; for example, a lock 1500 down turns y 1600 into 100.
        while (v !== this) {
            left += v.left + v.translationX
            top += v.top + v.translationY
            v = v.parent as View
        }
        val region = lock.clickRegion(x - left, y - top)
        // A non-zero region is a lock hit and takes the tap even when no page is found at that
        // point.
        if (region != 0) {
            lock.pageAt(x - left, y - top)?.let { callBack?.onLockClick(region, it) }
            return
        }
        when {
            // The width is split in thirds: at 1080 px, x below 360 goes back and x above 720 goes
            // forward.
            x < width / 3f -> turnPage(-1)
            x > width * 2 / 3f -> turnPage(1)
            else -> callBack?.showMenu()
        }
    }

    private companion object {
        const val DURATION = 300L
    }
}
