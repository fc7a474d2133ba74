/*
 * Shows the update prompt as a full-width activity, opened through show, which passes the update
 * info as a serializable extra. The info decides whether the close button appears and where the
 * update button leads. Closing the prompt saves the close time under a preference key. The time
 * from creation to destruction is tracked as an event.
 */
package com.pelsazo.everread.model.update

import analytics.EventTracker
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.pelsazo.everread.databinding.ActivityUpgradeBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.ktUtils.openUrl
import com.pelsazo.everread.lib.utils.ktUtils.putPrefLong
import com.pelsazo.everread.model.update.entity.AppUpdateInfo
import java.io.Serializable

class AppUpdateDialog : BaseActivity<ActivityUpgradeBinding>() {
    override val binding: ActivityUpgradeBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityUpgradeBinding.inflate(layoutInflater)
    }

    /**
     * Set at the end of onActivityCreated and read in onDestroy to report how long the prompt was
     * shown.
     */
    private var openTime: Long = 0
    /**
     * Null when the launching intent had no data extra; the update button then goes straight to
     * the store.
     */
    private var updateInfo: AppUpdateInfo? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val params = window?.attributes
        params?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = it
        }
        // 得到传递的数据
        if (intent != null) {
            updateInfo = if (intent.hasExtra("data")) {
                intent.getSerializableExtra("data") as AppUpdateInfo?
            } else {
                null
            }
        }
        // 解析数据
        updateInfo?.let {
            // Only a forceUpdate of 1 hides the close button; any other value, 0 included, shows
            // it.
            if (it.forceUpdate == 1) {
                binding.closeButton.visibility = View.GONE
            } else {
                binding.closeButton.visibility = View.VISIBLE
            }
            binding.contentText.text = it.updateContent
        }
        // 监听器
        binding.closeButton.setOnClickListener { view: View -> onCloseClick(view) }
        binding.updateButton.setOnClickListener { view: View -> onUpdateClick(view) }
        openTime = System.currentTimeMillis()
    }

    private fun onCloseClick(view: View) {
        EventTracker.track("app_update", "UpdateDialog", "clickClose")
        this@AppUpdateDialog.putPrefLong("closeUpDataTime", System.currentTimeMillis())
        this@AppUpdateDialog.finish()
    }

    private fun onUpdateClick(view: View) {
        EventTracker.track("app_update", "UpdateDialog", "clickUpdate")
        if (updateInfo == null) {
            openStore(this)
        } else {
            // The official site opens only when isGoToOfficial is set and officialUrl is
            // non-empty; every other path ends in openStore.
            if (updateInfo!!.isGoToOfficial) {
                if (!TextUtils.isEmpty(updateInfo!!.officialUrl)) {
                    this@AppUpdateDialog.openUrl(updateInfo!!.officialUrl!!)
                } else if (!TextUtils.isEmpty("")) {
                    this@AppUpdateDialog.openUrl("")
                } else {
                    openStore(this)
                }
            } else {
                openStore(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reported on every destroy, whether the prompt was closed, left for the store or
        // dismissed in another way.
        EventTracker.trackDuration("app_update", "UpdateDialog", "showTime", System.currentTimeMillis() - openTime)
    }

    private fun openStore(context: Context) {
        // A launch that still fails with ActivityNotFoundException is swallowed, so the prompt
        // stays open.
        try {
            var intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=" + context.packageName)
            // The market scheme is tried first; the web page is tried only when nothing resolves
            // it, and nothing happens if neither resolves.
            if (intent.resolveActivity(context.packageManager) != null) { //可以接收
                context.startActivity(intent)
            } else {
                intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                //验证是否Intent有效的快捷方法
                if (intent.resolveActivity(context.packageManager) != null) { //可以接收
                    context.startActivity(intent)
                }
            }
        } catch (activityNotFoundException: ActivityNotFoundException) {
        }
    }

    companion object {
        fun show(context: Context, updateInfo: AppUpdateInfo) {
            val i = Intent(context, AppUpdateDialog::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Passed under the data key that onActivityCreated reads; the cast selects the
            // Serializable overload of putExtra.
            i.putExtra("data", updateInfo as Serializable)
            context.startActivity(i)
        }
    }
}
