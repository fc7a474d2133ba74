/*
 * This is the Room database implementation for two tables, books and book_chapters, at schema
 * version 3. Its open delegate creates the tables and indexes, writes the identity hash into
 * room_master_table, and on each open checks the live schema against the expected columns and
 * indexes, reporting the first table that differs. The invalidation tracker and clearAllTables
 * both cover the same two tables. The two DAO getters create their implementations lazily, at most
 * once per database instance, using double-checked locking on volatile fields.
 */
package com.pelsazo.everread.model;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.BookChapterDao;
import dao.BookChapterDao_Impl;
import dao.BookDaoImpl;
import dao.BookInfoDao;

/**
 * The DAO accessors below override declarations in BookDatabase. The suppression covers unchecked
 * generic use and deprecated Room APIs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDatabase_Impl extends BookDatabase {
  // This field caches the DAO. It is volatile so that the unlocked read in bookDao sees an
  // instance fully published by another thread.
  private volatile BookInfoDao bookDao;

  // This field caches the chapter DAO under the same volatile rule as bookDao.
  private volatile BookChapterDao chapterDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first hash passed here is the same value that createAllTables writes into
    // room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "9a931aa78dd8c97af1f15dc765de95b3", "c308b0a84cf9ff04281e911d576da136") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Columns declared without NOT NULL here must match the entries validated below with
        // notNull false. If the two lists drift apart, validation fails on open.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `books` (`userId` TEXT, `authorId` INTEGER NOT NULL, `authorName` TEXT, `bookDesc` TEXT, `bookName` TEXT, `bookStatus` INTEGER NOT NULL, `catId` INTEGER NOT NULL, `catName` TEXT, `cnName` TEXT, `commentCount` INTEGER NOT NULL, `crawlIsStop` INTEGER NOT NULL, `createTime` TEXT, `id` INTEGER NOT NULL, `is_vip` INTEGER NOT NULL, `lang` TEXT, `lastIndexId` INTEGER NOT NULL, `lastIndexName` TEXT, `lastIndexUpdateTime` TEXT, `lastIndexNum` INTEGER NOT NULL, `lastIndexWordCount` INTEGER NOT NULL, `totalChapterNum` INTEGER NOT NULL, `offReason` TEXT, `payStartIndex` INTEGER NOT NULL, `payType` INTEGER NOT NULL, `picUrl` TEXT, `score` REAL, `status` INTEGER NOT NULL, `updateTime` TEXT, `visitCount` INTEGER NOT NULL, `wordCount` INTEGER NOT NULL, `workDirection` INTEGER NOT NULL, `yesterdayBuy` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_books_id_userId` ON `books` (`id`, `userId`)");
        // The composite primary key (id, bookId) lets the same chapter id appear under different
        // books.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `book_chapters` (`id` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `bookPrice` REAL NOT NULL, `indexName` TEXT NOT NULL, `indexNum` INTEGER NOT NULL, `isPay` INTEGER NOT NULL, `payPrice` REAL NOT NULL, `payStatus` INTEGER, `payType` TEXT, `publishTime` INTEGER NOT NULL, `status` INTEGER, `userPayStatus` INTEGER, `wordCount` INTEGER, PRIMARY KEY(`id`, `bookId`))");
        // This index is on id alone. Here id is the first key column but is not unique by itself.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_book_chapters_id` ON `book_chapters` (`id`)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_book_chapters_id_bookId_indexNum` ON `book_chapters` (`id`, `bookId`, `indexNum`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for the hash, even when the tables are created
        // again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a931aa78dd8c97af1f15dc765de95b3')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the two entity tables are dropped. room_master_table stays in place, and
        // createAllTables overwrites its row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `books`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `book_chapters`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // The connection is handed to the invalidation tracker from createInvalidationTracker so
        // it can record changes to the tracked tables.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // This runs before any migration. No FTS shadow tables are declared in
        // createInvalidationTracker, so it has no triggers of its own to remove.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // This is the expected books schema: 32 columns keyed by name, each with its type, a
        // not-null flag and a primary-key position (1 for id, 0 for every other column).
        final Map<String, TableInfo.Column> _columnsBooks = new HashMap<String, TableInfo.Column>(32);
        _columnsBooks.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("authorId", new TableInfo.Column("authorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("bookDesc", new TableInfo.Column("bookDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("bookStatus", new TableInfo.Column("bookStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("catId", new TableInfo.Column("catId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("cnName", new TableInfo.Column("cnName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("crawlIsStop", new TableInfo.Column("crawlIsStop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("lastIndexId", new TableInfo.Column("lastIndexId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("lastIndexName", new TableInfo.Column("lastIndexName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("lastIndexUpdateTime", new TableInfo.Column("lastIndexUpdateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("lastIndexNum", new TableInfo.Column("lastIndexNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("lastIndexWordCount", new TableInfo.Column("lastIndexWordCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("totalChapterNum", new TableInfo.Column("totalChapterNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("offReason", new TableInfo.Column("offReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("payStartIndex", new TableInfo.Column("payStartIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("payType", new TableInfo.Column("payType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("picUrl", new TableInfo.Column("picUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("score", new TableInfo.Column("score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("visitCount", new TableInfo.Column("visitCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("wordCount", new TableInfo.Column("wordCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("workDirection", new TableInfo.Column("workDirection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("yesterdayBuy", new TableInfo.Column("yesterdayBuy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both foreign key sets in this method are empty, which matches the tables created above
        // declaring none.
        final Set<TableInfo.ForeignKey> _foreignKeysBooks = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBooks = new HashSet<TableInfo.Index>(1);
        _indicesBooks.add(new TableInfo.Index("index_books_id_userId", true, Arrays.asList("id", "userId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoBooks = new TableInfo("books", _columnsBooks, _foreignKeysBooks, _indicesBooks);
        // The live table is read from the connection, and equals then compares columns, foreign
        // keys and indexes. Any change in type, nullability, key position or index fails the
        // check.
        final TableInfo _existingBooks = TableInfo.read(connection, "books");
        if (!_infoBooks.equals(_existingBooks)) {
          // The method returns at the first mismatching table, so book_chapters is not checked
          // once books already differs. The message names the entity class and prints the expected
          // and found schemas.
          return new RoomOpenDelegate.ValidationResult(false, "books(com.pelsazo.everread.model.book.entity.BookInfo).\n"
                  + " Expected:\n" + _infoBooks + "\n"
                  + " Found:\n" + _existingBooks);
        }
        // These are the 13 expected chapter columns. id and bookId carry positions 1 and 2,
        // matching their order in PRIMARY KEY(`id`, `bookId`).
        final Map<String, TableInfo.Column> _columnsBookChapters = new HashMap<String, TableInfo.Column>(13);
        _columnsBookChapters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapters.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapters.put("bookPrice", new TableInfo.Column("bookPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapters.put("indexName", new TableInfo.Column("indexName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapters.put("indexNum", new TableInfo.Column("indexNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapters.put("isPay", new TableInfo.Column("isPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapters.put("payPrice", new TableInfo.Column("payPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapters.put("payStatus", new TableInfo.Column("payStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapters.put("payType", new TableInfo.Column("payType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapters.put("publishTime", new TableInfo.Column("publishTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapters.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapters.put("userPayStatus", new TableInfo.Column("userPayStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapters.put("wordCount", new TableInfo.Column("wordCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBookChapters = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBookChapters = new HashSet<TableInfo.Index>(2);
        // Both indexes from createAllTables are listed with their uniqueness flag and ASC order
        // per column. A missing, renamed or differently ordered index fails validation.
        _indicesBookChapters.add(new TableInfo.Index("index_book_chapters_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesBookChapters.add(new TableInfo.Index("index_book_chapters_id_bookId_indexNum", true, Arrays.asList("id", "bookId", "indexNum"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoBookChapters = new TableInfo("book_chapters", _columnsBookChapters, _foreignKeysBookChapters, _indicesBookChapters);
        final TableInfo _existingBookChapters = TableInfo.read(connection, "book_chapters");
        if (!_infoBookChapters.equals(_existingBookChapters)) {
          return new RoomOpenDelegate.ValidationResult(false, "book_chapters(com.pelsazo.everread.model.book.entity.BookChapter).\n"
                  + " Expected:\n" + _infoBookChapters + "\n"
                  + " Found:\n" + _existingBookChapters);
        }
        // Both tables matched, so the open proceeds. The null message means there is no error to
        // report.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches only the two table names passed
    // next.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "books","book_chapters");
  }

  @Override
  public void clearAllTables() {
    // This deletes the rows of both tables. False is passed as the foreign-key flag, which is
    // consistent with the empty foreign key sets declared above.
    super.performClear(false, "books","book_chapters");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is mapped to the converter classes its implementation needs, as reported
    // by static methods on those implementation classes.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookInfoDao.class, BookDaoImpl.bookinfo());
    _typeConvertersMap.put(BookChapterDao.class, BookChapterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs, so an empty set is returned.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty, so this class supplies no automatic migrations between schema versions.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BookInfoDao bookDao() {
    // Once the DAO exists, this fast path returns it without locking.
    if (this.bookDao != null) {
      return this.bookDao;
    } else {
      // This locks on the database instance. The second null check stops two threads that both
      // passed the first check from each building a DAO.
      synchronized(this) {
        if(this.bookDao == null) {
          this.bookDao = new BookDaoImpl(this);
        }
        return this.bookDao;
      }
    }
  }

  @Override
  public BookChapterDao chapterDao() {
    // This follows the same double-checked pattern as bookDao. Both getters lock on this, so
    // creating one DAO briefly blocks creating the other.
    if (this.chapterDao != null) {
      return this.chapterDao;
    } else {
      synchronized(this) {
        if(this.chapterDao == null) {
          this.chapterDao = new BookChapterDao_Impl(this);
        }
        return this.chapterDao;
      }
    }
  }
}
