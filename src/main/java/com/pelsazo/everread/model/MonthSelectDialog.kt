/*
 * Shows a dialog with a year wheel and a month wheel and reports the chosen pair when OK is
 * tapped. onCreate inflates the layout and colours both wheels for the night or day theme, then
 * initWheels sets their ranges and listeners. onWheelSelected records each pick into selectedYear
 * and selectedMonth. The OK button hands those values to the listener registered through
 * setOnOkListener and closes the dialog. The listener is read at tap time, so it only has to be
 * set before OK is pressed.
 */
package com.pelsazo.everread.model

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.DialogSelectMonthBinding
import com.pelsazo.everread.lib.utils.DateUtils2
import app.AppContext
import androidx.core.content.ContextCompat

class MonthSelectDialog(context: Context) : AppCompatDialog(context, R.style.CircleDialog),
    OnWheelChangedListener {

    private lateinit var binding: DialogSelectMonthBinding

    /**
     * Both values are read once, when the dialog is constructed, so the wheels centre on the date
     * at construction time and not at show time.
     */
    private val currentYear = DateUtils2.getYear(System.currentTimeMillis())
    private val currentMonth = DateUtils2.getMonth(System.currentTimeMillis())
    /**
     * Starting from today means that pressing OK without touching either wheel reports the current
     * year and month.
     */
    private var selectedYear = currentYear
    private var selectedMonth = currentMonth
    private var onOkListener: OnOkListener? = null

    private fun initWheels() {
        // The range is currentYear − 20 through currentYear + 20 with step 1, which gives 41
        // entries.
        binding.wheelYear.setRange(currentYear - 20, currentYear + 20, 1)
        binding.wheelYear.setDefaultValue(currentYear)

        binding.wheelMonth.setRange(1, 12, 1)
        binding.wheelMonth.setDefaultValue(currentMonth)

        // The dialog receives both wheels' events itself and tells them apart by view id.
        binding.wheelYear.setOnWheelChangedListener(this)
        binding.wheelMonth.setOnWheelChangedListener(this)

        // This sends the last values recorded by onWheelSelected, then closes the dialog. If no
        // listener is set, it only closes.
        binding.tvOk.setOnClickListener {
            onOkListener?.onOk(selectedYear, selectedMonth)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_month, null, false)
        setContentView(binding.root)

        binding.setIsNight(AppConfig.isNightTheme())

        // Night and day differ only in curtain colour and selected text colour. Unselected text
        // uses color_49484A in both themes.
        if (AppConfig.isNightTheme()) {
            binding.wheelMonth.setCurtainColor(ContextCompat.getColor(AppContext.get(), R.color.black_2B2B2B))
            binding.wheelMonth.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.color_49484A))
            binding.wheelMonth.setSelectedTextColor(ContextCompat.getColor(AppContext.get(), R.color.color_49484A))


            binding.wheelYear.setCurtainColor(ContextCompat.getColor(AppContext.get(), R.color.black_2B2B2B))
            binding.wheelYear.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.color_49484A))
            binding.wheelYear.setSelectedTextColor(ContextCompat.getColor(AppContext.get(), R.color.color_49484A))
        } else {
            binding.wheelMonth.setCurtainColor(ContextCompat.getColor(AppContext.get(), R.color.white_DFDFDF))
            binding.wheelMonth.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.color_49484A))
            binding.wheelMonth.setSelectedTextColor(ContextCompat.getColor(AppContext.get(), R.color.color_2b2b2b))


            binding.wheelYear.setCurtainColor(ContextCompat.getColor(AppContext.get(), R.color.white_DFDFDF))
            binding.wheelYear.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.color_49484A))
            binding.wheelYear.setSelectedTextColor(ContextCompat.getColor(AppContext.get(), R.color.color_2b2b2b))
        }

        // This must run after binding is assigned, because initWheels reads binding. Calling it
        // earlier would throw an uninitialised lateinit error.
        initWheels()
    }

    override fun onWheelLoopFinished(view: WheelView?) {

    }

    // While one wheel is scrolling, the other one is locked
    override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
        // State 0 counts as idle here. Any other state disables the opposite wheel, and returning
        // to 0 enables it again.
        if (view?.id == binding.wheelMonth.id) {
            binding.wheelYear.setEnabled(state == 0)
        } else if (view?.id == binding.wheelYear.id) {
            binding.wheelMonth.setEnabled(state == 0)
        }
    }

    override fun onWheelSelected(view: WheelView?, position: Int) {
        if (view?.id == binding.wheelMonth.id) {
            // This stores the wheel's value at position, not the position itself. The year wheel
            // therefore yields the actual year, not an index from 0 to 40.
            selectedMonth = binding.wheelMonth.getItem(position) as Int
        } else if (view?.id == binding.wheelYear.id) {
            selectedYear = binding.wheelYear.getItem(position) as Int
        }
    }

    override fun onWheelScrolled(view: WheelView?, offset: Int) {

    }

    /**
     * Returns the dialog so the call can be chained. A later call replaces the earlier listener.
     */
    fun setOnOkListener(onOkListener: OnOkListener): MonthSelectDialog {
        this.onOkListener = onOkListener
        return this
    }

    interface OnOkListener {
        fun onOk(year: Int, month: Int)
    }
}
