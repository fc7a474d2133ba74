/*
 * Declares the Room database that keeps BookInfo and BookChapter rows in the file EverReadBook.db
 * at schema version 3. It hands out one DAO per entity, and a companion factory builds it with a
 * creation callback.
 */
package com.pelsazo.everread.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.entity.BookInfo
import dao.BookChapterDao
import dao.BookInfoDao
import java.util.Locale

@Database(
    entities = [BookInfo::class, BookChapter::class],
    version = 3,
    exportSchema = true
)
abstract class BookDatabase : RoomDatabase() {

    abstract fun bookDao(): BookInfoDao
    abstract fun chapterDao(): BookChapterDao

    companion object {
        /**
         * Builds a new instance on every call. No migrations are added, so when the stored version
         * differs from 3 Room drops and recreates the tables instead of failing, and saved books
         * and chapters are lost. Queries may also run on the main thread.
         */
        fun create(context: Context): BookDatabase {
            return Room.databaseBuilder(
                context,
                BookDatabase::class.java,
                "EverReadBook.db"
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addCallback(dbCallback)
                .build()
        }

        private val dbCallback = object : RoomDatabase.Callback() {

            override fun onCreate(db: SupportSQLiteDatabase) {
                // Room calls this only when the database file is first created. It sets the locale
                // that SQLite uses for locale-aware collation.
                db.setLocale(Locale.CHINA)
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
            }
        }
    }
}
