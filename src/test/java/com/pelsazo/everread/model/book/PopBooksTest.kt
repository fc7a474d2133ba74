/*
 * Opens the popular-books pager through its own start helper. It then checks that the pager's
 * second page shows a book with its author row. That page's go-on button must open the reader at
 * the chapter it shows.
 */
package com.pelsazo.everread.model.book

import android.app.Application
import app.AppContext
import com.pelsazo.everread.R
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.lib.base.ui.BaseFragmentAdapter
import com.pelsazo.everread.model.book.ui.PopBookActivity
import com.pelsazo.everread.model.read.ui.ReadBookActivity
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
class PopBooksTest {

    @Test
    fun thePopularBooksArePagedAndOneIsOpenedInTheReader() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.initialize(app)
        StandIn.start()
        // start only records an intent under Robolectric. nextStartedActivity returns that intent,
        // and buildActivity runs the pager with it.
        PopBookActivity.start(app)
        val pager = Robolectric.buildActivity(PopBookActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        // The pager gets its five pages only after data arrives, so the adapter count is polled.
        // setCurrentItem with false jumps to the page without a scroll animation.
        idleUntil { pager.binding.vpContent.adapter?.itemCount == 5 }
        pager.binding.vpContent.setCurrentItem(1, false)
        // Most read first: the second page is the second most visited book.
        val second = (pager.binding.vpContent.adapter as BaseFragmentAdapter).fragments[1]
        idleUntil { second.view != null }
        val page = second.requireView()
        // Non-empty chapter number text is the sign that this page's book has loaded before its
        // rows are read.
        idleUntil { page.findViewById<android.widget.TextView>(R.id.tv_book_chapter_num).text.isNotEmpty() }
        // A book with an author shows its author row.
        assertEquals(android.view.View.VISIBLE, page.findViewById<android.view.View>(R.id.ll_book_author).visibility)
        page.findViewById<android.view.View>(R.id.iv_go_on).performClick()
        val reader = shadowOf(pager).nextStartedActivity
        assertEquals(ReadBookActivity::class.java.name, reader.component!!.className)
        assertEquals(101L, reader.getLongExtra("bookId", 0))
        // At the chapter the page shows, the book's last (its fourth).
        assertEquals(4, reader.getIntExtra("chapterNum", 0))
    }
}
