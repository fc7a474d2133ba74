/*
 * Stores each chapter's text as one file under the external files directory, at book_cache/<book
 * folder>/<chapter file>. Saving writes the text and then posts the chapter on the "saveContent"
 * event channel. Reading, checking and deleting all build the same path from the book's folderName
 * and a chapter file name, so the cache works only if those names stay stable.
 */
package com.pelsazo.everread.model.read.model

import android.text.TextUtils
import app.appContext
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.lib.utils.FileUtils
import com.pelsazo.everread.lib.utils.ktUtils.externalFiles
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.entity.BookInfo

object BookCache {

    /**
     * Root directory for every cache path below, resolved once when the object is first used.
     */
    private val bookDir = appContext().externalFiles

    /**
     * 文件是否在缓存中(已下载)
     */
    fun hasChapter(book: BookInfo?, bookChapter: BookChapter?): Boolean {
        // A missing book or chapter counts as not cached, so callers can pass nullable values
        // straight through.
        book ?: return false
        bookChapter ?: return false
        return FileUtils.exists(bookDir, "book_cache", book.folderName, bookChapter.fileName)
    }
    /**
     * 删除书籍章节缓存信息
     */
    fun deleteChapterFile(book: BookInfo, chapterFileName: String) {
        FileUtils.getOrCreateFile(
            bookDir,
            "book_cache",
            book.folderName,
            chapterFileName
        ).delete()
    }

    /**
     * 判断章节是否被缓存
     */
    fun isChapterCached(book: BookInfo?, chapterFileName:String): Boolean {
        book ?: return false
        // An empty name would point at the book folder itself, so it is rejected before the
        // existence check.
        if(TextUtils.isEmpty(chapterFileName)) return false
        return FileUtils.exists(bookDir, "book_cache", book.folderName, chapterFileName)
    }

    /**
     * 删除缓存
     */
    fun deleteChapter(book: BookInfo, bookChapter: BookChapter) {
        FileUtils.getOrCreateFile(
            bookDir,
            "book_cache",
            book.folderName,
            bookChapter.fileName
        ).delete()
    }
    /**
     * 保存章节缓存信息
     */
    fun saveContent(book: BookInfo, bookChapter: BookChapter, content: String) {
        // Empty text is never written, so an empty download does not leave a file that hasChapter
        // would report as cached.
        if(content.isEmpty()) return
        FileUtils.getOrCreateFile(
            bookDir,
            "book_cache",
            book.folderName,
            bookChapter.fileName
        ).writeText(content)
        // Subscribers to "saveContent" are told only after the write has returned, so they can
        // read the file back.
        LiveEventBus
            .get<BookChapter>("saveContent")
            .post(bookChapter)
    }
    fun readContent(book: BookInfo, bookChapter: BookChapter):String?{
        val file = FileUtils.getFile(
            bookDir,
            "book_cache",
            book.folderName,
            bookChapter.fileName
        )
        // A missing file gives null rather than an empty string, which lets callers tell "not
        // cached" apart from empty text.
        if(file.exists()){
            return file.readText()
        }
        return null
    }
}
