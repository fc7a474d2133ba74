/*
 * A one-line, 11sp TextView; setBattery turns it into a battery readout for good, after which each
 * draw outlines the text with a body and a small tab.
 */
package com.pelsazo.everread.model.read.weight.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One slot of a page's header or footer: a line of text (title, time, page number, progress),
 * drawn inside a battery outline when it shows the battery level.
 */
class BatteryView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    var isBattery = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        maxLines = 1
        textSize = 11f
    }

    fun setBattery(level: Int) {
        isBattery = true
        text = level.toString()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isBattery) return
        outline.color = currentTextColor
        // The body fits the first line's width plus 4 px: with paddingLeft 4 and text 22 px wide
        // it spans 2 to 30, and the tab covers 30 to 33 over the middle third of the height.
        // Without a layout, no outline is drawn.
        val right = paddingLeft + (layout ?: return).getLineWidth(0) + 4f
        canvas.drawRect(paddingLeft - 2f, 1f, right, height - 1f, outline)
        canvas.drawRect(right, height / 3f, right + 3f, height * 2 / 3f, outline)
    }
}
