/*
 * Loads a book's reading history and purchase info as RxJava Singles, reading the user database
 * first. Each public method wraps a private fetch in Single.create, so no query runs until
 * something subscribes, and each subscription runs it again. Loading history never fails: if the
 * lookup fails, the result is a new entry for the current user, stamped with the current time.
 * Purchase info comes from the current user's local rows when any exist; otherwise, or when the
 * local query fails, it comes from the server, and a server error is passed on.
 */
package app.usersession

import base.BaseRepository
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo
import com.pelsazo.everread.model.mine.entity.UserBookInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.ArrayList

object BookHistoryLoader : BaseRepository() {

    /**
     * Emits either a UserBookInfo built from local rows or the server's reply, hence the Any type,
     * so callers have to check which one arrived.
     */
    fun loadBookInfo(bookId: Long): Single<Any> =
        Single.create { emitter -> fetchBookInfo(bookId, emitter) }

    fun loadBookHistory(bookId: Long): Single<UserBookHistoryInfo> =
        Single.create { emitter -> fetchHistory(bookId, emitter) }

    // Falls back to a fresh history entry when the local lookup fails
    private fun fetchHistory(bookId: Long, emitter: SingleEmitter<UserBookHistoryInfo>) {
        DatabaseProvider.getUserDatabase().readBookDao().getByBookId(bookId)
            .subscribe({ emitter.onSuccess(it) }) {
                // The lookup's error is dropped here, and a missing user id becomes an empty
                // string rather than null.
                emitter.onSuccess(
                    UserBookHistoryInfo(
                        0, bookId, UserSession.userId.orEmpty(), "", "",
                        "", 1, 0, 0L, 0L, 0, System.currentTimeMillis()
                    )
                )
            }
    }

    // Uses local data when present, otherwise asks the server
    private fun fetchBookInfo(bookId: Long, emitter: SingleEmitter<Any>) {
        DatabaseProvider.getUserDatabase().bookshopDao().getAllByBookId(bookId)
            .subscribe({ rows ->
                // Only this account's purchases count; another account's on the device unlock nothing.
                val list = rows.filter { it.userId == UserSession.userId }
                // For example, three local rows with one of them this user's give a one-row list
                // and no server call, while zero matching rows send the request even if other
                // accounts have rows.
                if (list.isNotEmpty()) {
                    emitter.onSuccess(UserBookInfo(ArrayList(list), null))
                } else {
                    UserBookApi.getBookBuyDetails(bookId, UserSession.userId)
                        .subscribe({ emitter.onSuccess(it) }, { emitter.onError(it) })
                }
            }) {
                // Same request as in the empty-match branch, so an empty match and a failed local
                // query end the same way.
                UserBookApi.getBookBuyDetails(bookId, UserSession.userId)
                    .subscribe({ emitter.onSuccess(it) }, { emitter.onError(it) })
            }
    }
}
