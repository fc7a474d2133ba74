/*
 * Renders a row of daily check-in cells, one per CheckContentInfo, each labelled with its day
 * number and reward text. Whether a cell is drawn as checked comes from the MyCheckInfo passed to
 * setCheckInfo, compared against the cell's position, so until that call every cell looks
 * unchecked. Both registered item types share one binding routine. The styling that differs for
 * the final cell is chosen by list position, not by item type.
 */
package com.pelsazo.everread.model.check.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsazo.everread.R
import com.pelsazo.everread.model.check.entity.CheckContentInfo
import com.pelsazo.everread.model.check.entity.MyCheckInfo
import app.AppContext
import androidx.core.content.ContextCompat

class CheckListAdapter : BaseMultiItemQuickAdapter<CheckContentInfo, BaseViewHolder>(null) {
    /**
     * Null until setCheckInfo runs; while null, bindItem treats every cell as unchecked.
     */
    private var checkInfo: MyCheckInfo? = null
    init {
        // The two item types differ only in layout file; convert sends both through bindItem.
        addItemType(1, R.layout.item_check_day)
        addItemType(2, R.layout.item_check_day_last)
    }
    override fun convert(helper: BaseViewHolder, item: CheckContentInfo) {
        when (item.itemType) {
            1 -> bindItem(helper, item)
            2 -> bindItem(helper, item)
        }
    }
    private fun bindItem(helper: BaseViewHolder, item: CheckContentInfo) {
        // Cell at position p counts as checked when checkedCount is at least p + 1: with
        // checkedCount 3, positions 0 to 2 (days 1 to 3) are checked and position 3 onward are
        // not.
        val checked = checkInfo != null && checkInfo!!.checkedCount >= helper.layoutPosition + 1
        // The day label is the 1-based position, formatted into the R.string.day template.
        helper.getView<TextView>(R.id.tv_number).text = AppContext.get().resources.getString(
            R.string.day, (helper.layoutPosition + 1).toString())
        helper.getView<TextView>(R.id.tv_tag).text = item.getRewardStr()
        // The last cell by position gets its own unchecked background; its checked look matches
        // the other cells.
        if (helper.layoutPosition == data.size - 1) {
            if (checked) {
                helper.getView<View>(R.id.ll_bg).setBackgroundResource(
                    R.drawable.shape_checked_check_circle)
                helper.getView<TextView>(R.id.tv_number).setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.text_white_color))
                helper.getView<TextView>(R.id.tv_tag).setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.text_white_color))
            } else {
                helper.getView<View>(R.id.ll_bg).setBackgroundResource(
                    R.drawable.shape_un_check_circle)
                helper.getView<TextView>(R.id.tv_number).setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.text_color_over))
                helper.getView<TextView>(R.id.tv_tag).setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.text_gray_color))
            }
        } else {
            if (checked) {
                helper.getView<View>(R.id.ll_bg).setBackgroundResource(
                    R.drawable.shape_checked_check_circle)
                helper.getView<TextView>(R.id.tv_number).setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.text_white_color))
                helper.getView<TextView>(R.id.tv_tag).setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.text_white_color))
            } else {
                // Ordinary unchecked cells use shape_check_circle, while the last cell uses
                // shape_un_check_circle.
                helper.getView<View>(R.id.ll_bg).setBackgroundResource(
                    R.drawable.shape_check_circle)
                helper.getView<TextView>(R.id.tv_number).setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.text_color_over))
                helper.getView<TextView>(R.id.tv_tag).setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.text_gray_color))
            }
        }
    }
    fun setCheckInfo(myCheckInfo: MyCheckInfo) {
        checkInfo = myCheckInfo
        // Every row is rebound because each cell's checked state depends on checkInfo, not on its
        // own item.
        notifyDataSetChanged()
    }
}
