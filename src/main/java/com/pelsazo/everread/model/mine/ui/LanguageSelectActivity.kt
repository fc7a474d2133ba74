/*
 * A settings page for choosing between English and Thai, where a tap on an option applies it at
 * once. On creation it records the start time and the current language code, then marks the
 * current option. A tap on the option that is already current does nothing. Any other tap stores
 * the "language" preference, applies it, posts "language_update", opens HomeActivity and closes
 * this page. In onDestroy the page reports how long it was shown. If the language differs from the
 * one at entry, it also logs an "af_language" event naming the old and new codes.
 */
package com.pelsazo.everread.model.mine.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import analytics.EventTracker
import app.AppContext
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ActivityLanguageSelectBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.DateUtils2
import com.pelsazo.everread.lib.utils.LanguageUtils
import com.pelsazo.everread.lib.utils.ktUtils.putPrefString
import com.pelsazo.everread.model.home.HomeActivity
import java.util.Locale

/**
 * 语言设置 Activity
 * 用于管理应用的多语言版本，支持英文和泰文切换功能
 */
class LanguageSelectActivity : BaseActivity<ActivityLanguageSelectBinding>() {

    // 创建时间戳，用于记录页面显示时长
    private var createdAt: Long = 0
    // 初始语言设置，记录进入页面时的语言
    private var initialLanguage: String? = null

    // ViewBinding 懒加载，确保线程安全
    private val viewBinding: ActivityLanguageSelectBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityLanguageSelectBinding.inflate(layoutInflater)
    }

    companion object{
        /**
         * 启动语言设置页面
         * @param context 上下文对象
         */
        fun start(context: Context) {
            val start = Intent(context, LanguageSelectActivity::class.java)
            // A non-Activity context has no task to join, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(start)
        }
    }

    override val binding: ActivityLanguageSelectBinding
        get() = viewBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 记录页面创建时间
        createdAt = System.currentTimeMillis()
        // 记录初始语言设置
        val currentLanguage = LanguageUtils.currentLocale(AppContext.get())
        // Only the language code is kept, such as "en" or "th". onDestroy compares it with the
        // code at exit to decide whether to log a change.
        initialLanguage = currentLanguage.language

        // 设置暗色主题适配
        binding.setIsNight(AppConfig.isNightTheme())

        // 初始化语言选择状态显示
        updateLanguageSelection()

        // 设置英文语言选择点击事件
        binding.llEnglish.setOnClickListener {
            // 获取当前语言设置
            val currentLanguage = LanguageUtils.currentLocale(this)
            // 如果已经是英文，则不进行操作
            if (Locale.ENGLISH.language == currentLanguage.language) {
                // An early return skips tracking, the preference write and the event, and leaves
                // the page open.
                return@setOnClickListener
            }
            // 记录用户操作
            EventTracker.track("app_language", "LanguageSelectActivity", "clickEnglish")
            // 保存语言设置并应用更改
            this.putPrefString("language", Locale.ENGLISH.language)
            // The "language" preference is written before applyLanguage runs. The same order is
            // used for Thai below.
            LanguageUtils.applyLanguage(this)
            // 更新界面显示
            updateLanguageSelection()
            // 发送语言更新事件
            LiveEventBus.get<String>("language_update").post("finish")
            // 返回主页
            HomeActivity.start(this)
            // 关闭当前页面
            finish()
        }

        // 设置泰文语言选择点击事件
        binding.llThai.setOnClickListener {
            // 获取当前语言设置
            val currentLanguage = LanguageUtils.currentLocale(this)
            // 如果已经是泰文，则不进行操作
            if (Locale("th").language == currentLanguage.language) {
                // This mirrors the English branch: nothing is tracked or stored, and the page
                // stays open.
                return@setOnClickListener
            }
            // 记录用户操作
            EventTracker.track("app_language", "LanguageSelectActivity", "clickThai")
            // 保存语言设置并应用更改
            this.putPrefString("language", "th")
            LanguageUtils.applyLanguage(this)
            // 更新界面显示
            updateLanguageSelection()
            // 发送语言更新事件
            LiveEventBus.get<String>("language_update").post("finish")
            // 返回主页
            HomeActivity.start(this)
            // 关闭当前页面
            finish()
        }

        // 设置完成按钮点击事件
        binding.tvFinish.setOnClickListener {
            // 记录用户点击完成操作
            EventTracker.track("app_language", "LanguageSelectActivity", "clickFinish")
            // 关闭当前页面
            finish()
        }
    }

    /**
     * 处理配置变化，更新语言选择状态
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 更新语言选择状态显示
        updateLanguageSelection()
    }

    /**
     * 更新语言选择状态显示
     * 根据当前语言设置更新对应选项的选中状态
     */
    private fun updateLanguageSelection() {
        val currentLanguage = LanguageUtils.currentLocale(this)
        // Any language code other than "th" marks English as selected, so a device locale such as
        // "fr" also shows the English check.
        if (Locale("th").language == currentLanguage.language) {
            // 当前为泰文，选中泰文选项
            binding.ivEnglishSelected.setSelected(false)
            binding.ivThaiSelected.setSelected(true)
        } else {
            // 当前为英文，选中英文选项
            binding.ivEnglishSelected.setSelected(true)
            binding.ivThaiSelected.setSelected(false)
        }
    }

    /**
     * 页面销毁时记录页面停留时间
     * 语言发生变化时上报变化前后的语言
     */
    override fun onDestroy() {
        super.onDestroy()
        // 记录页面停留时间
        EventTracker.trackDuration("app_language", "LanguageSelectActivity", "showTime", System.currentTimeMillis() - createdAt)

        // 获取退出时的语言设置
        val currentLocale = LanguageUtils.currentLocale(AppContext.get())
        // Both codes come from AppContext, so opening and closing the page without a change logs
        // nothing beyond the duration.
        if (currentLocale.language == initialLanguage) {
            // 语言未发生变化，无需处理
            return
        }

        // 记录语言变化事件到分析系统
        val eventValues = mutableMapOf<String, Any>()

        eventValues["af_time"] = System.currentTimeMillis()
        eventValues["af_time_bj"] = DateUtils2.toBeijingTime(System.currentTimeMillis())
        // The value joins the old and new codes, for example "en-th" after switching from English
        // to Thai.
        eventValues["af_language"] = "$initialLanguage-${currentLocale.language}"
        EventTracker.logEvent("af_language", eventValues)
    }
}
