/*
 * Checks ShelfHelper.checkBookTimes, which takes a reading time in milliseconds and an optional
 * book. One minute with no book leads to PopularBookDialog, limited through the finishTime
 * preference to once an hour. Thirty-one minutes with a book leads to AddShelfDialog, only while
 * that book is off the shelf. Each dialog's button is clicked, and the server's shelf is then
 * checked.
 */
package com.pelsazo.everread.model.book

import android.app.Application
import android.content.Intent
import app.AppContext
import app.usersession.UserSession
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.lib.utils.ktUtils.putPrefLong
import com.pelsazo.everread.model.book.api.BookApi
import com.pelsazo.everread.model.book.ui.AddShelfDialog
import com.pelsazo.everread.model.book.ui.PopularBookDialog
import com.pelsazo.everread.model.bookshelf.api.BookShelfApi
import com.pelsazo.everread.model.shop.api.BookShopApi
import com.pelsazo.everread.model.shop.entity.BookShopHome
import o1.ShelfHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** o1.ShelfHelper's prompts after a read: a popular book after a short one, the shelf after a long one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadTimePromptsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.initialize(app)
        StandIn.start()
    }

    private fun signIn(uid: String) = UserSession.firebaseLogin(uid, null, null, null, "Reader").await().userId

    /**
     * nextStartedActivity removes the intent it returns, so each call sees only what was started
     * after the previous call.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun aShortReadOffersAPopularBookAtMostHourly() {
        val user = signIn("short-reader")
        ShelfHelper.checkBookTimes(60_000L, null)
        // Waits until bookHomeResults is loaded. Any intent from this first call is discarded, so
        // the second call is tested with the results in place.
        idleUntil { BookShopApi.bookHomeResults != null }
        nextStarted()

        ShelfHelper.checkBookTimes(60_000L, null)
        // With the results in place, the second short read starts PopularBookDialog at once,
        // carrying the book as a serializable extra.
        val intent = nextStarted()!!
        val book = intent.getSerializableExtra("bookShopHome") as BookShopHome
        val dialog = Robolectric.buildActivity(PopularBookDialog::class.java, intent).setup()
        dialog.get().binding.tvAddShelf.performClick()
        idleUntil { dialog.get().isFinishing }
        assertEquals(book.id, BookShelfApi.getShelfStatus(user, book.id).await().bookId)
        dialog.destroy()

        // Right after a dialog, another short read starts nothing. Moving finishTime back 61
        // minutes, past the hour, lets the next one start the dialog again.
        ShelfHelper.checkBookTimes(60_000L, null)
        assertNull(nextStarted())
        app.putPrefLong("finishTime", System.currentTimeMillis() - 61 * 60_000L)
        ShelfHelper.checkBookTimes(60_000L, null)
        assertEquals(PopularBookDialog::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun aLongReadOffersTheShelfOnlyForABookNotOnIt() {
        val user = signIn("long-reader")
        val book = BookApi.getBookInfo(104L).await()
        ShelfHelper.checkBookTimes(31 * 60_000L, book)
        // The intent may arrive only after looper work, so the queue is peeked until it appears.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val dialog = Robolectric.buildActivity(AddShelfDialog::class.java, nextStarted()).setup().get()
        dialog.binding.textFirst.performClick()
        idleUntil { dialog.isFinishing }
        assertEquals(104L, BookShelfApi.getShelfStatus(user, 104L).await().bookId)

        ShelfHelper.checkBookTimes(31 * 60_000L, book)
        // The sleep and one idle give any late answer time to queue an intent before asserting
        // that none came. idleUntil with true returns after a single idle.
        Thread.sleep(300)
        idleUntil { true }
        assertNull(nextStarted())
    }
}
