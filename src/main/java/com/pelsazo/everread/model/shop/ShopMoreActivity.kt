/*
 * Lists one shop module's books page by page. onActivityCreated wires the list and its load-more
 * listener and loads page 1, and each later page is requested as page + 1. The page field only
 * advances when a request succeeds, so after a failure the next load asks for the same page again.
 * Requests are held in one CompositeDisposable, which onDestroy disposes.
 */
package com.pelsazo.everread.model.shop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ActivityShopMoreBinding
import com.pelsazo.everread.databinding.ItemShopMoreBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.TextConverter
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.book.ui.ReadBookInfoActivity
import com.pelsazo.everread.model.shop.api.BookShopApi
import com.pelsazo.everread.model.shop.entity.BookMoreResult
import image.ImageLoader
import io.reactivex.disposables.CompositeDisposable

/**
 * All the books of one shop module (the module's "more"), from /novel/module/list a page of
 * [PAGE_SIZE] at a time; the next page loads when the list is scrolled to its end.
 */
class ShopMoreActivity : BaseActivity<ActivityShopMoreBinding>() {

    override val binding by lazy { ActivityShopMoreBinding.inflate(layoutInflater) }

    private val adapter = ShopMoreAdapter()

    /** The shop API is RxJava 2. */
    private val requests = CompositeDisposable()

    /**
     * The last page loaded successfully, starting at 1.
     */
    private var page = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.setDarkMode(AppConfig.isNightTheme())
        binding.titleText.text = intent.getStringExtra("moduleName")
        binding.icon.setOnClickListener { finish() }
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        // Opens the tapped book's info screen by its bookId.
        adapter.setOnItemClickListener { _, _, position ->
            ReadBookInfoActivity.start(this, adapter.getItem(position).bookId)
        }
        adapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
        load(1)
    }

    private fun load(page: Int) {
        // The module id comes from the extras set by start, and is 0 when missing.
        requests.add(BookShopApi.loadModules(intent.getIntExtra("moduleId", 0), page).subscribe({ books ->
            this.page = page
            // Page 1 replaces the list, so a reload starts over; later pages are appended.
            if (page == 1) adapter.setNewInstance(books.toMutableList()) else adapter.addData(books)
            // A short page ends loading: 20 books keep load-more on, while 7 mark the end so no
            // further page is requested.
            if (books.size < PAGE_SIZE) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }, { error ->
            toast(error.message)
            // Marks the load as failed; page is unchanged, so the next attempt requests the same
            // page.
            adapter.loadMoreModule.loadMoreFail()
        }))
    }

    override fun onDestroy() {
        // Disposing before super stops results from arriving after the activity is gone.
        requests.dispose()
        super.onDestroy()
    }

    private class ShopMoreAdapter : BaseQuickAdapter<BookMoreResult, BaseDataBindingHolder<ItemShopMoreBinding>>(
        R.layout.item_shop_more
    ), LoadMoreModule {

        /**
         * Fills one row: a cover with 6 dp corners, the converted name, the author, the latest
         * chapter name, and the end badge only for finished books.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemShopMoreBinding>, item: BookMoreResult) {
            val binding = holder.dataBinding ?: return
            binding.setFlag(AppConfig.isNightTheme())
            ImageLoader.load(context, item.picUrl, binding.firstImageView, dpToPx(6f), R.mipmap.book_cover_default)
            binding.fourthTextView.text = TextConverter.convert(item.bookName)
            binding.firstTextView.text = item.authorName
            binding.thirdTextView.text = item.lastIndexName
            binding.secondImageView.visibility = if (item.isEnd()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val PAGE_SIZE = 20

        fun start(context: Context, moduleId: Int, moduleName: String) {
            val intent = Intent(context, ShopMoreActivity::class.java)
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("moduleId", moduleId)
            intent.putExtra("moduleName", moduleName)
            context.startActivity(intent)
        }
    }
}
