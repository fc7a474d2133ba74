/*
 * Shared mutable state: both sizes stay 0 until the page view is first sized, and bottomAreaHeight
 * is simply the height.
 */
package metrics

/**
 * The size of the reader's text area in pixels, set by the page view once it is laid out; the
 * pages are cut to it.
 */
object ReadMetrics {
    var viewWidth = 0
    var viewHeight = 0

    /** How far a page may move off the text area while its lock stays shown. */
    fun bottomAreaHeight(): Float = viewHeight.toFloat()
}
