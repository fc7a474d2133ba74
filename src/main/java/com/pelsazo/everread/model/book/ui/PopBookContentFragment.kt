/*
 * Shows a preview of one book inside a fragment: its name, description, author, chapter count and
 * the text of its last-read chapter, plus two controls that open the reader. initView starts the
 * flow by observing BookInfoViewModel and asking it to load the book, and each BookInfo it
 * delivers replaces the stored one and is bound to the views. Chapter text is looked up in the
 * local chapter table and BookCache first. If that fails, it falls back to BookApi, and text
 * marked as fully paid is saved back to the cache. Every Rx subscription is registered in
 * compositeDisposable.
 */
package com.pelsazo.everread.model.book.ui

import analytics.EventTracker
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import app.AppContext
import com.pelsazo.everread.R
import com.pelsazo.everread.databinding.FragmentPopBookBinding
import com.pelsazo.everread.lib.base.ui.BaseFragment
import com.pelsazo.everread.lib.utils.ContentFormatter
import com.pelsazo.everread.lib.utils.TextConverter
import com.pelsazo.everread.lib.utils.ktUtils.goneView
import com.pelsazo.everread.lib.utils.viewbindingdelegate.viewBinding
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.book.api.BookApi
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.entity.BookContent
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.book.model.BookInfoViewModel
import com.pelsazo.everread.model.read.model.BookCache
import com.pelsazo.everread.model.read.ui.ReadBookActivity
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject
import app.usersession.UserSession

class PopBookContentFragment : BaseFragment(R.layout.fragment_pop_book) {
    companion object {
        /**
         * bookInfo is assigned only here, as a plain field rather than through fragment arguments;
         * initView does nothing at all when it is null.
         */
        fun newInstance(bookInfo: BookInfo?) = PopBookContentFragment().apply {
            this.bookInfo = bookInfo

        }
    }
    private var bookInfo: BookInfo? = null
    private val bindingDelegate = viewBinding(FragmentPopBookBinding::bind)
    private val binding by bindingDelegate
    private val viewModel by viewModels<BookInfoViewModel>()
    /**
     * Loaded from the app assets once per fragment instance, when the fragment object is
     * constructed, and applied only to the chapter text view.
     */
    private val typeface = Typeface.createFromAsset(AppContext.get().assets,"font/MNPaethaiT.ttf")
    private fun observeViewModel() {
        viewModel.loadingEvent.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // Each emission rebinds the whole screen and restarts the chapter load, so a later
        // BookInfo replaces the text shown for an earlier one.
        viewModel.bookInfoData.observe(this) {
            bindBookInfo(it)
        }
    }

    private fun loadChapter(bookInfo: BookInfo) {
        // Looks up the locally stored chapter by the book's id and lastIndexId. Any error, such as
        // no matching row, goes straight to the network with a null chapter, so that text is shown
        // but never cached.
        DatabaseProvider.getBookDatabase().chapterDao().getChapter(bookInfo.id, bookInfo.lastIndexId).subscribe(object : SingleObserver<BookChapter> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onSuccess(bookChapter: BookChapter) {
                showChapter(bookChapter)
            }

            override fun onError(e: Throwable) {
                loadContent(bookInfo, null)
            }

            private fun showChapter(bookChapter: BookChapter) {

                //章节名
                val indexName = TextConverter.convert(bookChapter.indexName)
                // A blank converted name hides the title view instead of showing an empty line.
                binding.tvBookChapterName.visibility = if (!indexName.isBlank()) View.VISIBLE else View.GONE
                binding.tvBookChapterName.text = indexName

                //内容
                if (BookCache.hasChapter(bookInfo, bookChapter)) {
                    val content = BookCache.readContent(bookInfo, bookChapter)

                    if (TextUtils.isEmpty(content)) {
                        loadContent(bookInfo, bookChapter)
                    } else {
                        binding.tvBookContent.visibility = View.VISIBLE
                        binding.tvBookContent.text = ContentFormatter.format(content)
                    }
                } else {
                    loadContent(bookInfo, bookChapter)
                }
            }
        })
    }

    private fun loadContent(bookInfo: BookInfo, bookChapter: BookChapter?) {

        // The request uses bookInfo.bookId(), whereas the local lookup uses bookInfo.id; the
        // chapter is still chosen by lastIndexId, and the session token is sent along. Errors are
        // only printed, leaving the content view as it was.
        BookApi.getChapterContent(bookInfo.bookId(), bookInfo.lastIndexId, UserSession.token()).subscribe(object : SingleObserver<BookContent> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onSuccess(bookContent: BookContent) {
                showContent(bookContent)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            private fun showContent(bookContent: BookContent) {
                //内容
                val content = bookContent.content
                // Empty or null content leaves the views untouched. Text is written to BookCache
                // only when a local chapter record exists to key it and isPayEnd is true;
                // otherwise it is shown but not saved.
                if (!TextUtils.isEmpty(content)) {
                    if (bookChapter != null) {
                        if (bookContent.isPayEnd) {
                            BookCache.saveContent(bookInfo, bookChapter, content!!)
                        }
                    }

                    binding.tvBookContent.visibility = View.VISIBLE
                    binding.tvBookContent.text = ContentFormatter.format(content)
                }
            }
        })
    }



    private fun requestBookInfo() {
        viewModel.loadBookInfo(bookInfo!!.id)
    }

    private fun bindBookInfo(info: BookInfo) {
        // Keeping the latest BookInfo means goToRead sends the refreshed id and lastIndexNum
        // rather than those passed to newInstance.
        bookInfo = info

        binding.tvBookName.text = info.bookName
        binding.tvBookDesc.text = info.bookDesc

        if (!info.authorName.isNullOrEmpty()) {

            binding.tvBookAuthor.text = info.authorName
            binding.llBookAuthor.visibility = View.VISIBLE
        } else {
            binding.llBookAuthor.goneView()
        }

        // Zero counts as valid: a book with totalChapterNum 0 shows a count of 0 and still tries
        // to load a chapter. Only a negative count hides the count, the chapter name and the text.
        if (info.totalChapterNum >= 0) {
            binding.tvChapterCount.visibility = View.VISIBLE
            binding.tvChapterCount.text = getString(R.string.role_count, info.totalChapterNum.toString())

            loadChapter(info)

        } else {
            binding.tvChapterCount.visibility = View.GONE
            binding.tvBookChapterName.visibility = View.GONE
            binding.tvBookContent.visibility = View.GONE

        }
    }

    private fun bindClicks() {
        binding.tvRead.setOnClickListener {
            goToRead()
        }
        binding.ivRead.setOnClickListener {
            goToRead()
        }
    }

    private fun goToRead() {
        val json = JSONObject()
        // Any exception while building the payload is swallowed, so the event is still tracked,
        // with an empty JSON object in the worst case.
        try {
            json.put("bookId", bookInfo!!.id)
        } catch (e: Exception) {
        }

        EventTracker.track("app_book", "PopBookContentFragment", "goToRead", json.toString())

        // context is null once the fragment is detached, and then the click is tracked but nothing
        // opens.
        context?.let {
            val intent = Intent(it, ReadBookActivity::class.java)
            intent.putExtra("bookId", bookInfo!!.id)
            // The reader opens at the chapter shown here (lastIndexId's, numbered lastIndexNum).
            intent.putExtra("chapterNum", bookInfo!!.lastIndexNum)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Without a BookInfo, no clicks, observers or requests are set up, so the layout stays as
        // inflated.
        if (bookInfo == null) {
            return
        }
        binding.tvBookContent.typeface = typeface
        bindClicks()
        // Observers are attached before the request so that the loading flag and the result reach
        // the views.
        observeViewModel()
        requestBookInfo()
    }
}
