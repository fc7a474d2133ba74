/*
 * Stores and reads per-book history rows in the userBookHistoryInfo table through Room, mapping
 * each UserBookHistoryInfo field to one of twelve columns. The constructor builds adapters that
 * bind an entity's fields to numbered statement positions. insert hands its array to the insert
 * adapter inside a blocking write transaction, and clear empties the table the same way.
 * getByBookId returns a lazy Single that runs a read-only query only when subscribed. The binders
 * and the reader share one column order, so an entity written by insert is read back field for
 * field.
 */
package w1;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserBookHistoryDao_Impl implements UserBookHistoryDao {
  // Every method reaches the table only through this database, taking a connection for the length
  // of one call.
  private final RoomDatabase database;

  // With OR REPLACE, an entity that clashes with an existing key or unique column overwrites that
  // row instead of failing the insert.
  private final EntityInsertAdapter<UserBookHistoryInfo> insertAdapter;

  // Matches rows on bookId and userId, the same pair the update adapter uses in its WHERE clause.
  private final EntityDeleteOrUpdateAdapter<UserBookHistoryInfo> deleteAdapter;

  private final EntityDeleteOrUpdateAdapter<UserBookHistoryInfo> updateAdapter;

  public UserBookHistoryDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter<UserBookHistoryInfo>() {
      @Override
      protected void bind(final SQLiteStatement statement,
          final UserBookHistoryInfo entity) {
        // Positions 1 to 12 must follow the column list in createQuery below; swapping two bind
        // calls would store values in the wrong columns without any error.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
        // bindText is only given non-null strings; a null field is written as SQL NULL instead.
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserId());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBookName());
        }
        if (entity.getIndexName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIndexName());
        }
        if (entity.getPicUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPicUrl());
        }
        // getByBookId reads preChapterIndex, preChapterPos and totalChapterNum back as int, so
        // only values in the int range round-trip unchanged.
        statement.bindLong(7, entity.getPreChapterIndex());
        statement.bindLong(8, entity.getPreChapterPos());
        statement.bindLong(9, entity.getPreChapterTime());
        statement.bindLong(10, entity.getPreIndexId());
        statement.bindLong(11, entity.getTotalChapterNum());
        statement.bindLong(12, entity.getLastTimestamp());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `userBookHistoryInfo` (`id`,`bookId`,`userId`,`bookName`,`indexName`,`picUrl`,`preChapterIndex`,`preChapterPos`,`preChapterTime`,`preIndexId`,`totalChapterNum`,`lastTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.deleteAdapter = new EntityDeleteOrUpdateAdapter<UserBookHistoryInfo>() {
      @Override
      protected void bind(final SQLiteStatement statement,
          final UserBookHistoryInfo entity) {
        statement.bindLong(1, entity.getBookId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserId());
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `userBookHistoryInfo` WHERE `bookId` = ? AND `userId` = ?";
      }
    };
    // Binds the twelve SET values first and then repeats bookId and userId at 13 and 14 for the
    // WHERE clause. For example, an entity with bookId 7 and userId "u1" binds 7 at 2 and 13 and
    // "u1" at 3 and 14, so the row keyed (7, "u1") is rewritten in place.
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<UserBookHistoryInfo>() {
      @Override
      protected void bind(final SQLiteStatement statement,
          final UserBookHistoryInfo entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserId());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBookName());
        }
        if (entity.getIndexName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIndexName());
        }
        if (entity.getPicUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPicUrl());
        }
        statement.bindLong(7, entity.getPreChapterIndex());
        statement.bindLong(8, entity.getPreChapterPos());
        statement.bindLong(9, entity.getPreChapterTime());
        statement.bindLong(10, entity.getPreIndexId());
        statement.bindLong(11, entity.getTotalChapterNum());
        statement.bindLong(12, entity.getLastTimestamp());
        statement.bindLong(13, entity.getBookId());
        if (entity.getUserId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getUserId());
        }
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `userBookHistoryInfo` SET `id` = ?,`bookId` = ?,`userId` = ?,`bookName` = ?,`indexName` = ?,`picUrl` = ?,`preChapterIndex` = ?,`preChapterPos` = ?,`preChapterTime` = ?,`preIndexId` = ?,`totalChapterNum` = ?,`lastTimestamp` = ? WHERE `bookId` = ? AND `userId` = ?";
      }
    };
  }

  // Runs as a writable transaction (read-only false, in-transaction true), so the entities in the
  // array are kept together or, if one insert throws, none are kept; an empty array writes
  // nothing.
  @Override
  public void insert(final UserBookHistoryInfo... infos) {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      insertAdapter.insert(_connection, infos);
      // The block has to return a value, and the method has no result, so it returns null cast to
      // Unit.
      return (Unit) null;
    });
  }

  // Deletes every row for every user in one write transaction; the statement is closed in finally
  // so it is released even if step throws.
  @Override
  public void clear() {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final String _sql = "delete from userBookHistoryInfo";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return (Unit) null;
    });
  }

  // Returns the shared immutable empty list from Collections; adding to it throws
  // UnsupportedOperationException.
  public static List emptyHistory() {
    return Collections.EMPTY_LIST;
  }

  // Nothing runs at call time: RxRoom.createSingle defers the query until subscription and runs it
  // read-only and outside a transaction (true, false).
  @Override
  public Single<UserBookHistoryInfo> getByBookId(final long id) {
    final String _sql = "SELECT * FROM userBookHistoryInfo WHERE bookId = ?";
    return RxRoom.createSingle(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Column positions are looked up by name on the prepared statement, so the mapping does
        // not depend on the order SELECT * returns; a missing column makes the lookup throw
        // instead of reading a wrong index.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfIndexName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indexName");
        final int _columnIndexOfPicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picUrl");
        final int _columnIndexOfPreChapterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preChapterIndex");
        final int _columnIndexOfPreChapterPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preChapterPos");
        final int _columnIndexOfPreChapterTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preChapterTime");
        final int _columnIndexOfPreIndexId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preIndexId");
        final int _columnIndexOfTotalChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalChapterNum");
        final int _columnIndexOfLastTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastTimestamp");
        final UserBookHistoryInfo _result_1;
        // Only the first row is read. bookId alone is not the pair the delete and update adapters
        // match on, so several users can each have a row for one book; with no ORDER BY, which
        // comes first is left to SQLite.
        if (_stmt.step()) {
          final int _tmpId;
          // Narrowed from long to int: a stored 4294967301 (2^32 + 5) would come back as 5.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpBookId;
          _tmpBookId = _stmt.getLong(_columnIndexOfBookId);
          final String _tmpUserId;
          // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java
          // null rather than being read as text.
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final String _tmpIndexName;
          if (_stmt.isNull(_columnIndexOfIndexName)) {
            _tmpIndexName = null;
          } else {
            _tmpIndexName = _stmt.getText(_columnIndexOfIndexName);
          }
          final String _tmpPicUrl;
          if (_stmt.isNull(_columnIndexOfPicUrl)) {
            _tmpPicUrl = null;
          } else {
            _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl);
          }
          final int _tmpPreChapterIndex;
          _tmpPreChapterIndex = (int) (_stmt.getLong(_columnIndexOfPreChapterIndex));
          final int _tmpPreChapterPos;
          _tmpPreChapterPos = (int) (_stmt.getLong(_columnIndexOfPreChapterPos));
          final long _tmpPreChapterTime;
          _tmpPreChapterTime = _stmt.getLong(_columnIndexOfPreChapterTime);
          final long _tmpPreIndexId;
          _tmpPreIndexId = _stmt.getLong(_columnIndexOfPreIndexId);
          final int _tmpTotalChapterNum;
          _tmpTotalChapterNum = (int) (_stmt.getLong(_columnIndexOfTotalChapterNum));
          final long _tmpLastTimestamp;
          _tmpLastTimestamp = _stmt.getLong(_columnIndexOfLastTimestamp);
          _result_1 = new UserBookHistoryInfo(_tmpId,_tmpBookId,_tmpUserId,_tmpBookName,_tmpIndexName,_tmpPicUrl,_tmpPreChapterIndex,_tmpPreChapterPos,_tmpPreChapterTime,_tmpPreIndexId,_tmpTotalChapterNum,_tmpLastTimestamp);
        } else {
          // With no matching row the block yields null; an RxJava Single cannot emit null, so a
          // subscriber sees an error rather than a value for an unknown book.
          _result_1 = null;
        }
        return _result_1;
      } finally {
        _stmt.close();
      }
    });
  }
}
