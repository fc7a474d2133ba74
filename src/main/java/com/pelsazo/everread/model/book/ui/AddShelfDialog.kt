/*
 * Shows a full-width dialog for one book, passed in as a serialized BookInfo extra. It fills in
 * the cover, name and author, and closes from the close icon. Its "add" text adds the book to the
 * shelf through BookShelfApi. A loading dialog covers the request, and the dialog closes on
 * success. On failure it shows the error, and a NeedLoginException also opens LoginDialog.
 */
package com.pelsazo.everread.model.book.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import app.usersession.UserSession
import com.pelsazo.everread.R
import com.pelsazo.everread.databinding.DialogAddShelfBinding
import com.pelsazo.everread.lib.base.error.NeedLoginException
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.bookshelf.api.BookShelfApi
import com.pelsazo.everread.model.bookshelf.entity.BookShelf
import com.pelsazo.everread.model.login.LoginDialog
import image.ImageLoader
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Asks, after a long read, to put the book on the shelf: cover, name and author, "add" and close.
 */
class AddShelfDialog : BaseActivity<DialogAddShelfBinding>() {
    companion object {
        /**
         * Starts the dialog for bookInfo; the extra key "bookInfo" must match the one read in
         * onActivityCreated.
         */
        fun show(context: Context, bookInfo: BookInfo) {
            val intent = Intent(context, AddShelfDialog::class.java)
            // Starting an activity from a context that is not an Activity, such as the application
            // context, requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("bookInfo", bookInfo)
            context.startActivity(intent)
        }
    }

    override val binding: DialogAddShelfBinding by lazy { DialogAddShelfBinding.inflate(layoutInflater) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A dialog-themed window is narrower than the screen by default, so its width is stretched
        // to the full screen.
        window?.attributes = window?.attributes?.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
        // With no BookInfo extra there is nothing to show, so the dialog closes straight away and
        // binds nothing.
        val book = intent.getSerializableExtra("bookInfo") as BookInfo? ?: return finish()
        ImageLoader.load(this, book.picUrl, binding.imageFirst, dpToPx(6f), R.drawable.ic_default_book)
        binding.textThird.text = book.getName()
        binding.textSecond.text = book.authorName
        binding.imageSecond.setOnClickListener { finish() }
        binding.textFirst.setOnClickListener { addToShelf(book) }
    }

    private fun addToShelf(book: BookInfo) {
        // Sends the book's id, its lastIndexId and the current user id; the observer below handles
        // the single result.
        BookShelfApi.addBook(book.id, book.lastIndexId, UserSession.getUserId())
            .subscribe(object : SingleObserver<BookShelf> {
                override fun onSubscribe(d: Disposable) {
                    // The disposable is kept in compositeDisposable so the request can be cut off
                    // when the activity goes away.
                    compositeDisposable.add(d)
                    showLoadingDialog()
                }

                override fun onSuccess(t: BookShelf) {
                    dismissLoadingDialog()
                    finish()
                }

                // The loading dialog is dismissed first on both paths, so it never stays up after
                // the request ends.
                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    toast(e.message)
                    // Only a login error opens LoginDialog; this dialog stays open so the user can
                    // tap "add" again after logging in.
                    if (e is NeedLoginException) {
                        LoginDialog.show(this@AddShelfDialog)
                    }
                }
            })
    }
}
