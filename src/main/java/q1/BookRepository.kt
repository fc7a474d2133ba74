/*
 * Loads book metadata, chapter lists and chapter text for the reader. It prefers the local book
 * database and chapter file cache, and falls back to BookApi when a database query fails or
 * returns no chapters. Public entry points wrap private emit helpers in Single.create, so no work
 * starts until subscription, and each helper completes its emitter from inside nested
 * subscriptions. Update checks run in the background without returning a result: updateFromBook
 * reads stored book info, checkUpdate asks the server, and applyUpdate deletes stale cached
 * chapter files and replaces the stored chapter list. Errors on those background paths are dropped
 * through SilentErrorHandler.
 */
package q1

import android.text.TextUtils
import app.AppContext
import app.usersession.UserSession
import base.BaseRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.base.error.NeedChargeException
import com.pelsazo.everread.lib.utils.ContentFormatter
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.book.api.BookApi
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.entity.BookContentAndChapter
import com.pelsazo.everread.model.book.entity.BookContentException
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.book.entity.BookUpdateBean
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.mine.entity.UserBuyIndexInfo
import com.pelsazo.everread.model.read.model.BookCache
import com.pelsazo.everread.model.read.model.BookReadManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal object BookRepository : BaseRepository() {

    /**
     * An empty local list and a failed local query both fall back to the server chapter list, and
     * a server failure becomes the emitter's error.
     */
    private fun emitChapterList(
        it: SingleEmitter<List<BookChapter>>,
        bookId: Long
    ) {
        DatabaseProvider.getBookDatabase()
            .chapterDao()
            .getChapters(bookId)
            .subscribe(Consumer { chapters ->
                if (chapters.isEmpty()) {
                    BookApi.getChapterList(bookId)
                        .subscribe({ chapters1 ->
                            it.onSuccess(chapters1)
                        }) { throwable -> it.onError(throwable) }
                    // This return stops the empty local list from also being emitted after the
                    // network fallback has started.
                    return@Consumer
                }
                it.onSuccess(chapters)
            }, Consumer { _ ->
                BookApi.getChapterList(bookId)
                    .subscribe({ chapters -> it.onSuccess(chapters) }) { throwable -> it.onError(throwable) }
            })
    }

    /**
     * A null update does nothing. A whole-book update deletes every cached chapter file. A partial
     * update deletes only entries marked isChapter whose file exists. Both then refresh the stored
     * chapters, but a partial update with a null or empty resultList changes nothing at all.
     */
    private fun applyUpdate(info: BookInfo, update: BookUpdateBean?) {
        if (update == null) {
            return
        }
        if (update.allUpdateStatus) {
            // 整本更新
            clearCachedChapters(info)
            //保存最新的章节信息到本地数据库
            saveLatestChapters(info.bookId())
        } else {
            // 局部更新
            val resultList = update.resultList
            if (resultList != null && resultList.isNotEmpty()) {
                for (info1 in resultList) {
                    if (!info1.isChapter) {
                        continue
                    }
                    if (BookCache.isChapterCached(info, info1.fileName)) {
                        BookCache.deleteChapterFile(info, info1.fileName)
                    }
                }
                //保存最新的章节信息到本地数据库
                saveLatestChapters(info.bookId())
            }
        }
    }

    // 删除本地已缓存的章节文件
    private fun clearCachedChapters(info: BookInfo) {
        // loadChapterList may return server chapters when the database has none, so cached files
        // are matched by fileName either way. Errors are ignored.
        loadChapterList(info.bookId())
            .subscribe(Consumer { chapters ->
                if (chapters.isNotEmpty()) {
                    for (chapter in chapters) {
                        if (BookCache.isChapterCached(info, chapter.fileName)) {
                            BookCache.deleteChapterFile(info, chapter.fileName)
                        }
                    }
                }
            }, SilentErrorHandler)
    }

    private fun emitBookInfo(
        it: SingleEmitter<BookInfo>,
        bookId: Long
    ) {
        // Any failure of the local lookup, not only a missing row, falls back to the server.
        DatabaseProvider.getBookDatabase()
            .bookDao()
            .getBookInfo(bookId)
            .subscribe(Consumer { bookInfo -> it.onSuccess(bookInfo) }, Consumer { _ ->
                BookApi.getBookInfo(bookId)
                    .subscribe({ bookInfo -> it.onSuccess(bookInfo) }) { throwable -> it.onError(throwable) }
            })
    }

    private fun saveLatestChapters(bookId: Long) {
        // The stored list is deleted and reinserted only after a successful server response, so a
        // failed request leaves the old rows in place. Deleting first keeps stale chapters from
        // staying beside the new ones.
        BookApi.getChapterList(bookId)
            .subscribe({ chapters ->
                DatabaseProvider.getBookDatabase()
                    .chapterDao()
                    .deleteChapters(bookId)
                DatabaseProvider.getBookDatabase()
                    .chapterDao()
                    .insertChapters(*chapters.toTypedArray())
            }, SilentErrorHandler)
    }

    private fun requestUpdate(
        id: Long,
        time: Long
    ): Single<BookUpdateBean> {
        return BookApi.checkBookUpdate(id, time)
    }

    private fun checkChapterPurchase(chapterEntity: BookChapter): Single<BookChapter> {
        return Single.create { emitter -> emitPaidChapter(chapterEntity, emitter) }
    }

    private fun emitPaidChapter(
        chapterEntity: BookChapter,
        it: SingleEmitter<BookChapter>
    ) {
        // Indices already on the shared buy list succeed without a request. After a purchase, the
        // result is stored and its index is added to that list once.
        if (BookReadManager.getBuyIndexList().contains(chapterEntity.indexNum)) {
            it.onSuccess(chapterEntity)
            return
        }
        UserBookApi.buyChapter(chapterEntity)
            .subscribe(object : SingleObserver<UserBuyIndexInfo> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(result: UserBuyIndexInfo) {
                    DatabaseProvider.getUserDatabase().bookshopDao().insertAll(result)
                    if (!BookReadManager.getBuyIndexList().contains(
                            result.indexNum
                        )
                    ) {
                        BookReadManager.getBuyIndexList().add(
                            result.indexNum
                        )
                    }
                    it.onSuccess(chapterEntity)
                }

                // A failed purchase still emits the chapter, so loading goes on, and posts the
                // chapter on the needCharge event so listeners can react.
                override fun onError(e: Throwable) {
                    it.onSuccess(chapterEntity)
                    LiveEventBus.get<BookChapter>("needCharge").post(chapterEntity)
                }
            })
    }

    private fun loadChapterList(bookId: Long): Single<List<BookChapter>> {
        return Single.create { emitter -> emitChapterList(emitter, bookId) }
    }

    private fun emitChapterContent(
        bookInfo: BookInfo,
        chapterIndex: Long,
        isNeedPreDownLoad: Boolean,
        it: SingleEmitter<BookContentAndChapter>
    ) {
        // Only the first returned entity is used. An empty result throws inside flatMap and is
        // reported as the generic load failure.
        DatabaseProvider.getBookDatabase()
            .chapterDao()
            .getChapterAt(bookInfo.id, chapterIndex - 1) //章节序号是从1开始的
            .flatMap { chapterEntities ->
                val chapterEntity = chapterEntities[0]
                // The purchase check runs only when isNeedPreDownLoad is true and isPay is 1. In
                // every other case the chapter is used as it is.
                if (isNeedPreDownLoad) {
                    //判断该章节是否需要购买,如果不需要则直接返回
                    if (chapterEntity.isPay == 1) {
                        return@flatMap checkChapterPurchase(chapterEntity)
                    }
                }
                Single.just(chapterEntity)
            }.subscribe(Consumer { chapterEntity -> readChapter(bookInfo, chapterEntity, it) }, Consumer { throwable ->
                if (throwable is NeedChargeException) {
                    it.onError(throwable)
                } else {
                    it.onError(Throwable(AppContext.get().getString(R.string.chapter_load_failed)))
                }
            })
    }

    private fun readChapter(
        bookInfo: BookInfo,
        chapterEntity: BookChapter,
        emitter: SingleEmitter<BookContentAndChapter>
    ) {
        // A cached file with empty content is deleted and fetched again so it is not served a
        // second time. Non-empty content is formatted and emitted.
        if (BookCache.hasChapter(bookInfo, chapterEntity)) {
            val content = BookCache.readContent(bookInfo, chapterEntity)
            if (TextUtils.isEmpty(content)) {
                BookCache.deleteChapter(bookInfo, chapterEntity)
                //进行网络请求
                fetchContent(bookInfo, chapterEntity, emitter)
            } else {
                val bookContent = ContentFormatter.format(content)
                emitter.onSuccess(BookContentAndChapter(chapterEntity, bookContent))
            }
        } else {
            fetchContent(bookInfo, chapterEntity, emitter)
        }
    }

    private fun fetchContent(
        bookInfo: BookInfo,
        chapterEntity: BookChapter,
        emitter: SingleEmitter<BookContentAndChapter>
    ) {
        //进行网络请求
        val sId = UserSession.getToken()
        // Content is written to the cache only when isPayEnd is set; otherwise the formatted text
        // is emitted without being cached. Null or empty content becomes a BookContentException.
        BookApi.getChapterContent(bookInfo.id, chapterEntity.id, sId)
            .subscribe({ bookOriginalContent ->
                if (bookOriginalContent.content != null && !TextUtils.isEmpty(bookOriginalContent.content)) {
                    if (bookOriginalContent.isPayEnd) {
                        //保存到本地
                        BookCache.saveContent(bookInfo, chapterEntity, bookOriginalContent.content)
                    }
                    //排版后的数据
                    emitter.onSuccess(
                        BookContentAndChapter(
                            chapterEntity,
                            ContentFormatter.format(
                                bookOriginalContent.content
                            )
                        )
                    )
                } else {
                    emitter.onError(
                        BookContentException(
                            chapterEntity,
                            AppContext.get().resources.getString(R.string.chapter_content_empty)
                        )
                    )
                }
            }, ContentErrorWrapper(emitter, chapterEntity))
    }

    /**
     * The caller gets no result, and failures of the request are swallowed.
     */
    fun checkUpdate(
        bookInfo: BookInfo,
        time: Long
    ) {
        requestUpdate(bookInfo.bookId(), time)
            .subscribe(Consumer { updateBean -> applyUpdate(bookInfo, updateBean) }, SilentErrorHandler)
    }

    /**
     * Emits the chapter list unchanged. As a side effect, a non-empty list starts an update check
     * that uses the last chapter's publishTime as the time.
     */
    fun checkNewChapters(bookId: Long): Single<List<BookChapter>> {
        return loadChapterList(bookId).doOnSuccess { chapterEntities ->
            if (chapterEntities.isNotEmpty()) {
                updateFromBook(
                    bookId,
                    chapterEntities[chapterEntities.size - 1].publishTime
                )
            }
        }
    }

    //书籍信息
    fun bookInfoSingle(bookId: Long): Single<BookInfo> {
        return Single.create { emitter -> emitBookInfo(emitter, bookId) }
    }

    /**
     * Reads book info from the database only, with no network fallback, so a failed lookup means
     * no update check runs.
     */
    fun updateFromBook(
        bookId: Long,
        time: Long
    ) {
        //根据时间更新
        DatabaseProvider.getBookDatabase()
            .bookDao()
            .getBookInfo(bookId)
            .subscribe(Consumer { bookInfo -> checkUpdate(bookInfo, time) }, SilentErrorHandler)
    }

    //章节缓存机制
    fun loadChapterContent(
        book: BookInfo,
        chapterIndex: Long,
        isNeedPreDownLoad: Boolean
    ): Single<BookContentAndChapter> {
        // Each subscription repeats the database lookup, and possibly the purchase and network
        // request.
        return Single.create { emitter -> emitChapterContent(book, chapterIndex, isNeedPreDownLoad, emitter) }
    }
}
