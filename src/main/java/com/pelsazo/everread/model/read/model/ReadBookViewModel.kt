/*
 * Drives the opening of a book in the reader: loadBook fetches the merged start-up data, setupBook
 * hands it to the shared BookReadManager and reads the chapter list from the local database, and
 * loadChapterList fetches chapters from the network when the cache is empty or the database read
 * fails. Chapter lists and the book are published through one-shot events exposed as LiveData.
 * openChapter moves the reader to another chapter. Subscriptions made in loadBook and
 * loadChapterList are registered with disposables().
 */
package com.pelsazo.everread.model.read.model

import android.app.Application
import androidx.lifecycle.LiveData
import analytics.EventTracker
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.base.model.BaseViewModel
import com.pelsazo.everread.lib.base.model.SingleLiveEvent
import com.pelsazo.everread.lib.utils.DateUtils2
import com.pelsazo.everread.lib.utils.ReadConfigUtils
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo
import com.pelsazo.everread.model.mine.entity.UserBuyIndexInfo
import com.pelsazo.everread.model.read.entity.BookInitDate
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import q1.BookRepository

class ReadBookViewModel(application: Application) : BaseViewModel(application) {
    private val chapterEvent = SingleLiveEvent<List<BookChapter>>()
    /**
     * The cast exposes the event as read-only LiveData so observers cannot post to it.
     */
    val chapterListData get() = chapterEvent as LiveData<List<BookChapter>>
    private val bookEvent = SingleLiveEvent<BookInfo>()
    val bookData get() = bookEvent as LiveData<BookInfo>
    /**
     * Set to true in both setupBook branches before the chapter lookup finishes, and never reset
     * in this class.
     */
    var isBookLoaded = false
        private set

    //加载书籍初始化数据
    fun loadBook(bookId: Long) {
        ReadBookRepository.getBookInitData(bookId)
            .subscribe(object : SingleObserver<BookInitDate> {
                // The chapter-changed notification follows setupBook, so the listener sees the
                // book and position already applied to the manager.
                override fun onSuccess(t: BookInitDate) {
                    setupBook(t.bookInfo, t.userHistoryInfo, t.userIndexList)
                    BookReadManager.getListener()?.onChapterChanged()
                }

                override fun onSubscribe(d: Disposable) {
                    disposables().add(d)
                }

                // Any failure of the three zipped loads ends here; the message is shown through
                // the manager and nothing is retried.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    BookReadManager.showMessage(e.message)
                }
            })
    }

    private fun setupBook(
        book: BookInfo,
        userHistoryInfo: UserBookHistoryInfo,
        userBuyIndexInfo: List<UserBuyIndexInfo>
    ) {
        bookEvent.postValue(book)
        val readBook = BookReadManager
        val info = readBook.getBook()
        // Same book id already held by the manager means its in-memory state is reused; otherwise
        // openBook resets it from history and purchase records.
        if (info != null && info.id == book.id) {
            //重进同一本书
            readBook.setBook(book)
            // Position and cached chapters are reset only when the saved chapter differs; e.g.
            // manager at 7 and history at 7 keeps the current offset.
            if (readBook.getChapterIndex() != userHistoryInfo.preChapterIndex) {
                readBook.setCurrentChapterIndex(userHistoryInfo.preChapterIndex)
                readBook.setCharOffset(userHistoryInfo.preChapterPos)
                readBook.clearChapters()
            }

            readBook.readConfigEvent().postValue(
                ReadConfigUtils.getConfig(book.bookName)
            )

            isBookLoaded = true
            //先从本地取缓存,，再从网络拉取
            DatabaseProvider.getBookDatabase().chapterDao().getChapters(book.id)
                .subscribe({ chapters ->
                    if (chapters.isEmpty()) {
                        // An empty cache is handled like a read failure: the list is fetched from
                        // the network.
                        loadChapterList(book)
                    } else {
                        chapterEvent.postValue(chapters)

                        val reader = BookReadManager
                        reader.setTotalChapterNum(chapters.size)
                        //校正一下阅读状态
                        if (reader.getCurrentChapter() == null) {
                            reader.loadChapter(true)
                        } else {
                            reader.getListener()
                                ?.let { callBack ->
                                    callBack.upContent(
                                        upContent = false
                                    )
                                }
                        }

                        //取一下更新时间
                        val publishTime = chapters[chapters.size - 1].publishTime
                        // The list is non-empty here, so its last entry's publish time is always
                        // available to pass to the update check.
                        BookRepository.checkUpdate(book, publishTime)
                    }
                }, {
                    // A database error falls back to the same network fetch.
                    loadChapterList(book)
                })
        } else {
            //设置书籍和阅读历史
            readBook.openBook(
                book, userHistoryInfo, userBuyIndexInfo
            )
            isBookLoaded = true
            //先从本地取缓存，再从网络拉取
            DatabaseProvider.getBookDatabase().chapterDao().getChapters(book.id)
                .subscribe({ chapters ->
                    if (chapters.isEmpty()) {
                        loadChapterList(book)
                    } else {
                        chapterEvent.postValue(chapters)

                        val reader = BookReadManager
                        reader.setTotalChapterNum(chapters.size)
                        // Clamps a saved index beyond the cached count, e.g. index 120 with 100
                        // chapters becomes 100; an index equal to the count is left as is.
                        if (reader.getChapterIndex() > reader.getTotalChapterNum()) {
                            reader.setCurrentChapterIndex(reader.getTotalChapterNum())
                        }
                        reader.loadChapter(true)

                        //取一下更新时间
                        val publishTime = chapters[chapters.size - 1].publishTime
                        BookRepository.checkUpdate(book, publishTime)
                    }
                }, {
                    loadChapterList(book)
                })
        }


        //发送埋点
        EventTracker.logEvent(
            "af_book_read",
            mapOf(
                "af_book_id" to book.id,
                "af_time" to java.lang.System.currentTimeMillis(),
                "af_time_bj" to DateUtils2.toBeijingTime(
                    java.lang.System.currentTimeMillis()
                ),
                "af_chapter_num" to readBook.getChapterIndex()
            )
        )
    }

    //加载目录
    fun loadChapterList(
        book: BookInfo,
        onLoaded: ((List<BookChapter>) -> Unit)? = null
    ) {
        // Chapters are posted on success whether or not onLoaded is given.
        BookRepository.checkNewChapters(book.id)
            .subscribe(object : SingleObserver<List<BookChapter>> {
                override fun onSubscribe(d: Disposable) {
                    disposables().add(d)
                }

                override fun onSuccess(cList: List<BookChapter>) {
                    if (cList.isNotEmpty()) {
                        chapterEvent.postValue(cList)
                        // With a callback, the list is only posted and handed over: nothing is
                        // saved and the manager is not updated.
                        if (onLoaded != null) {
                            onLoaded.invoke(cList)
                        } else {
                            DatabaseProvider.getBookDatabase().chapterDao()
                                .insertChapters(*cList.toTypedArray())
                            // Insert is tried first; if it throws, the book row is updated
                            // instead.
                            DatabaseProvider.getBookDatabase().bookDao().run { runCatching { insertBookInfo(book) }.onFailure { updateBookInfo(book) } }

                            BookReadManager.apply {
                                //更新一下目录的长度
                                setTotalChapterNum(cList.size)
                                //清除提示信息
                                showMessage(null)
                                // showMessage(null) clears the earlier error text before the
                                // chapter loads with the new total.
                                loadChapter(true)
                            }
                        }
                    } else {
                        // An empty network list is reported with the same error text as a failed
                        // request.
                        BookReadManager.showMessage(context.getString(R.string.chapter_list_error))
                    }
                }

                override fun onError(e: Throwable) {
                    BookReadManager.showMessage(context.getString(R.string.chapter_list_error))
                }
            })
    }

    //更新内容并解析
    fun openChapter(index: Int, chapterId: Long, durChapterPos: Int=0, success: (() -> Unit)? = null) {
        // Cached chapters are cleared and the view refreshed before the new chapter loads.
        val readBook = BookReadManager
        readBook.clearChapters()
        readBook.getListener()?.upContent()

        //更新正在读的章节位置
        if (index != readBook.getChapterIndex()) {
            // Offset is applied only on an index change, so reopening the current chapter ignores
            // durChapterPos and keeps the existing offset.
            readBook.setCurrentChapterIndex(index)

            readBook.setCharOffset(durChapterPos)
        }
        readBook.getListener()?.onChapterChanged()
        // success runs from loadChapter's completion callback, not immediately.
        readBook.loadChapter(true) {
            success?.invoke()
        }
    }


}
