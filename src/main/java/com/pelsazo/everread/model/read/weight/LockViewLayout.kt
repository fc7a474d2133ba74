/*
 * Overlays up to three lock screens on the reading view, keeps them placed and shown to match the
 * pages on screen, and maps touches to lock actions. updateLockView shows or hides an overlay for
 * the top or middle slot, based on the page's lock state and its scroll offset. clickRegion and
 * pageAt then hit-test the visible overlays in the same order, so a touch's region and its page
 * come from the same overlay. The auto-buy selection is written to all three overlays but read
 * back from the top one only.
 */
package com.pelsazo.everread.model.read.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.model.read.entity.TextPage
import kotlin.math.abs
import metrics.ReadMetrics

class LockViewLayout(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    private val topLockView = LockView(context)
    private val middleLockView = LockView(context)
    private val bottomLockView = LockView(context)

    init {

        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        // Children added later draw above earlier ones, so the top overlay, added last, is drawn
        // over the other two.
        addView(bottomLockView, params)
        addView(middleLockView, params)
        addView(topLockView, params)

        // All overlays start hidden, so nothing is drawn or hit-tested until updateLockView shows
        // one.
        bottomLockView.visibility = GONE
        middleLockView.visibility = GONE
        topLockView.visibility = GONE
    }

    fun resetViews() {
        // Resets every overlay, whether or not it is visible.
        topLockView.reset()
        middleLockView.reset()
        bottomLockView.reset()
    }

    // 1 = unlock area, 2 = auto-buy area, 3 = rest of the lock view, 0 = nothing hit
    fun clickRegion(x: Float, y: Float): Int {
        // Overlays are tested top, middle, then bottom, so where visible overlays overlap, the
        // topmost wins. Within one overlay, the unlock area takes precedence over auto-buy, and
        // auto-buy over the general rect. Hidden overlays are skipped.
        if (topLockView.visibility == VISIBLE) {
            if (topLockView.unLockClickRectF.contains(x, y)) {
                return 1
            } else if (topLockView.authBuyClickRectF.contains(x, y)) {
                return 2
            } else if (topLockView.clickRectF.contains(x, y)) {
                return 3
            }
        }
        if (middleLockView.visibility == VISIBLE) {
            if (middleLockView.unLockClickRectF.contains(x, y)) {
                return 1
            } else if (middleLockView.authBuyClickRectF.contains(x, y)) {
                return 2
            } else if (middleLockView.clickRectF.contains(x, y)) {
                return 3
            }
        }

        if (bottomLockView.visibility == VISIBLE) {
            if (bottomLockView.unLockClickRectF.contains(x, y)) {
                return 1
            } else if (bottomLockView.authBuyClickRectF.contains(x, y)) {
                return 2
            } else if (bottomLockView.clickRectF.contains(x, y)) {
                return 3
            }
        }

        // Reached when no visible overlay's rects contain the point, including when all are
        // hidden.
        return 0
    }

    fun getAuthBuyIsSelected(): Boolean {
        // Only the top overlay's authBuySelected is read, so any state held by the other overlays
        // is ignored.
        return topLockView.authBuySelected
    }

    fun setAuthBuyIsSelected(isSelected: Boolean) {
        // This writes imageSelected, a different property from the authBuySelected that the getter
        // reads.
        topLockView.imageSelected = isSelected
        middleLockView.imageSelected = isSelected
        bottomLockView.imageSelected = isSelected
    }

    fun pageAt(x: Float, y: Float): TextPage? {

        // The order matches clickRegion, so a nonzero region maps to this overlay's page, and
        // region 0 maps to null.
        if (topLockView.visibility == VISIBLE) {
            if (topLockView.unLockClickRectF.contains(x, y)) {
                return topLockView.textPage
            } else if (topLockView.authBuyClickRectF.contains(x, y)) {
                return topLockView.textPage
            } else if (topLockView.clickRectF.contains(x, y)) {
                return topLockView.textPage
            }
        }
        if (middleLockView.visibility == VISIBLE) {
            if (middleLockView.unLockClickRectF.contains(x, y)) {
                return middleLockView.textPage
            } else if (middleLockView.authBuyClickRectF.contains(x, y)) {
                return middleLockView.textPage
            } else if (middleLockView.clickRectF.contains(x, y)) {
                return middleLockView.textPage
            }
        }

        if (bottomLockView.visibility == VISIBLE) {
            if (bottomLockView.unLockClickRectF.contains(x, y)) {
                return bottomLockView.textPage
            } else if (bottomLockView.authBuyClickRectF.contains(x, y)) {
                return bottomLockView.textPage
            } else if (bottomLockView.clickRectF.contains(x, y)) {
                return bottomLockView.textPage
            }
        }
        return null
    }

    /**
     * index 1 drives the top overlay and 2 the middle one. Any other index changes nothing, and
     * the bottom overlay is never updated here.
     */
    fun updateLockView(index: Int, textPage: TextPage, relativeOffset: Float) {
        // If bottomAreaHeight() is 40 and paddingBottom is 20, the limit is 60. An offset of -30
        // shows the overlay shifted up 30, while 70 or -70 hides it.
        var bottomHeight = ReadMetrics.bottomAreaHeight() + ReadBookConfig.paddingBottom
        when (index) {
            1 -> {
                if (textPage.isLock && abs(relativeOffset) < bottomHeight) {
                    this@LockViewLayout.topLockView.visibility = VISIBLE
                    // The offset is applied as a visual shift and also stored on the overlay
                    // itself.
                    this@LockViewLayout.topLockView.translationY = relativeOffset
                    this@LockViewLayout.topLockView.relativeOffset = relativeOffset
                    // The page is reassigned only when it is not equal to the current one.
                    if (textPage != this@LockViewLayout.topLockView.textPage) {
                        this@LockViewLayout.topLockView.textPage = textPage
                    }
                } else {
                    // Hiding also excludes this overlay from clickRegion and pageAt.
                    this@LockViewLayout.topLockView.visibility = GONE
                }
            }

            2 -> {
                // This uses the same show, shift and hide rule as index 1, applied to the middle
                // overlay.
                if (textPage.isLock && abs(relativeOffset) < bottomHeight) {
                    this@LockViewLayout.middleLockView.visibility = VISIBLE
                    this@LockViewLayout.middleLockView.translationY = relativeOffset
                    this@LockViewLayout.middleLockView.relativeOffset = relativeOffset
                    if (textPage != this@LockViewLayout.middleLockView.textPage) {
                        this@LockViewLayout.middleLockView.textPage = textPage
                    }
                } else {
                    this@LockViewLayout.middleLockView.visibility = GONE
                }
            }
        }
    }

    companion object {
    }

}
