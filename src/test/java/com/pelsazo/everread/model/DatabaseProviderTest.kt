/*
 * Exercises the book and user databases from DatabaseProvider directly, with no server involved.
 * Books and chapters are inserted, updated, ordered and deleted. Shelf, reading-history and
 * purchase rows are checked per user or per book. Every DAO call runs synchronously, blockingGet
 * waits on the Rx results, and AppContext must be initialized first.
 */
package com.pelsazo.everread.model

import android.app.Application
import app.AppContext
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.bookshelf.entity.BookShelf
import com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo
import com.pelsazo.everread.model.mine.entity.UserBuyIndexInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseProviderTest {

    @Before
    fun setUp() {
        AppContext.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun booksAndChaptersAreSavedAndReadBack() {
        val books = DatabaseProvider.getBookDatabase()
        books.bookDao().insertBookInfo(BookInfo(id = 7L, bookName = "Tides", score = null))
        books.bookDao().updateBookInfo(BookInfo(id = 7L, bookName = "Tides II", totalChapterNum = 3))
        val book = books.bookDao().getBookInfo(7L).blockingGet()
        assertEquals("Tides II", book.bookName)
        assertNull(book.score)
        // getBookInfo on an unknown id signals an error instead of emitting nothing.
        // onErrorReturnItem turns that error into a marker book with id -1.
        assertTrue(books.bookDao().getBookInfo(8L).onErrorReturnItem(BookInfo(id = -1)).blockingGet().id == -1L)

        // The chapters are inserted out of order. getChapters returns them ascending, One then
        // Two, which holds by either id or indexNum.
        books.chapterDao().insertChapters(
            BookChapter(id = 12L, bookId = 7L, indexName = "Two", indexNum = 2, isPay = 1),
            BookChapter(id = 11L, bookId = 7L, indexName = "One", indexNum = 1)
        )
        assertEquals(listOf("One", "Two"), books.chapterDao().getChapters(7L).blockingGet().map { it.indexName })
        // Position 1 picks the second chapter, Two, so positions count from zero.
        assertEquals("Two", books.chapterDao().getChapterAt(7L, 1L).blockingGet().single().indexName)
        assertEquals(1, books.chapterDao().getChapter(7L, 12L).blockingGet().isPay)
        books.chapterDao().deleteChapters(7L)
        assertTrue(books.chapterDao().getChapters(7L).blockingGet().isEmpty())
    }

    @Test
    fun shelfHistoryAndPurchasesAreKeptPerUser() {
        val user = DatabaseProvider.getUserDatabase()
        // Builds a shelf row for book 7 that differs only in user and time, so two users can hold
        // the same book.
        val shelf = { userId: String, time: Long ->
            BookShelf(1L, 7L, "Tides", 3L, "Three", null, 1L, "One", 1, 3, userId, time, 2L, "Ann", 0)
        }
        user.bookshelfDao().insertShelves(shelf("u1", 10L), shelf("u2", 20L))
        assertEquals(listOf("u1"), user.bookshelfDao().getShelves("u1").blockingGet().map { it.userId })
        // Deleting u1's copy of book 7 leaves u2's row for the same book in place.
        user.bookshelfDao().deleteShelf("u1", 7L)
        assertTrue(user.bookshelfDao().getShelves("u1").blockingGet().isEmpty())
        assertEquals("u2", user.bookshelfDao().findShelf("u2", 7L).blockingGet().userId)

        user.readBookDao().insert(UserBookHistoryInfo(bookId = 7L, userId = "u1", preChapterIndex = 2, preChapterPos = 40))
        // After two inserts for book 7 and user u1, getByBookId yields the later one: index 3, not
        // 2.
        user.readBookDao().insert(UserBookHistoryInfo(bookId = 7L, userId = "u1", preChapterIndex = 3, preChapterPos = 5))
        assertEquals(3, user.readBookDao().getByBookId(7L).blockingGet().preChapterIndex)

        // Purchases come from the server; the app reads them and updates the rows it holds.
        user.openHelper.writableDatabase.execSQL(
            "INSERT INTO userBuyIndexInfo VALUES (?,?,?,?,?,?,?,?,?)",
            arrayOf<Any>(5L, 12L, "Two", 2, 3.0, 3.0, 7L, 0, "u1")
        )
        // Only the two coin values differ from the inserted row, each going from 3.0 to 4.0.
        user.bookshopDao().update(UserBuyIndexInfo(5L, 12L, "Two", 2, 4.0, 4.0, 7L, 0, "u1"))
        // The lookup takes the index number 2, not the chapter id 12. An index with no row gives
        // null instead of an error.
        assertEquals(4.0, user.bookshopDao().findByIndexNumAndBookId(2L, 7L)!!.payCoin, 0.0)
        assertEquals(listOf(12L), user.bookshopDao().getAllByBookId(7L).blockingGet().map { it.indexId })
        assertNull(user.bookshopDao().findByIndexNumAndBookId(3L, 7L))
    }
}
