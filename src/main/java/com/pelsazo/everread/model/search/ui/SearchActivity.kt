/*
 * Runs the book search screen. Every edit of the search field, and each tap on the search button,
 * sends the current text to SearchViewModel; its results LiveData then shows either the result
 * list or an empty view that repeats the query. History labels are read from the "searchKeys"
 * preference as a comma-separated string and capped at three lines until the user expands them.
 * Home recommendations from BookShopApi are shown in a horizontal list. onActivityCreated wires
 * listeners, the adapter and observers before filling in any "searchStr" extra, so that text set
 * last immediately triggers a search.
 */
package com.pelsazo.everread.model.search.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ActivitySearchBinding
import com.pelsazo.everread.lib.base.ui.VMBaseActivity
import com.pelsazo.everread.lib.utils.ktUtils.getPrefString
import com.pelsazo.everread.lib.utils.ktUtils.hideKeyboard
import com.pelsazo.everread.lib.utils.ktUtils.observeEvent
import com.pelsazo.everread.lib.utils.ktUtils.putPrefString
import com.pelsazo.everread.lib.utils.ktUtils.showKeyboard
import com.pelsazo.everread.lib.weight.LinearDecoration
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.book.ui.ReadBookInfoActivity
import com.pelsazo.everread.model.read.weight.UpLinearLayoutManager
import com.pelsazo.everread.model.search.adapter.SearchAdapter
import com.pelsazo.everread.model.search.model.SearchViewModel
import com.pelsazo.everread.model.shop.adapter.BookShopLineAdapter
import com.pelsazo.everread.model.shop.api.BookShopApi
import com.pelsazo.everread.model.shop.entity.BookShopHome
import analytics.EventTracker
import androidx.core.content.ContextCompat
import org.json.JSONObject

class SearchActivity : VMBaseActivity<ActivitySearchBinding, SearchViewModel>() {

    /**
     * Inflated on first access; the synchronized lazy makes sure only one binding instance is ever
     * created.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySearchBinding.inflate(layoutInflater)
    }
    override val viewModel by viewModels<SearchViewModel>()

    /**
     * Created in setupRecyclerView, which onActivityCreated runs before observeViewModel, so it is
     * already set when the first result arrives.
     */
    private var adapter: SearchAdapter? = null
    /**
     * Only onExpandClick writes this, so once history is expanded it stays expanded for the life
     * of the screen.
     */
    private var expanded = false
    /**
     * Start of the visit, measured in wall-clock milliseconds; onDestroy reports the difference as
     * the time spent on the screen.
     */
    private var enterTime = 0L

    override fun observeLiveBus() {
        super.observeLiveBus()
        // Applies a theme change in place: both the binding's night flag and the history label
        // colours are refreshed.
        observeEvent<String>("RECREATE") {
            binding.setNightTheme(AppConfig.isNightTheme())
            applyLabelTheme()
        }
    }

    private fun applyLabelTheme() {
        if (!AppConfig.isNightTheme()) {
            // day label style
            binding.labelsHistory.apply {
                setLabelBackgroundResource(R.drawable.shape_ffffff_round_16)
                setLabelTextColor(ContextCompat.getColor(this@SearchActivity, R.color.color_333333))
            }
        } else {
            // night label style
            binding.labelsHistory.apply {
                setLabelBackgroundResource(R.drawable.shape_222222_16)
                setLabelTextColor(ContextCompat.getColor(this@SearchActivity, R.color.color_8C8C8C))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        enterTime = System.currentTimeMillis()
        binding.setNightTheme(AppConfig.isNightTheme())
        applyLabelTheme()
        initListener()
        setupRecyclerView()
        showSearchKeys()
        observeViewModel()
        setupShopRecommendations()
        showKeyboard(binding.edtSearch)

        // This must stay after initListener: setText fires searchTextWatcher, which searches at
        // once. Null or empty extras are skipped, so the field starts blank.
        val searchStr = intent?.getStringExtra("searchStr")
        if (!TextUtils.isEmpty(searchStr)) {
            binding.edtSearch.setText(searchStr)
        }
    }

    private fun initListener() {
        binding.ivClearHistory.setOnClickListener {
            EventTracker.track("app_search", "SearchActivity", "clickClearKey")
            // An empty string counts as no history in showSearchKeys, so the labels and their
            // title are hidden right away.
            putPrefString("searchKeys", "")
            showSearchKeys()
        }
        binding.tvExpand.setOnClickListener { onExpandClick() }
        binding.ivBack.setOnClickListener {
            EventTracker.track("app_search", "SearchActivity", "clickFinish")
            finish()
        }
        binding.tvSearch.setOnClickListener {
            onSearchClick()
        }
        binding.tvCancel.setOnClickListener {
            EventTracker.track("app_search", "SearchActivity", "clickCancel")
            // Only closes the keyboard; the query text and the current results stay on screen.
            binding.edtSearch.hideKeyboard()
        }
        binding.edtSearch.addTextChangedListener(searchTextWatcher)
        // No search call is made here. Setting the text fires searchTextWatcher, which searches,
        // so one label tap sends both "clickLabel" and "search" events.
        binding.labelsHistory.setOnLabelClickListener { view, data, position ->
            data.toString().run {
                // An empty label can come from stored keys such as "a,,b", which split into "a",
                // "" and "b"; tapping it clears the result area instead of searching.
                if (TextUtils.isEmpty(this)) {
                    binding.rvSearch.visibility = View.GONE
                    binding.llEmpty.visibility = View.GONE
                } else {
                    val paramJson = JSONObject().apply {
                        try {
                            put("searchKey", this@run)
                        } catch (_: Exception) {
                        }
                    }
                    EventTracker.track("app_search", "SearchActivity", "clickLabel", paramJson.toString())
                    binding.edtSearch.setText(this)
                }
            }
        }
    }

    /**
     * Searches on every change and reads the field itself rather than the Editable it is given.
     * Clearing the field hides both the list and the empty view.
     */
    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val searchTxt = binding.edtSearch.text.toString()
            if (TextUtils.isEmpty(searchTxt)) {
                binding.rvSearch.visibility = View.GONE
                binding.llEmpty.visibility = View.GONE
            } else {
                val paramJson = JSONObject().apply {
                    // Any exception from put is swallowed, so the event is still sent with an
                    // empty JSON object.
                    try {
                        put("searchKey", searchTxt)
                    } catch (_: Exception) {
                    }
                }
                EventTracker.track("app_search", "SearchActivity", "search", paramJson.toString())
                viewModel.search(searchTxt)
            }
        }
    }

    /**
     * Runs the same query as the text watcher but logs it as "clickSearch"; tapping again with
     * unchanged text repeats the search.
     */
    private fun onSearchClick() {
        val searchTxt = binding.edtSearch.text.toString()
        if (TextUtils.isEmpty(searchTxt)) {
            binding.rvSearch.visibility = View.GONE
            binding.llEmpty.visibility = View.GONE
        } else {
            val paramJson = JSONObject().apply {
                try {
                    put("searchKey", searchTxt)
                } catch (_: Exception) {
                }
            }
            EventTracker.track("app_search", "SearchActivity", "clickSearch", paramJson.toString())
            viewModel.search(searchTxt)
        }
    }

    private fun onExpandClick() {
        expanded = true
        showSearchKeys()
    }

    private fun setupRecyclerView() {
        adapter = SearchAdapter()
        binding.rvSearch.apply {
            layoutManager = UpLinearLayoutManager(this@SearchActivity)
            adapter = this@SearchActivity.adapter
        }
        adapter?.setOnItemClickListener { adapter, view, pos ->
            this@SearchActivity.adapter?.let { searchAdapter ->
                val data = searchAdapter.data
                // Guards against a click position that no longer matches the adapter data after a
                // new result set replaced it.
                if (pos in 0 until data.size) {
                    val paramJson = JSONObject().apply {
                        try {
                            put("bookId", data[pos].bookId())
                        } catch (_: Exception) {
                        }
                    }
                    EventTracker.track("app_search", "SearchActivity", "goToBook", paramJson.toString())
                    ReadBookInfoActivity.start(
                        this@SearchActivity,
                        data[pos].bookId()
                    )
                }
            }
        }
    }

    private fun setupShopRecommendations() {
        val homes = BookShopApi.homeRecommends
        // When there are no recommendations, the whole recommendation block is hidden and no
        // adapter is created.
        if (homes != null && homes.isNotEmpty()) {
            binding.llRecommend.visibility = View.VISIBLE
            val shopAdapter = BookShopLineAdapter(3)
            binding.rvRecommend.apply {
                layoutManager = LinearLayoutManager(
                    this@SearchActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = shopAdapter
                addItemDecoration(LinearDecoration().setDividerSize(12f))
            }
            // Only BookShopHome items are kept, which is why the cast in the click handler below
            // cannot fail.
            shopAdapter.setNewInstance(homes.filterIsInstance<BookShopHome>().toMutableList())
            shopAdapter.setOnItemClickListener { adapter2, view, pos ->
                if (pos in 0 until shopAdapter.data.size) {
                    val bookId = (shopAdapter.getItem(pos) as BookShopHome).id
                    ReadBookInfoActivity.start(this@SearchActivity, bookId)
                }
            }
        } else {
            binding.llRecommend.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        viewModel.loading().observe(this) { ignoreBoolean(it) }

        viewModel.results().observe(this) { showSearchResults(it) }
    }

    private fun ignoreBoolean(@Suppress("UNUSED_PARAMETER") value: Boolean) {
        // no-op
    }

    private fun showSearchResults(books: List<BookInfo>) {
        // History is read again from preferences on every result, so a change to the stored keys
        // shows up without reopening the screen.
        showSearchKeys()
        // The loading view is hidden only here; nothing in this file shows it again.
        binding.loadingView.visibility = View.GONE
        if (books.isEmpty()) {
            binding.rvSearch.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
            // Echoes the current query in the empty message, for example "xyz" when that search
            // returned nothing.
            binding.tvEmptyKey.text = binding.edtSearch.text
        } else {
            binding.rvSearch.visibility = View.VISIBLE
            binding.llEmpty.visibility = View.GONE
            adapter?.setNewInstance(books.toMutableList())
        }
    }

    private fun showSearchKeys() {
        // A value of "a,b" yields two labels, a value of "a" yields one, and a null or empty value
        // yields none.
        val keyStr = getPrefString("searchKeys")
        val labels = arrayListOf<String>()
        if (!keyStr.isNullOrEmpty()) {
            if (keyStr.contains(",")) {
                labels.addAll(keyStr.split(","))
            } else {
                labels.add(keyStr)
            }
        }
        // Removes any earlier three-line cap before setting labels, so the line count measured
        // afterwards reflects all labels.
        binding.labelsHistory.setMaxLines(-1)
        if (labels.isEmpty()) {
            binding.labelsHistory.visibility = View.GONE
            binding.historyTitle.visibility = View.GONE
        } else {
            binding.labelsHistory.visibility = View.VISIBLE
            binding.historyTitle.visibility = View.VISIBLE
            binding.labelsHistory.setLabels(labels)
            // Deferred until after the next layout pass, because the label view only knows its
            // line count once it has measured the new labels.
            binding.labelsHistory.post {
                updateExpandButton()
            }
        }
    }

    private fun updateExpandButton() {
        // For example, five lines of labels while not expanded are cut to three and the expand
        // button appears; after a tap the cap is removed and the button hides. Three lines or
        // fewer never show the button.
        if (binding.labelsHistory.lines > 3) {
            if (!expanded) {
                binding.labelsHistory.setMaxLines(3)
                binding.tvExpand.visibility = View.VISIBLE
            } else {
                binding.labelsHistory.setMaxLines(-1)
                binding.tvExpand.visibility = View.GONE
            }
        } else {
            binding.tvExpand.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the watcher so later text events on the field do not start new searches.
        binding.edtSearch.removeTextChangedListener(searchTextWatcher)
        // Time spent on the screen in milliseconds, counted from onActivityCreated.
        val duration = System.currentTimeMillis() - enterTime
        EventTracker.trackDuration("app_search", "SearchActivity", "showTime", duration)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SearchActivity::class.java)
            // Starting an activity from a context that is not an Activity, such as the application
            // context, requires a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun start(context: Context, searchStr: String?) {
            val intent = Intent(context, SearchActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A null searchStr is stored as a null extra, which onActivityCreated treats as empty,
            // so the screen opens with an empty field.
            intent.putExtra("searchStr", searchStr)
            context.startActivity(intent)
        }
    }
}
