/*
 * Shows the reward from a check-in: onCreate inflates the result layout, and showReward writes
 * rewardCoins, formatted by NumberFormatUtils and prefixed with "x", into the result text.
 */
package com.pelsazo.everread.model.check.ui

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.utils.NumberFormatUtils

class CheckResultDialog(context: Context, private val rewardCoins: Double) : AppCompatDialog(context, R.style.customDialog) {
    private var rewardText: TextView? = null

    private fun showReward() {
        // The lookup finds the view only after setContentView, so showReward must run after it.
        rewardText = findViewById(R.id.mine_check_alert_result_text)
        rewardText?.apply {
            text = "x${NumberFormatUtils.formatNumber(rewardCoins)}"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setContentView(R.layout.mine_check_in_result)
        showReward()
    }
}
