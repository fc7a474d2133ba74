/*
 * Shows a full-screen check-in prompt whose header, logo, tip and title views switch between a
 * guest layout and a logged-in layout according to UserSession.isGuest. onCreate inflates the
 * layout, runs setupViews and then records startTime. dismiss reports the time elapsed since
 * startTime and stores the close time in preferences under "checkInTime". Both buttons send guests
 * to LoginDialog and logged-in users to CheckInActivity, and then close the dialog.
 */
package com.pelsazo.everread.model.check.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.utils.ktUtils.hideView
import com.pelsazo.everread.lib.utils.ktUtils.showView
import com.pelsazo.everread.lib.utils.ktUtils.putPrefLong
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.check.adapter.CheckListAdapter
import com.pelsazo.everread.model.check.entity.CheckContentInfo
import com.pelsazo.everread.model.check.entity.MyCheckInfo
import com.pelsazo.everread.model.login.LoginDialog
import analytics.EventTracker
import app.AppContext
import app.usersession.UserSession

class CheckInDialog(
    context: Context,
    private val checkList: List<CheckContentInfo>? = null,
    private val checkInInfo: MyCheckInfo? = null
) : AppCompatDialog(context, R.style.customDialog), View.OnClickListener {
    /**
     * The adapter is built on first access through the adapter property below, which happens in
     * setupViews.
     */
    private val adapterLazy: Lazy<CheckListAdapter> = lazy { CheckListAdapter() }
    /**
     * Stays 0 until the end of onCreate; dismiss subtracts it from the current time to get the
     * duration it reports.
     */
    private var startTime: Long = 0L

    private fun setupViews() {
        findViewById<View>(R.id.mine_check_in_alert_cancel)?.setOnClickListener(this)
        findViewById<View>(R.id.mine_check_in_alert_oper)?.setOnClickListener(this)

        if (UserSession.isGuest) {
            findViewById<View>(R.id.mine_check_alert_logo)?.showView()
            findViewById<View>(R.id.mine_check_in_alert_cancel)?.showView()
            findViewById<View>(R.id.mine_check_in_alert_tip)?.showView()
            findViewById<View>(R.id.mine_check_in_alert_title)?.hideView()
            findViewById<View>(R.id.mine_check_in_alert_sub_title)?.hideView()
            findViewById<View>(R.id.mine_check_alert_header)?.setBackgroundResource(R.drawable.mine_check_alert_header_bg)
        } else {
            findViewById<View>(R.id.mine_check_alert_logo)?.hideView()
            findViewById<View>(R.id.mine_check_in_alert_cancel)?.hideView()
            findViewById<View>(R.id.mine_check_in_alert_tip)?.hideView()
            findViewById<View>(R.id.mine_check_in_alert_title)?.showView()
            findViewById<View>(R.id.mine_check_in_alert_sub_title)?.showView()
            findViewById<View>(R.id.mine_check_alert_header)?.setBackgroundResource(R.drawable.mine_check_alert_header_login_bg)
        }

        // Shows four items per row; nested scrolling is turned off for this list.
        findViewById<RecyclerView>(R.id.mine_check_in_alert_list)?.let {
            it.setNestedScrollingEnabled(false)
            it.layoutManager = GridLayoutManager(context, 4)
            it.adapter = adapter
        }

        // A null or empty checkList leaves the adapter's data unchanged; toMutableList hands the
        // adapter a new list rather than checkList itself.
        checkList?.let {
            if (it.isNotEmpty()) adapter.setNewInstance(it.toMutableList())
        }

        // Guests see only the item grid, without their personal check-in state.
        if (!UserSession.isGuest) {
            checkInInfo?.let { adapter.setCheckInfo(it) }
        }
    }

    private val adapter: CheckListAdapter
        get() = adapterLazy.value

    /**
     * Runs whenever the dialog closes, including from the button handlers below, so each close
     * sends one duration event and overwrites "checkInTime".
     */
    override fun dismiss() {
        super.dismiss()
        EventTracker.trackDuration("app_check", "CheckInDialog", "duration", System.currentTimeMillis() - startTime)
        AppContext.get().putPrefLong("checkInTime", System.currentTimeMillis())
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                // Both buttons do the same thing; for a guest the cancel button is visible, while
                // for a logged-in user setupViews hides it, leaving only the oper button.
                R.id.mine_check_in_alert_cancel,
                R.id.mine_check_in_alert_oper -> {
                    // Guests are sent to log in before they can check in
                    if (UserSession.isGuest) {
                        EventTracker.track("app_check", "CheckInDialog", "need_login")
                        AppContext.get().toast(R.string.limited_free_login_tip)
                        LoginDialog.show(context)
                        dismiss()
                    } else {
                        EventTracker.track("app_check", "CheckInDialog", "to_check_in")
                        CheckInActivity.start(context)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A touch outside the dialog or the back key also closes it through dismiss.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(R.layout.mine_check_in_alert)
        setupViews()
        // Set after setContentView and setupViews, so the reported duration does not include
        // building the views.
        startTime = System.currentTimeMillis()
    }

}
