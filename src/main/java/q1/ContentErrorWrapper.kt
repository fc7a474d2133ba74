/*
 * Turns any error from the chapter content request into a BookContentException that carries the
 * chapter and the original message, and sends it to the content emitter.
 */
package q1

import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.entity.BookContentAndChapter
import com.pelsazo.everread.model.book.entity.BookContentException
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Consumer

internal class ContentErrorWrapper constructor(private val emitter: SingleEmitter<BookContentAndChapter>, private val chapter: BookChapter) :
    Consumer<Throwable> {
    override fun accept(thr: Throwable) {
        emitter.onError(BookContentException(chapter, thr.message))
    }
}
