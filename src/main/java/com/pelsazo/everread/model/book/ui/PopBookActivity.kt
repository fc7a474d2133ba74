/*
 * Shows popular books as a horizontal strip of covers above a ViewPager2 that holds one content
 * fragment per book, and keeps the two in step. loadBooks fetches the list, keeps the subscription
 * in compositeDisposable and shows a loading dialog until success or error. On success the same
 * list fills the strip adapter and builds the pages, then the first book is selected. Tapping a
 * strip item calls selectBook, which highlights the item, moves the pager and scrolls the strip;
 * swiping the pager fires the page callback, which highlights and scrolls the strip.
 */
package com.pelsazo.everread.model.book.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import api.BookRepository
import com.pelsazo.everread.databinding.ActivityBookPopBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.base.ui.BaseFragmentAdapter
import com.pelsazo.everread.lib.utils.StatusBarUtils.getStatusBarHeight
import com.pelsazo.everread.lib.utils.setTopPadding
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.book.ui.adapter.PopBookTopAdapter
import com.pelsazo.everread.model.search.ui.SearchActivity
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 书籍弹框
 */
class PopBookActivity : BaseActivity<ActivityBookPopBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PopBookActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }


    /**
     * Created on first use in initTopList, where it is attached to the strip.
     */
    private val topAdapter by lazy { createTopAdapter() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Pads the status bar view by the system status bar height so the content starts below it.
        binding.vStatusBar.setTopPadding(getStatusBarHeight(this))
        initTopList()
        initListener()
        loadBooks()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, which pairs with the registration in initListener.
        binding.vpContent.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    private fun initListener() {
        binding.vpContent.registerOnPageChangeCallback(pageChangeCallback)
        binding.ivClose.setOnClickListener { onBackClicked(it) }
        binding.ivSearch.setOnClickListener { onSearchClicked(it) }
    }

    /**
     * Property initializers run when the activity is constructed, before onActivityCreated, so the
     * callback already exists when initListener registers it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Pages and strip items come from the same list; a page position with no strip item is
            // ignored.
            if (position in 0..<topAdapter.data.size) {
                topAdapter.setSelectedBook(topAdapter.data[position])
                binding.rvTop.smoothScrollToPosition(position)
            }
        }
    }

    private fun loadBooks() {
        BookRepository.popBooks()
            .subscribe(object : SingleObserver<MutableList<BookInfo>> {
                override fun onSubscribe(d: Disposable) {
                    // Keeping the Disposable lets the request be disposed together with the
                    // activity's other subscriptions.
                    compositeDisposable.add(d)
                    showLoadingDialog()
                }

                override fun onSuccess(t: MutableList<BookInfo>) {
                    dismissLoadingDialog()
                    // Pages are built before selection so that selectBook(0) has a pager adapter;
                    // with an empty list no pages are built, firstOrNull gives null and
                    // selectBook(0) fails its bounds check.
                    topAdapter.setNewInstance(t)
                    setupContentPages(t)
                    topAdapter.setSelectedBook(t.firstOrNull())
                    selectBook(0)
                }

                override fun onError(e: Throwable) {
                    // On failure only the dialog is closed and the trace printed, so the screen
                    // stays empty.
                    dismissLoadingDialog()
                    e.printStackTrace()
                }
            })
    }

    private fun setupContentPages(books: List<BookInfo>?) {
        if (!books.isNullOrEmpty()) {
            val adapter = BaseFragmentAdapter(this)
            for (book in books) {
                val fragment = PopBookContentFragment.newInstance(book)
                adapter.fragments.add(fragment)
            }
            binding.vpContent.adapter = adapter
            // A limit equal to the book count keeps every page alive; with 8 books, all 8
            // fragments stay created.
            binding.vpContent.offscreenPageLimit = books.size
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSearchClicked(view: View) {
        SearchActivity.start(this)
    }

    private fun initTopList() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTop.layoutManager = layoutManager
        binding.rvTop.adapter = topAdapter
    }

    private fun createTopAdapter(): PopBookTopAdapter {
        val adapter = PopBookTopAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < adapter.data.size) {
                selectBook(position)
            }
        }
        return adapter
    }

    private fun selectBook(position: Int) {
        if (position >= 0 && position < topAdapter.data.size) {
            topAdapter.setSelectedBook(topAdapter.data[position])
            // ViewPager2's setCurrentItem scrolls smoothly by default, and when the page changes
            // it also fires onPageSelected, which repeats the highlight and the strip scroll.
            binding.vpContent.setCurrentItem(position)
            binding.rvTop.smoothScrollToPosition(position)
        }
    }

    override val binding: ActivityBookPopBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBookPopBinding.inflate(layoutInflater)
    }

}
