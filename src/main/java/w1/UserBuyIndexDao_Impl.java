/*
 * Keeps the record of purchased chapters in the userBuyIndexInfo table through Room, with rows
 * matched for deletion and update on userId, bookId and indexId. The constructor prepares adapters
 * that bind a UserBuyIndexInfo's nine fields to statement positions; insertAll and update use them
 * inside blocking write transactions, and clear empties the table. getAllByBookId returns a lazy
 * Single of a book's purchases ordered by buyTimestamp, while findByIndexNumAndBookId queries
 * synchronously on the calling thread for one chapter number. Both readers map columns by name and
 * build entities with the same nine-argument order the binders use.
 */
package w1;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.pelsazo.everread.model.mine.entity.UserBuyIndexInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserBuyIndexDao_Impl implements UserBuyIndexDao {
  // Every method reaches the table only through this database, taking a connection for the length
  // of one call.
  private final RoomDatabase database;

  // Binds nine values in the order of the column list in createQuery; with OR REPLACE a clash on a
  // key or unique column overwrites the old row rather than failing the whole batch.
  private final EntityInsertAdapter<UserBuyIndexInfo> insertAdapter;

  // Matches on userId, bookId and indexId, the same three columns the update adapter's WHERE
  // clause uses.
  private final EntityDeleteOrUpdateAdapter<UserBuyIndexInfo> deleteAdapter;

  private final EntityDeleteOrUpdateAdapter<UserBuyIndexInfo> updateAdapter;

  public UserBuyIndexDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter<UserBuyIndexInfo>() {
      @Override
      protected void bind(final SQLiteStatement statement,
          final UserBuyIndexInfo entity) {
        // Positions follow the createQuery column list, which starts with buyTimestamp rather than
        // id; reordering either side without the other puts values in the wrong columns.
        statement.bindLong(1, entity.getBuyTimestamp());
        statement.bindLong(2, entity.getIndexId());
        if (entity.getIndexName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getIndexName());
        }
        statement.bindLong(4, entity.getIndexNum());
        // payCoin and price are bound as REAL and read back with getDouble, so fractional amounts
        // keep their fraction.
        statement.bindDouble(5, entity.getPayCoin());
        statement.bindDouble(6, entity.getPrice());
        statement.bindLong(7, entity.getBookId());
        statement.bindLong(8, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUserId());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `userBuyIndexInfo` (`buyTimestamp`,`indexId`,`indexName`,`indexNum`,`payCoin`,`price`,`bookId`,`id`,`userId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.deleteAdapter = new EntityDeleteOrUpdateAdapter<UserBuyIndexInfo>() {
      @Override
      protected void bind(final SQLiteStatement statement,
          final UserBuyIndexInfo entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserId());
        }
        statement.bindLong(2, entity.getBookId());
        statement.bindLong(3, entity.getIndexId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `userBuyIndexInfo` WHERE `userId` = ? AND `bookId` = ? AND `indexId` = ?";
      }
    };
    // Positions 1 to 9 fill the SET list and 10 to 12 repeat userId, bookId and indexId for the
    // WHERE clause. For userId "u1", bookId 7 and indexId 30, those values land at 9, 7 and 2, and
    // again at 10, 11 and 12.
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<UserBuyIndexInfo>() {
      @Override
      protected void bind(final SQLiteStatement statement,
          final UserBuyIndexInfo entity) {
        statement.bindLong(1, entity.getBuyTimestamp());
        statement.bindLong(2, entity.getIndexId());
        if (entity.getIndexName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getIndexName());
        }
        statement.bindLong(4, entity.getIndexNum());
        statement.bindDouble(5, entity.getPayCoin());
        statement.bindDouble(6, entity.getPrice());
        statement.bindLong(7, entity.getBookId());
        statement.bindLong(8, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUserId());
        }
        // userId is bound a second time because the WHERE clause needs its own copy of the key,
        // separate from the SET value at position 9.
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getUserId());
        }
        statement.bindLong(11, entity.getBookId());
        statement.bindLong(12, entity.getIndexId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `userBuyIndexInfo` SET `buyTimestamp` = ?,`indexId` = ?,`indexName` = ?,`indexNum` = ?,`payCoin` = ?,`price` = ?,`bookId` = ?,`id` = ?,`userId` = ? WHERE `userId` = ? AND `bookId` = ? AND `indexId` = ?";
      }
    };
  }

  // Returns the shared immutable empty list from Collections; adding to it throws
  // UnsupportedOperationException.
  public static List emptyPurchases() {
    return Collections.EMPTY_LIST;
  }

  // Runs as one writable transaction, so if any insert in the array throws, none of the array's
  // rows are kept.
  @Override
  public void insertAll(final UserBuyIndexInfo... infos) {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      insertAdapter.insert(_connection, infos);
      return (Unit) null;
    });
  }

  // handleMultiple runs the UPDATE once per entity inside the single write transaction; the
  // changed-row count it returns is dropped, so an entity with no matching row changes nothing and
  // raises no error.
  @Override
  public void update(final UserBuyIndexInfo... users) {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      updateAdapter.handleMultiple(_connection, users);
      return (Unit) null;
    });
  }

  // Deletes every purchase for every user in one write transaction; the statement is closed in
  // finally even if step throws.
  @Override
  public void clear() {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final String _sql = "delete from userBuyIndexInfo";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return (Unit) null;
    });
  }

  // Deferred until subscription and run read-only outside a transaction; a book with no purchases
  // yields an empty list, never null, because the list is created before any row is stepped.
  @Override
  public Single<List<UserBuyIndexInfo>> getAllByBookId(final long bookId) {
    // ORDER BY sorts ascending, so the oldest purchase comes first; rows with equal timestamps
    // have no set order among themselves.
    final String _sql = "SELECT * FROM userBuyIndexInfo where bookId = ? order by `buyTimestamp`";
    return RxRoom.createSingle(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookId);
        // Positions come from column names on the prepared statement, so SELECT * column order
        // does not matter; an absent column makes the lookup throw.
        final int _columnIndexOfBuyTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buyTimestamp");
        final int _columnIndexOfIndexId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indexId");
        final int _columnIndexOfIndexName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indexName");
        final int _columnIndexOfIndexNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indexNum");
        final int _columnIndexOfPayCoin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payCoin");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<UserBuyIndexInfo> _result_1 = new ArrayList<UserBuyIndexInfo>();
        // Steps until no row is left, adding one entity per row in the query's buyTimestamp order.
        while (_stmt.step()) {
          final UserBuyIndexInfo _item;
          final long _tmpBuyTimestamp;
          _tmpBuyTimestamp = _stmt.getLong(_columnIndexOfBuyTimestamp);
          final long _tmpIndexId;
          _tmpIndexId = _stmt.getLong(_columnIndexOfIndexId);
          final String _tmpIndexName;
          if (_stmt.isNull(_columnIndexOfIndexName)) {
            _tmpIndexName = null;
          } else {
            _tmpIndexName = _stmt.getText(_columnIndexOfIndexName);
          }
          final int _tmpIndexNum;
          // indexNum and id are narrowed from long to int; a stored 4294967301 (2^32 + 5) would
          // come back as 5.
          _tmpIndexNum = (int) (_stmt.getLong(_columnIndexOfIndexNum));
          final double _tmpPayCoin;
          _tmpPayCoin = _stmt.getDouble(_columnIndexOfPayCoin);
          final double _tmpPrice;
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice);
          final long _tmpBookId;
          _tmpBookId = _stmt.getLong(_columnIndexOfBookId);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item = new UserBuyIndexInfo(_tmpBuyTimestamp,_tmpIndexId,_tmpIndexName,_tmpIndexNum,_tmpPayCoin,_tmpPrice,_tmpBookId,_tmpId,_tmpUserId);
          _result_1.add(_item);
        }
        return _result_1;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs on the calling thread and blocks until the read finishes, unlike getAllByBookId which
  // defers to subscription.
  @Override
  public UserBuyIndexInfo findByIndexNumAndBookId(final long chapterIndex, final long bookId) {
    // chapterIndex is compared with the indexNum column, not indexId. Rows from every user can
    // match, and only the first one returned is read.
    final String _sql = "SELECT * FROM userBuyIndexInfo WHERE indexNum = ? and bookId = ?";
    return DBUtil.performBlocking(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Positions follow the order of the placeholders in the SQL: 1 is indexNum, 2 is bookId.
        _stmt.bindLong(_argIndex, chapterIndex);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bookId);
        final int _columnIndexOfBuyTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buyTimestamp");
        final int _columnIndexOfIndexId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indexId");
        final int _columnIndexOfIndexName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indexName");
        final int _columnIndexOfIndexNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indexNum");
        final int _columnIndexOfPayCoin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payCoin");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final UserBuyIndexInfo _result;
        // A single step reads at most one row even when several purchases share this chapter
        // number and book.
        if (_stmt.step()) {
          final long _tmpBuyTimestamp;
          _tmpBuyTimestamp = _stmt.getLong(_columnIndexOfBuyTimestamp);
          final long _tmpIndexId;
          _tmpIndexId = _stmt.getLong(_columnIndexOfIndexId);
          final String _tmpIndexName;
          if (_stmt.isNull(_columnIndexOfIndexName)) {
            _tmpIndexName = null;
          } else {
            _tmpIndexName = _stmt.getText(_columnIndexOfIndexName);
          }
          final int _tmpIndexNum;
          _tmpIndexNum = (int) (_stmt.getLong(_columnIndexOfIndexNum));
          final double _tmpPayCoin;
          _tmpPayCoin = _stmt.getDouble(_columnIndexOfPayCoin);
          final double _tmpPrice;
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice);
          final long _tmpBookId;
          _tmpBookId = _stmt.getLong(_columnIndexOfBookId);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result = new UserBuyIndexInfo(_tmpBuyTimestamp,_tmpIndexId,_tmpIndexName,_tmpIndexNum,_tmpPayCoin,_tmpPrice,_tmpBookId,_tmpId,_tmpUserId);
        } else {
          // No purchase found: the null goes straight back to the caller, who has to check for it
          // before use.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
