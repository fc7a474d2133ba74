/*
 * Shows the chapter list of one book, whose id and finished flag arrive as intent extras set by
 * start. On creation it shows the book status, observes the view model's chapter list, builds the
 * list and calls loadChapterList; each emitted list replaces the adapter's data and updates the
 * count label. Tapping a chapter opens ReadBookActivity at that chapter. The "upConfig" and
 * "RECREATE" bus events only reapply the menu background colour from ReadBookConfig. The time on
 * screen is sent to EventTracker when the activity is destroyed.
 */
package com.pelsazo.everread.model.read.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.databinding.ActivityReadBookChapterListBinding
import com.pelsazo.everread.lib.base.ui.VMBaseActivity
import com.pelsazo.everread.lib.utils.ktUtils.observeEvent
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.model.BookChapterViewModel
import com.pelsazo.everread.model.read.ui.adapter.ReadChapterListAdapter
import com.pelsazo.everread.model.read.weight.UpLinearLayoutManager

import analytics.EventTracker

class ReadBookChapterListActivity :
    VMBaseActivity<ActivityReadBookChapterListBinding, BookChapterViewModel>() {

    companion object {
        fun start(context: Context, bookId: Long, isFinish: Boolean) {
            context.startActivity(Intent(context, ReadBookChapterListActivity::class.java).apply {
                putExtra("bookId", bookId)
                putExtra("isFinish", isFinish)
                // A context that is not an Activity has no task to start into, so Android requires
                // FLAG_ACTIVITY_NEW_TASK there.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }
    }


    override val binding by lazy { ActivityReadBookChapterListBinding.inflate(layoutInflater) }
    override val viewModel: BookChapterViewModel by viewModels()
    private var adapter: ReadChapterListAdapter? = null
    private var startTime = 0L

    override fun observeLiveBus() {
        // Reading the lazy property here runs its initializer, so the layout is inflated before
        // the event observers are set up.
        binding
        super.observeLiveBus()
        observeEvent<Boolean>("upConfig") { onConfigUpdated(it) }
        observeEvent<String>("RECREATE") { onRecreateEvent(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        val bookId = intent.getLongExtra("bookId", 0)
        // A missing extra reads as 0, so it takes this branch; only a toast is shown, and the code
        // below still runs with that id.
        if (bookId <= 0) {
            toast(com.pelsazo.everread.R.string.error_no_book)
        }
        val isFinish = intent.getBooleanExtra("isFinish", false)
        binding.tvBookStatus.text = if (isFinish) {
            getString(com.pelsazo.everread.R.string.completed)
        } else {
            getString(com.pelsazo.everread.R.string.collect_state)
        }
        // The observer is registered before loadChapterList is called at the end of this method.
        viewModel.chapterList().observe(this, Observer { updateChapters(it) })
        binding.ivBack.setOnClickListener { onFinishClick(it) }
        setupRecyclerView()
        refreshTheme()
        viewModel.loadChapterList(bookId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Duration in milliseconds since onActivityCreated stored startTime.
        EventTracker.trackDuration("app_chapter", "ReadBookChapterListActivity", "showTime", System.currentTimeMillis() - startTime)
    }

    private fun setupRecyclerView() {
        adapter = ReadChapterListAdapter(object : ReadChapterListAdapter.OnChapterSelectedListener {
            override fun onChapterSelected(bookChapter: BookChapter, index: Int) {
                // The reader gets the chapter's own bookId and indexNum; the index argument is not
                // used.
                startActivity(Intent(this@ReadBookChapterListActivity, ReadBookActivity::class.java)
                    .putExtra("bookId", bookChapter.bookId).putExtra("chapterNum", bookChapter.indexNum))
            }
        })
        val layoutManager = UpLinearLayoutManager(this)
        binding.recyclerView.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
    }

    private fun onConfigUpdated(bool: Boolean) {
        refreshTheme()
    }

    private fun onRecreateEvent(it: String) {
        refreshTheme()
    }

    private fun updateChapters(it: MutableList<BookChapter>) {
        adapter?.setNewInstance(it)
        adapter?.notifyDataSetChanged()
        // The chapter count is put into the subtitle string, e.g. 12 chapters become "12".
        binding.tvChapterCount.text = getString(com.pelsazo.everread.R.string.subtitle_chapterList, it.size.toString())
    }

    private fun onFinishClick(view : View) {
        EventTracker.track("app_chapter", "ReadBookChapterListActivity", "clickFinish")
        finish()
    }

    /**
     * Both bus events lead here; notifying the adapter redraws rows that may depend on the current
     * config.
     */
    private fun refreshTheme() {
        binding.root.setBackgroundColor(ReadBookConfig.readMenuBgColor)
        adapter?.notifyDataSetChanged()
    }
}
