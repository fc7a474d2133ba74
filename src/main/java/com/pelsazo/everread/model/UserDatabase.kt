/*
 * Declares the Room database that keeps UserBuyIndexInfo, UserBookHistoryInfo and BookShelf rows
 * in EverReadUser.db at schema version 5. It exposes their DAOs through readBookDao, bookshopDao
 * and bookshelfDao, and a companion factory builds it.
 */
package com.pelsazo.everread.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelsazo.everread.model.bookshelf.entity.BookShelf
import com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo
import com.pelsazo.everread.model.mine.entity.UserBuyIndexInfo
import dao.BookShelfDao
import java.util.Locale
import w1.UserBookHistoryDao
import w1.UserBuyIndexDao

@Database(
    entities = [UserBuyIndexInfo::class, UserBookHistoryInfo::class, BookShelf::class],
    exportSchema = true,
    version = 5
)
abstract class UserDatabase : RoomDatabase() {

    abstract fun readBookDao(): UserBookHistoryDao
    abstract fun bookshopDao(): UserBuyIndexDao
    abstract fun bookshelfDao(): BookShelfDao

    companion object {
        /**
         * Uses the same builder setup as BookDatabase. Each call makes a new instance, a version
         * change wipes and rebuilds every table because no migrations are added, and queries may
         * run on the main thread.
         */
        fun create(context: Context): UserDatabase {
            return Room.databaseBuilder(
                context,
                UserDatabase::class.java,
                "EverReadUser.db"
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addCallback(dbCallback)
                .build()
        }

        private val dbCallback = object : RoomDatabase.Callback() {

            override fun onCreate(db: SupportSQLiteDatabase) {
                // Unlike BookDatabase, which uses Locale.CHINA, this sets the language-only
                // Locale.CHINESE. The locale is used for collation, and Room applies it only when
                // the file is newly created.
                db.setLocale(Locale.CHINESE)
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
            }
        }
    }
}
