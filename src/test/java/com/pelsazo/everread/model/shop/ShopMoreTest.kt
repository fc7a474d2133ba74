/*
 * Opens ShopMoreActivity for module 4, with the module name in the intent, and waits for its books
 * to load into the BaseQuickAdapter. It then checks the order of book ids, that the title comes
 * from moduleName, and that paging has ended. Finally it taps a row and expects a started intent
 * carrying that book's id.
 */
package com.pelsazo.everread.model.shop

import android.app.Application
import android.content.Intent
import app.AppContext
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.model.shop.entity.BookMoreResult
import com.pelsazo.everread.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A shop module's "more" page against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopMoreTest {

    @Test
    fun theMorePageListsTheModulesBooksAndOpensOne() {
        AppContext.initialize(RuntimeEnvironment.getApplication())
        StandIn.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), ShopMoreActivity::class.java)
            .putExtra("moduleId", 4).putExtra("moduleName", "New Arrivals")
        val more = Robolectric.buildActivity(ShopMoreActivity::class.java, intent).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = more.binding.list.adapter as BaseQuickAdapter<BookMoreResult, *>
        // waitFor returns once takeIf yields a non-empty list, that is, once the first page has
        // arrived.
        waitFor { adapter.data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(105L, 102L, 104L, 101L), adapter.data.map { it.bookId })
        assertEquals("New Arrivals", more.binding.titleText.text.toString())
        // fewer than a page: nothing more to load
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)

        // Position 1 holds book 102 in the order asserted above, so its click must start an intent
        // with bookId 102.
        more.binding.list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(102L, shadowOf(more).nextStartedActivity.getLongExtra("bookId", 0))
    }
}
