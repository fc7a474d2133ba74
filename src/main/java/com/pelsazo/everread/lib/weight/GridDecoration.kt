/*
 * Computes grid item spacing for a RecyclerView. Each item gets a share of the gap between columns
 * and a gap below it, and items on an outer edge also get the matching side of padding; the four
 * edge helpers decide which edges apply. getItemOffsets drives those helpers, and onDraw reuses
 * getItemOffsets to fill each item's area plus its offsets with dividerPaint. Single-span grids
 * are handed back to LinearDecoration for both offsets and drawing. Both spacing fields start at 0
 * until setSpacing is called.
 */
package com.pelsazo.everread.lib.weight

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx

class GridDecoration : LinearDecoration() {
    private fun childPosition(parent: RecyclerView, child: View) =
        parent.getChildAdapterPosition(child)

    private fun itemCount(parent: RecyclerView): Int =
        parent.adapter?.itemCount ?: 0

    /**
     * A vertical grid fills rows, so its first column is every position divisible by spanCount; a
     * horizontal grid fills columns, so its first column is positions below spanCount. With
     * spanCount 3 that is 0, 3, 6 vertically and 0, 1, 2 horizontally.
     */
    private fun hasLeftEdge(isVertical: Boolean, parent: RecyclerView, view: View): Boolean {
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val childPosition = childPosition(parent, view)
        return if (isVertical) {
            childPosition % spanCount == 0
        } else {
            childPosition < spanCount
        }
    }

    /**
     * Same test as hasLeftEdge with the axes swapped: the top row of a vertical grid, or the first
     * slot of each column in a horizontal one.
     */
    private fun hasTopEdge(isVertical: Boolean, parent: RecyclerView, view: View): Boolean {
        val childPosition = childPosition(parent, view)
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        return if (isVertical) {
            childPosition < spanCount
        } else {
            childPosition % spanCount == 0
        }
    }

    private fun hasRightEdge(isVertical: Boolean, parent: RecyclerView, view: View): Boolean {
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val childPosition = childPosition(parent, view)
        val itemCount = itemCount(parent)
        return if (isVertical) {
            childPosition % spanCount == spanCount - 1
        } else {
            // The last column starts at itemCount - 1 rounded down to a multiple of spanCount.
            // With 7 items and spanCount 3, 6 / 3 * 3 = 6, so only position 6 is on the right
            // edge.
            childPosition >= (itemCount - 1) / spanCount * spanCount
        }
    }

    private fun hasBottomEdge(isVertical: Boolean, parent: RecyclerView, view: View): Boolean {
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val childPosition = childPosition(parent, view)
        val itemCount = itemCount(parent)
        return if (isVertical) {
            // A full last row leaves remainder 0, so it counts as spanCount items. With spanCount
            // 3, 7 items give positions from 6 on, and 6 items give positions from 3 on.
            val remainder = itemCount % spanCount
            val lastRowCount = if (remainder == 0) spanCount else remainder
            childPosition >= itemCount - lastRowCount
        } else {
            childPosition % spanCount == spanCount - 1
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        if (layoutManager !is GridLayoutManager) {
            // Outside a grid, every item just gets spacing on its right and bottom, with no edge
            // padding.
            outRect.set(0, 0, horizontalSpacing, verticalSpacing)
            return
        }

        if (layoutManager.spanCount == 1) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        val adapter = parent.adapter!!
        val count = adapter.itemCount

        val childPos = parent.getChildAdapterPosition(view)
        val isVertical = layoutManager.orientation == LinearLayoutManager.VERTICAL
        // Default gap below every item; hasBottomEdge replaces it with the bottom padding.
        outRect.bottom = verticalSpacing
        // A horizontal grid swaps in a column count of count / spans + 1, so 7 items in 3 spans
        // give 3 columns.
        val spanCount = if (isVertical) {
            layoutManager.spanCount
        } else {
            count / layoutManager.spanCount + 1
        }
        val totalSpacing = horizontalSpacing * (spanCount - 1)
        // Every item gets commonSpacing in total across its left and right sides. Shifting left by
        // horizontalSpacing - commonSpacing per column keeps each gap between neighbours at
        // horizontalSpacing. With spacing 9 and 3 columns, commonSpacing is 6 and the columns get
        // left/right of 0/6, 3/3 and 6/0.
        val commonSpacing = totalSpacing / spanCount

        // Horizontal grids fill columns first, so the column index is the position divided by the
        // span count.
        val column = if (isVertical) childPos % spanCount else childPos / layoutManager.spanCount
        outRect.left = column * (horizontalSpacing - commonSpacing)
        outRect.right = commonSpacing - outRect.left

        // With more than two vertical columns, edge padding is only added when left and right padding match
        val manyColumns = isVertical && spanCount > 2
        if (!manyColumns || padding.left == padding.right) {
            if (hasLeftEdge(isVertical, parent, view)) {
                outRect.left += padding.left
            }
            if (hasRightEdge(isVertical, parent, view)) {
                outRect.right += padding.right
            }
        }

        // Top and bottom edges assign rather than add, so padding replaces the default gap instead
        // of stacking on it.
        if (hasTopEdge(isVertical, parent, view)) {
            outRect.top = padding.top
        }
        if (hasBottomEdge(isVertical, parent, view)) {
            outRect.bottom = padding.bottom
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        // Single-span grids were offset by LinearDecoration, so it draws them too.
        if (layoutManager is GridLayoutManager && layoutManager.spanCount == 1) {
            super.onDraw(c, parent, state)
            return
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = Rect()
            // Offsets are recomputed for each child so the rectangle covers the item plus its
            // gaps. onDraw paints beneath the item views, so only the gap area shows around an
            // opaque item.
            getItemOffsets(params, child, parent, state)
            c.drawRect(
                (child.left - params.left).toFloat(), (child.top - params.top).toFloat(),
                (child.right + params.right).toFloat(), (child.bottom + params.bottom).toFloat(),
                dividerPaint
            )
        }
    }

    fun setSpacing(horizontalSpace: Float, verticalSpace: Float): GridDecoration {
        // Values are given in dp and stored as whole pixels.
        horizontalSpacing = dpToPx(horizontalSpace).toInt()
        verticalSpacing = dpToPx(verticalSpace).toInt()
        // The vertical spacing also becomes LinearDecoration's divider size, which single-span
        // grids use as their gap.
        setDividerPixels(verticalSpacing)
        return this
    }

    private var horizontalSpacing = 0
    private var verticalSpacing = 0
}
