/*
 * Drives ReadBookActivity and its ReadView through page turns across chapters and the saved place
 * after the screen is destroyed. It covers text size and style changes that keep the place, and
 * locked chapters bought by tapping or by auto-buy. It also checks the chapter drawer's colours
 * and pay marks, a guest asked to log in, a chapter number past the end, and a chapter that cannot
 * load. BookReadManager and ReadBookConfig hold state between tests, so setUp resets them first.
 * Each test logs in, opens a book, and polls with the local waitFor until ReadView's current page
 * is where it expects.
 */
package com.pelsazo.everread.model.read

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.AppContext
import app.usersession.UserSession
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.R
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.databinding.ItemBookChapterListBinding
import com.pelsazo.everread.lib.utils.ktUtils.getPrefs
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.login.LoginDialog
import com.pelsazo.everread.model.mine.entity.UserBuyIndexInfo
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.read.model.BookReadManager
import com.pelsazo.everread.model.read.ui.ReadBookActivity
import com.pelsazo.everread.model.read.weight.ReadView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The reader against the backend stand-in: paging, position, locked chapters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadBookActivityTest {

    /**
     * The manager's book is cleared and auto-buy turned back on. ReadBookConfig gets a fixed page
     * animation, a large text size and the first style, so paging does not depend on what an
     * earlier test left.
     */
    @Before
    fun setUp() {
        AppContext.initialize(RuntimeEnvironment.getApplication())
        StandIn.start()
        BookReadManager.setBook(null)
        BookReadManager.setAutoBuy(true)
        ReadBookConfig.pageAnim = 2
        ReadBookConfig.textSize = 100
        ReadBookConfig.styleSelect = 0
    }

    /**
     * Returns the controller, not the activity, so a test can drive its lifecycle down to destroy.
     */
    private fun open(bookId: Long) = Robolectric.buildActivity(ReadBookActivity::class.java,
        Intent().putExtra("bookId", bookId)).setup()

    private fun ReadBookActivity.readView() = findViewById<ReadView>(R.id.read_view)

    /**
     * Polls what for at most 10 seconds. Each round idles the main looper so posted work runs,
     * then sleeps 5 ms so work on other threads can move on. On timeout, check throws
     * IllegalStateException with the message timed out.
     */
    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Taps the lock's unlock button, as a reader does. */
    private fun ReadBookActivity.tapUnlock() {
        // Collects every view whose text is the unlock label and takes the first one that is
        // shown.
        val button = ArrayList<View>().also { window.decorView.findViewsWithText(it, getString(R.string.read_unlock), View.FIND_VIEWS_WITH_TEXT) }
            .first { it.isShown }
        // The button's window position is read first, then one second of looper time is run. A
        // down and an up with the same timestamp go to ReadView at the button's centre, so the tap
        // passes through ReadView's own touch handling. For a 200 by 80 button at (40, 600), both
        // events land at (140, 640).
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            readView().dispatchTouchEvent(MotionEvent.obtain(time, time, it, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
        }
    }

    /**
     * False while no page is shown, so it can be polled from the moment the activity opens.
     */
    private fun ReadView.at(chapter: Int, page: Int) =
        currentPage?.let { it.chapterIndex == chapter && it.index == page } == true

    @Test
    fun pagesTurnThroughChaptersAndThePlaceIsKept() {
        UserSession.firebaseLogin("reader-pages", null, null, null, "Pat").await()
        val reader = open(104L)
        val view = reader.get().readView()
        waitFor { view.at(0, 0) }
        val first = view.currentPage!!
        assertTrue(first.pageSize > 1)
        // The first page opens with the chapter's title line, followed by the body text.
        assertTrue(first.text.startsWith("Chapter 1: The Fallen Lantern\n\u3000\u3000Once a year the people of Kell"))
        view.turnPage(1)
        waitFor { view.at(0, 1) }
        // From page 1, pageSize − 1 more turns pass the chapter's last page. With pageSize 3, the
        // turns go to page 2 and then to page 0 of chapter 1.
        repeat(first.pageSize - 1) { view.turnPage(1) }
        waitFor { view.at(1, 0) }
        // Turning back from a chapter's first page must land on the previous chapter's last page.
        view.turnPage(-1)
        waitFor { view.at(0, first.pageSize - 1) }
        view.turnPage(1)
        waitFor { view.at(1, 0) }
        view.turnPage(1)
        waitFor { view.at(1, 1) }
        // The place at chapter 1, page 1 must survive destroying the activity and clearing the
        // manager's book. The second open can only find it from what was saved.
        reader.pause().stop().destroy()

        BookReadManager.setBook(null)
        val again = open(104L).get().readView()
        waitFor { again.at(1, 1) }
    }

    @Test
    fun theMenuChangesTheTextSizeAndStyleAtTheSamePlace() {
        UserSession.firebaseLogin("reader-menu", null, null, null, "Sam").await()
        val reader = open(102L).get()
        val view = reader.readView()
        waitFor { view.at(0, 0) }
        view.turnPage(1)
        waitFor { view.at(0, 1) }
        // The text of page 1 is kept. After the smallest text size and the second background, the
        // chapter fits on one page, and that page must contain this text.
        val text = view.currentPage!!.text
        reader.findViewById<SeekBar>(R.id.seekbar_textSize).progress = 0
        reader.findViewById<View>(R.id.layout_bg_2).performClick()
        waitFor { view.currentPage?.let { it.pageSize == 1 && it.text.contains(text) } == true }
        // Seekbar progress 0 is stored as text size 20, and the layout_bg_2 click as style 2.
        assertEquals(20, getPrefs(reader).getInt("readTextSize", 0))
        assertEquals(2, getPrefs(reader).getInt("readStyleSelect", 0))
    }

    @Test
    fun aLockedChapterIsBoughtWithTheCoinsOrStaysLocked() {
        val user = UserSession.firebaseLogin("reader-coins", null, null, null, "Kim").await().userId
        BookReadManager.setAutoBuy(false)
        // Another account's purchase on this device unlocks nothing.
        DatabaseProvider.getUserDatabase().bookshopDao().insertAll(UserBuyIndexInfo(indexId = 103002L, indexNum = 2, bookId = 103L, userId = "other"))
        val reader = open(103L).get()
        val view = reader.readView()
        waitFor { view.at(0, 0) }
        // openChapter takes a chapter number and its id. Number 2 shows up in ReadView as
        // chapterIndex 1.
        reader.viewModel.openChapter(2, 103002L)
        waitFor { view.currentPage?.let { it.chapterIndex == 1 && it.isLock } == true }
        // With auto-buy off the chapter opens locked. The unlock tap buys it, leaving a balance of
        // 20.
        reader.tapUnlock()
        waitFor { view.currentPage?.let { it.chapterIndex == 1 && !it.isLock } == true }
        assertEquals(20.0, UserBookApi.getUserInfo(user).await().totalCoin, 0.0)

        // Buying a chapter of book 101 through the API spends the coins; the balance asserted
        // below is 0.
        UserBookApi.buyChapter(BookChapter(id = 101004L, bookId = 101L)).await()
        var needCharge: BookChapter? = null
        // The observer keeps the last chapter posted under needCharge. Tapping unlock on chapter 3
        // with no coins must post that chapter, id 103003, while the page stays locked.
        LiveEventBus.get<BookChapter>("needCharge").observeForever { needCharge = it }
        reader.viewModel.openChapter(3, 103003L)
        waitFor { view.currentPage?.let { it.chapterIndex == 2 && it.isLock } == true }
        reader.tapUnlock()
        waitFor { needCharge != null }
        assertEquals(103003L, needCharge!!.id)
        assertTrue(view.currentPage!!.isLock)
        assertEquals(0.0, UserBookApi.getUserInfo(user).await().totalCoin, 0.0)
    }

    @Test
    fun withAutoBuyAPaidChapterIsBoughtOnOpening() {
        val user = UserSession.firebaseLogin("reader-auto", null, null, null, "Lee").await().userId
        val reader = open(105L).get()
        val view = reader.readView()
        waitFor { view.at(0, 0) }
        // Auto-buy is left on by setUp, so opening chapter 3 buys it with no tap. The page is then
        // unlocked and the balance is 18.
        reader.viewModel.openChapter(3, 105003L)
        waitFor { view.currentPage?.chapterIndex == 2 }
        assertTrue(!view.currentPage!!.isLock)
        assertEquals(18.0, UserBookApi.getUserInfo(user).await().totalCoin, 0.0)
    }

    @Test
    fun theDrawerHighlightsTheCurrentChapterAndMarksOnlyThePaidChaptersNotBought() {
        UserSession.firebaseLogin("reader-drawer", null, null, null, "Ash").await()
        UserBookApi.buyChapter(BookChapter(id = 103002L, bookId = 103L)).await()
        val reader = open(103L).get()
        waitFor { reader.readView().at(0, 0) }
        val list = reader.binding.recyclerView
        // The drawer fills asynchronously. Measuring and laying it out at 480 by 800 binds the
        // rows so their view holders can be found.
        waitFor { list.adapter!!.itemCount == 3 }
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        fun row(position: Int) = DataBindingUtil.getBinding<ItemBookChapterListBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
        assertEquals(ReadBookConfig.chapterTextSelectColor, row(0).tvTitle.currentTextColor)
        assertEquals(ReadBookConfig.chapterTextColor, row(1).tvTitle.currentTextColor)
        // Pay marks by row: none on chapter 1, and none on chapter 2, which this user bought
        // above. Chapter 3 shows its mark.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), (0..2).map { row(it).vPayMark.visibility })
    }

    @Test
    fun aGuestOpeningAPaidChapterWithAutoBuyIsAskedToLogIn() {
        UserSession.loginGuest().await()
        val reader = open(105L).get()
        waitFor { reader.readView().at(0, 0) }
        // A guest reaching a paid chapter with auto-buy on must get LoginDialog started, and no
        // ReadChargeDialog may be added.
        reader.viewModel.openChapter(3, 105003L)
        waitFor { shadowOf(reader).peekNextStartedActivity()?.component?.className == LoginDialog::class.java.name }
        assertNull(reader.supportFragmentManager.findFragmentByTag("ReadChargeDialog"))
    }

    @Test
    fun aChapterPastTheLastOpensTheLastChapter() {
        UserSession.firebaseLogin("reader-past-end", null, null, null, "Val").await()
        val reader = Robolectric.buildActivity(ReadBookActivity::class.java,
            Intent().putExtra("bookId", 102L).putExtra("chapterNum", 5)).setup().get()
        waitFor { reader.readView().at(2, 0) }
    }

    @Test
    fun aChapterThatCannotBeLoadedSaysSoOnItsPage() {
        UserSession.firebaseLogin("reader-missing", null, null, null, "Mo").await()
        val reader = open(102L).get()
        waitFor { reader.readView().at(0, 0) }
        // A place that the chapter list does not hold, as a saved place past a shorter list is.
        BookReadManager.clearChapters()
        BookReadManager.setCurrentChapterIndex(9)
        // Loading index 9 against an emptied chapter list must post the chapter_load_failed text
        // to messageData.
        BookReadManager.loadChapter(true)
        waitFor { BookReadManager.messageData.value == reader.getString(R.string.chapter_load_failed) }
    }
}
