/*
 * Hosts ShopFragment in a plain AppCompatActivity and checks the shop tab against the backend. It
 * covers the seven module rows merged in order, an empty view when the server cannot be reached
 * that reloads on tap, and the page each click opens. openShop adds the fragment and by default
 * waits until all seven rows are in the adapter and laid out. started pops the host's next started
 * intent, so each assertion sees only the intent from the latest click.
 */
package com.pelsazo.everread.model.shop

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.AppContext
import app.usersession.UserSession
import com.pelsazo.everread.R
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.waitFor
import com.pelsazo.everread.model.book.ui.ReadBookInfoActivity
import com.pelsazo.everread.model.check.ui.CheckInActivity
import com.pelsazo.everread.model.login.LoginDialog
import com.pelsazo.everread.model.read.ui.ReadBookActivity
import com.pelsazo.everread.model.search.ui.SearchActivity
import com.pelsazo.everread.model.shop.adapter.BookShopListAdapter
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The shop tab and its clicks against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopTest {

    @Before
    fun setUp() {
        AppContext.initialize(RuntimeEnvironment.getApplication())
        StandIn.start()
    }

    private fun openShop(waitForModules: Boolean = true): Pair<AppCompatActivity, View> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val shop = ShopFragment()
        // commitNow attaches the fragment at once, so requireView works on the next lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, shop).commitNow()
        if (waitForModules) waitForModules(shop.requireView())
        return host to shop.requireView()
    }

    /**
     * Seven laid-out children are required as well as seven items, because the click test looks up
     * view holders down to row 6.
     */
    private fun waitForModules(shop: View) = waitFor {
        shop.findViewById<RecyclerView>(R.id.rv_content)
            .takeIf { (it.adapter as BookShopListAdapter).data.size == 7 && it.childCount == 7 }
    }

    private fun AppCompatActivity.started(): Intent? = shadowOf(this).nextStartedActivity

    @Test
    fun theShopTabListsTheModulesMergedAndSorted() {
        val (_, view) = openShop()
        val data = (view.findViewById<RecyclerView>(R.id.rv_content).adapter as BookShopListAdapter).data
        // bookstore modules sorted by sortBy, home/plus banner (6) and labels (7) between them
        assertEquals(listOf(1, 2, 6, 7, 3, 4, 5), data.map { it.itemType })
        assertEquals(listOf("Editor's Picks", "Popular Now", "This Week", "Everyone Is Searching", "Top Rated",
            "New Arrivals", "Free to Read"), data.map { it.moduleResult!!.moduleName })
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.banner).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.layout_null).visibility)
    }

    @Test
    fun anUnreachableShopShowsTheEmptyViewWhichReloads() {
        // The configured base URL is kept so it can be restored once the failure has been seen.
        val address = System.getProperty("everread.baseUrl")
        // Pointing the base URL at a local address the shop cannot load from makes the module
        // request fail.
        System.setProperty("everread.baseUrl", "http://127.0.0.1:9/")
        val (_, view) = openShop(waitForModules = false)
        val empty = waitFor { view.findViewById<View>(R.id.layout_null).takeIf { it.visibility == View.VISIBLE } }
        // Restoring the address before the tap lets the reload reach the server and bring in the
        // seven rows.
        System.setProperty("everread.baseUrl", address)
        empty.performClick()
        waitForModules(view)
        // The empty view is hidden again once the modules are shown.
        assertEquals(View.GONE, empty.visibility)
    }

    @Test
    fun theShopsClicksOpenTheirPages() {
        val (host, view) = openShop()
        val rows = view.findViewById<RecyclerView>(R.id.rv_content)
        fun row(position: Int) = rows.findViewHolderForAdapterPosition(position)!!.itemView

        (row(0).findViewById<RecyclerView>(R.id.recycler)).getChildAt(1).performClick()
        // The second book in row 0's inner list opens ReadBookInfoActivity for book 102.
        host.started()!!.let {
            assertEquals(ReadBookInfoActivity::class.java.name, it.component!!.className)
            assertEquals(102L, it.getLongExtra("bookId", 0))
        }
        // The banner page is reached through the RecyclerView inside its ViewPager2, at the
        // current item, and its click opens book 103.
        val banner = view.findViewById<Banner<*, *>>(R.id.banner).viewPager2
        (banner.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
        assertEquals(103L, host.started()!!.getLongExtra("bookId", 0))
        // Row 2's banner image also opens book 103.
        row(2).findViewById<View>(R.id.ivBanner).performClick()
        assertEquals(103L, host.started()!!.getLongExtra("bookId", 0))
        // layDelete in row 6 opens the reader itself, for book 104.
        row(6).findViewById<View>(R.id.layDelete).performClick()
        host.started()!!.let {
            assertEquals(ReadBookActivity::class.java.name, it.component!!.className)
            assertEquals(104L, it.getLongExtra("bookId", 0))
        }
        row(0).findViewById<View>(R.id.tvTitleMore).performClick()
        // The first row's "more" link carries moduleId 1.
        assertEquals(1, host.started()!!.getIntExtra("moduleId", 0))
        (row(3).findViewById<ViewGroup>(R.id.labels)).getChildAt(1).performClick()
        // Tapping the second label of row 3 passes its text as searchStr.
        assertEquals("Salt and Static", host.started()!!.getStringExtra("searchStr"))
        view.findViewById<View>(R.id.layout_search).performClick()
        assertEquals(SearchActivity::class.java.name, host.started()!!.component!!.className)

        // check-in: a guest is asked to log in, an account opens the check-in page
        view.findViewById<View>(R.id.iv_check).performClick()
        // No account is logged in yet, so the check-in icon opens LoginDialog and shows the
        // login_hint toast.
        assertEquals(LoginDialog::class.java.name, host.started()!!.component!!.className)
        assertEquals(host.getString(R.string.login_hint), ShadowToast.getTextOfLatestToast())
        UserSession.firebaseLogin("shop-reader", null, null, null, "Reader").await()
        view.findViewById<View>(R.id.iv_check).performClick()
        // After a login, the same icon opens CheckInActivity.
        assertEquals(CheckInActivity::class.java.name, host.started()!!.component!!.className)
    }
}
