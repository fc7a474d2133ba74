/*
 * Drives SearchActivity. Typing a key shows matching books and records the key in the searchKeys
 * preference. A key with no match shows the empty view beside the recommendations. A long history
 * stays collapsed until expanded. History is a comma-separated string with the newest key first,
 * read and written through getPrefString and putPrefString.
 */
package com.pelsazo.everread.model.search

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import app.AppContext
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.waitFor
import com.pelsazo.everread.lib.utils.ktUtils.getPrefString
import com.pelsazo.everread.lib.utils.ktUtils.putPrefString
import com.pelsazo.everread.model.book.ui.ReadBookInfoActivity
import com.pelsazo.everread.model.search.adapter.SearchAdapter
import com.pelsazo.everread.model.search.ui.SearchActivity
import com.pelsazo.everread.model.shop.api.BookShopApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {

    /**
     * A getter, so each use reads the current test's application rather than one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.initialize(app)
        StandIn.start()
        // androidx keeps the first test's application in a static factory, for every later view model
        AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aSearchFindsTheBooksKeepsTheKeyAndOpensABook() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val adapter = search.binding.rvSearch.adapter as SearchAdapter
        search.binding.edtSearch.setText("salt")
        // waitFor keeps polling while the block returns null. The result is therefore the adapter
        // data once rvSearch is visible.
        waitFor { adapter.data.takeIf { search.binding.rvSearch.visibility == View.VISIBLE } }
        assertEquals(listOf("Salt and Static"), adapter.data.map { it.bookName })
        // Typed a letter at a time: the history keeps the word, not each of its beginnings.
        search.binding.edtSearch.setText("")
        "night".forEach { search.binding.edtSearch.append(it.toString()) }
        // Only night is stored, ahead of salt. Typing it letter by letter must not leave n, ni,
        // nig or nigh in the history.
        waitFor { adapter.data.takeIf { it.firstOrNull()?.bookName == "Night Shift at the Observatory" } }
        assertEquals("night,salt", app.getPrefString("searchKeys"))
        assertEquals(View.VISIBLE, search.binding.labelsHistory.visibility)

        // The first result, Night Shift at the Observatory, opens ReadBookInfoActivity for book
        // 105.
        search.binding.rvSearch.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(search).nextStartedActivity.let {
            assertEquals(ReadBookInfoActivity::class.java.name, it.component!!.className)
            assertEquals(105L, it.getLongExtra("bookId", 0))
        }
        // Clearing the history writes an empty string and hides the history labels with no wait.
        search.binding.ivClearHistory.performClick()
        assertEquals("", app.getPrefString("searchKeys"))
        assertEquals(View.GONE, search.binding.labelsHistory.visibility)
    }

    @Test
    fun aSearchWithoutResultShowsTheEmptyViewBesideTheRecommendations() {
        var recommends: List<*>? = null
        // The recommendation call is answered once before the screen opens. The screen's recommend
        // list must then hold its 3 items right after setup.
        BookShopApi.loadHomeRecommend().subscribe { books -> recommends = books }
        waitFor { recommends }
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertEquals(3, search.binding.rvRecommend.adapter!!.itemCount)
        search.binding.edtSearch.setText("no such book")
        // The empty view replaces the result list and repeats the typed key.
        waitFor { search.binding.llEmpty.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, search.binding.rvSearch.visibility)
        assertEquals("no such book", search.binding.tvEmptyKey.text.toString())
    }

    @Test
    fun aLongHistoryShowsThreeLinesUntilExpanded() {
        // Thirty keys, keyword 1 to keyword 30, are stored before the screen opens.
        app.putPrefString("searchKeys", (1..30).joinToString(",") { "keyword $it" })
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the expand label shows while the history is cut to three lines. Clicking
        // it hides the label and makes the label area taller.
        assertEquals(View.VISIBLE, search.binding.tvExpand.visibility)
        val collapsed = search.binding.labelsHistory.height
        search.binding.tvExpand.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, search.binding.tvExpand.visibility)
        assertTrue(search.binding.labelsHistory.height > collapsed)
    }
}
