/*
 * Shows the bookshelf as a three-column grid backed by a view model shared at activity scope.
 * onFragmentCreated applies the theme and wires the grid and listeners through initView. It then
 * observes the refresh flag and book list, loads the shelf, and also syncs it when a user id
 * exists. Pull-to-refresh and the "refreshUserId" and "refreshBookShelf" events reuse the same
 * load and sync calls. "RECREATE" only reapplies the theme and rebinds items. Tapping a book with
 * a positive id logs an event and opens the reader.
 */
package com.pelsazo.everread.model.bookshelf

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.lib.base.ui.VMBaseFragment
import com.pelsazo.everread.lib.utils.ktUtils.observeEvent
import com.pelsazo.everread.lib.utils.viewbindingdelegate.viewBinding
import com.pelsazo.everread.lib.weight.GridDecoration
import com.pelsazo.everread.model.bookshelf.adapter.BookShelfListAdapter
import com.pelsazo.everread.model.bookshelf.model.BookShelfViewModel
import com.pelsazo.everread.model.home.HomeActivity
import com.pelsazo.everread.model.read.ui.ReadBookActivity
import com.pelsazo.everread.databinding.FragmentBookshelfBinding
import analytics.EventTracker
import app.usersession.UserSession
import org.json.JSONObject

class BookShelfFragment : VMBaseFragment<BookShelfViewModel>(R.layout.fragment_bookshelf) {

    /**
     * viewBinding binds the fragment's layout. It is read in observeEvents before any observer
     * uses it.
     */
    private val binding by viewBinding(FragmentBookshelfBinding::bind)
    private var bookAdapter: BookShelfListAdapter? = null
    /**
     * Scoped to the host activity, so other fragments of that activity share the same list and
     * refresh state.
     */
    override val viewModel: BookShelfViewModel by activityViewModels()

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshContent() {
        binding.nightTheme = AppConfig.isNightTheme()
        bookAdapter?.notifyDataSetChanged()
    }

    private fun onStoreClick() {
        // The shop is only opened when the host is HomeActivity. In any other host, only the
        // tracking event is sent.
        if (activity is HomeActivity) {
            val act = activity as HomeActivity
            act.showShop()
        }

        // 统计事件
        EventTracker.track(
            "app_home",
            "BookShelf",
            "goToStore"
        )
    }

    private fun initView() {
        // 初始化书架样式
        if (context != null) {
            bookAdapter = BookShelfListAdapter()
            binding.rvBookshelf.layoutManager = GridLayoutManager(context, 3)
            binding.rvBookshelf.adapter = bookAdapter

            // 间距
            binding.rvBookshelf.addItemDecoration(GridDecoration().setSpacing(16f, 16f))

            // 打开书籍阅读
            bookAdapter?.setOnItemClickListener { adapter, _, position ->
                val book = (adapter as BookShelfListAdapter).getItem(position)
                // Books with an id of 0 or below are ignored: no event is sent and no screen
                // opens.
                if (book.bookId > 0) {
                    // 统计事件
                    val data = JSONObject()
                    // If put fails, the error is swallowed and params becomes "{}".
                    try {
                        data.put("bookId", book.bookId)
                    } catch (e: Exception) {
                    }
                    val params = data.toString()
                    EventTracker.track(
                        "app_home",
                        "BookShelf",
                        "goToBook", params
                    )
                    // 进入阅读页
                    val intent = Intent(context, ReadBookActivity::class.java)
                    intent.putExtra("bookId", book.bookId)
                    // The reader is started in a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        }
        // 书城
        binding.btnGoToStore.setOnClickListener { onStoreClick() }
        // 刷新
        binding.refreshLayout.setOnRefreshListener {
            // An empty or null user id falls back to loading the shelf without syncing.
            if (!TextUtils.isEmpty(UserSession.userId())) {
                viewModel.syncBookShelf()
            } else {
                viewModel.loadBookShelf()
            }
        }
    }

    override fun observeEvents() {
        // forces the view binding to be created
        binding
        super.observeEvents()
        // Each event only triggers a view model call or a rebind. Results arrive through the
        // LiveData observers set up in onFragmentCreated.
        observeEvent<String>("RECREATE") { refreshContent() }

        // 重新刷新书架
        observeEvent<String>("refreshUserId") { viewModel.syncBookShelf() }

        // 重新刷新书架
        observeEvent<String>("refreshBookShelf") { viewModel.loadBookShelf() }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.nightTheme = AppConfig.isNightTheme()
        initView()

        // Observed with the fragment itself as lifecycle owner. The spinner mirrors whatever the
        // view model reports.
        viewModel.refreshState().observe(this) { isRefreshing ->
            binding.refreshLayout.isRefreshing = isRefreshing
        }

        // An empty list hides the refresh layout, so pull-to-refresh is unreachable until books
        // appear. The adapter still receives the empty list.
        viewModel.bookShelfList().observe(this) { books ->
            if (books.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            }
            // setNewInstance hands this list to the adapter for display.
            bookAdapter?.setNewInstance(books)
        }

        // The load always runs. The sync is added only when a user id is present, matching the
        // pull-to-refresh rule.
        viewModel.loadBookShelf()
        if (!TextUtils.isEmpty(UserSession.userId())) {
            viewModel.syncBookShelf()
        }
    }

    companion object
}
