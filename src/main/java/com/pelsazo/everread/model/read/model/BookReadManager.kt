/*
 * Holds the reading state of one open book as a singleton: a 1-based chapter number, a character
 * offset into it, the chapter count, and a window of up to three paginated chapters (previous,
 * current, next). openBook only resets this state from the history record, and loading starts with
 * loadChapter or loadContent. loadContent fetches a chapter through BookRepository, and
 * applyChapterContent paginates it on an IO coroutine, then places it in the slot that matches its
 * index on the main thread and tells the Listener. Moving between chapters shifts the window,
 * loads whichever neighbour is missing and stores progress through saveReadHistory.
 */
package com.pelsazo.everread.model.read.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.AppContext
import app.usersession.UserSession
import chapter.TextChapterBuilder
import com.pelsazo.everread.lib.utils.ktUtils.getPrefInt
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.entity.BookContentAndChapter
import com.pelsazo.everread.model.book.entity.BookContentException
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo
import com.pelsazo.everread.model.mine.entity.UserBuyIndexInfo
import com.pelsazo.everread.model.read.entity.TextChapter
import com.pelsazo.everread.model.read.entity.TextPage
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import q1.BookRepository

/**
 * 电子书管理
 */
object BookReadManager {

    /**
     * While this is null, loadContent does nothing and chapter moves skip all loading.
     */
    private var book: BookInfo? = null

    //阅读历史
    private var bookHistory: UserBookHistoryInfo? = null

    //当前阅读的章节
    private var chapterIndex = 1
    /**
     * Changed only through the setters, and setIndexNameAndNotify refreshes the view only when the
     * value really changes.
     */
    private var indexName: String? = null

    //从chapterIndex的何处开始
    private var charOffset = 0

    //目录总长
    private var totalChapters = 0

    /**
     * Created anew by openBook. applyChapterContent asserts it is non-null, so paginating needs
     * openBook to have run first.
     */
    private var chapterProvider: ChapterProvider? = null

    /**
     * The window is kept relative to chapterIndex: prevChapter holds chapterIndex - 1 and
     * nextChapter holds chapterIndex + 1. The moves shift the slots and applyChapterContent fills
     * them.
     */
    private var nextChapter: TextChapter? = null
    private var prevChapter: TextChapter? = null
    private var currentChapter: TextChapter? = null

    //抽象观察者
    private var listener: Listener? = null

    /**
     * Receives the book name in openBook through postValue, so it can be set from any thread.
     */
    private val _bookInfoLiveData = MutableLiveData<String>()
    val bookNameData: MutableLiveData<String> get() = _bookInfoLiveData

    // 提示信息（如目录加载失败），null 表示无提示
    val messageData = MutableLiveData<String?>()

    // 当前书籍的阅读配置
    private val readConfigData = MutableLiveData<BookInfo.ReadConfig?>()

    // 加载章节内容时传给内容加载器的开关
    private var contentEnabled: Boolean = true

    // 标记loading的索引，防止重复加载
    private val loadingIndexes = ArrayList<Int>()
    //记录最后更新的时间
    private var lastUpdateTime: Long = System.currentTimeMillis()

    //购买的章节列表
    private val buyIndexList = ArrayList<Int>()

    //是否自动购买
    private var autoBuy: Boolean = true

    /**
     * 标记索引正在加载
     * @return true: 可以加载, false: 已在加载中
     */
    private fun markLoading(index: Int): Boolean {
        // An index that is already in flight is refused, and the duplicate caller's onLoaded is
        // never run.
        if (loadingIndexes.contains(index)) {
            return false
        }
        // The mark stays until the repository call succeeds or fails. openBook clears all marks.
        loadingIndexes.add(index)
        return true
    }

    /**
     * 移除加载中标记
     */
    fun removeLoading(index: Int) {
        // remove here removes the element equal to index, not the item at that position.
        loadingIndexes.remove(index)
    }

    /**
     * 重新加载章节
     */
    fun loadChapter(upContent: Boolean, onLoaded: (() -> Unit)? = null) {
        // Only the current chapter's load carries onLoaded. Its neighbours are requested without
        // bounds checks, so at chapter 1 index 0 is requested too.
        loadContent(chapterIndex, resetPageOffset = upContent) { onLoaded?.invoke() }
        loadContent(chapterIndex + 1, resetPageOffset = upContent)
        loadContent(chapterIndex - 1, resetPageOffset = upContent)
    }

    /**
     * 进入书籍的下一个章节
     */
    private fun openChapter(upContent: Boolean = true) {
        // At the last chapter (chapterIndex == totalChapters) nothing changes and no listener is
        // called.
        if (chapterIndex < totalChapters) {
            charOffset = 0
            chapterIndex++
            prevChapter = currentChapter
            currentChapter = nextChapter
            nextChapter = null
            book?.let {
                // If the prefetched next chapter was already present, the view is only refreshed.
                // Otherwise it is loaded, with resetPageOffset false.
                currentChapter?.let { chapter ->
                    if (upContent) {
                        listener?.upContent(0)
                    }
                } ?: run {
                    loadContent(chapterIndex, upContent,false)
                }
                // 统一通过loadContent加载next chapter，loadContent内部有去重
                loadContent(chapterIndex + 1, upContent,false)
            }
            // Stores the new chapterIndex with offset 0 before the listeners hear of the change.
            saveReadHistory()
            listener?.onChapterChanged()
            notifyListener()
        }
    }

    /**
     * 直接进入书籍的上一个章节
     * @param toLastChapterEnd 是否跳转到上一章的章末
     */
    private fun openPrevChapter(upContent: Boolean = true, toLastChapterEnd: Boolean = true) {
        if (chapterIndex > 1) {
            // Landing at the chapter end uses the previous chapter's lastReadLength, and 0 if that
            // chapter was never loaded.
            charOffset = if (toLastChapterEnd) {
                prevChapter?.lastReadLength ?: 0
            } else {
                0
            }
            // Shifts the window back. The old current chapter becomes nextChapter, and the new
            // previous slot is loaded below.
            chapterIndex--
            nextChapter = currentChapter
            currentChapter = prevChapter
            prevChapter = null
            book?.let {
                currentChapter?.let { chapter ->
                    if (upContent) {
                        listener?.upContent(0)
                    }
                } ?: run {
                    loadContent(chapterIndex, upContent,false)
                }
                // 统一通过loadContent加载prev chapter，loadContent内部有去重
                loadContent(chapterIndex - 1, upContent,false)
            }
            saveReadHistory()
            listener?.onChapterChanged()
            notifyListener()
        }
    }

    /**
     * 开始阅读
     */
    fun openBook(book: BookInfo,bookHistory: UserBookHistoryInfo?,buyIndexList: List<UserBuyIndexInfo>?) {
        this.book = book
        this.bookHistory = bookHistory
        this.buyIndexList.clear()
        // Only the indexNum values are kept. A null or empty list leaves no purchased chapters.
        if (buyIndexList!=null&&buyIndexList.isNotEmpty()){
            for (buyIndexInfo in buyIndexList){
                this.buyIndexList.add(buyIndexInfo.indexNum)
            }

        }
        this.chapterProvider = ChapterProvider()

        //注意这里，chapter是从1开始的
        if (bookHistory!=null&&bookHistory.preChapterIndex<1){
            bookHistory.preChapterIndex = 1
        }

        // With no history the reader starts at chapter 1, offset 0, with totalChapters 0.
        // moveToNextChapter then refuses until setTotalChapterNum is called.
        chapterIndex = bookHistory?.preChapterIndex ?: 1
        charOffset = bookHistory?.preChapterPos ?: 0
        totalChapters = bookHistory?.totalChapterNum ?: 0

        //加载之前清空本地缓存
        currentChapter = null
        // Clears the window so that chapters of the previously open book are never shown for this
        // one.
        prevChapter = null
        nextChapter = null

        _bookInfoLiveData.postValue(book.bookName)
        listener?.onBookOpened()
        // Loads still pending for the old book no longer block new marks. Their results are
        // dropped later by isWanted because the book id differs.
        loadingIndexes.clear()

    }

    /**
     * 保存阅读历史
     */
    fun saveReadHistory():UserBookHistoryInfo? {
        // Without a history record nothing is saved and null is returned.
        if (bookHistory != null) {
            bookHistory!!.preChapterIndex = chapterIndex
            bookHistory!!.preChapterTime = System.currentTimeMillis()
            bookHistory!!.preChapterPos = charOffset

            bookHistory!!.lastTimestamp = System.currentTimeMillis()
            // The chapter name and id are updated only when the current chapter is loaded.
            // Otherwise the earlier values are kept.
            currentChapter?.chapter?.let { chapter ->
                bookHistory!!.indexName = chapter.indexName
                bookHistory!!.preIndexId = chapter.id
            }

            // The book's metadata is copied into the record on every save, so the record stays in
            // step with the open book.
            if (book!=null){
                bookHistory!!.bookId = book!!.bookId()
                bookHistory!!.picUrl = book!!.picUrl
                bookHistory!!.bookName = book!!.bookName
                bookHistory!!.totalChapterNum = book!!.totalChapterNum
            }

            //保存阅读历史
            DatabaseProvider.getUserDatabase().readBookDao().insert(bookHistory!!)
            return bookHistory
        }
        return null
    }

    fun updateCharOffset(offset: Int) {
        // Asks the current chapter to turn the offset into a read length. Without a loaded chapter
        // the raw value is stored as it is.
        charOffset = currentChapter?.getReadLength(offset) ?: offset
        saveReadHistory()
        notifyListener()
    }

    fun getCurrentPageIndex(): Int {
        // This is the reverse mapping, from character offset to page. Without a chapter the
        // character offset itself is returned.
        return currentChapter?.getPageIndexByCharIndex(charOffset) ?: charOffset
    }

    /**
     * 根据chapter的索引设置chapter
     */
    fun applyChapterContent(
        book: BookInfo,
        index: Int,
        bookChapter: BookChapter,
        content: String,
        upContent: Boolean = true,
        resetPageOffset: Boolean,
        onLoaded: (() -> Unit)? = null
    ) {
        // Results are dropped unless they are of the book being read and the index is still
        // within one chapter of chapterIndex. For example, at chapterIndex 5 only 4, 5 and 6 are
        // applied, so a load that finishes after the reader has moved on (or to another book) is
        // discarded. It is asked before paginating and again on the main thread before applying.
        fun isWanted() = book.id == this@BookReadManager.book?.id && index in (chapterIndex - 1)..(chapterIndex + 1)
        // The coroutine is not tied to any lifecycle. runCatching covers pagination, the purchase
        // query and the main-thread apply. onSuccess, and so onLoaded, runs on the IO thread, even
        // when isWanted dropped the result.
        GlobalScope.launch(Dispatchers.IO) { runCatching {
            if (isWanted()) {
                chapterProvider!!.let {
                    // A chapter needs buying when isPay is 1, its indexNum is not in buyIndexList,
                    // and no bookshop row of this book has that indexNum for the current user id.
                    // blockingGet waits for the database on this IO thread.
                    val pages = it.getTextPages(book, bookChapter.indexName, content)
                    //章节需要购买
                    val isNeedBuy = bookChapter.isPay == 1 && !buyIndexList.contains(bookChapter.indexNum) && DatabaseProvider.getUserDatabase().bookshopDao().getAllByBookId(book.bookId()).blockingGet().none { it.indexNum == bookChapter.indexNum && it.userId == UserSession.getUserId() }

                    // The check is repeated because chapterIndex may have moved during pagination.
                    // The when then matches the index against the new chapterIndex: a load for 6
                    // started at chapter 5 but finished after moving to 6 fills the current slot.
                    withContext(Dispatchers.Main) { if (isWanted()) when (index) {
                        // Only the current chapter also triggers onChapterChanged,
                        // onContentChanged and onChapterLoaded. Neighbours only refresh with type
                        // -1 or 1.
                        chapterIndex -> {
                            setCurrentChapter(TextChapterBuilder.build(book,bookChapter,pages,totalChapters,isNeedBuy))
                            if (upContent) {
                                listener?.upContent(0, resetPageOffset)
                            }
                            listener?.onChapterChanged()
                            notifyListener()
                            listener?.onChapterLoaded()
                            
                        }
                        chapterIndex - 1 -> {
                            setPrevChapter(TextChapterBuilder.build(book,bookChapter,pages,totalChapters,isNeedBuy))
                            if (upContent) {
                                listener?.upContent(-1, resetPageOffset)
                            }
                        }
                        chapterIndex + 1 -> {
                            setNextChapter(TextChapterBuilder.build(book,bookChapter,pages,totalChapters,isNeedBuy))
                            if (upContent) {
                                listener?.upContent(1, resetPageOffset)
                            }
                        }
                    } }
                }
            }
        }.onFailure {
            it.printStackTrace()
            // Any failure is shown to the user as a toast that holds the full stack trace.
            AppContext.get().toast("ChapterProvider ERROR:\n${Log.getStackTraceString(it)}")
        }.onSuccess {
            onLoaded?.invoke()
        } }
    }

    /**
     * 加载章节内容
     */
    fun loadContent(
        index: Int,
        upContent: Boolean = true,
        resetPageOffset: Boolean,
        onLoaded: (() -> Unit)? = null
    ) {
        book?.let {
            // The mark is set before the request so that calls for the same index are ignored
            // while it is in flight.
            if (!markLoading(index)) {
                return
            }
            
            // The index is passed as a Long. The third argument is true only when contentEnabled
            // and autoBuy are both set.
            BookRepository.loadChapterContent(it, index.toLong(), contentEnabled && autoBuy)
                .subscribe(object : SingleObserver<BookContentAndChapter> {
                    // The Disposable is not kept, so a request cannot be cancelled once it has
                    // started.
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(bookContentAndChapter: BookContentAndChapter) {
                        // The mark is cleared before pagination, so the same index may be
                        // requested again while its result is still being applied.
                        removeLoading(index)
                        applyChapterContent(
                            it,
                            index,
                            bookContentAndChapter.bookChapter,
                            bookContentAndChapter.bookContent,
                            upContent,
                            resetPageOffset
                        ) {
                            onLoaded?.invoke()
                        }
                    }

                    override fun onError(result : Throwable) {
                        removeLoading(index)
                        // Only a BookContentException is turned into a chapter. Its error message
                        // becomes the page text, and an empty string is used when the message is
                        // null. Any other error is shown as the message of the chapter being read,
                        // without calling onLoaded.
                        if (result is BookContentException){
                            // upContent is left at its default of true here, so an error chapter
                            // always refreshes its slot in the view.
                            applyChapterContent(
                                it,
                                index,
                                result.bookChapter,
                                result.errorMsg?:"",
                                resetPageOffset = resetPageOffset
                            ) {
                                onLoaded?.invoke()
                            }
                        } else if (index == chapterIndex) {
                            showMessage(result.message)
                        }

                    }
                })
        }
    }

    private fun notifyListener() {
        // The Listener is told first, then the onUpdated hook runs, which does nothing.
        listener?.onContentChanged()
        onUpdated()
    }

    fun onUpdated() {}

    /**
     * 小说信息观察者接口
     */
    interface Listener {
        /**
         * In this object, type is 0 for the current chapter, -1 for the previous one and 1 for the
         * next one, and upContent receives the resetPageOffset value.
         */
        fun upContent(type: Int = 0, upContent: Boolean = true, onContentUpdated: (() -> Unit)? = null)
        fun onContentChanged()
        fun onChapterChanged()
        fun onChapterLoaded()
        fun onBookOpened()
    }

    fun showMessage(message: String?) {
        // postValue lets load callbacks report a message from any thread.
        messageData.postValue(message)
    }

    fun readConfigEvent(): MutableLiveData<BookInfo.ReadConfig?> = readConfigData

    fun setAutoBuy(autoBuy : Boolean){
        // Takes effect only for loads started after this call.
        this.autoBuy = autoBuy
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun getListener(): Listener? = listener

    fun setTotalChapterNum(totalChapterNum: Int) {
        // Sets the upper bound that moveToNextChapter and openChapter check.
        this.totalChapters = totalChapterNum
    }

    fun setBook(book: BookInfo?){
        // Does not reset the window, the provider or the loading marks, unlike openBook.
        this.book = book
    }

    fun getBook(): BookInfo? = book

    fun setCurrentChapter(currentChapter: TextChapter?) {
        // The chapter setters bypass the index checks and do not notify listeners.
        this.currentChapter = currentChapter
    }

    fun getCurrentChapter(): TextChapter? = currentChapter

    fun setPrevChapter(prevChapter: TextChapter?) {
        this.prevChapter = prevChapter
    }

    fun getPrevChapter(): TextChapter? = prevChapter

    fun setNextChapter(nextChapter: TextChapter?) {
        this.nextChapter = nextChapter
    }

    fun getNextChapter(): TextChapter? = nextChapter

    fun getChapterProvider(): ChapterProvider? = chapterProvider

    fun setCurrentChapterIndex(chapterIndex: Int) {
        // Does not shift the window, so the loaded slots may no longer match their expected
        // indexes.
        this.chapterIndex = chapterIndex
    }

    fun getChapterIndex(): Int = chapterIndex

    fun setIndexName(indexName: String?) {
        this.indexName = indexName
    }

    fun getIndexName(): String? = indexName

    fun setCharOffset(charOffset: Int) {
        // Unlike updateCharOffset, this neither saves history nor notifies listeners.
        this.charOffset = charOffset
    }

    fun getCharOffset(): Int = charOffset

    fun setLastUpdateTime(lastUpdateTime: Long) {
        // Written here but not read anywhere in this object.
        this.lastUpdateTime = lastUpdateTime
    }

    fun moveToPrevChapter(upContent: Boolean, atChapterEnd: Boolean = true): Boolean {
        // Returns whether it moved. atChapterEnd true places the offset at the end of the previous
        // chapter's read length.
        return if (chapterIndex > 1) {
            openPrevChapter(upContent, atChapterEnd)
            true
        } else {
            false
        }
    }

    fun moveToNextChapter(upContent: Boolean): Boolean {
        // Returns false without doing anything when already at the last known chapter.
        return if (chapterIndex < totalChapters) {
            openChapter(upContent)
            true
        } else {
            false
        }
    }

    /** The loaded chapter (previous, current or next) a page belongs to. */
    fun getChapterOf(page: TextPage): TextChapter? =
        listOf(currentChapter, prevChapter, nextChapter).firstOrNull { it?.position == page.chapterIndex + 1 }

    fun getChapterByOffset(offset: Int): TextChapter? {
        // Uses the same 0, 1 and -1 codes as Listener.upContent. Any other offset gives null.
        return when (offset) {
            0 -> currentChapter
            1 -> nextChapter
            -1 -> prevChapter
            else -> null
        }
    }

    fun setIndexNameAndNotify(indexName: String?) {
        if (this.indexName != indexName){
            setIndexName(indexName)
            // Calls upContent with its defaults: the current chapter, with upContent true.
            listener?.upContent()
        }
    }

    // 清除所有章节缓存
    fun clearChapters() {
        // 清除本地缓存
        currentChapter = null
        // Leaves chapterIndex, charOffset and the loading marks unchanged.
        prevChapter = null
        nextChapter = null
    }

    fun getTotalChapterNum(): Int = totalChapters

    /**
     * 获取是否自动购买
     */
    fun isAutoBuy(): Boolean {
        return autoBuy
    }

    fun getBuyIndexList(): ArrayList<Int> {
        // Returns the live list rather than a copy, so changes made by callers affect the purchase
        // checks.
        return buyIndexList
    }

    fun addBuyIndex(bean: UserBuyIndexInfo?) {
        if (bean != null) {
            val indexNum = bean.indexNum
            // Duplicates are not filtered. Any loaded slot with this indexNum is reloaded so that
            // its purchase state is worked out again, unless that index is already loading.
            buyIndexList.add(indexNum)
            if (currentChapter?.chapter?.indexNum == indexNum) {
                loadContent(chapterIndex, resetPageOffset = true)
            }
            if (prevChapter?.chapter?.indexNum == indexNum) {
                loadContent(chapterIndex - 1, resetPageOffset = true)
            }
            if (nextChapter?.chapter?.indexNum == indexNum) {
                loadContent(chapterIndex + 1, resetPageOffset = true)
            }
        }
    }

    fun getBookAnimType(): Int {
        // Read from preferences with 0 as the default when nothing is stored.
        return AppContext.get().getPrefInt("bookAnimType", 0)
    }

    fun isContentEnabled(): Boolean = contentEnabled

    fun setContentEnabled(enabled: Boolean) {
        // Affects only the content flag of loads started after this call.
        contentEnabled = enabled
    }
}
