/*
 * Replaces the default smooth scroll with one whose scroller aligns the target row's top with the
 * list's top, whichever direction the scroll comes from.
 */
package com.pelsazo.everread.model.read.weight

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list whose smooth scroll brings the row to the top, as a chapter list scrolls to the
 * chapter being read.
 */
class UpLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // SNAP_TO_START stops the scroll with the row at the top edge rather than merely in
            // view.
            override fun getVerticalSnapPreference() = SNAP_TO_START
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
