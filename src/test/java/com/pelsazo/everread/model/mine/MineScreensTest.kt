/*
 * Covers the "me" tab and the account screens reached from it: the profile values, nickname and
 * avatar changes, sign-out, unregistering, the unlock list and cache clearing. Each test signs a
 * fresh account in with signIn, opens a screen with Robolectric, clicks through it and checks both
 * the screen and the server's copy. Background calls finish off the main thread, so waitUntil
 * alternates looper time with short real sleeps until a condition holds. opened() consumes the
 * application's queue of started activities one at a time, so some tests clear the queue first.
 */
package com.pelsazo.everread.model.mine

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.AppContext
import app.usersession.UserSession
import com.facebook.FacebookSdk
import com.pelsazo.everread.R
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.lib.base.ui.BottomSelectorDialog
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.home.HomeActivity
import com.pelsazo.everread.model.login.LoginDialog
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo
import com.pelsazo.everread.model.mine.ui.ClearCacheDialog
import com.pelsazo.everread.model.mine.ui.MineFragment
import com.pelsazo.everread.model.mine.ui.ModifyUserInfoActivity
import com.pelsazo.everread.model.mine.ui.SignOutDialog
import com.pelsazo.everread.model.mine.ui.UnLockActivity
import com.pelsazo.everread.databinding.FragmentMineBinding
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The "me" tab and its account screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineScreensTest {

    @Before
    fun setUp() {
        AppContext.initialize(RuntimeEnvironment.getApplication())
        StandIn.start()
    }

    /**
     * Logs in with the given Firebase uid and the nickname "Reader", then fetches that user's
     * info, blocking until both finish. It returns the backend userId.
     */
    private fun signIn(uid: String): String {
        val userId = UserSession.firebaseLogin(uid, null, null, null, "Reader").await().userId
        UserBookApi.getUserInfo(userId).await()
        return userId
    }

    /**
     * Polls done, advancing the main looper by 20 ms per round and sleeping 5 ms of real time so
     * background threads can deliver. check throws IllegalStateException("timed out") once 10
     * seconds of wall-clock time have passed.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /** The "me" tab, opened from the home screen's tab bar. */
    private fun meTab(): FragmentMineBinding {
        // Builds HomeActivity and clicks the tab. Idling the looper runs the fragment transaction
        // before the lookup by tag.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.bookfollow).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.findFragmentByTag("MineFragment")!!
        // getBinding returns the data binding attached to the fragment's root; `!!` fails if that
        // view was not inflated through data binding.
        return DataBindingUtil.getBinding(tab.requireView())!!
    }

    private fun opened(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun theMeTabShowsTheUsersIdAndCoinsAndGuardsItsRows() {
        val userId = signIn("me-tab-reader")
        // Clearing the cached user info makes the tab fetch it again. A new account is expected to
        // show 30 coins.
        UserSession.userInfo = null
        val tab = meTab()
        waitUntil { tab.tvUserId.text.toString() == userId && tab.coinText.text.toString() == "30" }

        // Clears the queue so that opened() sees only what the row click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        tab.root.findViewById<View>(R.id.item_unlock).performClick()
        assertEquals(UnLockActivity::class.java.name, opened())

        // The session is switched to a guest in the same tab, so the next click must ask for
        // login.
        UserSession.loginGuest().await()
        tab.root.findViewById<View>(R.id.item_unlock).performClick()
        assertEquals(LoginDialog::class.java.name, opened())
        assertEquals("Please log in first", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewNicknameReachesTheServerAndTheScreenButAnEmptyOneIsRefused() {
        val userId = signIn("renaming-reader")
        val screen = Robolectric.buildActivity(ModifyUserInfoActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.cmpCsTvNick).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(R.id.nick_input)

        // An empty nickname gives a toast and leaves the dialog open.
        input.setText("")
        dialog.findViewById<View>(R.id.confirm_text).performClick()
        assertEquals("Please enter a nickname", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        input.setText("Quill")
        dialog.findViewById<View>(R.id.confirm_text).performClick()
        // Waits for the screen's label to change, then reads the nickname back from the server.
        waitUntil { screen.binding.tvNick.text.toString() == "Quill" }
        assertEquals("Quill", UserBookApi.getUserInfo(userId).await().nickname)
    }

    @Test
    fun aPickedPictureIsCroppedCompressedAndUploadedAsTheAvatarButANetworkOneIsRefused() {
        val userId = signIn("avatar-reader")
        val screen = Robolectric.buildActivity(ModifyUserInfoActivity::class.java).setup().get()
        // Writes a 40×30 PNG into the screen's cache directory to serve as a local picture.
        val picture = File(screen.cacheDir, "pick.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // pick clicks the avatar, takes the picker intent and answers it with RESULT_OK and the
        // given uri.
        fun pick(uri: Uri) {
            screen.findViewById<View>(R.id.cmpCsIvUserHead).performClick()
            val picker = shadowOf(screen).nextStartedActivityForResult.intent
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        }

        // An http uri gives a toast, and no crop screen is started.
        pick(Uri.parse("https://example.invalid/a.png"))
        assertEquals("Could not upload the photo", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivityForResult)

        pick(Uri.fromFile(picture))
        // A local file starts the crop screen for a result. The test runs UCropActivity with that
        // intent and hands its result code and intent back.
        val crop = shadowOf(screen).nextStartedActivityForResult.intent
        val cropper = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop).create().get())
        shadowOf(screen).receiveResult(crop, cropper.resultCode, cropper.resultIntent)
        // Once the uploaded photo is on the session's user info, the server must hold the same
        // value.
        waitUntil { UserSession.userInfo!!.userPhoto.isNotEmpty() }
        assertEquals(UserSession.userInfo!!.userPhoto, UserBookApi.getUserInfo(userId).await().userPhoto)
    }

    /** Facebook's SDK, as the app starts it. */
    private fun startFacebook() {
        // The application id and client token are set before sdkInitialize so that the
        // initialisation has them.
        FacebookSdk.setApplicationId("1")
        FacebookSdk.setClientToken("token")
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
    }

    /**
     * Being signed out means no token, needing login, and home being the next started activity.
     */
    private fun assertSignedOutAndHome() {
        assertNull(UserSession.getToken())
        assertTrue(UserSession.needLogin())
        assertEquals(HomeActivity::class.java.name, opened())
    }

    @Test
    fun signingOutClearsTheSessionAndLocalDataAndReturnsHome() {
        signIn("leaving-reader")
        startFacebook()
        val history = DatabaseProvider.getUserDatabase().readBookDao()
        // Stores a reading-history row for book 101 under the current user so the sign-out can be
        // seen clearing it.
        history.insert(UserBookHistoryInfo(bookId = 101L, userId = UserSession.getUserId()!!))
        // A bare AppCompatActivity only hosts the dialog.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SignOutDialog(host).apply { show() }.findViewById<View>(R.id.btn_yes)!!.performClick()

        assertSignedOutAndHome()
        // After sign-out, the lookup of book 101 throws, which the test takes as the row being
        // gone.
        assertTrue(runCatching { history.getByBookId(101L).blockingGet() }.isFailure)
    }

    @Test
    fun unregisteringRemovesTheAccountAtTheServerAndSignsOut() {
        val userId = signIn("unregistering-reader")
        startFacebook()
        val screen = Robolectric.buildActivity(ModifyUserInfoActivity::class.java).setup().get()
        // Opens the bottom sheet tagged "accountSelect"; idling the looper lets the fragment be
        // added before the lookup.
        screen.findViewById<View>(R.id.clTvSignOut).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("accountSelect") as BottomSelectorDialog
        // Picks the sheet's second entry, at index 1, and confirms it. Waiting for the token to
        // clear lets the server call finish.
        sheet.binding.llContainer.getChildAt(1).findViewById<TextView>(R.id.text_view).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        waitUntil { UserSession.getToken() == null }

        assertSignedOutAndHome()
        // Signing in again with the same uid yields a different userId, showing that the server
        // removed the account.
        assertNotEquals(userId, signIn("unregistering-reader"))
    }

    @Test
    fun theUnlockListShowsTheBooksBought() {
        signIn("unlocking-reader")
        // Buying chapter 101004 of book 101 should give one row in the list: the book's name with
        // an unlockCount of 1.
        UserBookApi.buyChapter(BookChapter(id = 101004L, bookId = 101L)).await()
        val screen = Robolectric.buildActivity(UnLockActivity::class.java).setup().get()
        waitUntil { screen.getAdapter()!!.data.isNotEmpty() }

        val row = screen.getAdapter()!!.data.single()
        assertEquals("The Lighthouse Keeper's Cat" to 1L, row.bookName to row.unlockCount)
        // The refresh spinner must have stopped once the data has loaded.
        assertFalse(screen.binding.refreshLayout.isRefreshing)
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        val context = RuntimeEnvironment.getApplication()
        // Puts one file in the cache so that the size text has something to show and the confirm
        // step has something to delete.
        val cached = File(context.cacheDir, "chapter.txt").apply { writeText("text") }
        val dialog = ClearCacheDialog(context).apply { show() }
        assertTrue(dialog.findViewById<TextView>(R.id.cache_size_text)!!.text.isNotEmpty())

        dialog.findViewById<View>(R.id.confirm_text)!!.performClick()
        assertFalse(cached.exists())
        assertFalse(dialog.isShowing)
    }
}
