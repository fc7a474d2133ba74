/*
 * Stand-in for androidx.room:room-rxjava3 (no 2.7 release of it is served here): the one member the
 * hand-written DAO classes call. Like Room's, the Single runs the query when it is subscribed to and
 * fails when the query gives no row.
 */
package androidx.room.rxjava3;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import java.util.NoSuchElementException;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Single<T> createSingle(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
            Function1<SQLiteConnection, T> block) {
        return Single.fromCallable(() -> {
            T result = DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
            // Room's own Single fails here with EmptyResultSetException; this stub throws
            // NoSuchElementException instead.
            if (result == null) {
                throw new NoSuchElementException("Query returned empty result set");
            }
            return result;
        });
    }
}
