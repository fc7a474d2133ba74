/*
 * Builds a row from the inflated ViewMineItemBinding layout, made of an optional start icon, a
 * title and a subtitle. Values are read from XML attributes once in init and pushed to the child
 * views by updateViews. Of the public properties, only titleTextColor has a setter that updates
 * its view, so changing the others after construction has no visible effect.
 */
package com.pelsazo.everread.lib.weight

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.pelsazo.everread.R
import com.pelsazo.everread.databinding.ViewMineItemBinding

class MineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): LinearLayout(context, attrs) {
    private val binding: ViewMineItemBinding

    var titleText: String? = null
    var titleTextSize: Float = 12f
    var titleTextColor: Int = Color.BLACK
        set(value) {
            field = value
            binding.tvTitle.setTextColor(titleTextColor)
        }
    var subTitleText : String? = null
    var subTitleTextSize = 12f
    var subTitleTextColor: Int = Color.BLACK
    /**
     * Drawable resource id for the start icon; 0 means no icon.
     */
    var startImageUrl = 0

    init {
        val inflater = LayoutInflater.from(context)
        // Inflation has to come before readAttributes, because setting titleTextColor there
        // touches binding.
        binding = ViewMineItemBinding.inflate(inflater, this, true)
        readAttributes(attrs)
        updateViews()
    }

    private fun updateViews() {
        if(startImageUrl > 0) {
            binding.ivStart.visibility = View.VISIBLE
            binding.ivStart.setImageResource(startImageUrl)
        }else {
            // INVISIBLE rather than GONE keeps the space the icon occupies.
            binding.ivStart.visibility = View.INVISIBLE
        }

        binding.tvTitle.setTextColor(titleTextColor)
        // Sizes are raw pixels, taken either from getDimensionPixelSize or from the default of 12.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)

        if(!TextUtils.isEmpty(titleText)) {
            binding.tvTitle.text = titleText
            binding.tvTitle.visibility = View.VISIBLE
        }else {
            binding.tvTitle.visibility = View.INVISIBLE
        }

        binding.tvSubTitle.setTextColor(subTitleTextColor)
        binding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleTextSize)

        if(!TextUtils.isEmpty(subTitleText)) {
            binding.tvSubTitle.text = subTitleText
            binding.tvSubTitle.visibility = View.VISIBLE
        }else {
            binding.tvSubTitle.visibility = View.INVISIBLE
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if(attrs != null) {
            // Without attrs, the property defaults stay in effect.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MineItemView, 0, 0)
            titleTextSize = ta.getDimensionPixelSize(R.styleable.MineItemView_title_text_size, 12).toFloat()
            subTitleTextSize = ta.getDimensionPixelSize(R.styleable.MineItemView_sub_title_text_size, 12).toFloat()
            titleTextColor = ta.getColor(R.styleable.MineItemView_title_text_color, Color.BLACK)
            subTitleTextColor = ta.getColor(R.styleable.MineItemView_sub_title_text_color, Color.BLACK)
            titleText = ta.getString(R.styleable.MineItemView_title_text)
            subTitleText = ta.getString(R.styleable.MineItemView_sub_title_text)
            startImageUrl = ta.getResourceId(R.styleable.MineItemView_start_image, 0)
            // The TypedArray must be recycled once all values are read.
            ta.recycle()
        }
    }
}
