/*
 * Implements the user database on Room over three tables: purchase records per user, book and
 * index, reading history per user and book, and shelf entries per user and book. Room asks
 * createOpenDelegate for the schema at version 5, which supplies the create, drop and validation
 * steps, and asks createInvalidationTracker for the tables it watches for changes. On every open
 * the tracker is wired to the connection, so queries that observe these tables are told about
 * writes. The three DAO accessors each build their implementation once on first use and share it
 * through a volatile field.
 */
package com.pelsazo.everread.model;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.BookShelfDao;
import dao.BookShelfDao_Impl;
import w1.UserBookHistoryDao;
import w1.UserBookHistoryDao_Impl;
import w1.UserBuyIndexDao;
import w1.UserBuyIndexDao_Impl;

public final class UserDatabase_Impl extends UserDatabase {
    /**
     * Each field stays null until its accessor first runs; volatile makes the write done under the
     * lock visible to the unlocked null check in other threads.
     */
    private volatile BookShelfDao bookshelfDao;
    private volatile UserBuyIndexDao bookshopDao;
    private volatile UserBookHistoryDao readbookDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views, so the tracker watches
        // only the three tables named below.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "userBuyIndexInfo", "userBookHistoryInfo", "book_shelf");
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // Returns a fresh empty list whatever spec map is passed, so Room applies no automatic
        // migrations to this database.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // An empty set means no auto migration spec class has to be supplied when the database is
        // built.
        return new HashSet();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        // Keyed by DAO interface; each value is the class list that the matching implementation's
        // static method returns, and Room checks these against the converters given to the
        // builder.
        Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(UserBookHistoryDao.class, UserBookHistoryDao_Impl.emptyHistory());
        typeConvertersMap.put(BookShelfDao.class, BookShelfDao_Impl.requiredClasses());
        typeConvertersMap.put(UserBuyIndexDao.class, UserBuyIndexDao_Impl.emptyPurchases());
        return typeConvertersMap;
    }

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // The first hash is the one written into room_master_table below, and the two must stay
        // equal; version 5 is compared with the stored version to decide whether migrations run.
        RoomOpenDelegate _openDelegate = new RoomOpenDelegate(5, "50ef57f14b9faf8bcb6fd6060e278809", "5f5f7fa4d542108c0be45f5eda6ccee0") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // The primary key is (userId, bookId, indexId), so each user has at most one row
                // per book and index; id is outside the key and may repeat across rows.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `userBuyIndexInfo` (`buyTimestamp` INTEGER NOT NULL, `indexId` INTEGER NOT NULL, `indexName` TEXT NOT NULL, `indexNum` INTEGER NOT NULL, `payCoin` REAL NOT NULL, `price` REAL NOT NULL, `bookId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`userId`, `bookId`, `indexId`))");
                // Keyed by (bookId, userId): one history row per user per book, and a second
                // insert for the same pair conflicts with the first.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `userBookHistoryInfo` (`id` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `bookName` TEXT, `indexName` TEXT, `picUrl` TEXT, `preChapterIndex` INTEGER NOT NULL, `preChapterPos` INTEGER NOT NULL, `preChapterTime` INTEGER NOT NULL, `preIndexId` INTEGER NOT NULL, `totalChapterNum` INTEGER NOT NULL, `lastTimestamp` INTEGER NOT NULL, PRIMARY KEY(`bookId`, `userId`))");
                // Shares the history table's key order, (bookId, userId), so one shelf entry
                // exists per user per book.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `book_shelf` (`id` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `bookName` TEXT, `lastIndexId` INTEGER NOT NULL, `lastIndexName` TEXT, `picUrl` TEXT, `preIndexId` INTEGER NOT NULL, `preIndexName` TEXT, `preIndexTotal` INTEGER NOT NULL, `totalChapterNum` INTEGER NOT NULL, `userId` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `authorId` INTEGER NOT NULL, `authorName` TEXT, `bookStatus` INTEGER NOT NULL, PRIMARY KEY(`bookId`, `userId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash; INSERT OR REPLACE overwrites it when creation
                // runs again instead of failing on the key.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50ef57f14b9faf8bcb6fd6060e278809')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Drops only the three data tables; room_master_table is left in place.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `userBuyIndexInfo`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `userBookHistoryInfo`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `book_shelf`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Must run on each open, not only on create, or observers would get no change
                // notices on a reopened database.
                UserDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Clears FTS sync triggers before a migration changes the tables; none of the
                // three tables here is FTS.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Column arguments are name, type, not-null, primary key position, default and
                // source; position 0 means outside the key, so here userId 1, bookId 2 and indexId
                // 3 follow PRIMARY KEY(userId, bookId, indexId).
                Map<String, TableInfo.Column> _columnsUserBuyIndexInfo = new HashMap<>(9);
                _columnsUserBuyIndexInfo.put("buyTimestamp", new TableInfo.Column("buyTimestamp", "INTEGER", true, 0, null, 1));
                _columnsUserBuyIndexInfo.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 3, null, 1));
                _columnsUserBuyIndexInfo.put("indexName", new TableInfo.Column("indexName", "TEXT", true, 0, null, 1));
                _columnsUserBuyIndexInfo.put("indexNum", new TableInfo.Column("indexNum", "INTEGER", true, 0, null, 1));
                _columnsUserBuyIndexInfo.put("payCoin", new TableInfo.Column("payCoin", "REAL", true, 0, null, 1));
                _columnsUserBuyIndexInfo.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
                _columnsUserBuyIndexInfo.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 2, null, 1));
                _columnsUserBuyIndexInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsUserBuyIndexInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
                // No foreign keys or indices are expected, so a live table that has either fails
                // the equality check below.
                Set<TableInfo.ForeignKey> _foreignKeysUserBuyIndexInfo = new HashSet<>(0);
                HashSet _indicesUserBuyIndexInfo = new HashSet(0);
                TableInfo _infoUserBuyIndexInfo = new TableInfo("userBuyIndexInfo", _columnsUserBuyIndexInfo, _foreignKeysUserBuyIndexInfo, _indicesUserBuyIndexInfo);
                // Reads the table's current columns, keys and indices from the open connection for
                // comparison.
                TableInfo _existingUserBuyIndexInfo = TableInfo.read(connection, "userBuyIndexInfo");
                // Tables are checked in turn and the first mismatch returns at once, so a bad
                // userBuyIndexInfo hides any later table's mismatch.
                if (_infoUserBuyIndexInfo.equals(_existingUserBuyIndexInfo)) {
                    Map<String, TableInfo.Column> _columnsUserBookHistoryInfo = new HashMap<>(12);
                    _columnsUserBookHistoryInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                    // bookId at position 1 and userId at 2 match PRIMARY KEY(bookId, userId) in
                    // the create statement.
                    _columnsUserBookHistoryInfo.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, 1));
                    _columnsUserBookHistoryInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
                    // The nullable TEXT columns use not-null false because their CREATE
                    // definitions carry no NOT NULL.
                    _columnsUserBookHistoryInfo.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, 1));
                    _columnsUserBookHistoryInfo.put("indexName", new TableInfo.Column("indexName", "TEXT", false, 0, null, 1));
                    _columnsUserBookHistoryInfo.put("picUrl", new TableInfo.Column("picUrl", "TEXT", false, 0, null, 1));
                    _columnsUserBookHistoryInfo.put("preChapterIndex", new TableInfo.Column("preChapterIndex", "INTEGER", true, 0, null, 1));
                    _columnsUserBookHistoryInfo.put("preChapterPos", new TableInfo.Column("preChapterPos", "INTEGER", true, 0, null, 1));
                    _columnsUserBookHistoryInfo.put("preChapterTime", new TableInfo.Column("preChapterTime", "INTEGER", true, 0, null, 1));
                    _columnsUserBookHistoryInfo.put("preIndexId", new TableInfo.Column("preIndexId", "INTEGER", true, 0, null, 1));
                    _columnsUserBookHistoryInfo.put("totalChapterNum", new TableInfo.Column("totalChapterNum", "INTEGER", true, 0, null, 1));
                    _columnsUserBookHistoryInfo.put("lastTimestamp", new TableInfo.Column("lastTimestamp", "INTEGER", true, 0, null, 1));
                    Set<TableInfo.ForeignKey> _foreignKeysUserBookHistoryInfo = new HashSet<>(0);
                    HashSet _indicesUserBookHistoryInfo = new HashSet(0);
                    TableInfo _infoUserBookHistoryInfo = new TableInfo("userBookHistoryInfo", _columnsUserBookHistoryInfo, _foreignKeysUserBookHistoryInfo, _indicesUserBookHistoryInfo);
                    TableInfo _existingUserBookHistoryInfo = TableInfo.read(connection, "userBookHistoryInfo");
                    if (_infoUserBookHistoryInfo.equals(_existingUserBookHistoryInfo)) {
                        // All 15 columns of book_shelf must match, including the nullable name and
                        // URL fields.
                        Map<String, TableInfo.Column> _columnsBookShelf = new HashMap<>(15);
                        _columnsBookShelf.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                        _columnsBookShelf.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, 1));
                        _columnsBookShelf.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, 1));
                        _columnsBookShelf.put("lastIndexId", new TableInfo.Column("lastIndexId", "INTEGER", true, 0, null, 1));
                        _columnsBookShelf.put("lastIndexName", new TableInfo.Column("lastIndexName", "TEXT", false, 0, null, 1));
                        _columnsBookShelf.put("picUrl", new TableInfo.Column("picUrl", "TEXT", false, 0, null, 1));
                        _columnsBookShelf.put("preIndexId", new TableInfo.Column("preIndexId", "INTEGER", true, 0, null, 1));
                        _columnsBookShelf.put("preIndexName", new TableInfo.Column("preIndexName", "TEXT", false, 0, null, 1));
                        _columnsBookShelf.put("preIndexTotal", new TableInfo.Column("preIndexTotal", "INTEGER", true, 0, null, 1));
                        _columnsBookShelf.put("totalChapterNum", new TableInfo.Column("totalChapterNum", "INTEGER", true, 0, null, 1));
                        // userId is second in the shelf key, after bookId at position 1.
                        _columnsBookShelf.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
                        _columnsBookShelf.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                        _columnsBookShelf.put("authorId", new TableInfo.Column("authorId", "INTEGER", true, 0, null, 1));
                        _columnsBookShelf.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, 1));
                        _columnsBookShelf.put("bookStatus", new TableInfo.Column("bookStatus", "INTEGER", true, 0, null, 1));
                        Set<TableInfo.ForeignKey> _foreignKeysBookShelf = new HashSet<>(0);
                        HashSet _indicesBookShelf = new HashSet(0);
                        TableInfo _infoBookShelf = new TableInfo("book_shelf", _columnsBookShelf, _foreignKeysBookShelf, _indicesBookShelf);
                        TableInfo _existingBookShelf = TableInfo.read(connection, "book_shelf");
                        if (_infoBookShelf.equals(_existingBookShelf)) {
                            // Reached only when all three tables match their expected shape.
                            return new RoomOpenDelegate.ValidationResult(true, null);
                        }
                        // The message names the entity class and prints both the expected and the
                        // found table description to show the difference.
                        return new RoomOpenDelegate.ValidationResult(false, "book_shelf(com.pelsazo.everread.model.bookshelf.entity.BookShelf).\n Expected:\n" + _infoBookShelf + "\n Found:\n" + _existingBookShelf);
                    }
                    // Returned when purchases matched but history did not; shelf is not checked.
                    return new RoomOpenDelegate.ValidationResult(false, "userBookHistoryInfo(com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo).\n Expected:\n" + _infoUserBookHistoryInfo + "\n Found:\n" + _existingUserBookHistoryInfo);
                }
                // Returned on the first table's mismatch, before history or shelf are read.
                return new RoomOpenDelegate.ValidationResult(false, "userBuyIndexInfo(com.pelsazo.everread.model.mine.entity.UserBuyIndexInfo).\n Expected:\n" + _infoUserBuyIndexInfo + "\n Found:\n" + _existingUserBuyIndexInfo);
            }
        };
        return _openDelegate;
    }

    @Override
    public void clearAllTables() {
        // Passing false says there are no foreign keys to handle, so rows are deleted from the
        // three tables in any order.
        super.performClear(false, "userBuyIndexInfo", "userBookHistoryInfo", "book_shelf");
    }

    // DAOs are created lazily with double-checked locking
    @Override
    public UserBookHistoryDao readBookDao() {
        // Fast path with no lock once the DAO exists, which is every call after the first.
        if (this.readbookDao != null) {
            return this.readbookDao;
        }
        UserBookHistoryDao dao;
        synchronized (this) {
            // Checked again under the lock so two threads that both saw null build only one
            // implementation.
            if (this.readbookDao == null) {
                this.readbookDao = new UserBookHistoryDao_Impl(this);
            }
            // Read inside the lock so the value returned is the one stored, even if another thread
            // created it.
            dao = this.readbookDao;
        }
        return dao;
    }

    @Override
    public UserBuyIndexDao bookshopDao() {
        // Same lazy pattern as readBookDao, for purchase records.
        if (this.bookshopDao != null) {
            return this.bookshopDao;
        }
        UserBuyIndexDao dao;
        synchronized (this) {
            // The second null check stops a racing thread from replacing an existing DAO.
            if (this.bookshopDao == null) {
                this.bookshopDao = new UserBuyIndexDao_Impl(this);
            }
            dao = this.bookshopDao;
        }
        return dao;
    }

    @Override
    public BookShelfDao bookshelfDao() {
        // Same lazy pattern, for shelf entries; all three accessors lock on this database object,
        // so they also wait on one another.
        if (this.bookshelfDao != null) {
            return this.bookshelfDao;
        }
        BookShelfDao dao;
        synchronized (this) {
            if (this.bookshelfDao == null) {
                // The DAO gets this database so its queries run through the same connections and
                // invalidation tracker.
                this.bookshelfDao = new BookShelfDao_Impl(this);
            }
            dao = this.bookshelfDao;
        }
        return dao;
    }
}
