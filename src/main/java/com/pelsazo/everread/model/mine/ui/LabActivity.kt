/*
 * A developer screen that switches the app's backend environment between Debug and Release through
 * a radio group, then wipes local state and restarts the app. On creation the radio group is set
 * from EnvConfig before a change listener is attached. A change then runs in a fixed order: switch
 * the environment, clear the data, schedule the restart, and finish this screen. The restart runs
 * one second later. It starts the launch intent, posts "login_out_finish" so open screens such as
 * LanguageSelectDialog close, and kills the processes.
 */
package com.pelsazo.everread.model.mine.ui

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Process
import com.facebook.login.LoginManager
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.databinding.ActivityLabBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.ktUtils.putPrefString
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.DatabaseProvider
import env.EnvConfig
import app.AppContext
import app.usersession.UserSession
import kotlin.system.exitProcess

class LabActivity : BaseActivity<ActivityLabBinding>() {

    private val viewBinding: ActivityLabBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityLabBinding.inflate(layoutInflater)
    }

    override val binding: ActivityLabBinding
        get() = viewBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val currentDebugState = EnvConfig.currentEnvironment()
        // With no known environment the listener below is never attached, so tapping the radio
        // buttons does nothing.
        if (currentDebugState == null) {
            this.toast("发生了一个错误，请找开发")
            return
        } else if (currentDebugState == EnvConfig.Environment.Debug) {
            binding.rgEnvironment.check(binding.rbDebug.id)
        } else if (currentDebugState == EnvConfig.Environment.Release) {
            binding.rgEnvironment.check(binding.rbRelease.id)
        }

        // The listener is attached only after the initial check() call, so showing the current
        // environment does not itself trigger a switch and restart.
        binding.rgEnvironment.setOnCheckedChangeListener { group, checkedId ->

            if (checkedId == binding.rbRelease.id) {
                this.toast("即将重启app并且切换环境")
                EnvConfig.switchEnvironment(EnvConfig.Environment.Release)
                // The environment is switched before the data is cleared and before the restart is
                // scheduled, so the relaunched process starts in the new environment with an empty
                // local state.
                clearAllData()
                restartApp()
                finish()
            } else if (checkedId == binding.rbDebug.id) {
                this.toast("即将重启app并且切换环境")
                EnvConfig.switchEnvironment(EnvConfig.Environment.Debug)
                clearAllData()
                restartApp()
                finish()
            } else {
                this.toast("发生了一些错误，请找开发或者重新打开app")
                finish()
            }
        }
    }

    private fun killApp() {
        val activityManager =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Each listed process other than the current one is killed first, because killing our own
        // process ends this loop.
        for (appProcessInfo in activityManager.runningAppProcesses) {
            if (appProcessInfo.pid != Process.myPid()) {
                Process.killProcess(appProcessInfo.pid)
            }
        }
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    private fun clearAllData() {
        // 清除书籍信息缓存 (books, chapters, and the reading records, purchases and shelf kept on the device)
        DatabaseProvider.getUserDatabase().clearAllTables()
        DatabaseProvider.getBookDatabase().clearAllTables()

        //清除facebook授权
        LoginManager.getInstance().logOut()

        // 清除 Firebase 授权
        Firebase.auth.signOut()

        //退出登陆 清空全部信息
        AppContext.get().putPrefString("login_test", "")
        UserSession.clear()
    }

    private fun restartApp() {
        // 延迟重启
        Handler().postDelayed({
            // The Handler is bound to the main looper, so this runs about 1000 ms later, after
            // finish() has already been called on this activity.
            relaunchApp(this)
        }, 1000)
    }

    private fun relaunchApp(context: LabActivity) {
        val packageManager: PackageManager = context.getBaseContext().getPackageManager()
        val intent: Intent? = packageManager.getLaunchIntentForPackage(
            context.getBaseContext().getPackageName()
        )
        val pendingIntent: PendingIntent

        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context.applicationContext,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context.applicationContext,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }

        // The launch intent for this package is started directly, and then the old processes are
        // killed right after.
        context.startActivity(intent)

        // LanguageSelectDialog observes this event and finishes itself, so no dialog stays on the
        // back stack.
        LiveEventBus.get<String>("login_out_finish").post("finish")
        // 杀掉应用
        context.killApp()
    }
}
