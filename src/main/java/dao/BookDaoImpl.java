/*
 * Maps book records between BookInfo objects and the `books` SQLite table through Room. The
 * constructor builds three statement adapters, each pairing a fixed SQL string with a binder that
 * copies entity fields into positional parameters. The insert and update methods hand an array of
 * books to one of these adapters inside a blocking write transaction. getBookInfo instead prepares
 * its own SELECT, resolves every column index by name, and copies the first matching row into a
 * new BookInfo, delivered through an RxJava Single. The adapters are created once per DAO and
 * reused by later calls.
 */
package dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelsazo.everread.model.book.entity.BookInfo;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * Holds the database handle and three adapters, all final and assigned once in the constructor, so
 * one instance is tied to one RoomDatabase for its whole life.
 */
public final class BookDaoImpl implements BookInfoDao {
    private final EntityDeleteOrUpdateAdapter deleteAdapter;
    private final EntityInsertAdapter insertAdapter;
    private final RoomDatabase database;
    private final EntityDeleteOrUpdateAdapter updateAdapter;

    /**
     * Only stores the database and builds the adapters; no SQL is executed here.
     */
    public BookDaoImpl(RoomDatabase database1) {
        this.database = database1;
        // The insert adapter writes all 32 mapped columns, and binding is purely positional, so
        // the parameter order in the binder must match the column list in createQuery one for one.
        this.insertAdapter = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                // OR ABORT backs out the current statement and raises an error on a constraint
                // conflict, rather than replacing or ignoring the row.
                return "INSERT OR ABORT INTO `books` (`userId`,`authorId`,`authorName`,`bookDesc`,`bookName`,`bookStatus`,`catId`,`catName`,`cnName`,`commentCount`,`crawlIsStop`,`createTime`,`id`,`is_vip`,`lang`,`lastIndexId`,`lastIndexName`,`lastIndexUpdateTime`,`lastIndexNum`,`lastIndexWordCount`,`totalChapterNum`,`offReason`,`payStartIndex`,`payType`,`picUrl`,`score`,`status`,`updateTime`,`visitCount`,`wordCount`,`workDirection`,`yesterdayBuy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one book into parameters 1 through 32 in column-list order. Nullable
            // reference fields are bound as SQL NULL when absent, because the text and double bind
            // calls need a value; the remaining getters are bound directly with no null check.
            protected void read(SQLiteStatement stmt, BookInfo entity) {
                if (entity.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindText(1, entity.getUserId());
                }
                stmt.bindLong(2, entity.getAuthorId());
                if (entity.getAuthorName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, entity.getAuthorName());
                }
                if (entity.getBookDesc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindText(4, entity.getBookDesc());
                }
                if (entity.getBookName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindText(5, entity.getBookName());
                }
                // Int-valued fields are widened to long for bindLong; widening never changes the
                // number, so a bookStatus of 3 is stored as 3.
                stmt.bindLong(6, (long) entity.getBookStatus());
                stmt.bindLong(7, entity.getCatId());
                if (entity.getCatName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindText(8, entity.getCatName());
                }
                if (entity.getCnName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindText(9, entity.getCnName());
                }
                stmt.bindLong(10, entity.getCommentCount());
                stmt.bindLong(11, (long) entity.getCrawlIsStop());
                if (entity.getCreateTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindText(12, entity.getCreateTime());
                }
                stmt.bindLong(13, entity.getId());
                stmt.bindLong(14, (long) entity.getVipType());
                if (entity.getLang() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindText(15, entity.getLang());
                }
                stmt.bindLong(16, entity.getLastIndexId());
                if (entity.getLastIndexName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindText(17, entity.getLastIndexName());
                }
                if (entity.getLastIndexUpdateTime() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindText(18, entity.getLastIndexUpdateTime());
                }
                stmt.bindLong(19, (long) entity.getLastIndexNum());
                stmt.bindLong(20, (long) entity.getLastIndexWordCount());
                stmt.bindLong(21, (long) entity.getTotalChapterNum());
                if (entity.getOffReason() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindText(22, entity.getOffReason());
                }
                stmt.bindLong(23, (long) entity.getPayStartIndex());
                stmt.bindLong(24, (long) entity.getPayType());
                if (entity.getPicUrl() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindText(25, entity.getPicUrl());
                }
                // Score is a boxed Double, and checking null first avoids unboxing a null into
                // bindDouble, which would throw NullPointerException; a score of 4.5 binds as 4.5,
                // a missing score as NULL.
                if (entity.getScore() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindDouble(26, entity.getScore());
                }
                stmt.bindLong(27, (long) entity.getStatus());
                if (entity.getUpdateTime() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindText(28, entity.getUpdateTime());
                }
                stmt.bindLong(29, entity.getVisitCount());
                stmt.bindLong(30, entity.getWordCount());
                stmt.bindLong(31, (long) entity.getWorkDirection());
                stmt.bindLong(32, entity.getYesterdayBuy());
            }

            @Override
            protected void bind(SQLiteStatement statement, Object obj) {
                // Room hands entities over as Object; the cast accepts only BookInfo, and any
                // other item throws ClassCastException here.
                read(statement, (BookInfo) obj);
            }
        };
        // The DELETE matches on id alone; an id with no stored row deletes nothing and raises no
        // SQL error.
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `books` WHERE `id` = ?";
            }

            protected void read(SQLiteStatement stmt, BookInfo entity) {
                // The id is the only parameter, so a book with id 42 deletes the row WHERE id = 42
                // whatever its other fields hold.
                stmt.bindLong(1, entity.getId());
            }

            @Override
            protected void bind(SQLiteStatement statement, Object obj) {
                read(statement, (BookInfo) obj);
            }
        };
        // The update rewrites every column of the row whose id matches, so fields left null or
        // zero in the passed book overwrite the stored values instead of being skipped.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            protected String createQuery() {
                // The SET list has 32 parameters and the WHERE clause a 33rd; the id appears
                // twice, once as a value to set and once to find the row.
                return "UPDATE OR ABORT `books` SET `userId` = ?,`authorId` = ?,`authorName` = ?,`bookDesc` = ?,`bookName` = ?,`bookStatus` = ?,`catId` = ?,`catName` = ?,`cnName` = ?,`commentCount` = ?,`crawlIsStop` = ?,`createTime` = ?,`id` = ?,`is_vip` = ?,`lang` = ?,`lastIndexId` = ?,`lastIndexName` = ?,`lastIndexUpdateTime` = ?,`lastIndexNum` = ?,`lastIndexWordCount` = ?,`totalChapterNum` = ?,`offReason` = ?,`payStartIndex` = ?,`payType` = ?,`picUrl` = ?,`score` = ?,`status` = ?,`updateTime` = ?,`visitCount` = ?,`wordCount` = ?,`workDirection` = ?,`yesterdayBuy` = ? WHERE `id` = ?";
            }

            // Binds the same 32 values as the insert binder in the same order, then the id again
            // for the WHERE clause; both binders must be kept in step with their SQL strings when
            // a column is added or moved.
            protected void read(SQLiteStatement stmt, BookInfo entity) {
                if (entity.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindText(1, entity.getUserId());
                }
                stmt.bindLong(2, entity.getAuthorId());
                if (entity.getAuthorName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, entity.getAuthorName());
                }
                if (entity.getBookDesc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindText(4, entity.getBookDesc());
                }
                if (entity.getBookName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindText(5, entity.getBookName());
                }
                stmt.bindLong(6, (long) entity.getBookStatus());
                stmt.bindLong(7, entity.getCatId());
                if (entity.getCatName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindText(8, entity.getCatName());
                }
                if (entity.getCnName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindText(9, entity.getCnName());
                }
                stmt.bindLong(10, entity.getCommentCount());
                stmt.bindLong(11, (long) entity.getCrawlIsStop());
                if (entity.getCreateTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindText(12, entity.getCreateTime());
                }
                stmt.bindLong(13, entity.getId());
                stmt.bindLong(14, (long) entity.getVipType());
                if (entity.getLang() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindText(15, entity.getLang());
                }
                stmt.bindLong(16, entity.getLastIndexId());
                if (entity.getLastIndexName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindText(17, entity.getLastIndexName());
                }
                if (entity.getLastIndexUpdateTime() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindText(18, entity.getLastIndexUpdateTime());
                }
                stmt.bindLong(19, (long) entity.getLastIndexNum());
                stmt.bindLong(20, (long) entity.getLastIndexWordCount());
                stmt.bindLong(21, (long) entity.getTotalChapterNum());
                if (entity.getOffReason() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindText(22, entity.getOffReason());
                }
                stmt.bindLong(23, (long) entity.getPayStartIndex());
                stmt.bindLong(24, (long) entity.getPayType());
                if (entity.getPicUrl() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindText(25, entity.getPicUrl());
                }
                if (entity.getScore() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindDouble(26, entity.getScore());
                }
                stmt.bindLong(27, (long) entity.getStatus());
                if (entity.getUpdateTime() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindText(28, entity.getUpdateTime());
                }
                stmt.bindLong(29, entity.getVisitCount());
                stmt.bindLong(30, entity.getWordCount());
                stmt.bindLong(31, (long) entity.getWorkDirection());
                stmt.bindLong(32, entity.getYesterdayBuy());
                // Binding the same id as position 13 means the update never moves a row to a
                // different key: for id 42 the statement sets `id` = 42 on the row WHERE `id` =
                // 42.
                stmt.bindLong(33, entity.getId());
            }

            @Override
            protected void bind(SQLiteStatement statement, Object obj) {
                // Same cast rule as the insert adapter: only BookInfo items are accepted.
                read(statement, (BookInfo) obj);
            }
        };
    }

    /**
     * Inserts each given book in one transaction; a book whose id is already stored aborts it.
     */
    @Override
    public void insertBookInfo(final BookInfo... loginResults) {
        // The flags request a writable connection and a transaction, and the call blocks the
        // calling thread until the block finishes; if one book conflicts, the exception rolls back
        // the books already inserted by this call.
        DBUtil.performBlocking(database, false, true, connection -> {
            insertAdapter.insert((SQLiteConnection) connection, loginResults);
            // The block must return a value; nothing reads this null.
            return null;
        });
    }

    /**
     * Updates each given book by id, reusing the update adapter.
     */
    @Override
    public void updateBookInfo(final BookInfo... infos) {
        // Calling getClass on the varargs array throws NullPointerException at once when null is
        // passed, before any connection or transaction is opened.
        infos.getClass();
        DBUtil.performBlocking(database, false, true, connection -> {
            // Runs the UPDATE once per book in array order; a book whose id matches no row changes
            // nothing and raises no error.
            updateAdapter.handleMultiple((SQLiteConnection) connection, infos);
            return null;
        });
    }

    @Override
    public Single<BookInfo> getBookInfo(long bookId) {
        // SELECT * leaves column positions up to the table definition, which is why each index is
        // looked up by name below rather than assumed.
        final String SELECT_book_all = "SELECT * FROM books where id = ?";
        // The flags ask for a read-only connection without a transaction; the query runs when the
        // Single is subscribed, not when getBookInfo is called.
        return RxRoom.createSingle(this.database, true, false,  connection -> {
            SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare(SELECT_book_all);
            try {
                // The requested id is the only parameter; for bookId 42 the query reads rows where
                // id = 42.
                _stmt.bindLong(1, bookId);
                // Each lookup throws if the named column is absent from the result, so a renamed
                // or dropped column fails here instead of filling the wrong field.
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                int _columnIndexOfAuthorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorId");
                int _columnIndexOfAuthorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorName");
                int _columnIndexOfBookDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookDesc");
                int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
                int _columnIndexOfBookStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookStatus");
                int _columnIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
                int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
                int _columnIndexOfCnName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cnName");
                int _columnIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
                int _columnIndexOfCrawlIsStop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crawlIsStop");
                int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                // The is_vip column feeds the vipType property, matching the binders, which write
                // getVipType into is_vip.
                int _columnIndexOfVipType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_vip");
                int _columnIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
                int _columnIndexOfLastIndexId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastIndexId");
                int _columnIndexOfLastIndexName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastIndexName");
                int _columnIndexOfLastIndexUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastIndexUpdateTime");
                int _columnIndexOfLastIndexNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastIndexNum");
                int _columnIndexOfLastIndexWordCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastIndexWordCount");
                int _columnIndexOfTotalChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalChapterNum");
                int _columnIndexOfOffReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offReason");
                int _columnIndexOfPayStartIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payStartIndex");
                int _columnIndexOfPayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payType");
                int _columnIndexOfPicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picUrl");
                int _columnIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "score");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
                int _columnIndexOfVisitCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitCount");
                int _columnIndexOfWordCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordCount");
                int _columnIndexOfWorkDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workDirection");
                int _columnIndexOfYesterdayBuy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yesterdayBuy");
                // Stays null unless a row is found, so an unknown id makes the block return null.
                BookInfo _result = null;
                // Only the first row is read; step returns false when nothing matches, which skips
                // the mapping entirely.
                if (_stmt.step()) {
                    BookInfo bookInfo = new BookInfo();
                    // Text columns are checked with isNull first so a stored NULL becomes a Java
                    // null rather than being read as text.
                    bookInfo.setUserId(_stmt.isNull(_columnIndexOfUserId) ? null : _stmt.getText(_columnIndexOfUserId));
                    bookInfo.setAuthorId(_stmt.getLong(_columnIndexOfAuthorId));
                    bookInfo.setAuthorName(_stmt.isNull(_columnIndexOfAuthorName) ? null : _stmt.getText(_columnIndexOfAuthorName));
                    bookInfo.setBookDesc(_stmt.isNull(_columnIndexOfBookDesc) ? null : _stmt.getText(_columnIndexOfBookDesc));
                    bookInfo.setBookName(_stmt.isNull(_columnIndexOfBookName) ? null : _stmt.getText(_columnIndexOfBookName));
                    // Integer columns are read as long and narrowed to int, which keeps only the
                    // low 32 bits: a stored 4294967297 would come back as 1. Values written by the
                    // binders come from ints and round-trip exactly.
                    bookInfo.setBookStatus((int) _stmt.getLong(_columnIndexOfBookStatus));
                    bookInfo.setCatId(_stmt.getLong(_columnIndexOfCatId));
                    bookInfo.setCatName(_stmt.isNull(_columnIndexOfCatName) ? null : _stmt.getText(_columnIndexOfCatName));
                    bookInfo.setCnName(_stmt.isNull(_columnIndexOfCnName) ? null : _stmt.getText(_columnIndexOfCnName));
                    bookInfo.setCommentCount(_stmt.getLong(_columnIndexOfCommentCount));
                    bookInfo.setCrawlIsStop((int) _stmt.getLong(_columnIndexOfCrawlIsStop));
                    bookInfo.setCreateTime(_stmt.isNull(_columnIndexOfCreateTime) ? null : _stmt.getText(_columnIndexOfCreateTime));
                    bookInfo.setId(_stmt.getLong(_columnIndexOfId));
                    bookInfo.setVipType((int) _stmt.getLong(_columnIndexOfVipType));
                    bookInfo.setLang(_stmt.isNull(_columnIndexOfLang) ? null : _stmt.getText(_columnIndexOfLang));
                    bookInfo.setLastIndexId(_stmt.getLong(_columnIndexOfLastIndexId));
                    bookInfo.setLastIndexName(_stmt.isNull(_columnIndexOfLastIndexName) ? null : _stmt.getText(_columnIndexOfLastIndexName));
                    bookInfo.setLastIndexUpdateTime(_stmt.isNull(_columnIndexOfLastIndexUpdateTime) ? null : _stmt.getText(_columnIndexOfLastIndexUpdateTime));
                    bookInfo.setLastIndexNum((int) _stmt.getLong(_columnIndexOfLastIndexNum));
                    bookInfo.setLastIndexWordCount((int) _stmt.getLong(_columnIndexOfLastIndexWordCount));
                    bookInfo.setTotalChapterNum((int) _stmt.getLong(_columnIndexOfTotalChapterNum));
                    bookInfo.setOffReason(_stmt.isNull(_columnIndexOfOffReason) ? null : _stmt.getText(_columnIndexOfOffReason));
                    bookInfo.setPayStartIndex((int) _stmt.getLong(_columnIndexOfPayStartIndex));
                    bookInfo.setPayType((int) _stmt.getLong(_columnIndexOfPayType));
                    bookInfo.setPicUrl(_stmt.isNull(_columnIndexOfPicUrl) ? null : _stmt.getText(_columnIndexOfPicUrl));
                    // Score round-trips as a nullable Double: a NULL column maps back to null, and
                    // a stored 4.5 becomes Double 4.5.
                    bookInfo.setScore(_stmt.isNull(_columnIndexOfScore) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfScore)));
                    bookInfo.setStatus((int) _stmt.getLong(_columnIndexOfStatus));
                    bookInfo.setUpdateTime(_stmt.isNull(_columnIndexOfUpdateTime) ? null : _stmt.getText(_columnIndexOfUpdateTime));
                    bookInfo.setVisitCount(_stmt.getLong(_columnIndexOfVisitCount));
                    bookInfo.setWordCount(_stmt.getLong(_columnIndexOfWordCount));
                    bookInfo.setWorkDirection((int) _stmt.getLong(_columnIndexOfWorkDirection));
                    bookInfo.setYesterdayBuy(_stmt.getLong(_columnIndexOfYesterdayBuy));
                    BookInfo bookInfo2 = bookInfo;
                    _result = bookInfo2;

                }
                return _result;
            } finally {
                // Closing in finally releases the prepared statement whether mapping succeeds or a
                // column lookup throws.
                _stmt.close();
            }
        });
    }

    /**
     * Returns the shared immutable empty list from Collections without touching the database;
     * adding to it throws UnsupportedOperationException.
     */
    public static List bookinfo() {
        return Collections.emptyList();
    }
}
