/*
 * Draws five evenly spaced points on a horizontal line and rings the selected one. A touch that
 * ends picks the point nearest the finger and reports that point's size to the listener.
 * setFontSize takes a size in, rings the nearest entry of sizes, and never calls the listener.
 */
package com.pelsazo.everread.model.read.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A row of text sizes to pick from: a line with a point per size and a ring on the chosen one.
 * A tap picks the nearest point and reports its size.
 */
class FontSizeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    interface OnPointResultListener {
        fun onPointResult(position: Int)
    }

    /**
     * The sizes offered, left to right; the point count follows this array's length.
     */
    private val sizes = intArrayOf(26, 30, 34, 40, 46)
    /**
     * Index into sizes of the ringed point.
     */
    private var selected = 0
    private var listener: OnPointResultListener? = null
    private var bgColor = 0
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 3f }
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4f }

    fun setOnPointResultListener(listener: OnPointResultListener) {
        this.listener = listener
    }

    fun setBgColor(color: Int) {
        bgColor = color
        invalidate()
    }

    fun setLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    fun setRingColor(color: Int) {
        ringPaint.color = color
        invalidate()
    }

    fun setFontSize(size: Int) {
        // Picks the nearest size, and the first one on a tie: 32 is 2 from both 30 and 34 and
        // selects 30.
        selected = sizes.indices.minByOrNull { abs(sizes[it] - size) } ?: 0
        invalidate()
    }

    /**
     * Points are spread evenly between 20 px inside each padding edge. For a 440 px wide view with
     * no padding, the gap is 400 / 4 = 100 and the points sit at x = 20, 120, 220, 320 and 420.
     */
    private fun pointX(index: Int) = paddingLeft + 20f + index * (width - paddingLeft - paddingRight - 40f) / (sizes.size - 1)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height defaults to 120 px unless the parent's spec overrides it.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(120, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(bgColor)
        val y = height / 2f
        canvas.drawLine(pointX(0), y, pointX(sizes.lastIndex), y, linePaint)
        sizes.indices.forEach { canvas.drawCircle(pointX(it), y, 6f, linePaint) }
        // The ring, radius 18, is drawn over the 6 px point it circles.
        canvas.drawCircle(pointX(selected), y, 18f, ringPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Only the lifting of the finger selects. The listener receives the size itself, for
            // example 34, not the point's index.
            selected = sizes.indices.minByOrNull { abs(pointX(it) - event.x) } ?: 0
            invalidate()
            listener?.onPointResult(sizes[selected])
        }
        // Every event is consumed, so the view keeps getting the gesture through to ACTION_UP.
        return true
    }
}
