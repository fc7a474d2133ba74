/*
 * Decides which prompt to show after a reading session, based on how many milliseconds were read.
 * Short sessions show a random popular book from the cached bookstore home results, loading them
 * first if none are cached. Long sessions go through addBook, which shows AddShelfDialog directly
 * when no user id is set and otherwise asks BookShelfApi and lets AddShelfObserver show it on
 * error.
 */
package o1

import android.text.TextUtils
import app.AppContext
import com.pelsazo.everread.lib.utils.ktUtils.getPrefLong
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.book.ui.AddShelfDialog
import com.pelsazo.everread.model.book.ui.PopularBookDialog
import com.pelsazo.everread.model.bookshelf.api.BookShelfApi
import com.pelsazo.everread.model.shop.api.BookShopApi
import com.pelsazo.everread.model.shop.entity.BookShopHome
import app.usersession.UserSession

object ShelfHelper {

    fun checkBookTimes(time: Long, bookInfo: BookInfo?) {
        //阅读不足2分钟时，显示热门图书弹窗
        if (time < 2 * 60 * 1000) {
            // With no cached results, this call only starts the load and ignores its outcome, so
            // no dialog appears until a later call finds results cached.
            if (BookShopApi.bookHomeResults.isNullOrEmpty()) {
                BookShopApi.loadBookstore().subscribe(BookLoadCallback::accept)
            } else {
                // A missing "finishTime" reads as 0, so the one-hour check passes.
                val lastTime = AppContext.get().getPrefLong("finishTime", 0L)
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTime > 60 * 60 * 1000) {//上次完成任务是否超过1小时
                    val random =
                        (0 until BookShopApi.bookHomeResults!!.size).random()
                    // Each cached entry is cast to BookShopHome, so any other element type throws
                    // here.
                    PopularBookDialog.launch(
                        AppContext.get(),
                        BookShopApi.bookHomeResults!![random] as BookShopHome
                    )
                }
            }
        } else if (time >= 30 * 60 * 1000) {//阅读满30分钟后，提示加入书架
            bookInfo?.let {
                addBook(it)
            }
        }
    }

    private fun addBook(bookInfo: BookInfo?) {
        bookInfo?.let {
            if (TextUtils.isEmpty(UserSession.userId())) {
                AddShelfDialog.show(AppContext.get(), it)
            } else {
                BookShelfApi.getShelfStatus(UserSession.userId(), it.bookId())
                    .subscribe(AddShelfObserver(it))
            }
        }
    }

}
