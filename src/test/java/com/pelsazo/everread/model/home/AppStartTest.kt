/*
 * Follows the app's start-up routes: the splash screen to home, the middle screen, deep links,
 * adjust labels and round extras. Each test checks which screens open and which bookId they carry.
 * Screens starts an intent, lets only the activities its filter accepts actually run, and records
 * every started intent in `started`. splash() starts from SplashActivity with an optional link and
 * round extras. opened() picks the latest recorded intent for a class. Tests call settle so
 * pending work finishes before asserting.
 */
package com.pelsazo.everread.model.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import app.usersession.UserSession
import com.pelsazo.everread.App
import com.pelsazo.everread.MiddleActivity
import com.pelsazo.everread.Screens
import com.pelsazo.everread.SplashActivity
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.model.book.ui.ReadBookInfoActivity
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.read.ui.ReadBookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() {
        StandIn.start()
    }

    /** Opens the splash and home only: the screens a deep link asks for are just recorded. */
    private fun splash(link: String? = null, type: Int = -1, value: String? = null): Screens =
        Screens { it.component!!.className.let { name -> name.endsWith("SplashActivity") || name.endsWith("HomeActivity") } }
            .start(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
                .setData(link?.let(Uri::parse)).putExtra("ROUND_TYPE", type).putExtra("ROUND_VALUE", value))

    /**
     * Matches by full class name and returns the most recent intent for that class, or null if it
     * was never started.
     */
    private fun Screens.opened(type: Class<*>): Intent? = started.lastOrNull { it.component!!.className == type.name }

    @Test
    fun theSplashReachesHomeOnTheShopTabAsANewGuestAndTwoBacksExit() {
        val screens = splash()
        val home = screens.top(HomeActivity::class.java)!!

        // A fresh start lands on the visible ShopFragment with the bookshop tab selected, as a
        // guest whose nickname starts with "Guest".
        assertTrue(home.supportFragmentManager.findFragmentByTag("ShopFragment")!!.isVisible)
        assertTrue(home.binding.bookshop.isSelected)
        assertTrue(UserSession.isGuest())
        assertTrue(UserBookApi.getUserInfo(UserSession.getUserId()).await().nickname!!.startsWith("Guest"))

        // The bookfollow tab switches to MineFragment once the screens settle.
        home.binding.bookfollow.performClick()
        screens.settle(200)
        assertTrue(home.supportFragmentManager.findFragmentByTag("MineFragment")!!.isVisible)

        // The first back press only shows the toast and keeps home open; the second one finishes
        // it.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(home.isFinishing)
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(home.isFinishing)
    }

    @Test
    fun theMiddleScreenHandsItsRoundThroughTheSplashToHome() {
        // The filter keeps ReadBookInfoActivity from running so it is only recorded.
        // MiddleActivity is given round type 1 with value "5".
        val screens = Screens { !it.component!!.className.endsWith("ReadBookInfoActivity") }.start(
            Intent(RuntimeEnvironment.getApplication(), MiddleActivity::class.java).putExtra("ROUND_TYPE", 1).putExtra("ROUND_VALUE", "5"))
        // Tapping the root moves on through the splash screen to home, carrying the round with it.
        screens.top(MiddleActivity::class.java)!!.binding.rootLayout.performClick()
        screens.settle()
        assertTrue(screens.top(HomeActivity::class.java) != null)
        // Round type 1 with value "5" arrives as bookId 5 on the book page.
        assertEquals(5L, screens.opened(ReadBookInfoActivity::class.java)!!.getLongExtra("bookId", -1))
    }

    @Test
    fun aDeferredDeepLinkWithABookIdOpensTheBookPage() {
        val screens = splash()
        // handleDeepLink is private on the companion, so it is reached by reflection with
        // isAccessible and invoked directly.
        val handleDeepLink = App.Companion::class.java.getDeclaredMethod("handleDeepLink", Uri::class.java).apply { isAccessible = true }
        // The bookId=3 query parameter becomes bookId 3 on the book page once the screens settle.
        handleDeepLink.invoke(App.Companion, Uri.parse("https://app.example/open?bookId=3&languageId=en"))
        screens.settle()
        assertEquals(3L, screens.opened(ReadBookInfoActivity::class.java)!!.getLongExtra("bookId", -1))

        // A roundType that is not a number counts as none given.
        handleDeepLink.invoke(App.Companion, Uri.parse("https://app.example/open?bookId=4&roundType=book"))
        screens.settle()
        // Book 4 still opens, so a non-numeric roundType does not block the bookId.
        assertEquals(4L, screens.opened(ReadBookInfoActivity::class.java)!!.getLongExtra("bookId", -1))
    }

    @Test
    fun aRoundOpensItsPageOnceAndNotAgainWhenHomeIsRecreated() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each call drains the application's queue of started activities and counts the book pages
        // in it. A second call therefore counts only activities started after the first.
        fun pagesOpened() = generateSequence { app.nextStartedActivity }.count { it.component!!.className == ReadBookInfoActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("ROUND_TYPE", 1).putExtra("ROUND_VALUE", "5")).setup()
        assertEquals(1, pagesOpened())
        // After recreate and an idle main looper no page opens, so the round is not replayed.
        home.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pagesOpened())
    }

    @Test
    fun aLinkOfTheAppsSchemeResolvesToTheSplashAndOpensTheBookItNames() {
        val link = "everread://open?adj_label=Android_3_x_en_1"
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the manifest shows that a browsable VIEW intent with the app's scheme
        // lands on SplashActivity.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(SplashActivity::class.java.name, target.name)
        // With this label the test expects the book page with bookId 3, the number in the label's
        // second field.
        assertEquals(3L, splash(link).opened(ReadBookInfoActivity::class.java)!!.getLongExtra("bookId", -1))
    }

    @Test
    fun anAdjustLabelOpensTheReaderAndAMalformedOneLeavesTheExtras() {
        // Compared with the label above ending in 1, this label ending in 2 opens the reader, with
        // bookId 4 taken from the second field.
        val reader = splash("https://app.example/open?adj_label=Android_4_x_en_2").opened(ReadBookActivity::class.java)
        assertEquals(4L, reader!!.getLongExtra("bookId", -1))

        // This label has one field fewer, so the round extras (type 1, value "2") decide: the book
        // page opens with bookId 2 and the reader does not open.
        val book = splash("https://app.example/open?adj_label=Android_4_en_2", 1, "2")
        assertEquals(2L, book.opened(ReadBookInfoActivity::class.java)!!.getLongExtra("bookId", -1))
        assertEquals(null, book.opened(ReadBookActivity::class.java))
    }
}
