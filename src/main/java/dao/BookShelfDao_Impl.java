/*
 * Implements the book_shelf DAO by preparing and binding SQL statements over Room's connection
 * API. The writes (insertShelves, deleteShelf, deleteShelves) run on the calling thread through
 * DBUtil.performBlocking, on a writable connection inside a transaction. The reads (findShelf,
 * getShelves) are wrapped in RxJava Singles through RxRoom.createSingle on a read-only connection,
 * so each query runs when its Single is subscribed. Both reads map rows to BookShelf through the
 * same fifteen named columns that the insert adapter writes. The database and the two adapters are
 * set once in the constructor and shared by every call.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelsazo.everread.model.bookshelf.entity.BookShelf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Single;

public final class BookShelfDao_Impl implements BookShelfDao {
  /**
   * Every operation runs against this database, and nothing here reassigns it after construction.
   */
  private final RoomDatabase database;

  /**
   * Writes one BookShelf per INSERT OR REPLACE statement, and its bind order must match the column
   * list in createQuery.
   */
  private final EntityInsertAdapter<BookShelf> insertAdapter;

  /**
   * Deletes by the bookId and userId taken from each entity, so the entity's id plays no part in
   * which rows go.
   */
  private final EntityDeleteOrUpdateAdapter<BookShelf> deleteAdapter;

  public BookShelfDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    // Parameters are 1-based and follow the column list in createQuery: id is 1, bookId is 2, and
    // so on up to bookStatus at 15. Adding a column needs both a new bind and a new placeholder,
    // or the values land in the wrong columns.
    this.insertAdapter = new EntityInsertAdapter<BookShelf>() {
      @Override
      protected void bind(@NonNull SQLiteStatement statement, @NonNull BookShelf entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
        // Nullable text fields are bound as SQL NULL explicitly, because bindText takes a non-null
        // String.
        if (entity.getBookName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookName());
        }
        statement.bindLong(4, entity.getLastIndexId());
        if (entity.getLastIndexName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLastIndexName());
        }
        if (entity.getPicUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPicUrl());
        }
        statement.bindLong(7, entity.getPreIndexId());
        if (entity.getPreIndexName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPreIndexName());
        }
        // The int fields widen to long here, and the readers narrow them back with a cast.
        statement.bindLong(9, entity.getPreIndexTotal());
        statement.bindLong(10, entity.getTotalChapterNum());
        if (entity.getUserId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getUserId());
        }
        statement.bindLong(12, entity.getCreateTime());
        statement.bindLong(13, entity.getAuthorId());
        if (entity.getAuthorName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getAuthorName());
        }
        statement.bindLong(15, entity.getBookStatus());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes and rewrites any row that clashes on the table's primary key or a
        // unique index, so inserting an existing shelf entry overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `book_shelf` (`id`,`bookId`,`bookName`,`lastIndexId`,`lastIndexName`,`picUrl`,`preIndexId`,`preIndexName`,`preIndexTotal`,`totalChapterNum`,`userId`,`createTime`,`authorId`,`authorName`,`bookStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.deleteAdapter = new EntityDeleteOrUpdateAdapter<BookShelf>() {
      @Override
      protected void bind(@NonNull SQLiteStatement statement, @NonNull BookShelf entity) {
        // Binds bookId first and userId second to match the WHERE order. With a null userId the
        // test userId = NULL is never true, so that entity deletes nothing.
        statement.bindLong(1, entity.getBookId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `book_shelf` WHERE `bookId` = ? AND `userId` = ?";
      }
    };
  }

  @Override
  public void insertShelves(final BookShelf... item) {
    // The flags request a writable connection inside a transaction, so all items of one call are
    // written together, or none are if one fails.
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      this.insertAdapter.insert(_connection, item);
      return null;
    });
  }

  @Override
  @NonNull
  public Single<BookShelf> findShelf(final String userId, final long bookId) {
    final String _sql = "SELECT * FROM book_shelf where userId =? and bookId =?";
    // The flags request a read-only connection without a transaction, and the lambda runs only
    // when the Single is subscribed.
    return RxRoom.createSingle(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null userId binds NULL, and because userId = NULL is never true in SQL, no row can
        // match.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bookId);
        // Column positions are resolved by name once, before stepping, so the mapping does not
        // depend on the table's column order. A missing column throws instead of reading the wrong
        // field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfLastIndexId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastIndexId");
        final int _columnIndexOfLastIndexName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastIndexName");
        final int _columnIndexOfPicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picUrl");
        final int _columnIndexOfPreIndexId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preIndexId");
        final int _columnIndexOfPreIndexName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preIndexName");
        final int _columnIndexOfPreIndexTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preIndexTotal");
        final int _columnIndexOfTotalChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalChapterNum");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfAuthorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorId");
        final int _columnIndexOfAuthorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorName");
        final int _columnIndexOfBookStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookStatus");
        final BookShelf _result;
        // Only the first matching row is read. If several rows share this userId and bookId, which
        // one comes back depends on SQLite's row order.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpBookId;
          _tmpBookId = _stmt.getLong(_columnIndexOfBookId);
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final long _tmpLastIndexId;
          _tmpLastIndexId = _stmt.getLong(_columnIndexOfLastIndexId);
          final String _tmpLastIndexName;
          if (_stmt.isNull(_columnIndexOfLastIndexName)) {
            _tmpLastIndexName = null;
          } else {
            _tmpLastIndexName = _stmt.getText(_columnIndexOfLastIndexName);
          }
          final String _tmpPicUrl;
          if (_stmt.isNull(_columnIndexOfPicUrl)) {
            _tmpPicUrl = null;
          } else {
            _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl);
          }
          final long _tmpPreIndexId;
          _tmpPreIndexId = _stmt.getLong(_columnIndexOfPreIndexId);
          final String _tmpPreIndexName;
          if (_stmt.isNull(_columnIndexOfPreIndexName)) {
            _tmpPreIndexName = null;
          } else {
            _tmpPreIndexName = _stmt.getText(_columnIndexOfPreIndexName);
          }
          final int _tmpPreIndexTotal;
          // The cast keeps the low 32 bits, so a stored 4294967297 would read back as 1. Values
          // written from an int field always fit.
          _tmpPreIndexTotal = (int) (_stmt.getLong(_columnIndexOfPreIndexTotal));
          final int _tmpTotalChapterNum;
          _tmpTotalChapterNum = (int) (_stmt.getLong(_columnIndexOfTotalChapterNum));
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpAuthorId;
          _tmpAuthorId = _stmt.getLong(_columnIndexOfAuthorId);
          final String _tmpAuthorName;
          if (_stmt.isNull(_columnIndexOfAuthorName)) {
            _tmpAuthorName = null;
          } else {
            _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName);
          }
          final int _tmpBookStatus;
          _tmpBookStatus = (int) (_stmt.getLong(_columnIndexOfBookStatus));
          _result = new BookShelf(_tmpId,_tmpBookId,_tmpBookName,_tmpLastIndexId,_tmpLastIndexName,_tmpPicUrl,_tmpPreIndexId,_tmpPreIndexName,_tmpPreIndexTotal,_tmpTotalChapterNum,_tmpUserId,_tmpCreateTime,_tmpAuthorId,_tmpAuthorName,_tmpBookStatus);
        } else {
          // When no row matches, the result is null. A Single cannot emit null, so a missing shelf
          // cannot reach the subscriber as a success value.
          _result = null;
        }
        return _result;
      } finally {
        // Closing the statement in finally releases it even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteShelf(final String userId, final long bookId) {
    // Blocks the caller until the delete finishes. Deleting a userId and bookId pair that has no
    // row is not an error in SQL and simply removes nothing.
    final String _sql = "DELETE FROM book_shelf where userId = ? and bookId =?";
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bookId);
        // A single step executes the DELETE. It yields no rows, so its return value is ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteShelves(final BookShelf... item) {
    // All the entities are deleted in one transaction, with the adapter running its delete once
    // for each entity.
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      this.deleteAdapter.handleMultiple(_connection, item);
      return null;
    });
  }

  @Override
  @NonNull
  public Single<List<BookShelf>> getShelves(final String userId) {
    // The newest createTime comes first, and rows sharing a createTime come back in no fixed
    // order.
    final String _sql = "SELECT * FROM book_shelf where userId = ? order by createTime desc";
    return RxRoom.createSingle(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfLastIndexId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastIndexId");
        final int _columnIndexOfLastIndexName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastIndexName");
        final int _columnIndexOfPicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picUrl");
        final int _columnIndexOfPreIndexId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preIndexId");
        final int _columnIndexOfPreIndexName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preIndexName");
        final int _columnIndexOfPreIndexTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preIndexTotal");
        final int _columnIndexOfTotalChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalChapterNum");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfAuthorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorId");
        final int _columnIndexOfAuthorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorName");
        final int _columnIndexOfBookStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookStatus");
        // The list starts empty, so a user with no shelves, or a null userId, yields an empty list
        // rather than an error.
        final List<BookShelf> _result = new ArrayList<BookShelf>();
        // Each step advances one row, and the loop ends when step returns false after the last
        // row.
        while (_stmt.step()) {
          final BookShelf _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpBookId;
          _tmpBookId = _stmt.getLong(_columnIndexOfBookId);
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final long _tmpLastIndexId;
          _tmpLastIndexId = _stmt.getLong(_columnIndexOfLastIndexId);
          final String _tmpLastIndexName;
          if (_stmt.isNull(_columnIndexOfLastIndexName)) {
            _tmpLastIndexName = null;
          } else {
            _tmpLastIndexName = _stmt.getText(_columnIndexOfLastIndexName);
          }
          final String _tmpPicUrl;
          if (_stmt.isNull(_columnIndexOfPicUrl)) {
            _tmpPicUrl = null;
          } else {
            _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl);
          }
          final long _tmpPreIndexId;
          _tmpPreIndexId = _stmt.getLong(_columnIndexOfPreIndexId);
          final String _tmpPreIndexName;
          if (_stmt.isNull(_columnIndexOfPreIndexName)) {
            _tmpPreIndexName = null;
          } else {
            _tmpPreIndexName = _stmt.getText(_columnIndexOfPreIndexName);
          }
          final int _tmpPreIndexTotal;
          _tmpPreIndexTotal = (int) (_stmt.getLong(_columnIndexOfPreIndexTotal));
          final int _tmpTotalChapterNum;
          _tmpTotalChapterNum = (int) (_stmt.getLong(_columnIndexOfTotalChapterNum));
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpAuthorId;
          _tmpAuthorId = _stmt.getLong(_columnIndexOfAuthorId);
          final String _tmpAuthorName;
          if (_stmt.isNull(_columnIndexOfAuthorName)) {
            _tmpAuthorName = null;
          } else {
            _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName);
          }
          final int _tmpBookStatus;
          _tmpBookStatus = (int) (_stmt.getLong(_columnIndexOfBookStatus));
          // The arguments are passed by position in column order, so they must line up with the
          // parameter order of the BookShelf constructor.
          _item = new BookShelf(_tmpId,_tmpBookId,_tmpBookName,_tmpLastIndexId,_tmpLastIndexName,_tmpPicUrl,_tmpPreIndexId,_tmpPreIndexName,_tmpPreIndexTotal,_tmpTotalChapterNum,_tmpUserId,_tmpCreateTime,_tmpAuthorId,_tmpAuthorName,_tmpBookStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Names no extra classes for this DAO. The returned list is empty and cannot be modified.
   */
  public static List<Class<?>> requiredClasses() {
    return Collections.emptyList();
  }
}
