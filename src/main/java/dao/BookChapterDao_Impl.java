/*
 * Implements the chapter DAO on Room's SQLiteStatement connection API. The constructor builds two
 * adapters that bind a BookChapter's fields to positional SQL parameters. Each query method
 * prepares a statement, binds its arguments and looks up column indexes by name. It then turns
 * each row into a BookChapter and closes the statement in a finally block. Writes run on the
 * calling thread through DBUtil.performBlocking, while reads are wrapped by RxRoom.createSingle.
 * All methods share the one RoomDatabase passed to the constructor.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.pelsazo.everread.model.book.entity.BookChapter;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookChapterDao_Impl implements BookChapterDao {

  private final RoomDatabase database;

  /**
   * Used by insertChapters; its bind order must stay in step with the thirteen-column list in its
   * INSERT OR REPLACE statement.
   */
  private final EntityInsertAdapter<BookChapter> insertAdapter;

  /**
   * Binds only id and bookId, the pair named in its DELETE WHERE clause.
   */
  private final EntityDeleteOrUpdateAdapter<BookChapter> deleteAdapter;

  public BookChapterDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertAdapter<BookChapter>() {
      @Override
      protected String createQuery() {return "INSERT OR REPLACE INTO `book_chapters` (`id`,`bookId`,`bookPrice`,`indexName`,`indexNum`,`isPay`,`payPrice`,`payStatus`,`payType`,`publishTime`,`status`,`userPayStatus`,`wordCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";}

      @Override
      protected void bind(@NonNull SQLiteStatement statement, @NonNull BookChapter entity) {
        // Parameters 1 to 13 follow the column order of the INSERT text exactly, so reordering
        // either side would write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
        statement.bindDouble(3, entity.getBookPrice());
        final String _tmpIndexName = entity.getIndexName();
        if (_tmpIndexName == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmpIndexName);
        }
        statement.bindLong(5, entity.getIndexNum());
        // isPay is an int on the entity and is stored as an integer column, not a boolean.
        statement.bindLong(6, entity.isPay());
        statement.bindDouble(7, entity.getPayPrice());
        // The boxed Integer and String fields are tested for null before binding, because unboxing
        // a null Integer into bindLong would throw NullPointerException; a null is instead stored
        // as SQL NULL.
        if (entity.getPayStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getPayStatus());
        }
        if (entity.getPayType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPayType());
        }
        // publishTime is a primitive long, so it is always bound as a number and can never be NULL
        // here.
        statement.bindLong(10, entity.getPublishTime());
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getStatus());
        }
        if (entity.getUserPayStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getUserPayStatus());
        }
        if (entity.getWordCount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getWordCount());
        }
      }
    };
    // The two parameters match the WHERE clause order: parameter 1 is id, parameter 2 is bookId.
    this.deleteAdapter = new EntityDeleteOrUpdateAdapter<BookChapter>() {
      @Override
      protected String createQuery() {return "DELETE FROM `book_chapters` WHERE `id` = ? AND `bookId` = ?";}

      @Override
      protected void bind(@NonNull SQLiteStatement statement, @NonNull BookChapter entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
      }
    };
  }

  @Override
  public void insertChapters(final BookChapter... chapters) {
    // Runs on the caller's thread as a writable transaction, so a failure part way through a
    // multi-chapter call rolls back the whole batch. A row that conflicts on a unique key is
    // replaced rather than rejected, and an empty varargs call inserts nothing.
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      insertAdapter.insert(_connection, chapters);
      return null;
    });
  }

  @Override
  public Single<BookChapter> getChapter(final long bookId, final long chapterId) {
    final String _sql = "select * from book_chapters where bookId = ?  and id = ?";
    // The block runs as a read-only query without a transaction, and only when the returned Single
    // is subscribed, not when getChapter is called.
    return RxRoom.createSingle(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Argument indexes are 1-based and follow the order of the ? placeholders: bookId first,
        // then chapterId.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapterId);
        // Column positions are resolved by name before any row is read, so the column order
        // produced by select * does not matter; a missing column makes getColumnIndexOrThrow
        // throw.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookPrice");
        final int _columnIndexOfIndexName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indexName");
        final int _columnIndexOfIndexNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indexNum");
        final int _columnIndexOfIsPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPay");
        final int _columnIndexOfPayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payPrice");
        final int _columnIndexOfPayStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payStatus");
        final int _columnIndexOfPayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payType");
        final int _columnIndexOfPublishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishTime");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfUserPayStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userPayStatus");
        final int _columnIndexOfWordCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordCount");
        final BookChapter _result;
        // Only the first row is read. When no chapter matches the pair, step returns false and the
        // result is null rather than an empty BookChapter.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpBookId;
          _tmpBookId = _stmt.getLong(_columnIndexOfBookId);
          final double _tmpBookPrice;
          _tmpBookPrice = _stmt.getDouble(_columnIndexOfBookPrice);
          final String _tmpIndexName;
          if (_stmt.isNull(_columnIndexOfIndexName)) {
            _tmpIndexName = null;
          } else {
            _tmpIndexName = _stmt.getText(_columnIndexOfIndexName);
          }
          final int _tmpIndexNum;
          // SQLite integers are 64-bit, so the cast keeps only the low 32 bits: a stored value of
          // 4294967301 (2^32 + 5) would come back as 5.
          _tmpIndexNum = (int) (_stmt.getLong(_columnIndexOfIndexNum));
          final int _tmpIsPay;
          _tmpIsPay = (int) (_stmt.getLong(_columnIndexOfIsPay));
          final double _tmpPayPrice;
          _tmpPayPrice = _stmt.getDouble(_columnIndexOfPayPrice);
          final Integer _tmpPayStatus;
          // isNull is checked first because getLong reads a SQL NULL as 0, which would make a
          // missing payStatus look like a real 0.
          if (_stmt.isNull(_columnIndexOfPayStatus)) {
            _tmpPayStatus = null;
          } else {
            _tmpPayStatus = (int) (_stmt.getLong(_columnIndexOfPayStatus));
          }
          final String _tmpPayType;
          if (_stmt.isNull(_columnIndexOfPayType)) {
            _tmpPayType = null;
          } else {
            _tmpPayType = _stmt.getText(_columnIndexOfPayType);
          }
          final long _tmpPublishTime;
          _tmpPublishTime = _stmt.getLong(_columnIndexOfPublishTime);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final Integer _tmpUserPayStatus;
          if (_stmt.isNull(_columnIndexOfUserPayStatus)) {
            _tmpUserPayStatus = null;
          } else {
            _tmpUserPayStatus = (int) (_stmt.getLong(_columnIndexOfUserPayStatus));
          }
          final Integer _tmpWordCount;
          if (_stmt.isNull(_columnIndexOfWordCount)) {
            _tmpWordCount = null;
          } else {
            _tmpWordCount = (int) (_stmt.getLong(_columnIndexOfWordCount));
          }
          // Arguments are passed in BookChapter's constructor order, which here matches the column
          // order; the constructor and this call must change together.
          _result = new BookChapter(_tmpId,_tmpBookId,_tmpBookPrice,_tmpIndexName,_tmpIndexNum,_tmpIsPay,_tmpPayPrice,_tmpPayStatus,_tmpPayType,_tmpPublishTime,_tmpStatus,_tmpUserPayStatus,_tmpWordCount);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding or row mapping
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<BookChapter>> getChapterAt(final long bookId, final long indexNum) {
    // LIMIT offset, count form: with chapters whose indexNum values are 1, 2, 5 and 9, an argument
    // of 2 skips two rows and returns the chapter with indexNum 5. An offset at or past the
    // chapter count returns no row.
    final String _sql = "select * from book_chapters where bookId = ? order by `indexNum` LIMIT ? , 1";
    return RxRoom.createSingle(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, indexNum);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookPrice");
        final int _columnIndexOfIndexName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indexName");
        final int _columnIndexOfIndexNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indexNum");
        final int _columnIndexOfIsPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPay");
        final int _columnIndexOfPayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payPrice");
        final int _columnIndexOfPayStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payStatus");
        final int _columnIndexOfPayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payType");
        final int _columnIndexOfPublishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishTime");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfUserPayStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userPayStatus");
        final int _columnIndexOfWordCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordCount");
        // The list holds at most one chapter because of LIMIT 1, and it is empty rather than null
        // when the offset is out of range, so callers must check its size.
        final List<BookChapter> _result = new ArrayList<BookChapter>();
        // Each step advances one row; the loop ends when step returns false, after the last row or
        // at once if there are none.
        while (_stmt.step()) {
          final BookChapter _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpBookId;
          _tmpBookId = _stmt.getLong(_columnIndexOfBookId);
          final double _tmpBookPrice;
          _tmpBookPrice = _stmt.getDouble(_columnIndexOfBookPrice);
          final String _tmpIndexName;
          if (_stmt.isNull(_columnIndexOfIndexName)) {
            _tmpIndexName = null;
          } else {
            _tmpIndexName = _stmt.getText(_columnIndexOfIndexName);
          }
          final int _tmpIndexNum;
          _tmpIndexNum = (int) (_stmt.getLong(_columnIndexOfIndexNum));
          final int _tmpIsPay;
          _tmpIsPay = (int) (_stmt.getLong(_columnIndexOfIsPay));
          final double _tmpPayPrice;
          _tmpPayPrice = _stmt.getDouble(_columnIndexOfPayPrice);
          final Integer _tmpPayStatus;
          if (_stmt.isNull(_columnIndexOfPayStatus)) {
            _tmpPayStatus = null;
          } else {
            _tmpPayStatus = (int) (_stmt.getLong(_columnIndexOfPayStatus));
          }
          final String _tmpPayType;
          if (_stmt.isNull(_columnIndexOfPayType)) {
            _tmpPayType = null;
          } else {
            _tmpPayType = _stmt.getText(_columnIndexOfPayType);
          }
          final long _tmpPublishTime;
          _tmpPublishTime = _stmt.getLong(_columnIndexOfPublishTime);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final Integer _tmpUserPayStatus;
          if (_stmt.isNull(_columnIndexOfUserPayStatus)) {
            _tmpUserPayStatus = null;
          } else {
            _tmpUserPayStatus = (int) (_stmt.getLong(_columnIndexOfUserPayStatus));
          }
          final Integer _tmpWordCount;
          if (_stmt.isNull(_columnIndexOfWordCount)) {
            _tmpWordCount = null;
          } else {
            _tmpWordCount = (int) (_stmt.getLong(_columnIndexOfWordCount));
          }
          // Built with the same column-to-argument mapping as getChapter, so a schema change must
          // be applied to all three read methods.
          _item = new BookChapter(_tmpId,_tmpBookId,_tmpBookPrice,_tmpIndexName,_tmpIndexNum,_tmpIsPay,_tmpPayPrice,_tmpPayStatus,_tmpPayType,_tmpPublishTime,_tmpStatus,_tmpUserPayStatus,_tmpWordCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<BookChapter>> getChapters(final long bookId) {
    // Returns every chapter of one book in ascending indexNum order; rows with equal indexNum come
    // back in no order the query defines.
    final String _sql = "select * from book_chapters where bookId = ? order by `indexNum`";
    return RxRoom.createSingle(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookPrice");
        final int _columnIndexOfIndexName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indexName");
        final int _columnIndexOfIndexNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indexNum");
        final int _columnIndexOfIsPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPay");
        final int _columnIndexOfPayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payPrice");
        final int _columnIndexOfPayStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payStatus");
        final int _columnIndexOfPayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payType");
        final int _columnIndexOfPublishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishTime");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfUserPayStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userPayStatus");
        final int _columnIndexOfWordCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordCount");
        // A book with no stored chapters yields an empty list, not null.
        final List<BookChapter> _result = new ArrayList<BookChapter>();
        while (_stmt.step()) {
          final BookChapter _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpBookId;
          _tmpBookId = _stmt.getLong(_columnIndexOfBookId);
          final double _tmpBookPrice;
          _tmpBookPrice = _stmt.getDouble(_columnIndexOfBookPrice);
          final String _tmpIndexName;
          if (_stmt.isNull(_columnIndexOfIndexName)) {
            _tmpIndexName = null;
          } else {
            _tmpIndexName = _stmt.getText(_columnIndexOfIndexName);
          }
          final int _tmpIndexNum;
          _tmpIndexNum = (int) (_stmt.getLong(_columnIndexOfIndexNum));
          final int _tmpIsPay;
          _tmpIsPay = (int) (_stmt.getLong(_columnIndexOfIsPay));
          final double _tmpPayPrice;
          _tmpPayPrice = _stmt.getDouble(_columnIndexOfPayPrice);
          final Integer _tmpPayStatus;
          if (_stmt.isNull(_columnIndexOfPayStatus)) {
            _tmpPayStatus = null;
          } else {
            _tmpPayStatus = (int) (_stmt.getLong(_columnIndexOfPayStatus));
          }
          final String _tmpPayType;
          if (_stmt.isNull(_columnIndexOfPayType)) {
            _tmpPayType = null;
          } else {
            _tmpPayType = _stmt.getText(_columnIndexOfPayType);
          }
          final long _tmpPublishTime;
          _tmpPublishTime = _stmt.getLong(_columnIndexOfPublishTime);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final Integer _tmpUserPayStatus;
          if (_stmt.isNull(_columnIndexOfUserPayStatus)) {
            _tmpUserPayStatus = null;
          } else {
            _tmpUserPayStatus = (int) (_stmt.getLong(_columnIndexOfUserPayStatus));
          }
          final Integer _tmpWordCount;
          if (_stmt.isNull(_columnIndexOfWordCount)) {
            _tmpWordCount = null;
          } else {
            _tmpWordCount = (int) (_stmt.getLong(_columnIndexOfWordCount));
          }
          // Rows are mapped field by field in the same way as in getChapter and getChapterAt.
          _item = new BookChapter(_tmpId,_tmpBookId,_tmpBookPrice,_tmpIndexName,_tmpIndexNum,_tmpIsPay,_tmpPayPrice,_tmpPayStatus,_tmpPayType,_tmpPublishTime,_tmpStatus,_tmpUserPayStatus,_tmpWordCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteChapters(final long bookId) {
    // Runs on the calling thread as a writable transaction; a bookId with no rows deletes nothing
    // and raises no error.
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final String _sql = "delete from book_chapters where bookId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookId);
        // A single step executes the DELETE; its boolean result is not needed because the
        // statement returns no rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Returns an empty list, as every column above maps directly to a primitive, boxed number or
   * String with no type converter.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
