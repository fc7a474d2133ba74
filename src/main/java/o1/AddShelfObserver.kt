/*
 * Handles the shelf-status lookup for one book: subscription and success are ignored, and only an
 * error opens AddShelfDialog for the held bookInfo.
 */
package o1

import app.AppContext
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.book.ui.AddShelfDialog
import com.pelsazo.everread.model.bookshelf.entity.BookShelf
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

class AddShelfObserver(private val bookInfo: BookInfo) : SingleObserver<BookShelf> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: BookShelf) {
    }

    override fun onError(e: Throwable) {
        AddShelfDialog.show(AppContext.get(), bookInfo)
    }
}
