/*
 * Shows the shop home screen: a banner carousel and a list of modules, with entries for search,
 * check-in and pull-to-refresh. The view model is shared with the host activity; onFragmentCreated
 * sets up click listeners and the list adapter, then subscribes to its refresh-state, banner and
 * module LiveData and starts the first loads. Results come back through onBannerList and
 * onRecommendList. The isRefreshing flag decides whether loading shows as the swipe indicator or
 * as the fragment's loading view. A "RECREATE" event on the bus reapplies the night theme and
 * redraws the rows.
 */
package com.pelsazo.everread.model.shop

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.lib.base.ui.VMBaseFragment
import com.pelsazo.everread.lib.utils.DateUtils2
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.lib.utils.viewbindingdelegate.viewBinding
import com.pelsazo.everread.model.book.ui.ReadBookInfoActivity
import com.pelsazo.everread.model.check.ui.CheckInActivity
import com.pelsazo.everread.model.login.LoginDialog
import com.pelsazo.everread.model.read.ui.ReadBookActivity
import com.pelsazo.everread.model.read.weight.UpLinearLayoutManager
import com.pelsazo.everread.model.search.ui.SearchActivity
import com.pelsazo.everread.model.shop.adapter.BookShopListAdapter
import com.pelsazo.everread.model.shop.entity.BookShopBanner
import com.pelsazo.everread.model.shop.entity.BookShopHome
import com.pelsazo.everread.model.shop.entity.BookShopModule
import com.pelsazo.everread.model.shop.entity.BookShopResult
import com.pelsazo.everread.model.shop.entity.ModuleSettingList
import com.pelsazo.everread.model.shop.model.BookShopViewModel
import com.pelsazo.everread.model.web.CommWebActivity
import com.pelsazo.everread.databinding.FragmentShopBinding
import analytics.EventTracker
import image.ImageLoader
import app.usersession.UserSession
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import okhttp3.internal.toLongOrDefault
import org.json.JSONObject

class ShopFragment : VMBaseFragment<BookShopViewModel>(R.layout.fragment_shop) {

    private val binding by viewBinding(FragmentShopBinding::bind)

    /**
     * Scoped to the activity, so the loaded data is shared with other fragments of the same
     * activity and survives recreation of this fragment.
     */
    override val viewModel by activityViewModels< BookShopViewModel> ()

    /**
     * Stays null until initList runs with an attached context; callers use ?. so a module list
     * that arrives earlier is dropped.
     */
    private var adapter: BookShopListAdapter? = null

    /**
     * Set only by pull-to-refresh and cleared by onRefreshState when the view model reports
     * loading has finished.
     */
    private var isRefreshing = false

    companion object {

    }

    /**
     * Acts only when blankHref is non-empty and the fragment is attached. Every such click is
     * tracked, but only types 1 and 2 navigate, and any exception is swallowed.
     */
    private fun onBannerClick(banner: BookShopBanner, v : View) {
        try {
            val ctx = context
            if (!TextUtils.isEmpty(banner.blankHref) && ctx != null) {
                EventTracker.track("app_home", "Shop", "bannerClick", data = JSONObject().let {
                    try {
                        it.put("type", banner.type) //0：无动作；1：外链；2：跳转指定书籍页面
                        it.put("value", banner.blankHref)
                    } catch (e: java.lang.Exception) {
                    }
                     return@let it.toString()
                })
                // Type 1 treats blankHref as a web address and logs af_banner_type 0; type 2 logs
                // 1.
                if (banner.type == 1) {
                    EventTracker.logEvent(
                        "af_click_banner",
                        mapOf(
                            "af_time" to System.currentTimeMillis(),
                            "af_time_bj" to DateUtils2.toBeijingTime(System.currentTimeMillis()),
                            "af_is_guest" to UserSession.isLogin(),
                            "af_user_id" to (UserSession.getUserId() ?: ""),
                            "af_banner_type" to 0
                        )
                    )
                    CommWebActivity.start(ctx, banner.blankHref)
                } else if (banner.type == 2) {

                    EventTracker.logEvent(
                        "af_click_banner",
                        mapOf(
                            "af_time" to System.currentTimeMillis(),
                            "af_time_bj" to DateUtils2.toBeijingTime(System.currentTimeMillis()),
                            "af_is_guest" to UserSession.isLogin(),
                            "af_user_id" to (UserSession.getUserId() ?: ""),
                            "af_banner_type" to 1
                        )
                    )
                    // Parses blankHref as a book id: "123" gives 123, and a non-numeric value
                    // gives 0, which is passed on unchanged.
                    val bookId: Long = banner.blankHref.toLongOrDefault(0L)
                    ReadBookInfoActivity.start(ctx, bookId)
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun onSearchClick(v: View) {
        context?.let { SearchActivity.start(it) }
    }

    /**
     * The flag is set before the loads so their refresh-state updates drive the swipe indicator
     * instead of the loading view.
     */
    private fun onRefresh() {
        isRefreshing = true
        viewModel.loadBanner()
        viewModel.loadModules()
    }

    private fun onSearchIconClick(v: View) {
        context?.let { SearchActivity.start(it) }
    }

    /**
     * Tap target of the empty layout: retries both loads without setting isRefreshing, so progress
     * shows through showLoading and hideLoading.
     */
    private fun onShelfClick(v: View) {
        EventTracker.track("app_home", "Shop", "dateNull")
        viewModel.loadBanner()
        viewModel.loadModules()
    }

    private fun onCheckInClick(v: View) {
        // Guests get a toast and the login dialog instead of the check-in screen; requireContext
        // throws if the fragment is detached, whereas the context?.let calls simply skip.
        if (UserSession.isGuest()) {
            val hint = getString(R.string.login_hint)
            requireContext().toast(hint)
            context?.let { LoginDialog.show(it) }
        } else {
            context?.let { CheckInActivity.start(it) }
        }
    }

    /**
     * Expects a non-null list. A non-empty list replaces the adapter's data; an empty one hides
     * the list and shows the empty layout, which reloads when tapped.
     */
    private fun onRecommendList(books: List<BookShopResult>?) {
        if (!books!!.isEmpty()) {
            binding.refreshLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
            adapter?.setNewInstance(books as MutableList<BookShopResult>)
        } else {
            binding.refreshLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        }
    }

    private fun onBannerList(banners: List<BookShopBanner>?) {
        // A null or empty list hides the carousel and leaves its previous adapter in place.
        if (banners.isNullOrEmpty()) {
            binding.banner.visibility = View.GONE
            return
        } else {
            binding.banner.visibility = View.VISIBLE
        }
        // Each emission installs a new adapter, tied to this fragment's lifecycle, and sets a
        // circle indicator.
        binding.banner.setAdapter(object : BannerImageAdapter<BookShopBanner>(banners) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: BookShopBanner,
                position: Int,
                size: Int
            ) {
                // Passes 8dp converted to pixels and an error drawable to the image loader.
                ImageLoader.load(
                    holder.imageView.context, data.bannerPic,
                    holder.imageView, dpToPx(8f), R.drawable.ic_banner_error
                )

                holder.imageView.setOnClickListener {
                    onBannerClick(data, it)
                }
            }
        })
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(context))
    }

    /**
     * Example: after a pull, true keeps the swipe indicator on and false turns it off and clears
     * the flag; without a pull, true shows the loading view and false hides it.
     */
    private fun onRefreshState(refreshing: Boolean) {
        if (isRefreshing) {
            binding.refreshLayout.isRefreshing = refreshing
            if (!refreshing) {
                isRefreshing = false
            }
        } else if (refreshing) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * 重建
     */
    private fun onRecreate(data: String) {
        // The event's payload is ignored; the theme is reapplied and every row is rebound so list
        // items pick up the new colours.
        binding.applyNightTheme(AppConfig.isNightTheme())
        adapter?.notifyDataSetChanged()
    }

    private fun initList() {
        context?.let { context->
            adapter = BookShopListAdapter().apply {
                setListener(object : BookShopListAdapter.BookShopClickListener {

                    // The module's url wins over its bookId. An empty url with a bookId of 0 or
                    // less does nothing.
                    override fun onBannerClick(banner: ModuleSettingList) {
                        if (banner != null) {
                            if (!TextUtils.isEmpty(banner.url) && this@ShopFragment.context != null) {
                                CommWebActivity.start(this@ShopFragment.context!!, banner.url!!)
                            } else if (banner.bookId > 0 && this@ShopFragment.context != null) {
                                ReadBookInfoActivity.start(this@ShopFragment.context!!, banner.bookId)
                            }
                        }
                    }

                    override fun onModuleClick(moduleFiltrate: BookShopModule) {
                        val ctx = this@ShopFragment.context
                        if (ctx != null) {
                            EventTracker.track("app_home", "Shop", "goToMore", data = JSONObject().let {
                                try {
                                    it.put("moduleId", moduleFiltrate.moduleId)
                                    it.put("moduleName", moduleFiltrate.moduleName)
                                } catch (e: java.lang.Exception) {
                                }
                                return@let it.toString()
                            })
                            ShopMoreActivity.start(
                                ctx,
                                moduleFiltrate.moduleId,
                                moduleFiltrate.moduleName
                            )
                        }
                    }

                    // Ignores ids of 0 or less. Opens the reading screen directly with a bookId
                    // extra, skipping the book info page and tracking.
                    override fun onFeaturedBookClick(book: BookShopHome) {
                        if (book == null || book.id <= 0) return
                        val intent = Intent(this@ShopFragment.context, ReadBookActivity::class.java)
                        intent.putExtra("bookId", book.id)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }

                    // Logs the book id before opening the book info page; nothing happens while
                    // detached.
                    override fun onBookClick(book: BookShopHome) {
                        val ctx = this@ShopFragment.context
                        if (ctx != null) {
                            EventTracker.track("app_home", "Shop", "goToBook", data = JSONObject().let {
                                try {
                                    it.put("bookId", book.id)
                                } catch (e: Exception) {
                                }
                                return@let it.toString()
                            })
                            ReadBookInfoActivity.start(ctx, book.id)
                        }
                    }

                    // Passes the label on to the search screen.
                    override fun onLabelSelected(label: String) {
                        this@ShopFragment.context?.let {
                            SearchActivity.start(it, label)
                        }
                    }
                })
            }

            // Layout manager and adapter are set only when a context exists, but the two listeners
            // below are attached either way.
            binding.recyclerView.layoutManager = UpLinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
        }

        binding.emptyLayout.setOnClickListener(this::onShelfClick)
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
    }

    private fun observeViewModel() {
        // Observers use the fragment itself as lifecycle owner and are registered before the loads
        // start, so the first results reach onRefreshState, onBannerList and onRecommendList.
        viewModel.refreshState().observe(this, this::onRefreshState)
        viewModel.bannerList().observe(this, this::onBannerList)
        viewModel.moduleList().observe(this, this::onRecommendList)
        viewModel.loadModules()
        viewModel.loadBanner()
    }

    override fun observeEvents() {
        // Touches the binding before registering observers
        binding
        super.observeEvents()
        // Reapplies the theme whenever a "RECREATE" event is posted while the fragment is active.
        LiveEventBus.get("RECREATE", String::class.java).observe(this, this::onRecreate)
    }

    /**
     * initList must run before observeViewModel so the adapter exists when the first module list
     * is delivered.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.applyNightTheme(AppConfig.isNightTheme())
        binding.searchView.setOnClickListener(this::onSearchClick)
        binding.searchIcon.setOnClickListener(this::onSearchIconClick)
        binding.checkInView.setOnClickListener(this::onCheckInClick)
        initList()
        observeViewModel()
    }
}
