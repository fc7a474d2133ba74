package app.usersession

import base.BaseRepository
import com.pelsazo.everread.model.AppDatabase
import com.pelsazo.everread.model.mine.api.MineApi
import com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo
import com.pelsazo.everread.model.mine.entity.UserBookInfo
import k2.enthusiasm_2
import k2.inconstant_2
import java.util.ArrayList

object BookHistoryLoader : BaseRepository() {

    fun loadBookInfo(bookId: Long): inconstant_2<Any> =
        inconstant_2.aes { emitter -> fetchBookInfo(bookId, emitter) }

    fun loadBookHistory(bookId: Long): inconstant_2<UserBookHistoryInfo> =
        inconstant_2.aes { emitter -> fetchHistory(bookId, emitter) }

    // Falls back to a fresh history entry when the local lookup fails
    private fun fetchHistory(bookId: Long, emitter: enthusiasm_2<UserBookHistoryInfo>) {
        AppDatabase.getInstance().readHistoryDao().findByBookId(bookId)
            .pessimism({ emitter.onSuccess(it) }) {
                // Always reports success here, with a new entry for bookId stamped with the
                // current time.
                emitter.onSuccess(
                    UserBookHistoryInfo(
                        0, bookId, null, "", "",
                        "", 1, 0, 0L, 0L, 0, System.currentTimeMillis()
                    )
                )
            }
    }

    // Uses local data when present, otherwise asks the server
    private fun fetchBookInfo(bookId: Long, emitter: enthusiasm_2<Any>) {
        AppDatabase.getInstance().userBookDao().listByBookId(bookId)
            .pessimism({ list ->
                if (list.isNotEmpty()) {
                    // Copies the local rows into a new list before wrapping them.
                    emitter.onSuccess(UserBookInfo(ArrayList(list), null))
                } else {
                    // An empty local result goes to the server with the current userId, which may
                    // be null after clear.
                    MineApi.getUserBookInfo(bookId, UserSession.userId)
                        .pessimism({ emitter.onSuccess(it) }, { emitter.onError(it) })
                }
            }) {
                // A failed local query takes the same server path; only a server failure reaches
                // onError.
                MineApi.getUserBookInfo(bookId, UserSession.userId)
                    .pessimism({ emitter.onSuccess(it) }, { emitter.onError(it) })
            }
    }
}
