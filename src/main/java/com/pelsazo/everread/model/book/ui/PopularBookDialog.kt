/*
 * Presents one BookShopHome in a full-width dialog-styled activity showing its cover, name and
 * description, with controls to close, add the book to the shelf or open the reader. launch
 * refuses to start it a second time or without data. onActivityCreated reads the extra, fills the
 * views and asks the server whether the book is already shelved, which decides whether the add
 * button is shown. On destroy, the screen records a finish timestamp in preferences and reports
 * how long it stayed open.
 */
package com.pelsazo.everread.model.book.ui

import analytics.EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.pelsazo.everread.R
import com.pelsazo.everread.databinding.DialogPopularBookBinding
import com.pelsazo.everread.lib.base.error.NeedLoginException
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.ActivityStackUtils
import com.pelsazo.everread.lib.utils.TextConverter
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.lib.utils.ktUtils.putPrefLong
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.bookshelf.api.BookShelfApi
import com.pelsazo.everread.model.bookshelf.entity.BookShelf
import com.pelsazo.everread.model.login.LoginDialog
import com.pelsazo.everread.model.read.ui.ReadBookActivity
import com.pelsazo.everread.model.shop.entity.BookShopHome
import image.ImageLoader
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import app.usersession.UserSession

class PopularBookDialog : BaseActivity<DialogPopularBookBinding>() {
    companion object {
        fun launch(context: Context, bookShopHome:BookShopHome?) {
            // Skips the launch when an instance is already on the activity stack, so a repeated
            // trigger does not stack another copy.
            if ( ActivityStackUtils.isActivityOpened(context, PopularBookDialog::class.java.name) ) {
                return
            }
            if( bookShopHome == null){
                return
            }
            val intent = Intent(context, PopularBookDialog::class.java)
            // Starting an activity from a non-Activity context, such as the application, needs
            // NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("bookShopHome", bookShopHome)
            context.startActivity(intent)
        }
    }

    /**
     * ContentViewBinder is created with attachToActivity false, so the binding is inflated on
     * first access without calling setContentView. The lazy is synchronized, and its result is
     * cast back to the concrete binding type.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ContentViewBinder(this, false))
    override val binding: DialogPopularBookBinding get() = bindingLazy.value as DialogPopularBookBinding

    /**
     * Whether the server reported the book as shelved; it only drives the visibility of tvAddShelf
     * through updateShelfButton.
     */
    private var inShelf = false

    /**
     * Wall-clock milliseconds at which setup finished; onDestroy subtracts it from the current
     * time to report how long the dialog was open.
     */
    private var openTime = 0L


    private var bookShopHome: BookShopHome? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        // Assigning the attributes back to window.attributes is what makes the window apply the
        // changed width.
        window?.attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = it
        }


        bookShopHome = (intent?.getSerializableExtra("bookShopHome")
            ?: intent?.getSerializableExtra("bookShopHome")) as BookShopHome?
        if (bookShopHome == null || bookShopHome!!.id <= 0) {
            finish()
            return
        }


        ImageLoader.load(
            this,
            bookShopHome?.picUrl,
            binding.ivBookImage,
            dpToPx(6f),
            R.drawable.ic_default_book
        )


        binding.tvBookDesc.text = bookShopHome?.bookDesc
        binding.tvBookName.text = TextConverter.convert(bookShopHome?.bookName)


        checkShelfStatus()

        binding.ivClose.setOnClickListener(this::onCloseClick)
        binding.tvAddShelf.setOnClickListener(this::onAddShelfClick)
        binding.tvRead.setOnClickListener(this::onReadClick)

        openTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The finish time is stored under finishTime, in milliseconds, on every destroy, including
        // the early finish for invalid data.
        putPrefLong("finishTime", System.currentTimeMillis())

        EventTracker.trackDuration(
            "app_popular",
            "PopularBookDialog",
            "duration",
            System.currentTimeMillis() - openTime
        )
    }


    //加入书架
    private fun addToShelf() {
        EventTracker.track(
            "app_popular",
            "PopularBookDialog",
            "addShelf"
        )

        // The loading dialog appears as soon as the request is subscribed and is dismissed on both
        // success and error.
        val bookId = bookShopHome!!.id

        BookShelfApi.addBook(
            bookId,
            bookShopHome?.lastIndexId,
            UserSession.getUserId()
        )
            .subscribe(object : SingleObserver<BookShelf> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                    showLoadingDialog()
                }

                override fun onSuccess(bookShelf: BookShelf) {
                    handleAddResult(bookShelf)
                }

                // The dialog stays open on failure, so the add button can be pressed again; a
                // NeedLoginException also opens the login screen.
                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    toast(e.message)
                    if (e is NeedLoginException) {
                        //弹出登录页
                        LoginDialog.launch(this@PopularBookDialog)
                    }
                }

                // A successful add closes the dialog rather than just hiding the button.
                private fun handleAddResult(bookShelf: BookShelf) {
                    dismissLoadingDialog()
                    toast("success")
                    finish()
                }

            })
    }


    //检查是否已经在书架上
    private fun checkShelfStatus(){
        // Without a login token no request is made; the book is treated as not shelved and the add
        // button is shown.
        if (TextUtils.isEmpty(UserSession.token())) {
            inShelf = false
            updateShelfButton()

            return
        }

        BookShelfApi.getShelfStatus(UserSession.getUserId(), bookShopHome!!.id)
            .subscribe(object : SingleObserver<BookShelf> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                // Any successful response marks the book as shelved, whatever the BookShelf
                // contains. Any error, including a network failure, counts as not shelved, so the
                // add button stays available.
                override fun onSuccess(bookShelf: BookShelf) {
                    handleShelfStatus(bookShelf)
                }

                override fun onError(e: Throwable) {
                    setInShelf(false)
                    updateShelfButton()

                }

                private fun handleShelfStatus(bookShelf: BookShelf) {
                    setInShelf(true)
                    updateShelfButton()

                }
            })
    }


    //更新书架状态
    private fun updateShelfButton(){
        if(inShelf){
            binding.tvAddShelf.visibility = View.GONE
        }else{
            binding.tvAddShelf.visibility =View.VISIBLE
        }
    }

    /**
     * Only stores the flag; callers must follow it with updateShelfButton for the view to change,
     * as both status paths do.
     */
    fun setInShelf(inShelf: Boolean) {
        this.inShelf = inShelf
    }

    private  fun onCloseClick( v: View) {

        finish()
    }
    private  fun onAddShelfClick( v: View) {
        addToShelf();
    }
    private  fun onReadClick( v:View){
        EventTracker.track(
            "app_popular",
            "PopularBookDialog",
            "read"

        )


        // Opens the reader with only the book id and no chapter number, and leaves this dialog
        // open behind it.
        val intent = Intent(this, ReadBookActivity::class.java)
        intent.putExtra("bookId", bookShopHome!!.id)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }




}
