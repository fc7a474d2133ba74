/*
 * Shows a book's chapter table of contents. The launch helper packs the book id, finished flag,
 * name and author into the intent. On creation the screen fills its header from those extras,
 * attaches the chapter adapter, applies the day or night theme and asks the view model to load
 * chapters for that id. Each list the view model's LiveData emits replaces the adapter data. The
 * sort button reverses that data in place and flips the flag that picks the sort icon, while theme
 * events re-apply colours.
 */
package com.pelsazo.everread.model.book.ui

import analytics.EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ActivityBookChapterListBinding
import com.pelsazo.everread.lib.base.ui.VMBaseActivity
import com.pelsazo.everread.lib.utils.TextConverter
import com.pelsazo.everread.lib.utils.ktUtils.hideView
import com.pelsazo.everread.lib.utils.ktUtils.observeEvent
import com.pelsazo.everread.lib.utils.ktUtils.showView
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.model.BookChapterViewModel
import com.pelsazo.everread.model.read.model.BookReadManager
import com.pelsazo.everread.model.read.ui.adapter.ReadChapterListAdapter
import com.pelsazo.everread.model.read.weight.UpLinearLayoutManager

/**
 * 小说章节目录列表
 */
class BookChapterListActivity :
    VMBaseActivity<ActivityBookChapterListBinding, BookChapterViewModel>() {

    companion object {
        /**
         * The keys written here are read back in onActivityCreated; name and author are left out
         * when empty, and the screen then shows an empty string.
         */
        fun start(
            context: Context,
            bookId: Long,
            isFinish: Boolean,
            bookName: String?,
            author: String?
        ) {
            val intent = Intent(context, BookChapterListActivity::class.java)
            intent.putExtra("bookId", bookId)
            intent.putExtra("isFinish", isFinish)
            if (!TextUtils.isEmpty(bookName)) {
                intent.putExtra("bookName", bookName)
            }
            if (!TextUtils.isEmpty(author)) {
                intent.putExtra("bookAuthor", author)
            }
            // A context that is not an activity, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private var chapterAdapter: ReadChapterListAdapter? = null
    private var startTime: Long = 0

    override val binding: ActivityBookChapterListBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBookChapterListBinding.inflate(layoutInflater)
    }

    override val viewModel: BookChapterViewModel by viewModels()

    private val layoutManager by lazy { UpLinearLayoutManager(this) }
    /**
     * Only affects the sort icon and is flipped only when a non-empty list is reversed.
     */
    private var ascending = true // true=顺序, false=倒序

    override fun observeLiveBus() {
        // make sure the view binding is created
        binding
        // Reading the lazy binding first means any event handler that calls applyTheme finds the
        // layout already inflated.
        super.observeLiveBus()
        // 配置变化
        observeEvent<Boolean>("upConfig") {
            applyTheme()
        }
        observeEvent<String>("RECREATE") {
            applyTheme()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val bookId = intent.getLongExtra("bookId", 0L)
        // An invalid id only shows a toast; setup continues and the id is still passed to
        // loadChapterList.
        if (bookId <= 0L) {
            toast(R.string.toast_parameterError)
        }

        val isFinish = intent.getBooleanExtra("isFinish", false)
        val bookName = intent.getStringExtra("bookName") ?: ""
        val author = intent.getStringExtra("bookAuthor") ?: ""

        binding.tvBookName.text = TextConverter.convert(bookName)
        binding.tvBookAuthor.text = author

        if (isFinish) {
            binding.ivTag.showView()
            binding.ivTag.setImageResource(R.drawable.ic_bookshelf)
        } else {
            binding.ivTag.hideView()
            binding.ivTag.setImageDrawable(null)
        }

        // Every emission replaces the whole adapter list and recomputes the chapter count text.
        viewModel.chapterList().observe(this) { list ->
            updateChapters(list)
        }
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.ivSort.setOnClickListener { onSortClicked(it) }
        updateSortIcon()

        // 初始化RecyclerView
        setupRecyclerView()

        // Runs after setupRecyclerView so its notifyDataSetChanged reaches the newly attached
        // adapter.
        applyTheme()

        viewModel.loadChapterList(bookId)
        startTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        // For example, created at 10000 ms and destroyed at 25000 ms reports a duration of 15000.
        val duration = System.currentTimeMillis() - startTime
        EventTracker.trackDuration("app_book", "BookChapterListActivity", "duration", duration)
    }


    private fun setupRecyclerView() {
        chapterAdapter = ReadChapterListAdapter(object : ReadChapterListAdapter.OnChapterSelectedListener {
            override fun onChapterSelected(bookChapter: BookChapter, position: Int) {
                val curtent = BookReadManager.getCurrentChapter()?.chapter
                // Moves the highlight only when no chapter is open in the reader or the tapped
                // chapter's indexNum differs from the current one; tapping the open chapter leaves
                // the selection unchanged.
                if (curtent == null || bookChapter.indexNum != curtent.indexNum) {
                    chapterAdapter?.setSelectedIndex(position)
                }
            }
        })
        binding.rvChapters.layoutManager = layoutManager
        binding.rvChapters.adapter = chapterAdapter
    }

    private fun updateChapters(list: MutableList<BookChapter>) {
        chapterAdapter?.setNewInstance(list)
        chapterAdapter?.notifyDataSetChanged()

        // The count comes from list.size, so 120 chapters puts "120" into the
        // text_chapter_list_all string.
        binding.tvChapterCount.text = getString(R.string.text_chapter_list_all, list.size.toString())
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSortClicked(view: View) {
        val adapter = chapterAdapter ?: return
        // With no data loaded, a tap changes neither the order, the flag nor the icon.
        if (!adapter.data.isNullOrEmpty()) {
            ascending = !ascending
            // The adapter's own list is reversed in place, so two taps restore the original order;
            // every position moves, hence the full refresh.
            adapter.data.reverse()
            adapter.notifyDataSetChanged()
            updateSortIcon()
        }
    }

    private fun updateSortIcon() {
        if (ascending) {
            binding.ivSort.setImageResource(R.drawable.ic_read_order_asc)
        } else {
            binding.ivSort.setImageResource(R.drawable.ic_read_order_desc)
        }
    }

    private fun applyTheme() {
        // The theme is read from AppConfig on each call, so repeated events follow the current
        // setting; the back icon is tinted white at night and black by day.
        binding.setNightTheme(AppConfig.isNightTheme())
        chapterAdapter?.notifyDataSetChanged()
        if (AppConfig.isNightTheme()) {
            binding.bottomBar.setBackgroundResource(R.drawable.ic_bottom_button_night)
            binding.ivBack.imageTintList =
                ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        } else {
            binding.bottomBar.setBackgroundResource(R.drawable.ic_bottom_button_day)
            binding.ivBack.imageTintList =
                ColorStateList.valueOf(Color.parseColor("#000000"))
        }
    }


}
