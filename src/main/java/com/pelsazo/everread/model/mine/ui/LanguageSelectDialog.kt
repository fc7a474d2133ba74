/*
 * A language picker shown as a full-width dialog activity, where tapping an option only stages a
 * choice until Confirm is pressed. The staged choice lives in englishSelected, which starts from
 * the current locale and is updated by updateOptionSelection. Confirm calls applyThai or
 * applyEnglish, which always store the preference. They restart into HomeActivity only when the
 * language actually changes. An optional subscription block follows the "isShowSub" extra, both at
 * creation and in onNewIntent. The dialog closes itself on "dialogLanguageFinish" or
 * "login_out_finish", and on destroy it posts "bookInfoFinish" and reports how long it was shown.
 */
package com.pelsazo.everread.model.mine.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import analytics.EventTracker
import app.AppContext
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.DialogLanguageSelectBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.LanguageUtils
import com.pelsazo.everread.lib.utils.ktUtils.putPrefString
import com.pelsazo.everread.lib.utils.ktUtils.observeEvent
import com.pelsazo.everread.model.home.HomeActivity
import java.util.Locale

/**
 * 语言选择对话框
 * 用于用户选择应用的显示语言（英文/泰文）
 */
class LanguageSelectDialog : BaseActivity<DialogLanguageSelectBinding>() {

    // 页面创建时间，用于统计停留时长
    private var createdAt: Long = 0

    // 初始语言设置
    private lateinit var initialLanguage: String

    // 是否显示订阅信息的标记
    private var isShowSub = false

    // 当前选中的语言状态，默认为英文
    private var englishSelected: Boolean = true

    // ViewBinding懒加载
    private val viewBinding: DialogLanguageSelectBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DialogLanguageSelectBinding.inflate(layoutInflater)
    }

    companion object {}

    override val binding: DialogLanguageSelectBinding
        get() = viewBinding

    override fun observeLiveBus() {
        // 提前初始化 ViewBinding
        binding
        super.observeLiveBus()
        // 监听语言选择完成事件
        observeEvent<String>("dialogLanguageFinish") {
            finish()
        }
        // 监听登出事件
        observeEvent<String>("login_out_finish") {
            finish()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 设置对话框宽度铺满屏幕
        window?.attributes?.let { attrs ->
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT
            // The changed attributes are assigned back to the window, because the width change
            // takes effect only once the window receives them again.
            window.attributes = attrs
        }

        // 记录页面开始显示的时间
        createdAt = System.currentTimeMillis()
        // 记录初始语言设置
        initialLanguage = LanguageUtils.currentLocale(AppContext.get()).language
        // 根据当前语言设置默认选中状态
        englishSelected = Locale.ENGLISH.language == initialLanguage
        // 获取是否显示订阅信息的参数
        isShowSub = intent?.getBooleanExtra("isShowSub", false) ?: false
        if (isShowSub) {
            // 显示订阅信息，记录分析事件
            EventTracker.track("app_language", "LanguageSelectDialog", "showSub")
            binding.llSubscription.visibility = View.VISIBLE
        } else {
            binding.llSubscription.visibility = View.GONE
        }

        // 设置暗色主题适配
        binding.setIsNight(AppConfig.isNightTheme())

        // 初始化语言选择状态
        updateOptionSelection(englishSelected)


        binding.llEnglish.setOnClickListener {
            // 选择英文
            updateOptionSelection(true)
        }

        binding.llThai.setOnClickListener {
            // 选择泰文
            updateOptionSelection(false)
        }

        binding.tvConfirm.setOnClickListener {
            // 确认语言选择
            if (!englishSelected) {
                // 应用泰文
                applyThai()
            } else {
                // 应用英文
                applyEnglish()
            }
        }
    }

    /**
     * 更新语言选项的选中状态
     * @param isSelectEnglish true表示选择英文，false表示选择泰文
     */
    private fun updateOptionSelection(isSelectEnglish: Boolean) {
        // The flag is stored before the views change, because Confirm reads it later. The
        // containers and the name and code texts are all toggled so that their selected-state
        // styling stays in sync.
        englishSelected = isSelectEnglish
        if (!isSelectEnglish) {
            binding.llEnglish.setSelected(false)
            binding.llThai.setSelected(true)

            binding.tvEnglishName.setSelected(false)
            binding.tvEnglishCode.setSelected(false)

            binding.tvThaiName.setSelected(true)
            binding.tvThaiCode.setSelected(true)
        } else {
            binding.llEnglish.setSelected(true)
            binding.llThai.setSelected(false)

            binding.tvEnglishName.setSelected(true)
            binding.tvEnglishCode.setSelected(true)

            binding.tvThaiName.setSelected(false)
            binding.tvThaiCode.setSelected(false)
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 获取是否显示订阅信息的参数
        isShowSub = intent?.getBooleanExtra("isShowSub", false) ?: false
        if (isShowSub) {
            // 显示订阅信息，记录分析事件
            EventTracker.track("app_language", "LanguageSelectDialog", "showSub")
            binding.llSubscription.visibility = View.VISIBLE
        } else {
            binding.llSubscription.visibility = View.GONE
        }
    }

    /**
     * 处理配置变化，更新语言选择状态
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 更新语言选择状态显示
        val currentLanguage = LanguageUtils.currentLocale(AppContext.get())
        // A configuration change resets the staged choice to the current locale and drops any
        // choice that was tapped but not confirmed.
        updateOptionSelection(Locale.ENGLISH.language == currentLanguage.language)
    }

    /**
     * 应用泰文设置
     */
    private fun applyThai() {
        val currentLanguage = LanguageUtils.currentLocale(this)
        // 保存语言设置
        this.putPrefString("language", "th")
        // 如果已经是泰文则不重新应用
        if (Locale("th").language == currentLanguage.language) {
            finish()
            return
        }
        // 记录分析事件
        EventTracker.track("app_language", "LanguageSelectDialog", "clickThai")
        // 应用语言设置
        LanguageUtils.applyLanguage(this)

        // 发送语言更新事件
        LiveEventBus.get<String>("language_update").post("finish")
        // HomeActivity is started before this dialog finishes, so the app returns to the home
        // screen in the new language.
        HomeActivity.start(this)
        finish()
    }

    /**
     * 应用英文设置
     */
    private fun applyEnglish() {
        val currentLanguage = LanguageUtils.currentLocale(this)
        // 保存语言设置
        this.putPrefString("language", "en")
        // 如果已经是英文则不重新应用
        if (Locale.ENGLISH.language == currentLanguage.language) {
            finish()
            return
        }
        // 记录分析事件
        EventTracker.track("app_language", "LanguageSelectDialog", "clickEnglish")
        // 应用语言设置
        LanguageUtils.applyLanguage(this)

        // 发送语言更新事件
        LiveEventBus.get<String>("language_update").post("finish")
        HomeActivity.start(this)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 通知书籍信息页面关闭
        LiveEventBus.get<String>("bookInfoFinish").post("finish")
        // 记录页面停留时间
        EventTracker.trackDuration("app_language", "LanguageSelectDialog", "showTime", System.currentTimeMillis() - createdAt)
    }
}
