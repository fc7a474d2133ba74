/*
 * Runs the reading screen. Its view model loads the book and chapter list once the page view is
 * laid out. BookReadManager holds the open book, chapter, purchases and auto-buy flag, and calls
 * back through Listener from loading threads. This activity moves those calls onto the UI thread
 * and redraws ReadView. ReadView and the reading menu report taps through their callbacks. Locked
 * chapters are bought with buyChapter, and a refused purchase loops back through the "needCharge"
 * event to the top-up sheet.
 */
package com.pelsazo.everread.model.read.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.GravityCompat
import app.usersession.UserSession
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.base.error.NeedLoginException
import com.pelsazo.everread.lib.utils.ktUtils.getPrefString
import com.pelsazo.everread.lib.utils.ktUtils.observeEvent
import com.pelsazo.everread.lib.utils.ktUtils.putPrefString
import com.pelsazo.everread.lib.utils.ktUtils.showView
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.ui.ReadBookInfoActivity
import com.pelsazo.everread.model.login.LoginDialog
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.pay.NeedChargeDialog
import com.pelsazo.everread.model.pay.ReadChargeDialog
import com.pelsazo.everread.model.read.entity.TextPage
import com.pelsazo.everread.model.read.model.BookReadManager
import com.pelsazo.everread.model.read.ui.adapter.ReadChapterListAdapter
import com.pelsazo.everread.model.read.weight.ReadMenuNew
import com.pelsazo.everread.model.read.weight.ReadView
import com.pelsazo.everread.model.read.weight.UpLinearLayoutManager
import com.pelsazo.everread.model.shop.api.BookShopApi
import o1.ShelfHelper

/**
 * The reader. Started by every "read" button with the extra "bookId" (Long) and, from the popular
 * book page, "chapterNum" (Int, the chapter to open). Shows the book's pages, turns them by tap,
 * swipe and the keys of "nextKeyCodes"/"prevKeyCodes", keeps the reading position, hosts the
 * reading menu and the chapter drawer, and sells the locked chapters.
 */
class ReadBookActivity : ReadBookBaseActivity(), ReadMenuNew.CallBack, BookReadManager.Listener,
    ReadView.CallBack, ReadChapterListAdapter.OnChapterSelectedListener {

    /**
     * Lazy, so it is built only when initChapterDrawer first needs it.
     */
    private val chapterAdapter by lazy { ReadChapterListAdapter(this) }
    /**
     * The chapters in book order; showChapters shows them reversed when reverseToc is set.
     */
    private var chapters: List<BookChapter> = emptyList()
    private var reverseToc = false
    /**
     * When the screen opened; onDestroy measures reading time from it.
     */
    private val openTime = System.currentTimeMillis()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initStatusBar()
        setKeepScreenOn(window, true)
        // Default page keys (volume and page-down for next, volume and page-up for back) are
        // written only when no setting exists, so a user's own choice is never overwritten.
        if (getPrefString("nextKeyCodes") == null) putPrefString("nextKeyCodes", "${KeyEvent.KEYCODE_VOLUME_DOWN},${KeyEvent.KEYCODE_PAGE_DOWN}")
        if (getPrefString("prevKeyCodes") == null) putPrefString("prevKeyCodes", "${KeyEvent.KEYCODE_VOLUME_UP},${KeyEvent.KEYCODE_PAGE_UP}")
        // The manager holds a single listener; onDestroy clears it only while it is still this
        // activity.
        BookReadManager.setListener(this)
        binding.readView.callBack = this
        initChapterDrawer()

        viewModel.bookData.observe(this) { book ->
            binding.textView3.text = book.getName()
            binding.textView2.text = book.authorName
            // chapterNum is removed once used, so later emissions of bookData do not jump back to
            // that chapter. It is capped at the book's chapter count, with 1 as the lowest cap: 50
            // in a 30-chapter book opens 30, and with a count of 0 it opens 1.
            val chapterNum = intent.getIntExtra("chapterNum", 0)
            if (chapterNum > 0) {
                intent.removeExtra("chapterNum")
                viewModel.openChapter(chapterNum.coerceAtMost(book.totalChapterNum.coerceAtLeast(1)), 0L)
            }
        }
        // Each new list replaces the drawer contents and renumbers the subtitle.
        viewModel.chapterListData.observe(this) {
            chapters = it
            binding.textView4.text = getString(R.string.subtitle_chapterList, it.size.toString())
            showChapters()
        }
        BookReadManager.messageData.observe(this) { binding.readView.upContent() }
        BookReadManager.readConfigEvent().observe(this) { binding.readView.upContent() }
        observeEvent<Boolean>("upConfig") { upConfig() }
        // Not enough coins for a chapter: a guest is sent to log in; an account gets the top-up
        // sheet, which buys the chapter again once coins were bought; with no package to offer,
        // the "not enough coins" dialog.
        observeEvent<BookChapter>("needCharge") { chapter ->
            if (UserSession.needLogin()) LoginDialog.show(this)
            else ReadChargeDialog.show(supportFragmentManager, chapter, { buyChapter(chapter) }, { NeedChargeDialog.start(this) })
        }

        val bookId = intent.getLongExtra("bookId", 0L)
        // Another book's pages are not shown while this one loads.
        if (BookReadManager.getBook()?.id != bookId) BookReadManager.clearChapters()
        // The pages are cut to the text area, so the book loads once the page is laid out.
        binding.readView.post { viewModel.loadBook(bookId) }
    }

    private fun initChapterDrawer() {
        binding.recyclerView.layoutManager = UpLinearLayoutManager(this)
        binding.recyclerView.adapter = chapterAdapter
        binding.imageView6.setOnClickListener {
            BookReadManager.getBook()?.let { ReadBookInfoActivity.start(this, it.id) }
        }
        // The auto-buy icon and its label share one listener; flipping it redraws the page so the
        // lock shows the new state.
        binding.imageView3.isSelected = BookReadManager.isAutoBuy()
        val autoBuy = View.OnClickListener {
            BookReadManager.setAutoBuy(!BookReadManager.isAutoBuy())
            binding.imageView3.isSelected = BookReadManager.isAutoBuy()
            binding.readView.upContent()
        }
        binding.imageView3.setOnClickListener(autoBuy)
        binding.textView.setOnClickListener(autoBuy)
        // Flips the drawer's order and rebuilds the list, which also moves the highlight.
        binding.imageView4.setOnClickListener {
            reverseToc = !reverseToc
            binding.imageView4.setImageResource(if (reverseToc) R.drawable.ic_read_order_desc else R.drawable.ic_read_order_asc)
            showChapters()
        }
    }

    private fun showChapters() {
        chapterAdapter.setNewInstance((if (reverseToc) chapters.reversed() else chapters).toMutableList())
        // The highlight follows the chapter whose indexNum matches the manager's current chapter,
        // or -1 (no highlight) when none does. Reversed, the position is mirrored: in 10 chapters,
        // index 2 becomes 7.
        val current = chapters.indexOfFirst { it.indexNum == BookReadManager.getChapterIndex() }
        chapterAdapter.setSelectedIndex(if (reverseToc && current >= 0) chapters.lastIndex - current else current)
    }

    /** The reading settings changed: the pages are cut and coloured anew at the same place. */
    private fun upConfig() {
        initStatusBar()
        binding.readView.upContent()
        // Reloads the current chapter so its pages are cut to the new settings.
        BookReadManager.loadChapter(false)
    }

    /**
     * Only the configured keys turn pages and are consumed; every other key goes to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when {
            isNextKey(keyCode) -> binding.readView.turnPage(1)
            isPrevKey(keyCode) -> binding.readView.turnPage(-1)
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> binding.drawerLayout.closeDrawers()
            binding.readMenu.visibility == View.VISIBLE -> binding.readMenu.hideMenu()
            else -> @Suppress("DEPRECATION") super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the reading position on every pause; the record, when there is one, is also
        // uploaded through the throttled upload.
        BookReadManager.saveReadHistory()?.let { UserBookApi.uploadReadHistoryThrottled(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checked so that a newer reader that has already set itself as listener is not cleared.
        if (BookReadManager.getListener() === this) BookReadManager.setListener(null)
        // A short read offers a popular book, a long one offers the shelf.
        if (isFinishing) ShelfHelper.checkBookTimes(System.currentTimeMillis() - openTime, BookReadManager.getBook())
    }

    // BookReadManager.Listener: called from the loading threads
    override fun upContent(type: Int, upContent: Boolean, onContentUpdated: (() -> Unit)?) = runOnUiThread {
        binding.readView.upContent()
        onContentUpdated?.invoke()
    }

    override fun onContentChanged() = runOnUiThread {
        binding.readView.upContent()
        binding.readView.currentPage?.let { binding.readMenu.updateProgress(it) }
    }

    override fun onChapterChanged() = runOnUiThread {
        binding.readMenu.refreshTitle()
        showChapters()
    }

    override fun onChapterLoaded() = runOnUiThread { binding.readView.upContent() }

    override fun onBookOpened() = runOnUiThread {
        binding.imageView3.isSelected = BookReadManager.isAutoBuy()
        binding.readFinish.visibility = View.GONE
    }

    // ReadView.CallBack
    override fun showMenu() {
        // Nothing is bound to the menu until the page view has a current page.
        val page = binding.readView.currentPage ?: return
        binding.readMenu.refreshTitle()
        binding.readMenu.bindPage(page)
    }

    /**
     * Region 1 buys the page's chapter; region 2 flips auto-buy as the drawer toggle does; other
     * regions are ignored.
     */
    override fun onLockClick(region: Int, page: TextPage) {
        when (region) {
            1 -> BookReadManager.getChapterOf(page)?.chapter?.let { buyChapter(it) }
            2 -> {
                BookReadManager.setAutoBuy(!BookReadManager.isAutoBuy())
                binding.imageView3.isSelected = BookReadManager.isAutoBuy()
                binding.readView.upContent()
            }
        }
    }

    /**
     * Buys a locked chapter with the account's coins; the server debits them. A bought chapter is
     * recorded and shown whole; a guest is sent to log in; a refused purchase posts "needCharge".
     */
    private fun buyChapter(chapter: BookChapter) {
        // A guest is sent to log in without a request, since buying needs an account.
        if (UserSession.needLogin()) {
            LoginDialog.show(this)
            return
        }
        showLoadingDialog()
        compositeDisposable.add(UserBookApi.buyChapter(chapter).subscribe({ record ->
            dismissLoadingDialog()
            // The purchase record is stored locally and added to the manager's bought list, which
            // unlocks the chapter's pages.
            DatabaseProvider.getUserDatabase().bookshopDao().insertAll(record)
            BookReadManager.addBuyIndex(record)
        }, { error ->
            dismissLoadingDialog()
            if (error is NeedLoginException) {
                LoginDialog.show(this)
            } else {
                toast(error.message)
                // The refused chapter goes to the "needCharge" observer above, which opens the
                // top-up sheet for it.
                LiveEventBus.get<BookChapter>("needCharge").post(chapter)
            }
        }))
    }

    /**
     * Shows the end-of-book panel, then fills it with recommendations loaded for this book's id.
     */
    override fun onBookEnd() {
        val book = BookReadManager.getBook() ?: return
        binding.readFinish.showView()
        BookShopApi.loadFinishRecommend(book.id.toString()).subscribe({ binding.readFinish.setData(it) }, { toast(it.message) })
    }

    // ReadMenuNew.CallBack
    override fun updatePageAnim() = binding.readView.upContent()

    override fun openChapter() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
        // Scrolls to the current chapter's position in book order, or the top when it is not
        // found.
        binding.recyclerView.scrollToPosition(chapters.indexOfFirst { it.indexNum == BookReadManager.getChapterIndex() }.coerceAtLeast(0))
    }

    override fun onMenuAnimating() {
        // The status bar is set up again when the menu is not showing.
        if (binding.readMenu.visibility != View.VISIBLE) initStatusBar()
    }

    // The chapter drawer
    override fun onChapterSelected(bookChapter: BookChapter, position: Int) {
        // The drawer closes before the chapter opens; both the chapter's number and its id go to
        // the view model.
        binding.drawerLayout.closeDrawers()
        viewModel.openChapter(bookChapter.indexNum, bookChapter.id)
    }
}
