/*
 * Drives the book detail screen, ReadBookInfoActivity, under Robolectric and checks its effects
 * through the app's own API objects. It covers adding and removing a book from the shelf, which a
 * live bookshelf tab must follow, and the rating stars' drawable copy. It also covers the login
 * prompt for guests, caching of the last chapter only once it is whole, and the chapter row
 * opening the reader. Each test starts from setUp, which initializes AppContext and calls
 * StandIn.start(). openBookPage returns only after the book's data has arrived. Asynchronous
 * answers are awaited through idleUntil rather than assumed.
 */
package com.pelsazo.everread.model.book

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.AppContext
import app.usersession.UserSession
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.waitFor
import com.pelsazo.everread.databinding.FragmentBookshelfBinding
import com.pelsazo.everread.lib.utils.ContentFormatter
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.book.api.BookApi
import com.pelsazo.everread.model.book.ui.ReadBookInfoActivity
import com.pelsazo.everread.model.bookshelf.adapter.BookShelfListAdapter
import com.pelsazo.everread.model.bookshelf.api.BookShelfApi
import com.pelsazo.everread.model.home.HomeActivity
import com.pelsazo.everread.model.login.LoginDialog
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.read.model.BookCache
import com.pelsazo.everread.model.read.ui.ReadBookActivity
import com.pelsazo.everread.model.read.ui.ReadBookChapterListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Runs the main looper until the condition holds (network answers arrive on it). */
fun idleUntil(condition: () -> Boolean) = waitFor { condition().takeIf { it } }

/**
 * The plain Application class is configured here, so setUp hands it to AppContext.initialize
 * itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookPageTest {

    @Before
    fun setUp() {
        AppContext.initialize(RuntimeEnvironment.getApplication())
        StandIn.start()
    }

    /**
     * Builds the activity with a bookId extra and runs it to resumed with setup(). It then waits
     * until tvChapterNum has text, the sign used throughout that the book info has loaded, so
     * callers may read the binding at once.
     */
    private fun openBookPage(bookId: Long) = Robolectric.buildActivity(
        ReadBookInfoActivity::class.java, Intent().putExtra("bookId", bookId)
    ).setup().get().also { page -> idleUntil { page.binding.tvChapterNum.text.isNotEmpty() } }

    @Test
    fun aBookAddedFromTheBookPageIsOnTheShelfTabAndTheStandIn() {
        val user = UserSession.firebaseLogin("page-reader", null, null, null, "Reader").await().userId
        val page = openBookPage(102L)
        // Waiting for this label first confirms the page knows the book is not yet shelved, so the
        // click below adds it rather than removing it.
        idleUntil { page.binding.btnShelf.text == "Add to shelf" }
        page.binding.btnShelf.performClick()
        idleUntil { page.inShelf }
        // The flag on the page is not enough: the shelf read back for this user must hold exactly
        // book 102.
        assertEquals(listOf(102L), BookShelfApi.getBookShelf(user).await().map { it.bookId })
        assertEquals("In shelf", page.binding.btnShelf.text)

        // Home is opened while the book page stays alive, so two live screens share the shelf. The
        // later removal on the page must reach the tab without the test reopening it.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bookhack.performClick()
        idleUntil { home.supportFragmentManager.findFragmentByTag("BookShelfFragment")?.view != null }
        val shelf = DataBindingUtil.getBinding<FragmentBookshelfBinding>(
            home.supportFragmentManager.findFragmentByTag("BookShelfFragment")!!.requireView())!!
        // The shelf list fills asynchronously, so the adapter's data is polled instead of asserted
        // once.
        idleUntil { (shelf.rvBookshelf.adapter as BookShelfListAdapter).data.map { it.bookId } == listOf(102L) }

        page.binding.btnShelf.performClick()
        // A second click on the same button removes the book. The shelf tab must notice this on
        // its own and switch to its empty view.
        idleUntil { !page.inShelf && shelf.emptyView.visibility == View.VISIBLE }
        assertTrue(BookShelfApi.getBookShelf(user).await().isEmpty())
        // The store button on the empty shelf must leave the bookshop tab selected; this is
        // checked with no wait in between.
        shelf.btnGoToStore.performClick()
        assertTrue(home.binding.bookshop.isSelected)
    }

    @Test
    fun aCopyOfTheRatingStarsIsDrawnApartFromTheBar() {
        // newDrawable on the constant state yields a second drawable. The tile inside the
        // ClipDrawable at android.R.id.progress must be a distinct object in the copy.
        val stars = openBookPage(101L).binding.ratingBar.progressDrawable
        val copy = stars.constantState!!.newDrawable()
        fun tiles(drawable: Drawable) = ((drawable as LayerDrawable).findDrawableByLayerId(android.R.id.progress) as ClipDrawable).drawable!!
        assertNotSame(tiles(stars), tiles(copy))
        // getBounds hands back the drawable's own Rect, so a snapshot is taken; comparing the live
        // object with itself would always pass. Resizing the copy to 7 by 7 must leave the
        // original tile's bounds as they were.
        val bounds = Rect(tiles(stars).bounds)
        copy.setBounds(0, 0, 7, 7)
        assertEquals(bounds, tiles(stars).bounds)
    }

    @Test
    fun aGuestIsAskedToLogIn() {
        // The guest session exists before the page opens, so the page starts out with a guest.
        UserSession.loginGuest().await()
        val page = openBookPage(101L)
        page.binding.btnShelf.performClick()
        // peekNextStartedActivity leaves the intent queued, so the poll can repeat until
        // LoginDialog is started. The book must not be shelved meanwhile.
        idleUntil { shadowOf(page).peekNextStartedActivity()?.component?.className == LoginDialog::class.java.name }
        assertTrue(!page.inShelf)
    }

    @Test
    fun theLastChapterPreviewIsCachedOnlyWhenWhole() {
        // Seeds the local chapter table with book 101's list. The last chapter's text is fetched
        // with null as the third argument, before any login in this test.
        val chapters = BookApi.getChapterList(101L).await()
        DatabaseProvider.getBookDatabase().chapterDao().insertChapters(*chapters.toTypedArray())
        val info = BookApi.getBookInfo(101L).await()
        val preview = BookApi.getChapterContent(101L, info.lastIndexId, null).await().content
        val page = openBookPage(101L)
        // The page must show exactly the formatted preview, yet BookCache must not hold that
        // chapter afterwards.
        idleUntil { page.binding.tvContent.text.toString() == ContentFormatter.format(preview) }
        assertFalse(BookCache.hasChapter(info, chapters.last()))

        // After a login and a purchase of the last chapter, merely opening the page again must
        // write that chapter into BookCache.
        UserSession.firebaseLogin("preview-reader", null, null, null, "Reader").await()
        UserBookApi.buyChapter(chapters.last()).await()
        openBookPage(101L)
        idleUntil { BookCache.hasChapter(info, chapters.last()) }

        // Opened again, the cached chapter is the preview, and the book's own binding keeps it.
        val whole = BookApi.getChapterContent(101L, info.lastIndexId, null).await().content
        val cached = openBookPage(101L)
        // One second of main-looper time is run instead of polling. The shown text is then
        // compared once with the whole chapter fetched above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(ContentFormatter.format(whole), cached.binding.tvContent.text.toString())
    }

    @Test
    fun theChapterRowListsTheChaptersAndOneOpensTheReader() {
        // The chapter row starts ReadBookChapterListActivity. Its recorded intent is replayed into
        // buildActivity so the list gets the same extras.
        val page = openBookPage(101L)
        page.binding.llChapter.performClick()
        val list = Robolectric.buildActivity(
            ReadBookChapterListActivity::class.java, shadowOf(page).nextStartedActivity
        ).setup().get()
        idleUntil { list.binding.recyclerView.adapter!!.itemCount == 4 }

        // The explicit measure and layout at 480 by 800 give the RecyclerView bound rows, so
        // findViewHolderForAdapterPosition can return position 2.
        list.binding.recyclerView.measure(0, 0)
        list.binding.recyclerView.layout(0, 0, 480, 800)
        list.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val reader = shadowOf(list).nextStartedActivity
        assertEquals(ReadBookActivity::class.java.name, reader.component!!.className)
        assertEquals(101L, reader.getLongExtra("bookId", 0))
        // Adapter position 2 maps to chapterNum 3, because the extra counts chapters from 1.
        assertEquals(3, reader.getIntExtra("chapterNum", 0))
    }
}
