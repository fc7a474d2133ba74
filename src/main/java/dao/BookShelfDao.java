/*
 * Declares the Room operations on the book_shelf table. Writes replace rows that clash, and
 * lookups and deletes pick rows by userId and bookId. A user's whole shelf comes back with the
 * newest createTime first. Reads return RxJava Singles, and writes return nothing.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelsazo.everread.model.bookshelf.entity.BookShelf;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

@Dao
public interface BookShelfDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertShelves(BookShelf... item);

    @Query("SELECT * FROM book_shelf where userId =:userId and bookId =:bookId")
    Single<BookShelf> findShelf(String userId, long bookId);

    @Query("DELETE FROM book_shelf where userId =:userId and bookId =:bookId")
    void deleteShelf(String userId, long bookId);

    @Delete(entity = BookShelf.class)
    void deleteShelves(BookShelf... item);

    @Query("SELECT * FROM book_shelf where userId = :userId order by createTime desc")
    Single<List<BookShelf>> getShelves(String userId);
}
