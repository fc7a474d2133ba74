/*
 * Shows the detail page for one book: cover, rating, chapter count, an intro or a preview of the
 * chapter at lastIndexId, and a button that adds the book to or removes it from the user's shelf.
 * onActivityCreated reads bookId, registers the LiveData observers, then asks the view model to
 * load the book. Each book-info emission starts loadChapterInfo, which takes the preview from the
 * local cache or falls back to loadChapterContent on the network. inShelf is shared by
 * checkShelfStatus, the add and remove calls, updateShelfButton and the close-time analytics.
 * Every Rx subscription made here is added to compositeDisposable.
 */
package com.pelsazo.everread.model.book.ui

import analytics.EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import app.AppContext
import com.google.gson.Gson
import com.pelsazo.everread.R
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.databinding.ActivityReadBookInfoBinding
import com.pelsazo.everread.lib.base.error.NeedLoginException
import com.pelsazo.everread.lib.base.ui.VMBaseActivity
import com.pelsazo.everread.lib.utils.ContentFormatter
import com.pelsazo.everread.lib.utils.DateUtils2
import com.pelsazo.everread.lib.utils.NumberFormatUtils
import com.pelsazo.everread.lib.utils.SystemBarUtils
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.lib.utils.ktUtils.observeEvent
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.book.api.BookApi
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.entity.BookContent
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.book.model.BookInfoViewModel
import com.pelsazo.everread.model.bookshelf.api.BookShelfApi
import com.pelsazo.everread.model.bookshelf.entity.BookShelf
import com.pelsazo.everread.model.login.LoginDialog
import com.pelsazo.everread.model.read.model.BookCache
import com.pelsazo.everread.model.read.model.realScore
import com.pelsazo.everread.model.read.ui.ReadBookActivity
import com.pelsazo.everread.model.read.ui.ReadBookChapterListActivity
import image.ImageLoader
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject
import app.usersession.UserSession

/**
 * Detail screen bound to ActivityReadBookInfoBinding, with BookInfoViewModel supplying the book
 * data.
 */
class ReadBookInfoActivity :
    VMBaseActivity<ActivityReadBookInfoBinding, BookInfoViewModel>() {
    override val binding: ActivityReadBookInfoBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityReadBookInfoBinding.inflate(layoutInflater)
    }

    override val viewModel: BookInfoViewModel by viewModels()

    /**
     * Whether the book is on the shelf. The button click reads it to choose add or remove, and
     * onDestroy reports it.
     */
    var inShelf = false
    /**
     * Stays 0 when the intent has no "bookId" extra.
     */
    var bookId = 0L
    /**
     * True when bookStatus is 1. It is passed to the chapter list, so it is false until book info
     * arrives.
     */
    private var isCompleted = false
    /**
     * Start time for the showTime duration reported in onDestroy.
     */
    private var openTime = 0L
    /**
     * Null until the first book-info emission. addToShelf sends its lastIndexId, so that value is
     * null before loading finishes.
     */
    private var bookInfo: BookInfo? = null
    /**
     * Loaded from the app assets when the activity is constructed and applied to tvContent in
     * onActivityCreated.
     */
    private var typeface: Typeface =
        Typeface.createFromAsset(
            AppContext.get().assets,
            "font/MNPaethaiT.ttf"
        )

    companion object {
        fun start(context: Context, bookId: Long, lang: String? = null) {
            val intent = Intent(context, ReadBookInfoActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("bookId", bookId)
            context.startActivity(intent)
        }
    }

    override fun upNavigationBarColor() {
        SystemBarUtils.setNavigationBarColor(this, ReadBookConfig.getStatusBarColor())
    }

    override fun observeLiveBus() {
        super.observeLiveBus()
        observeEvent<String>("RECREATE") {
            binding.readConfig = ReadBookConfig
            refreshDisplay()
        }
        // A user change or a shelf change elsewhere means the shelf state must be queried again.
        observeEvent<String>("refreshUserId") {
            checkShelfStatus()
        }
        observeEvent<String>("refreshBookShelf") {
            checkShelfStatus()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        openTime = System.currentTimeMillis()
        bookId = intent.getLongExtra("bookId", 0)
        // An invalid id only raises a toast; tracking and loading still go ahead with that id.
        if (bookId <= 0) {
            toast(R.string.book_ex)
        }
        EventTracker.track(
            "app_book",
            "ReadBookInfoActivity",
            "onStart", JSONObject().apply {
                // put can throw JSONException. It is swallowed so the event is still sent,
                // possibly without bookId.
                try {
                    put("bookId", bookId)
                } catch (e: Exception) {

                }
            }.toString()
        )
        binding.tvContent.typeface = typeface
        refreshDisplay()
        //获取书籍详情
        viewModel.bookInfoData().observe(this) { bookInfo ->
            binding.bookInfo = bookInfo
            // Applies the new binding values now, not on the next frame, before the views below
            // are changed directly.
            binding.executePendingBindings()
            this.bookInfo = bookInfo
            ImageLoader.load(
                this,
                bookInfo.picUrl,
                binding.ivBookPic,
                dpToPx(6F),
                R.drawable.image_cover_default
            )
            this.isCompleted = bookInfo.bookStatus == 1
            // Only a negative count hides the chapter row and preview. A count of 0 still shows
            // "0" and loads the chapter preview.
            if (bookInfo.totalChapterNum >= 0) {
                binding.tvChapterNum.text =
                    getString(R.string.book_chapter_num, bookInfo.totalChapterNum.toString())
                loadChapterInfo(bookInfo)
            } else {
                binding.llChapter.visibility = View.GONE
                binding.tvContent.visibility = View.GONE
            }
            binding.ratingBar.rating = bookInfo.realScore.toFloat()
            binding.tvScore.text = NumberFormatUtils.formatOneDecimal(bookInfo.realScore)
        }
        viewModel.introData().observe(this){
            // tvContent also receives the chapter preview, so whichever of the two arrives last is
            // what the user sees.
            if(TextUtils.isEmpty(it)) binding.tvContent.visibility = View.GONE else   binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = it
        }
        // Called after the observers are registered, so the first results reach them.
        viewModel.loadBookInfo(bookId)
        binding.readConfig = ReadBookConfig
        viewModel.resultEvent().observe(this){
        }
        binding.ivBack.setOnClickListener { view ->
            EventTracker.track(
                "app_book",
                "ReadBookInfoActivity",
                "clickFinish"
            )
            finish()
        }
        binding.llChapter.setOnClickListener {
            EventTracker.track(
                "app_book",
                "ReadBookInfoActivity",
                "clickChapter"
            )
            ReadBookChapterListActivity.start(this, bookId, isCompleted)
        }
        binding.textShelf.setOnClickListener {
            // Opens the reader for this book whether or not it is on the shelf.
            startActivity(Intent(this, ReadBookActivity::class.java).putExtra("bookId", bookId))
        }
        binding.btnShelf.setOnClickListener {
            if (inShelf) {
                removeFromShelf()
            } else {
                addToShelf()
            }
        }

       // Without a token this updates the button synchronously. Otherwise the result comes back
       // asynchronously.
       checkShelfStatus()
        // Shows the button state for the current inShelf, which is false at this point, until the
        // shelf query answers.
        updateShelfButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        val map = JSONObject().apply {
            try {
                // The full book info, serialized with Gson, is included only if it loaded before
                // the screen closed.
                this@ReadBookInfoActivity.bookInfo?.let { put("data", Gson().toJson(it)) }
                put("bookId", bookId)
            } catch (e: Exception) {

            }
        }.toString()
        // Reports how long the page was open, measured from openTime in onActivityCreated.
        EventTracker.trackDuration(
            "app_book",
            "ReadBookInfoActivity",
            "showTime", System.currentTimeMillis() - openTime,
            map
        )

        // Appsflyer 事件上报 - 书籍信息页面停留
        EventTracker.logEvent(
            "af_book_info", mapOf(
                "af_book_id" to bookId,
                "af_time" to System.currentTimeMillis(),
                "af_time_bj" to DateUtils2.toBeijingTime(System.currentTimeMillis()),
                "af_in_bookshelf" to inShelf,
                "af_is_guest" to UserSession.isGuest(),
                "af_is_destroy" to true
            )
        )
    }

    private fun refreshDisplay() {

    }

    override fun setupSystemBar() {
        applyStatusBarColor()
        upNavigationBarColor()
    }

    private fun applyStatusBarColor() {
        SystemBarUtils.setStatusBarColor(this, ReadBookConfig.getStatusBarColor())
    }

    private fun updateShelfButton() {

        // Not on the shelf: plus icon and full opacity. On the shelf: check icon at half opacity.
        if (!inShelf) {
            binding.btnShelf.setImageResource(R.drawable.ic_plus)
            binding.btnShelf.text = getString(R.string.add_shelf)
            binding.btnShelf.alpha = 1.0f
        } else {
            binding.btnShelf.setImageResource(R.drawable.ic_checked)
            binding.btnShelf.text = getString(R.string.in_shelf)
            binding.btnShelf.alpha = 0.5f
        }
    }


    private fun removeFromShelf(){
        EventTracker.track(
            "app_book",
            "ReadBookInfoActivity",
            "deleteShelf"
        )
        // Server call that removes this book from the current user's shelf.
        val collect = BookShelfApi.deleteBook(
            bookId,
            UserSession.getUserId()
        )
        collect.subscribe(object : SingleObserver<Boolean> {
            override fun onSubscribe(d: Disposable) {
                // The loading dialog is shown when the request subscribes and dismissed in both
                // onSuccess and onError.
                compositeDisposable.add(d)
                showLoadingDialog()
            }

            public override fun onSuccess(t: Boolean) {
                dismissLoadingDialog()
                // The Boolean result is not read. Any success value marks the book as removed.
                inShelf = false
                updateShelfButton()
            }

            override fun onError(e: Throwable) {
                dismissLoadingDialog()
                toast(e.message)
                // After the error toast, a login-required failure also opens the login dialog.
                if (e is NeedLoginException) {
                    LoginDialog.show(this@ReadBookInfoActivity)
                }
            }
        })
    }

    private fun  addToShelf(){
        EventTracker.track(
            "app_book",
            "ReadBookInfoActivity",
            "addShelf"
        )
        // Sends the last-read chapter id, which is null if book info has not arrived yet.
        val collect = BookShelfApi.addBook(
            bookId,bookInfo?.lastIndexId,
            UserSession.getUserId()
        )
        collect.subscribe(object : SingleObserver<BookShelf> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
                showLoadingDialog()
            }

            public override fun onSuccess(t: BookShelf) {
                dismissLoadingDialog()
                // The returned BookShelf is not used. A successful response alone flips the state
                // to on-shelf.
                inShelf = true
                updateShelfButton()
            }

            override fun onError(e: Throwable) {
                dismissLoadingDialog()
                toast(e.message)
                if (e is NeedLoginException) {
                    LoginDialog.show(this@ReadBookInfoActivity)
                }
            }
        })
    }

    /**
     * Fetches the text of chapter lastIndexId with the user token and shows it formatted in
     * tvContent. Empty or null content leaves the current text, such as the intro, in place, and
     * errors are ignored. The text is cached only when the chapter row is known and isPayEnd is
     * true. For example, with lastIndexChapter null the content is shown but not saved.
     */
    private fun loadChapterContent(info: BookInfo, lastIndexChapter: BookChapter?) {
        val bookContentCall =
            BookApi.getChapterContent(info.bookId(), info.lastIndexId,  UserSession.getToken())
        bookContentCall.subscribe(object : SingleObserver<BookContent> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onSuccess(t: BookContent) {
                t.content?.let {
                    if (TextUtils.isEmpty(it)) {
                        return
                    }
                    if(lastIndexChapter!=null){
                        if(t.isPayEnd){
                            BookCache.saveContent(info, lastIndexChapter, it)
                        }
                    }
                    binding.tvContent.text = ContentFormatter.format(it)
                }
            }

            override fun onError(e: Throwable) {
            }
        })
    }

    /**
     * Looks up the chapter row for info.id and lastIndexId in the local database. A cache hit with
     * non-empty text is shown directly. A missing cache entry or empty cached text triggers a
     * network fetch. A database error, such as no matching row, also fetches from the network,
     * passing null so the result is not cached.
     */
    private fun loadChapterInfo(info: BookInfo) {
        DatabaseProvider.getBookDatabase().chapterDao().getChapter(info.id, info.lastIndexId)
            .subscribe(object : SingleObserver<BookChapter> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: BookChapter) {
                    if (BookCache.hasChapter(info, t)) {
                        val content = BookCache.readContent(info, t)
                        if (TextUtils.isEmpty(content)) {
                            loadChapterContent(info, t)
                        } else {
                            binding.tvContent.text = ContentFormatter.format(content)
                        }
                    } else {
                        loadChapterContent(info, t)
                    }
                }

                override fun onError(e: Throwable) {
                    loadChapterContent(info, null)
                }
            })
    }

    /**
     * 查询书架状态
     */
    private fun checkShelfStatus() {
        // With no token the user is treated as logged out: the book counts as off the shelf and no
        // request is made.
        val token = UserSession.getToken()
        if(TextUtils.isEmpty(token)){
            binding.btnShelf.visibility = View.VISIBLE
            inShelf = false
            updateShelfButton()
            return
        }
        val shelf = BookShelfApi
        // A successful response means the book is on the shelf.
        shelf.getShelfStatus(UserSession.getUserId(), bookId)
            .subscribe(object : SingleObserver<BookShelf> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                public override fun onSuccess(t: BookShelf) {
                    binding.btnShelf.visibility = View.VISIBLE
                    inShelf = true
                    updateShelfButton()

                    // Appsflyer 事件上报 - 当前书籍是否在书架上（已在书架上）
                    EventTracker.logEvent(
                        "af_book_info", mapOf(
                            "af_book_id" to bookId,
                            "af_time" to System.currentTimeMillis(),
                            "af_time_bj" to DateUtils2.toBeijingTime(System.currentTimeMillis()),
                            "af_in_bookshelf" to true,
                            "af_is_guest" to UserSession.isGuest(),
                            "af_is_destroy" to false
                        )
                    )
                }
                // Any failure, including network errors, is treated as not on the shelf, so the
                // button then offers to add the book.
                override fun onError(e: Throwable) {
                    binding.btnShelf.visibility =  View.VISIBLE
                    inShelf = false
                    updateShelfButton()
                    
                    // Appsflyer 事件上报 - 当前书籍是否在书架上（不在书架上）
                    EventTracker.logEvent(
                        "af_book_info", mapOf(
                            "af_book_id" to bookId,
                            "af_time" to System.currentTimeMillis(),
                            "af_time_bj" to DateUtils2.toBeijingTime(System.currentTimeMillis()),
                            "af_in_bookshelf" to false,
                            "af_is_guest" to UserSession.isGuest(),
                            "af_is_destroy" to false
                        )
                    )
                }
            })
    }
}
