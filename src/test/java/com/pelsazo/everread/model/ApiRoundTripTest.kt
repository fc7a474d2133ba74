/*
 * Calls the API objects against StandIn's server and checks what comes back. It covers search
 * matching, the shelf refusing a guest but accepting a signed-in user, and chapter purchases drawn
 * from a coin balance. await turns each Single into a value or rethrows its error, and runCatching
 * captures that error where a refusal is expected.
 */
package com.pelsazo.everread.model

import android.app.Application
import app.AppContext
import app.usersession.UserSession
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.lib.base.error.NeedLoginException
import com.pelsazo.everread.model.book.api.BookApi
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.bookshelf.api.BookShelfApi
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.search.api.SearchApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's API objects against the backend stand-in, through the one client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRoundTripTest {

    @Before
    fun setUp() {
        AppContext.initialize(RuntimeEnvironment.getApplication())
        StandIn.start()
    }

    /**
     * Signs in by uid with the display name Reader and waits for the session. Each test passes its
     * own uid.
     */
    private fun signIn(uid: String) = UserSession.firebaseLogin(uid, null, null, null, "Reader").await()

    @Test
    fun searchMatchesTheKeyword() {
        // Matching ignores case: the upper-case keyword finds a title that spells the word with
        // one capital.
        assertEquals(listOf("The Lighthouse Keeper's Cat"), SearchApi.search("LIGHTHOUSE").await().map { it.bookName })
        assertTrue(SearchApi.search("no such book").await().isEmpty())
    }

    @Test
    fun aBookAddedToTheShelfIsListedAndStoredLocally() {
        UserSession.loginGuest().await()
        val guest = UserSession.getUserId()
        // A guest's add is refused with NeedLoginException instead of a shelf entry.
        assertTrue(runCatching { BookShelfApi.addBook(102L, null, guest).await() }.exceptionOrNull() is NeedLoginException)

        val user = signIn("shelf-reader").userId
        assertEquals(102L, BookShelfApi.addBook(102L, null, user).await().bookId)
        assertEquals(listOf(102L), BookShelfApi.getBookShelf(user).await().map { it.bookId })
        assertEquals(102L, BookShelfApi.getShelfStatus(user, 102L).await().bookId)
        // Adding to the shelf also writes a local row for this user, which is read back through
        // the user database.
        assertEquals(user, DatabaseProvider.getUserDatabase().bookshelfDao().findShelf(user, 102L).blockingGet().userId)
    }

    @Test
    fun aChapterIsBoughtWhileTheCoinsLast() {
        val user = signIn("buying-reader").userId
        val bought = UserBookApi.buyChapter(BookChapter(id = 101004L, bookId = 101L)).await()
        // The worked balance: paying 20 coins leaves 10, so this user starts with 30.
        assertEquals(20.0, bought.payCoin, 0.0)
        assertTrue(BookApi.getChapterContent(101L, 101004L, UserSession.getToken()).await().isPayEnd)
        assertEquals(10.0, UserBookApi.getUserInfo(user).await().totalCoin, 0.0)

        val refused = runCatching { UserBookApi.buyChapter(BookChapter(id = 102003L, bookId = 102L)).await() }
        // With 10 coins left, the next chapter is refused. Its content stays unpaid and the
        // balance stays at 10.
        assertEquals("Not enough coins", refused.exceptionOrNull()?.message)
        assertFalse(BookApi.getChapterContent(102L, 102003L, UserSession.getToken()).await().isPayEnd)
        assertEquals(10.0, UserBookApi.getUserInfo(user).await().totalCoin, 0.0)
    }
}
