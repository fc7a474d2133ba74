/*
 * Opens BookChapterListActivity for book 102 through its start helper and checks the three chapter
 * names in both orders. Robolectric replays the queued intent to build the activity. Each ivSort
 * click reverses the adapter's order, and a second click restores it. No looper wait is needed
 * between a click and its check.
 */
package com.pelsazo.everread.model.book

import android.app.Application
import app.AppContext
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.ui.BookChapterListActivity
import com.pelsazo.everread.model.read.ui.adapter.ReadChapterListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChapterListTest {

    @Test
    fun theChapterListShowsTheBookInBothOrders() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.initialize(app)
        StandIn.start()
        // start only queues an intent on the application. Robolectric does not launch it, so the
        // next line builds the activity from it.
        BookChapterListActivity.start(app, 102L, true, "Salt and Static", "Jonah Reyes")
        val list = Robolectric.buildActivity(BookChapterListActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val adapter = list.binding.rvChapters.adapter as ReadChapterListAdapter
        // The chapters come from StandIn's server, so the adapter stays empty until the looper
        // delivers them.
        idleUntil { adapter.data.isNotEmpty() }
        fun names() = adapter.data.map(BookChapter::indexName)
        val inOrder = listOf("Chapter 1: Channel Sixteen", "Chapter 2: The Lower Valve", "Chapter 3: Who Is Calling")
        assertEquals(inOrder, names())
        assertEquals("Salt and Static", list.binding.tvBookName.text.toString())

        list.binding.ivSort.performClick()
        assertEquals(inOrder.reversed(), names())
        list.binding.ivSort.performClick()
        assertEquals(inOrder, names())
    }
}
