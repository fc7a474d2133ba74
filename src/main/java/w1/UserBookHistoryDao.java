package w1;

import com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo;

import k2.SingleResult;

public interface UserBookHistoryDao {

    /**
     * Varargs. Zero or more entities are written in one call.
     */
    void insert(UserBookHistoryInfo... infos);

    void clear();

    /**
     * Takes a book id and returns a single result for the first matching history row.
     */
    SingleResult getByBookId(long id);
}
