/*
 * Shows up to three recommended books, each in its own slot with a cover, converted title,
 * finished mark, visit count and rating. setData decides how many slots to fill and show from the
 * list size, and it stores the list. The three slot click handlers read that stored list by index
 * to open the matching book's detail screen. Init wires the clicks and sizes the status-bar spacer
 * once, and the close button hides the whole view.
 */
package com.pelsazo.everread.model.read.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelsazo.everread.R
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.databinding.ViewReadFinishBinding
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.lib.utils.ktUtils.hideView
import com.pelsazo.everread.lib.utils.ktUtils.showView
import com.pelsazo.everread.lib.utils.StatusBarUtils.getStatusBarHeight
import com.pelsazo.everread.lib.utils.TextConverter
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.book.ui.ReadBookInfoActivity
import com.pelsazo.everread.model.read.model.isEnd
import com.pelsazo.everread.model.read.model.realScore
import com.pelsazo.everread.model.read.model.visitCountStr

import image.ImageLoader

class ReadFinish @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with attachToRoot true adds the layout's views as children of this
     * ConstraintLayout. It must stay declared above the init block, because Kotlin runs
     * initializers in order and setClickListeners reads binding.
     */
    private val binding: ViewReadFinishBinding = ViewReadFinishBinding.inflate(LayoutInflater.from(context), this,
        true)

    /**
     * Assigned only by setData with a non-empty list. The click handlers read it by index, so a
     * null or short list makes them return without doing anything.
     */
    var bookInfos: List<BookInfo>? = null

    init {
        setClickListeners()
    }

    private fun setClickListeners() {
        // Runs once from init, so the spacer follows ReadBookConfig.hideStatusBar as it stood when
        // the view was built. A later change to that setting is not picked up here.
        adjustStatusBarPadding()
        binding.apply {
            layout1.setOnClickListener { openFirstBook() }
            layout2.setOnClickListener { openSecondBook() }
            layout3.setOnClickListener { openThirdBook() }
            ivClose.setOnClickListener { close() }
        }
    }

    private fun close() {
        hideView()
    }

    private fun openThirdBook() {
        // Needs at least three entries for index 2. With a two-item list, size <= 2 is true and
        // the click is ignored.
        if (bookInfos.isNullOrEmpty() || bookInfos!!.size <= 2) return
        ReadBookInfoActivity.start(context, bookInfos!![2].bookId())
    }

    private fun openSecondBook() {
        // Needs at least two entries to read index 1.
        if (bookInfos.isNullOrEmpty() || bookInfos!!.size <= 1) return
        ReadBookInfoActivity.start(context, bookInfos!![1].bookId())
    }

    private fun adjustStatusBarPadding() {
        // Top padding becomes the status-bar height, while left, right and bottom padding keep
        // their current values, so the spacer reserves room under the system bar.
        binding.statusBar.let {
            it.setPadding(it.paddingLeft, getStatusBarHeight(it.context),
                it.paddingRight, it.paddingBottom)

            it.visibility = if (ReadBookConfig.hideStatusBar) GONE else VISIBLE
        }
    }
    private fun openFirstBook() {
        // Same guard as the other handlers, written as an explicit null check. Index 0 only needs
        // the list to be non-empty.
        if (bookInfos == null || bookInfos!!.isEmpty()) return

        ReadBookInfoActivity.start(context, bookInfos!![0].bookId())
    }


    /**
     * Picks the slots to show from the list size. A size of 1 shows slot 1, 2 shows slots 1 and 2,
     * and 3 or more shows all three, ignoring any entries past index 2.
     */
    fun setData(bookInfos: List<BookInfo>?) {
        // A null or empty list hides all three slots and returns before the assignment below. In
        // that case bookInfos keeps whatever list an earlier call stored.
        if (bookInfos.isNullOrEmpty()) {
            binding.apply {
                layout1.hideView()
                layout2.hideView()
                layout3.hideView()
            }
            return
        }
        this.bookInfos = bookInfos
        // Example: a list of five books falls to the else branch, which fills slots 1 to 3 from
        // indices 0, 1 and 2.
        when (bookInfos.size) {
            1 -> {
                binding.apply {
                    layout1.showView()
                    layout2.hideView()
                    layout3.hideView()
                    bookInfos[0].apply {
                        ImageLoader.load(context, picUrl, ivImage1, dpToPx(6f), R.color.default_book_cover)
                        tvName1.text = TextConverter.convert(bookName)
                        // The mark is cleared with a null drawable when the book is not finished.
                        // Otherwise a slot refilled by a later setData call would keep the check
                        // from the earlier book.
                        if (isEnd){
                            ivEnd1.setImageResource(R.drawable.check)
                        }else{
                            ivEnd1.setImageDrawable(null)
                        }
                        tvVisitCount1.text = visitCountStr
                        // realScore is converted with toFloat because RatingBar.rating takes a
                        // float.
                        ratingBar1.rating = realScore.toFloat()
                    }
                }
            }
            2 -> {
                binding.apply {
                    layout1.showView()
                    layout2.showView()
                    layout3.hideView()
                    bookInfos[0].apply {
                        ImageLoader.load(context, picUrl, ivImage1, dpToPx(6f), R.color.default_book_cover)
                        tvName1.text = TextConverter.convert(bookName)
                        if (isEnd){
                            ivEnd1.setImageResource(R.drawable.check)
                        }else{
                            ivEnd1.setImageDrawable(null)
                        }
                        tvVisitCount1.text = visitCountStr
                        ratingBar1.rating = realScore.toFloat()
                    }
                    bookInfos[1].apply {
                        ImageLoader.load(context, picUrl, ivImage2, dpToPx(6f), R.color.default_book_cover)
                        tvName2.text = TextConverter.convert(bookName)
                        if (isEnd){
                            ivEnd2.setImageResource(R.drawable.check)
                        }else{
                            ivEnd2.setImageDrawable(null)
                        }
                        tvVisitCount2.text = visitCountStr
                        ratingBar2.rating = realScore.toFloat()
                    }
                }
            }
            else -> {
                // Each branch repeats the same filling steps for every slot it shows, so a change
                // to how a slot is displayed must be made in each branch that fills that slot.
                binding.apply {
                    layout1.showView()
                    layout2.showView()
                    layout3.showView()
                    bookInfos[0].apply {
                        ImageLoader.load(context, picUrl, ivImage1, dpToPx(6f), R.color.default_book_cover)
                        tvName1.text = TextConverter.convert(bookName)
                        if (isEnd){
                            ivEnd1.setImageResource(R.drawable.check)
                        }else{
                            ivEnd1.setImageDrawable(null)
                        }
                        tvVisitCount1.text = visitCountStr
                        ratingBar1.rating = realScore.toFloat()
                    }
                    bookInfos[1].apply {
                        ImageLoader.load(context, picUrl, ivImage2, dpToPx(6f), R.color.default_book_cover)
                        tvName2.text = TextConverter.convert(bookName)
                        if (isEnd){
                            ivEnd2.setImageResource(R.drawable.check)
                        }else{
                            ivEnd2.setImageDrawable(null)
                        }
                        tvVisitCount2.text = visitCountStr
                        ratingBar2.rating = realScore.toFloat()
                    }
                    bookInfos[2].apply {
                        ImageLoader.load(context, picUrl, ivImage3, dpToPx(6f), R.color.default_book_cover)
                        tvName3.text = TextConverter.convert(bookName)
                        if (isEnd){
                            ivEnd3.setImageResource(R.drawable.check)
                        }else{
                            ivEnd3.setImageDrawable(null)
                        }
                        tvVisitCount3.text = visitCountStr
                        ratingBar3.rating = realScore.toFloat()
                    }
                }
            }
        }
    }
}
