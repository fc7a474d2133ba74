/*
 * Lays out a linear list with a divider gap before every item except the first, and applies
 * padding around the whole list. The first and last items take the leading and trailing padding,
 * and every item takes the cross-axis padding. applyDividerOffsets produces these offsets both for
 * layout in getItemOffsets and for sizing the filled strip in front of each child in onDraw. Both
 * paints start transparent, so the gaps stay invisible until a caller sets dividerPaint's color.
 */
package com.pelsazo.everread.lib.weight

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx

open class LinearDecoration : RecyclerView.ItemDecoration() {
    private fun isFirstItem(parent: RecyclerView, item: View): Boolean {
        return parent.getChildAdapterPosition(item) == 0
    }

    private fun isLastItem(parent: RecyclerView, item: View): Boolean {
        return parent.getChildAdapterPosition(item) == parent.adapter!!.itemCount - 1
    }

    private fun applyDividerOffsets(outRect: Rect, view: View, parent: RecyclerView) {
        val layoutManager = parent.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so single-span grids passed from
        // GridDecoration are handled here; any other manager leaves the rectangle as it was.
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        // Starting from the full padding gives every item the cross-axis padding; the main-axis
        // sides are overwritten below.
        outRect.set(padding)
        val orientation = layoutManager.orientation
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.left = if (isFirstItem(parent, view)) padding.left else dividerSize
            outRect.right = if (isLastItem(parent, view)) padding.right else 0
        } else {
            // Vertical example with padding.top 16 and divider size 8: item 0 gets top 16, every
            // later item gets 8, and only the last item gets the bottom padding.
            outRect.top = if (isFirstItem(parent, view)) padding.top else dividerSize
            outRect.bottom = if (isLastItem(parent, view)) padding.bottom else 0
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call clears the rectangle, so a non-linear manager ends up with zero offsets.
        super.getItemOffsets(outRect, view, parent, state)
        applyDividerOffsets(outRect, view, parent)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = Rect()
                // Only each child's leading offset is drawn, so the first item's strip covers its
                // top or left padding and later items' strips cover the divider gap.
                applyDividerOffsets(params, child, parent)
                var backgroundLeft = 0f
                var backgroundTop = 0f
                var backgroundRight = 0f
                var backgroundBottom = 0f
                var dividerLeft = 0f
                var dividerTop = 0f
                var dividerRight = 0f
                var dividerBottom = 0f
                // In the vertical case both strips span the child's width, from its top offset
                // down to its top. The divider is narrowed by the start and end insets.
                if ((parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL) {
                    backgroundLeft = child.left.toFloat()
                    backgroundTop = child.top.toFloat() - params.top
                    backgroundRight = child.right.toFloat()
                    backgroundBottom = child.top.toFloat()
                    dividerLeft = child.left.toFloat() + dividerInsetStart
                    dividerTop = backgroundTop
                    dividerRight = child.right.toFloat() - dividerInsetEnd
                    dividerBottom = backgroundBottom
                } else {
                    backgroundLeft = child.left.toFloat() - params.left
                    backgroundTop = child.top.toFloat()
                    backgroundRight = child.left.toFloat()
                    backgroundBottom = child.bottom.toFloat()
                    dividerLeft = backgroundLeft
                    dividerTop = child.top.toFloat() + dividerInsetStart
                    dividerRight = backgroundRight
                    dividerBottom = child.bottom.toFloat() - dividerInsetEnd
                }
                c.drawRect(
                    backgroundLeft, backgroundTop, backgroundRight,
                    backgroundBottom, backgroundPaint
                )
                // Drawn after the background, so the divider sits on top where the two overlap.
                c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, dividerPaint)
            }
        }
    }

    fun setDividerSize(dividerSize: Float): LinearDecoration {
        // Converted from dp to whole pixels; setDividerPixels takes pixels as they are.
        this.dividerSize = dpToPx(dividerSize).toInt()
        return this
    }

    fun setDividerPixels(dividerSize: Int): LinearDecoration {
        this.dividerSize = dividerSize
        return this
    }

    private var dividerInsetStart = 0
    private var dividerInsetEnd = 0
    private var dividerSize = 0
    /**
     * Public so callers can set the divider color; GridDecoration also fills its gaps with it.
     */
    val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Outer padding in pixels, edited in place by callers and read on every offset pass.
     */
    val padding = Rect()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        dividerPaint.color = Color.TRANSPARENT
        dividerPaint.style = Paint.Style.FILL
        backgroundPaint.color = Color.TRANSPARENT
        backgroundPaint.style = Paint.Style.FILL
    }
}
