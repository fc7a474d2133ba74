package com.pelsazo.everread.model.check.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.utils.hideView
import com.pelsazo.everread.lib.utils.showView
import com.pelsazo.everread.lib.utils.ktUtils.ContextUtils
import com.pelsazo.everread.model.check.adapter.CheckListAdapter
import com.pelsazo.everread.model.check.entity.MyCheckInfo
import com.pelsazo.everread.model.login.LoginDialog
import analytics.EventTracker
import app.AppContext
import holder.ValueHolder
import session.UserSession

/**
 * Check-in prompt dialog. Content depends on whether the user is a guest; both buttons lead on, to
 * login for guests and to the check-in screen otherwise.
 */
class CheckInDialog protected constructor() : AppCompatDialog(null), View.OnClickListener {
    private lateinit var adapterLazy: ValueHolder<CheckListAdapter>
    private var startTime: Long = 0L

    private var checkList: List<MyCheckInfo>? = null

    private var checkInInfo: MyCheckInfo? = null

    private fun setupViews() {
        findViewById<View>(R.id.mine_check_in_alert_cancel)?.setOnClickListener(this)
        findViewById<View>(R.id.mine_check_in_alert_oper)?.setOnClickListener(this)

        // Guests get the logo, cancel button and tip with the guest header; signed-in users get
        // the title and subtitle with the login header.
        if (UserSession.isGuest) {
            findViewById<View>(R.id.mine_check_alert_logo).showView()
            findViewById<View>(R.id.mine_check_in_alert_cancel).showView()
            findViewById<View>(R.id.mine_check_in_alert_tip).showView()
            findViewById<View>(R.id.mine_check_in_alert_title).hideView()
            findViewById<View>(R.id.mine_check_in_alert_sub_title).hideView()
            findViewById<View>(R.id.mine_check_alert_header)?.setBackgroundResource(R.drawable.mine_check_alert_header_bg)
        } else {
            findViewById<View>(R.id.mine_check_alert_logo).hideView()
            findViewById<View>(R.id.mine_check_in_alert_cancel).hideView()
            findViewById<View>(R.id.mine_check_in_alert_tip).hideView()
            findViewById<View>(R.id.mine_check_in_alert_title).showView()
            findViewById<View>(R.id.mine_check_in_alert_sub_title).showView()
            findViewById<View>(R.id.mine_check_alert_header)?.setBackgroundResource(R.drawable.mine_check_alert_header_login_bg)
        }

        findViewById<RecyclerView>(R.id.mine_check_in_alert_list)?.let {
            it.setNestedScrollingEnabled(false)
            // Four items per row in the check-in grid.
            it.layoutManager = GridLayoutManager(context, 4)
            it.adapter = adapter
        }

        // An empty list is not handed to the adapter, so the adapter keeps whatever it already
        // holds.
        checkList?.let {
            if (it.isNotEmpty()) adapter.setNewInstance(it)
        }

        // Today's check-in state is only applied for signed-in users; guests see the plain list.
        if (!UserSession.isGuest) {
            checkInInfo?.let { adapter.setCheckInfo(it) }
        }
    }

    /**
     * Reading this before adapterLazy is assigned throws, so setupViews must not run earlier.
     */
    private val adapter: CheckListAdapter
        get() = adapterLazy.value

    /**
     * The shown time and the last-shown timestamp are recorded on every dismissal, including
     * cancel and outside touch.
     */
    override fun dismiss() {
        super.dismiss()
        EventTracker.logValue("app_check", "CheckInDialog", "duration", System.currentTimeMillis() - startTime)
        ContextUtils.saveLong(AppContext.get(), "checkInTime", System.currentTimeMillis())
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                // Both buttons share one handler, so cancel also leads to login or check-in rather
                // than just closing.
                R.id.mine_check_in_alert_cancel,
                R.id.mine_check_in_alert_oper -> {
                    // Guests are sent to log in before they can check in
                    if (UserSession.isGuest) {
                        EventTracker.logEvent("app_check", "CheckInDialog", "need_login")
                        ContextUtils.showToast(AppContext.get(), R.string.limited_free_login_tip)
                        LoginDialog.show(context)
                        dismiss()
                    } else {
                        EventTracker.logEvent("app_check", "CheckInDialog", "to_check_in")
                        CheckInActivity.start(context)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Full-screen window, so the layout supplies its own dimmed backdrop.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(R.layout.mine_check_in_alert)
        setupViews()
        // Set after the views are built, so the logged duration covers only the time on screen.
        startTime = System.currentTimeMillis()
    }

}
