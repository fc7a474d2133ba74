/*
 * Declares the storage operations for book history entries: saving several at once, deleting all,
 * and fetching one by book id.
 */
package w1;

import com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo;

import io.reactivex.rxjava3.core.Single;

public interface UserBookHistoryDao {

    void insert(UserBookHistoryInfo... infos);

    void clear();

    Single<UserBookHistoryInfo> getByBookId(long id);
}
