/*
 * Renders the bookshop home list, where each BookShopResult row's itemType picks a layout
 * registered in init and convert passes the row to one bind method that fills that layout. The
 * grid, ranking and horizontal rows each build a fresh nested RecyclerView with its own child
 * adapter, and the first two cap how many books they show. Every tap on a title bar, "more"
 * button, nested book, featured book, banner or label goes through a private companion helper to
 * the one listener field. That field is read only when a tap happens, so setListener can be called
 * before or after data arrives.
 */
package com.pelsazo.everread.model.shop.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.lib.utils.TextConverter
import com.pelsazo.everread.lib.weight.GridDecoration
import com.pelsazo.everread.lib.weight.LinearDecoration
import com.pelsazo.everread.model.shop.entity.BookShopHome
import com.pelsazo.everread.model.shop.entity.BookShopModule
import com.pelsazo.everread.model.shop.entity.BookShopResult
import com.pelsazo.everread.model.shop.entity.ModuleSettingList
import image.ImageLoader

/**
 * 书城列表多布局适配器
 */
class BookShopListAdapter(): BaseMultiItemQuickAdapter<BookShopResult, BaseViewHolder>(null) {
    //点击事件,回调
    private var listener: BookShopClickListener? = null
    /**
     * Types 1 and 2 share the same layout and also the same bind method in convert, so they look
     * identical on screen.
     */
    init {
        //按 itemType 注册布局, 1 和 2 共用同一个布局
        addItemType(1, R.layout.item_bookshop_head4)
        addItemType(2, R.layout.item_bookshop_head4)
        addItemType(3, R.layout.item_bookshop_head3_ranks)
        addItemType(4, R.layout.item_bookshop_head3_recommendation)
        addItemType(5, R.layout.item_bookshop_home_menu2)
        addItemType(6, R.layout.item_bookshop_banner3)
        addItemType(7, R.layout.item_bookshop_labels)
    }

    /**
     * Passing null turns off every callback, because each handler checks the listener with a safe
     * call at tap time, including on rows that are already bound.
     */
    fun setListener(clickListener: BookShopClickListener?) {
        this.listener = clickListener
    }

    /**
     * onModuleClick receives taps on both the title bar and the "more" button of the grid, ranking
     * and horizontal rows.
     */
    interface BookShopClickListener {
        //标签的点击
         fun onLabelSelected(item: String)
        //图片的点击
         fun onBannerClick(result: ModuleSettingList)
        //模块标题/更多按钮的点击
         fun onModuleClick(result: BookShopModule)
        //推荐位书籍的点击
         fun onFeaturedBookClick(result: BookShopHome)
        //列表中书籍的点击
         fun onBookClick(result: BookShopHome)
    }

    /**
     * convert并不是itemType的转换，而是用于渲染 View 的方法。
     * 换个说法convert就是RecyclerView实例化列表项之后，
     * 调用该方法给View赋值，呈现在UI上的过程就是convert。
     *
     * holder 可以理解为 ViewHolder(它也有缓存View的功能)，
     * item 就是当前 view 对应的数据
     */
    override fun convert(holder: BaseViewHolder, item: BookShopResult) {
        val itemType = item.itemType
        // The when has no else branch, so an itemType outside 1–7 leaves the holder exactly as its
        // layout was inflated.
        when (itemType) {
            1, 2 -> {
                bindGrid(holder, item)
            } 3 -> {
                bindTopList(holder, item)
            } 4 -> {
                bindLine(holder, item)
            } 5 -> {
                bindFeatured(holder, item)
            } 6 -> {
                bindBanner(holder, item)
            } 7 -> {
                bindLabels(holder, item)
            }
        }
    }

    //标题 + 网格列表(3列), 最多显示6个
    private fun bindGrid(helper: BaseViewHolder, item: BookShopResult) {
        // A null book list returns before anything is set, including the module title and the
        // click listeners.
        val list = item.bookHomeResults ?: return
        val moduleResult = item.moduleResult
        moduleResult?.let {
            helper.setText(R.id.tvClass, it.moduleName)
        }
        val rvClass = helper.getView<RecyclerView>(R.id.recycler)
        // A new layout manager and child adapter are created on every bind, so the nested list
        // keeps no state from the row this holder showed before.
        rvClass.layoutManager = GridLayoutManager(rvClass.context, 3)
        val adapter = BookShopLine3Adapter(3)
        rvClass.adapter = adapter
        // Decorations stack on a RecyclerView: a recycled holder keeps the one it got first.
        if (rvClass.itemDecorationCount == 0) rvClass.addItemDecoration(GridDecoration().setSpacing(10f, 10f))
        // An empty list leaves the new child adapter with no data. For example, 4 books are passed
        // through as the same list, while 8 books are cut to the first 6 copied into a new list.
        if (list.isNotEmpty()) {
            if (list.size <= 6) {
                adapter.setNewInstance(list)
            } else {
                val arrayList: MutableList<BookShopHome> = ArrayList()
                // 0..5 is inclusive, giving six items, which is two rows of the 3-column grid.
                for (i in 0..5) {
                    arrayList.add(list[i])
                }
                adapter.setNewInstance(arrayList)
            }
        }
        // Inside these lambdas, this is the enclosing BookShopListAdapter, which the companion
        // helpers need in order to reach its private listener.
        helper.getView<View>(R.id.layTitle).setOnClickListener { onGridTitleClick(item, this, it) }
        helper.getView<TextView>(R.id.tvTitleMore).setOnClickListener{ onGridMoreClick(item, this, it) }
        // The tapped position is checked against the child adapter's current data before indexing,
        // so an out-of-range position is ignored instead of throwing.
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data
            if (position in data.indices) {
                listener?.onBookClick(data[position])
            }
        }

    }

    //标题 + 最多3个item, 放在纵向列表中
    private fun bindTopList(helper: BaseViewHolder, item: BookShopResult) {
        // Works like bindGrid but with a vertical list capped at three. For example, 5 books show
        // indices 0, 1 and 2.
        val list = item.bookHomeResults ?: return
        val moduleResult = item.moduleResult
        moduleResult?.let {
            helper.setText(R.id.tvClass, it.moduleName)
        }
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        recycler.layoutManager  = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
        val adapter = BookShopHorAdapter()
        recycler.adapter  = adapter
        // The check keeps the 16f divider from being added again each time a recycled holder is
        // rebound.
        if (recycler.itemDecorationCount == 0) recycler.addItemDecoration(LinearDecoration().setDividerSize(16f))
        if (list.isNotEmpty()) {
            if (list.size <= 3) {
                adapter.setNewInstance(list)
            } else {
                val arrayList: MutableList<BookShopHome> = ArrayList()
                for (index in 0..2) {
                    arrayList.add(list[index])
                }
                adapter.setNewInstance(arrayList)
            }
        }
        helper.getView<View>(R.id.layTitle).setOnClickListener { onTopTitleClick(item, this, it) }
        helper.getView<TextView>(R.id.tvTitleMore).setOnClickListener { onTopMoreClick(item, this, it) }
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data
            if (position in data.indices) {
                listener?.onBookClick(data[position])
            }
        }
    }

    //标题 + 横向列表
    private fun bindLine(helper: BaseViewHolder, item: BookShopResult) {
        // Unlike the grid and ranking rows, there is no null return and no cap: whatever
        // bookHomeResults holds goes straight to the child adapter, and every item scrolls
        // horizontally.
        val moduleResult = item.moduleResult
        moduleResult?.let {
            helper.setText(R.id.tvClass, it.moduleName)
        }
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = BookShopLineAdapter(1)
        recycler.adapter = adapter
        helper.getView<View>(R.id.layTitle).setOnClickListener { onLineTitleClick(item, this, it) }
        helper.getView<TextView>(R.id.tvTitleMore).setOnClickListener { onLineMoreClick(item, this, it) }
        adapter.setNewInstance(item.bookHomeResults)
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data
            if (position in data.indices) {
                listener?.onBookClick(data[position])
            }
        }
    }

    //推荐位
    private fun bindFeatured(helper: BaseViewHolder, item: BookShopResult) {
        // Only the first book of the list is shown. With an empty list, the text, the image and
        // the layDelete listener are all left as they were.
        val list = item.bookHomeResults ?: return
        helper.getView<View>(R.id.iconInfo)
        val tvName = helper.getView<TextView>(R.id.tvName)
        val tvInfo = helper.getView<TextView>(R.id.tvInfo)
        val image = helper.getView<ImageView>(R.id.iconPic)
        if (list.isNotEmpty()) {
            //取第一个
            val result = list[0]
            val context = image.context
            // The image is loaded with 8dp converted to pixels and book_cover_default as the
            // fallback resource.
            ImageLoader.load(context, result.picUrl, image, dpToPx(8f), R.mipmap.book_cover_default)
            tvName.text = TextConverter.convert(result.bookName)
            tvInfo.text = result.bookDesc
            val layDelete = helper.getView<View>(R.id.layDelete)
            // A tap on layDelete reports the same first book that was drawn.
            layDelete.setOnClickListener { onFeaturedClick(this, result, it) }
        }
    }

    //单张图片
    private fun bindBanner(helper: BaseViewHolder, item: BookShopResult) {
        // Banners read bookHomeResultPlus, not bookHomeResults, and only the first entry's
        // bookImages is loaded.
        val list = item.bookHomeResultPlus ?: return
        val ivBanner = helper.getView<ImageView>(R.id.ivBanner)
        if (list.isNotEmpty()) {
            val context = ivBanner.context
            ImageLoader.load(context, list[0].bookImages, ivBanner, dpToPx(8f), R.mipmap.book_cover_default)
            // The click listener is set only when the list is non-empty, which is what
            // onBannerImageClick relies on when it reads index 0.
            ivBanner.setOnClickListener { onBannerImageClick(this, item, it) }
        }
    }

    /**
     * Label texts come from bookHomeResultPlus.
     */
    private fun bindLabels(helper: BaseViewHolder, item: BookShopResult) {
        val list = item.bookHomeResultPlus ?: return
        val moduleResult = item.moduleResult
        moduleResult?.let {
            helper.setText(R.id.tvClass, it.moduleName)
        }
        //标签列表
        val labelsView = helper.getView<LabelsView>(R.id.labels)
        val datas = ArrayList<String>()
        list.let {
            for (result in it) {
                // TextUtils.isEmpty is true for both null and "", so those entries are skipped.
                // For example, names A, "", B become the labels A and B, which means a label's
                // position need not match its index in the source list.
                if (!TextUtils.isEmpty(result.bookName))
                    datas.add(result.bookName)
            }
        }
        labelsView.setLabels(datas)
        // The LabelsView callback is routed through onLabelClick, which reports the label's data
        // object as a string.
        labelsView.setOnLabelClickListener(LabelsView.OnLabelClickListener { label, data, position ->
            onLabelClick(this, label, data, position)
        })
    }

    /**
     * The helpers live in the companion and take the adapter explicitly, which lets them read its
     * private listener. The six title and "more" helpers have identical bodies.
     */
    companion object {
        private fun onLabelClick(
            adapter: BookShopListAdapter,
            label: TextView,
            data: Any?,
            position: Int
        ) {
            // When the label's data is null, no callback is made. Otherwise its toString() value
            // is what onLabelSelected receives.
            data?.let {
                val clickListener = adapter.listener
                clickListener?.onLabelSelected(it.toString())
            }
        }

        private fun onLineTitleClick(
            result: BookShopResult, adapter: BookShopListAdapter, view: View
        ) {
            // A row without a moduleResult makes the tap do nothing.
            val moduleResult = result.moduleResult
            moduleResult?.let {
                val clickListener = adapter.listener
                clickListener?.onModuleClick(it)
            }
        }

        private fun onTopTitleClick(
            result: BookShopResult, adapter: BookShopListAdapter, view: View
        ) {
            val moduleResult = result.moduleResult
            moduleResult?.let {
                val clickListener = adapter.listener
                clickListener?.onModuleClick(it)
            }
        }

        private fun onGridTitleClick(
            result: BookShopResult, adapter: BookShopListAdapter, view: View
        ) {
            val moduleResult = result.moduleResult
            moduleResult?.let {
                val clickListener = adapter.listener
                clickListener?.onModuleClick(it)
            }
        }

        private fun onGridMoreClick(
            result: BookShopResult, adapter: BookShopListAdapter, view: View
        ) {
            val moduleResult = result.moduleResult
            moduleResult?.let {
                val clickListener = adapter.listener
                clickListener?.onModuleClick(it)
            }
        }

        private fun onFeaturedClick(
            adapter: BookShopListAdapter,
            result: BookShopHome,
            view: View
        ) {
            // Unlike the module helpers, this one has no null check on its payload, because
            // bindFeatured always passes a non-null book.
            val clickListener = adapter.listener
            clickListener?.onFeaturedBookClick(result)
        }

        private fun onBannerImageClick(
            adapter: BookShopListAdapter,
            result: BookShopResult,
            view: View
        ) {
            val clickListener = adapter.listener
            // The banner entry is read again from the row at tap time rather than captured during
            // binding, so it reflects whatever that row's list holds when the tap happens.
            clickListener?.onBannerClick(result.bookHomeResultPlus!![0])
        }

        private fun onLineMoreClick(
            result: BookShopResult, adapter: BookShopListAdapter, view: View
        ) {
            val moduleResult = result.moduleResult
            moduleResult?.let {
                val clickListener = adapter.listener
                clickListener?.onModuleClick(it)
            }
        }

        private fun onTopMoreClick(
            result: BookShopResult, adapter: BookShopListAdapter, view: View
        ) {
            val moduleResult = result.moduleResult
            moduleResult?.let {
                val clickListener = adapter.listener
                clickListener?.onModuleClick(it)
            }
        }
    }
    
}
