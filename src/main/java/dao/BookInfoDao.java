/*
 * Declares inserting, updating and Single-wrapped lookup by book id for BookInfo records.
 */
package dao;

import com.pelsazo.everread.model.book.entity.BookInfo;

import io.reactivex.rxjava3.core.Single;

public interface BookInfoDao {
    void insertBookInfo(BookInfo... loginResults);

  Single<BookInfo> getBookInfo(long bookId);

    void updateBookInfo(BookInfo... infos);
}
