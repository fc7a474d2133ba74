/*
 * Keeps the page and message handed over by PageView and redraws on each change; each size change
 * publishes the text-area size to ReadMetrics.
 */
package com.pelsazo.everread.model.read.weight.text

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.model.read.entity.TextPage
import com.pelsazo.everread.model.read.model.ChapterProvider
import metrics.ReadMetrics

/**
 * Draws one page's lines as ChapterProvider laid them out, or a message while there is no page.
 * Its text area (the view less its padding) is the size the pages are cut to.
 */
class ContentTextView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var textPage: TextPage? = null
    private var message: String? = null

    fun setContent(page: TextPage?, message: String?) {
        textPage = page
        this.message = message
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, a width of 1080 with 40 px padding on each side gives 1000.
        ReadMetrics.viewWidth = w - paddingLeft - paddingRight
        ReadMetrics.viewHeight = h - paddingTop - paddingBottom
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The paints come from ChapterProvider and are given this theme's colours on every draw.
        val textPaint = ChapterProvider.textPaint().apply { color = ReadBookConfig.readBookInfoText }
        val titlePaint = ChapterProvider.titlePaint().apply { color = ReadBookConfig.readBookInfoTitle }
        val page = textPage
        if (page == null) {
            // The message is drawn with its baseline at mid-height; with no page and no message,
            // nothing is drawn.
            message?.let { canvas.drawText(it, paddingLeft.toFloat(), height / 2f, textPaint) }
            return
        }
        // Each line sits at paddingTop plus its own baseline, with trailing whitespace dropped and
        // title lines drawn with the title paint.
        page.lines.forEach { line ->
            canvas.drawText(line.text.trimEnd(), paddingLeft.toFloat(), paddingTop + line.baseline, if (line.isTitle) titlePaint else textPaint)
        }
    }
}
