package w1;

import com.pelsazo.everread.model.mine.entity.UserBuyIndexInfo;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface UserBuyIndexDao {

    /**
     * Stores the purchases the server reports; a row with the same userId, bookId and indexId is
     * replaced.
     */
    void insertAll(UserBuyIndexInfo... infos);

    /**
     * Varargs. Each entity is matched on userId, bookId and indexId, and entities with no matching
     * row change nothing.
     */
    void update(UserBuyIndexInfo... users);

    void clear();

    Single<List<UserBuyIndexInfo>> getAllByBookId(long bookId);

    /**
     * Blocking call. Must not run on a thread that forbids database work.
     */
    UserBuyIndexInfo findByIndexNumAndBookId(long chapterIndex, long bookId);
}
