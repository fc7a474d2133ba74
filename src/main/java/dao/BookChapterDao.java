/*
 * Declares the Room data-access contract for the book_chapters table. Chapters are inserted with
 * replace-on-conflict, read back singly or as lists ordered by indexNum, and deleted per book. The
 * insert and delete return void and run when called, while each read returns an RxJava Single.
 */
package dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelsazo.everread.model.book.entity.BookChapter;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * In getChapterAt the indexNum argument is a zero-based row offset into the book's chapters
 * ordered by indexNum, not a value compared with the indexNum column: an argument of 0 gives the
 * first chapter and 3 gives the fourth.
 */
public interface BookChapterDao {
    /**
     * 保存本地书籍的目录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChapters(BookChapter... chapters);
    /**
     * 查询当前章节目录数据
     * @param bookId 书籍Id
     * @param chapterId 章节id
     */
    @Query("select * from book_chapters where bookId = :bookId  and id = :chapterId")
  Single<BookChapter> getChapter(long bookId, long chapterId);

    /**
     * 查询当前章节目录数据
     * @param bookId 书籍Id
     * @param indexNum 当前章节编号
     */
    @Query("select * from book_chapters where bookId = :bookId order by `indexNum` LIMIT :indexNum , 1")
  Single<List<BookChapter>> getChapterAt(long bookId, long indexNum);


    /**
     * 查询当前书籍的目录数据
     * @param bookId 书籍Id
     */
    @Query("select * from book_chapters where bookId = :bookId order by `indexNum`")
  Single<List<BookChapter>> getChapters(long bookId);
    //删除本地书籍的目录
    @Query("delete from book_chapters where bookId = :bookId")
     void deleteChapters(long bookId);
}
