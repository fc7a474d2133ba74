/*
 * Implements the reading screen's overlay menu: top and bottom bars slide in when bindPage
 * receives the current page, and slide out through hideMenu. The listeners wired in initViews
 * write reading settings into ReadBookConfig or AppConfig, save them, and post true on the
 * LiveEventBus "upConfig" channel so the page can re-render. Page-animation changes, chapter-list
 * opening and animation start/end are reported to the hosting activity through CallBack.
 * currentPage drives the progress text, onMenuOutEnd holds an action run when the slide-out ends,
 * and brightness is written straight into the activity window's attributes. The four animations
 * are loaded during init, before bindPage or hideMenu can start them.
 */
package com.pelsazo.everread.model.read.weight

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.EventTracker
import android.view.animation.AnimationUtils
import app.appContext
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.databinding.ViewReadMenuNewBinding
import com.pelsazo.everread.lib.utils.NumberFormatUtils
import com.pelsazo.everread.lib.utils.SeekBarUtils
import com.pelsazo.everread.lib.utils.TextConverter
import com.pelsazo.everread.lib.utils.ktUtils.getActivity
import com.pelsazo.everread.lib.utils.ktUtils.getPrefBoolean
import com.pelsazo.everread.lib.utils.ktUtils.goneView
import com.pelsazo.everread.lib.utils.ktUtils.hideView
import com.pelsazo.everread.lib.utils.ktUtils.putPrefBoolean
import com.pelsazo.everread.lib.utils.ktUtils.putPrefInt
import com.pelsazo.everread.lib.utils.ktUtils.showView
import com.pelsazo.everread.lib.utils.StatusBarUtils.getStatusBarHeight
import com.pelsazo.everread.model.check.ui.CheckInActivity
import com.pelsazo.everread.model.read.entity.TextPage
import com.pelsazo.everread.model.read.model.BookReadManager
import org.json.JSONObject
import java.text.DecimalFormat

/**
 * Custom ConstraintLayout that inflates its own binding and attaches it to itself, so all child
 * views are reached through binding.
 */
class ReadMenuNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = ViewReadMenuNewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * The four lateinit animations are assigned in initAnimations, which runs from init; bindPage
     * and hideMenu start them.
     */
    private lateinit var menuTopIn: Animation
    private lateinit var menuBottomIn: Animation
    private lateinit var menuTopOut: Animation
    private lateinit var menuBottomOut: Animation
    /**
     * Last page passed to bindPage or updateProgress; null until then, which makes readProgress an
     * empty string.
     */
    private var currentPage: TextPage? = null

    /**
     * Only cleared here, at the end of the slide-out animation; it is public so other code can set
     * it.
     */
    var cnaShowMenu = false
    /** 隐藏动画结束后的额外操作 */
    private var onMenuOutEnd: (() -> Unit)? = null

    /**
     * Resolved on every access, so the hosting activity must implement CallBack or the cast
     * throws.
     */
    private val callBack: CallBack
        get() = getActivity() as CallBack

    // 全书阅读进度百分比
    private val readProgress: String
        get() = currentPage?.let { page ->
            val df = DecimalFormat("0.0%")
            // The zero chapterSize check avoids dividing by zero; a page count of 0 in the first
            // chapter also reports 0.0%.
            if (page.chapterSize == 0 || (page.pageSize == 0 && page.chapterIndex == 0)) {
                "0.0%"
            } else if (page.pageSize == 0) {
                // With no page count, progress counts whole chapters up to and including the
                // current one: chapterIndex 2 of 10 gives 3/10 = 30.0%.
                df.format((page.chapterIndex + 1.0f).toDouble() / page.chapterSize)
            } else {
                // Finished chapters plus the current chapter's share scaled by page position:
                // chapterIndex 2, chapterSize 10, index 1, pageSize 4 gives 0.2 + 0.1*2/4 = 25.0%.
                var percent: String = df.format(
                    page.chapterIndex * 1.0f / page.chapterSize +
                            (1.0f / page.chapterSize * (page.index + 1)).toDouble() / page.pageSize
                )
                // Rounding to one decimal can show 100.0% before the end (one chapter, page 4999
                // of 5000 is 99.98%), so anything short of the last page of the last chapter is
                // capped at 99.9%.
                if (percent == "100.0%" && (page.chapterIndex + 1 != page.chapterSize || page.index + 1 != page.pageSize)) {
                    percent = "99.9%"
                }
                percent
            }
        } ?: ""

    /** 是否开启了跟随系统亮度 */
    private val isBrightnessAutoOrHidden: Boolean
        get() = context.getPrefBoolean("brightnessAuto", true) || !showBrightnessView
    /**
     * When this pref is false, isBrightnessAutoOrHidden is true whatever brightnessAuto holds, so
     * the window follows the system brightness.
     */
    private val showBrightnessView: Boolean
        get() = context.getPrefBoolean("showBrightnessView", true)

    init {
        initViews()
    }

    private fun initViews() {
        updateBrightnessView()
        refreshMenuColors()
        // Runs before the seek-bar listeners are attached further down, so setting the initial
        // progress values does not trigger their save and post logic.
        syncSettingsFromConfig()
        applyStatusBarPadding()
        initAnimations()

        // Deferred to the message queue, so it runs after construction; the brightness listener
        // ignores it because it only reacts when fromUser is true.
        binding.seekBrightness.post { binding.seekBrightness.progress = AppConfig.readBrightness }

        // 目录
        binding.btnChapterList.setOnClickListener {
            EventTracker.track("app_read", "ReadMenu", "openChapter")
            hideMenu()
            callBack.openChapter()
        }

        // 翻页动画
        binding.btnPageAnim.setOnClickListener {
            EventTracker.track("app_read", "ReadMenu", "clickShowAnim")
            setViewShow(3)
        }

        // 排版
        binding.btnFont.setOnClickListener {
            EventTracker.track("app_read", "ReadMenu", "clickShowFont")
            setViewShow(2)
        }

        // 背景0
        binding.bgWhite.setOnClickListener {
            EventTracker.track("app_read", "ReadMenu", "clickThemeWhite")
            changeTheme(0)
        }

        // 背景2
        binding.bgBlack.setOnClickListener {
            EventTracker.track("app_read", "ReadMenu", "clickThemeBlack")
            changeTheme(2)
        }

        // 背景1
        binding.bgYellow.setOnClickListener {
            EventTracker.track("app_read", "ReadMenu", "clickThemeYellow")
            changeTheme(1)
        }

        // 退出
        binding.ivExit.setOnClickListener {
            EventTracker.track("app_read", "ReadMenu", "clickFinish")
            if (context is Activity) {
                (context as Activity).finish()
            }
        }

        // 签到
        binding.ivCheckIn.setOnClickListener {
            EventTracker.track("app_read", "ReadMenu", "toCheck")
            CheckInActivity.start(context)
        }

        // 仿真
        binding.tvAnimFlip.setOnClickListener {
            EventTracker.track("app_read", "ReadMenu", "clickAnimFlip")
            // Indices 0, 1 and 2 set here are the same values that updateAnimTypeButtons
            // highlights and stores under the bookAnimType pref; the book's own pageAnim is set to
            // -1 before the global value changes.
            BookReadManager.getBook()?.pageAnim = -1
            ReadBookConfig.pageAnim = 0
            updateAnimTypeButtons(0)
            callBack.updatePageAnim()
        }

        // 纵向滚动
        binding.tvAnimScroll.setOnClickListener {
            EventTracker.track("app_read", "ReadMenu", "clickAnimScroll")
            BookReadManager.getBook()?.pageAnim = -1
            ReadBookConfig.pageAnim = 1
            updateAnimTypeButtons(1)
            callBack.updatePageAnim()
        }

        // 关闭动画
        binding.tvAnimNone.setOnClickListener {
            EventTracker.track("app_read", "ReadMenu", "clickAnimNone")
            BookReadManager.getBook()?.pageAnim = -1
            ReadBookConfig.pageAnim = 2
            updateAnimTypeButtons(2)
            callBack.updatePageAnim()
        }

        // 上一页
        binding.btnPrevPage.setOnClickListener {
            EventTracker.track("app_read", "ReadMenu", "clickPagePrev")
            BookReadManager.moveToPrevChapter(true, false)
        }

        // 下一页
        binding.btnNextPage.setOnClickListener {
            EventTracker.track("app_read", "ReadMenu", "clickPageNext")
            BookReadManager.moveToNextChapter(true)
        }

        // 主题切换
        binding.ivStyleSelect.setOnClickListener {
            // Style 0 switches to theme 1; any other style, including 2, switches to theme 0.
            when (ReadBookConfig.styleSelect) {
                0 -> {
                    EventTracker.track("app_read", "ReadMenu", "clickThemeSelectWhite")
                    changeTheme(1)
                }

                else -> {
                    EventTracker.track("app_read", "ReadMenu", "clickThemeSelectBlack")
                    changeTheme(0)
                }
            }
        }

        binding.ivBrightnessAuto.setOnClickListener {
            EventTracker.track("app_read", "ReadMenu", "brightnessAuto")
            // Writes the opposite of the combined flag, then updateBrightnessView swaps the icon,
            // the seek bar's enabled state and the window brightness to match.
            context.putPrefBoolean("brightnessAuto", !isBrightnessAutoOrHidden)
            updateBrightnessView()
        }

        // 亮度条
        binding.seekBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags apply brightness live; the value is persisted in
                // onStopTrackingTouch.
                if (fromUser) {
                    setScreenBrightness(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                EventTracker.track(
                    "app_read", "ReadMenu", "brightness",
                    JSONObject().put("value", seekBar.progress.toString()).toString()
                )
                // The brightness value is stored only when the drag ends, while every step of the
                // drag is already applied to the window.
                AppConfig.readBrightness = seekBar.progress
            }
        })

        // 字间距
        binding.seekLetterSpacing.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is hundredths of letter spacing, so progress 5 becomes 0.05; each
                // change, including each drag step, saves the config and posts upConfig.
                val paragraphSpacing = progress.toFloat() / 100
                ReadBookConfig.letterSpacing = paragraphSpacing
                ReadBookConfig.save()
                LiveEventBus.get<Boolean>("upConfig").post(true)
                binding.tvLetterSpacing.apply { text = NumberFormatUtils.formatNumber(paragraphSpacing.toDouble()) }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 行间距
        binding.seekLineSpacing.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The line-spacing progress is stored unscaled as lineSpacingExtra.
                ReadBookConfig.lineSpacingExtra = progress
                ReadBookConfig.save()
                LiveEventBus.get<Boolean>("upConfig").post(true)
                binding.tvLineSpacing.apply { text = ReadBookConfig.lineSpacingExtra.toString() }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 字体大小
        binding.seekTextSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The seek bar is offset by 20, so progress 0 means text size 20;
                // syncSettingsFromConfig applies the inverse textSize - 20.
                ReadBookConfig.textSize = progress + 20
                // titleSize is reset to 6 on every text-size change.
                ReadBookConfig.titleSize = 6
                ReadBookConfig.save()
                LiveEventBus.get<Boolean>("upConfig").post(true)
                binding.tvTextSize.apply { text = ReadBookConfig.textSize.toString() }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun initAnimations() {
        // 进入动画
        menuTopIn = AnimationUtils.loadAnimation(context, R.anim.anim_readbook_top_in)
        menuBottomIn = AnimationUtils.loadAnimation(context, R.anim.anim_readbook_bottom_in)
        // Only the top animations carry listeners; the bottom ones run alongside them with no
        // callbacks.
        menuTopIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = callBack.onMenuAnimating()
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Tapping the background hides the menu only once the slide-in has finished.
                binding.vwMenuBg.setOnClickListener { hideMenu() }
            }
        })
        // 退出动画
        menuTopOut = AnimationUtils.loadAnimation(context, R.anim.anim_readbook_top_out)
        menuBottomOut = AnimationUtils.loadAnimation(context, R.anim.anim_readbook_bottom_out)
        menuTopOut.setAnimationListener(object : Animation.AnimationListener {
            // The background tap is removed as soon as the slide-out starts, so a tap during it
            // cannot start hideMenu again.
            override fun onAnimationStart(animation: Animation) =
                binding.vwMenuBg.setOnClickListener(null)

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                kotlin.run {
                    // After the slide-out, the whole menu and every section are hidden and the
                    // font and animation panels are closed, so the next bindPage starts from the
                    // default layout.
                    this@ReadMenuNew.hideView()
                    binding.layoutTop.hideView()
                    binding.layoutBottom.hideView()
                    binding.layoutSeeker.hideView()
                    binding.layoutBrightness.hideView()
                    binding.layoutReadProgress.hideView()
                    binding.layoutAnim.goneView()
                    binding.layoutFont.goneView()
                    cnaShowMenu = false
                    // The stored action runs before the activity is told, through onMenuAnimating,
                    // that the menu has finished animating; onMenuAnimating is also called when
                    // the slide-in starts.
                    onMenuOutEnd?.invoke()
                    callBack.onMenuAnimating()
                }
            }
        })
    }

    /**
     * Shows the menu for the given page: makes the sections visible, starts the slide-in, fills in
     * the progress and picks the exit icon for the current theme.
     */
    fun bindPage(curTextChapterPage: TextPage) {
        showView()

        currentPage = curTextChapterPage
        binding.layoutTop.showView()
        binding.layoutBottom.showView()
        binding.layoutSeeker.showView()
        binding.layoutBrightness.showView()
        binding.layoutReadProgress.showView()

        //菜单显示动画
        binding.layoutTop.startAnimation(menuTopIn)
        binding.layoutBottom.startAnimation(menuBottomIn)

        //设置页进度
        binding.tvReadProgress.text = readProgress

        //判断是否为夜间模式
        if (AppConfig.isNightTheme()) {
            // The night theme uses the light icon and the day theme the dark one.
            binding.ivExit.setImageResource(R.drawable.svg_light_menu)
        } else {
            binding.ivExit.setImageResource(R.drawable.svg_dark_menu)
        }

    }

    /**
     * The action is stored before the visibility check; if the menu is not VISIBLE, no animation
     * runs and the action waits for a later slide-out unless it is replaced first.
     */
    fun hideMenu(onMenuOutEnd: (() -> Unit)? = null) {
        this.onMenuOutEnd = onMenuOutEnd
        if (visibility == VISIBLE) {
            binding.layoutTop.startAnimation(menuTopOut)
            binding.layoutBottom.startAnimation(menuBottomOut)
        }
    }

    /**
     * 更新菜单颜色
     */
    fun refreshMenuColors() {

        // 上下菜单背景
        binding.layoutTop.setBackgroundColor(ReadBookConfig.readMenuViewBgColor)
        // All colours are read from ReadBookConfig, so after a theme change this must run after
        // ReadBookConfig.upBg.
        binding.layoutBottom.setBackgroundColor(ReadBookConfig.readMenuViewBgColor)
        binding.layoutAnim.setBackgroundColor(ReadBookConfig.readMenuViewBgColor)
        binding.layoutFont.setBackgroundColor(ReadBookConfig.readMenuViewBgColor)
        binding.layoutReadProgress.setBackgroundColor(ReadBookConfig.readMenuViewBgColor)

        // 菜单按钮背景
        binding.tvAnimFlip.setSolidColor(ReadBookConfig.readMenuBtnBgColor)
        binding.tvAnimScroll.setSolidColor(ReadBookConfig.readMenuBtnBgColor)
        binding.tvAnimNone.setSolidColor(ReadBookConfig.readMenuBtnBgColor)
        binding.styledButton1.setSolidColor(ReadBookConfig.readMenuBtnBgColor)
        binding.styledButton2.setSolidColor(ReadBookConfig.readMenuBtnBgColor)
        binding.styledButton3.setSolidColor(ReadBookConfig.readMenuBtnBgColor)

        // 滚动条drawable
        binding.seekBarBg1.setBackgroundResource(ReadBookConfig.readMenuSeekbarBackgroundDrawable)
        binding.seekBarBg2.setBackgroundResource(ReadBookConfig.readMenuSeekbarBackgroundDrawable)
        binding.seekBarBg3.setBackgroundResource(ReadBookConfig.readMenuSeekbarBackgroundDrawable)

        // 切换当前背景主题的选中标记
        updateThemeSelect(ReadBookConfig.styleSelect)
        // 切换用于显示当前动画类型的文字颜色
        updateAnimTypeButtons(BookReadManager.getBookAnimType())
    }

    // 状态监听(显示状态切变换)
    override fun setVisibility(visibility: Int) {
        // Whenever the menu is not VISIBLE, both tab highlights are cleared so they do not remain
        // selected when it reopens.
        super.setVisibility(visibility)
        if (visibility != VISIBLE) {
            binding.tabAnim.isSelected = false
            binding.tabFont.isSelected = false
        }
    }

    /**
     * 更新标题
     */
    fun refreshTitle() {
        val curTextChapter = BookReadManager.getCurrentChapter()
        // When there is no current chapter, the title view is hidden rather than left with stale
        // text.
        if (curTextChapter != null) {
            binding.topName.text = TextConverter.convert(curTextChapter.title)
            binding.topName.showView()
        } else {
            binding.topName.goneView()
        }
    }

    /**
     * In auto or hidden mode the seek bar is disabled and untinted; in both modes the window
     * brightness is reapplied from the stored value.
     */
    fun updateBrightnessView() {
        if (isBrightnessAutoOrHidden) {
            binding.ivBrightnessAuto.setImageResource(R.drawable.ic_brightness_auto)
            binding.seekBrightness.isEnabled = false
            SeekBarUtils.disableTint(binding.seekBrightness)
        } else {
            binding.ivBrightnessAuto.setImageResource(R.drawable.ic_brightness)
            binding.seekBrightness.isEnabled = true
            SeekBarUtils.enableTint(binding.seekBrightness)
        }
        setScreenBrightness(AppConfig.readBrightness)
    }

    /**
     * 更新进度显示
     */
    fun updateProgress(textPage: TextPage) {
        // Updates only the progress text, with no animation and no change to visibility, unlike
        // bindPage.
        currentPage = textPage
        binding.tvReadProgress.text = readProgress
    }

    /**
     * 更新翻页动画按钮
     */
    private fun updateAnimTypeButtons(pos: Int) {
        // Values other than 0, 1 and 2 change nothing and store nothing.
        when (pos) {
            0 -> {
                appContext().putPrefInt("bookAnimType", 0)
                binding.tvAnimFlip.setTextColor(
                    ReadBookConfig.readMenuBtnTxtSelectedColor
                )
                binding.tvAnimScroll.setTextColor(ReadBookConfig.readMenuBtnTxtColor)
                binding.tvAnimNone.setTextColor(ReadBookConfig.readMenuBtnTxtColor)
            }
            1 -> {
                appContext().putPrefInt("bookAnimType", 1)
                binding.tvAnimFlip.setTextColor(ReadBookConfig.readMenuBtnTxtColor)
                binding.tvAnimScroll.setTextColor(
                    ReadBookConfig.readMenuBtnTxtSelectedColor
                )
                binding.tvAnimNone.setTextColor(ReadBookConfig.readMenuBtnTxtColor)
            }
            2 -> {
                appContext().putPrefInt("bookAnimType", 2)
                binding.tvAnimFlip.setTextColor(ReadBookConfig.readMenuBtnTxtColor)
                binding.tvAnimScroll.setTextColor(ReadBookConfig.readMenuBtnTxtColor)
                binding.tvAnimNone.setTextColor(
                    ReadBookConfig.readMenuBtnTxtSelectedColor
                )
            }
        }
    }

    /**
     * Theme 1 marks vSelect3 and theme 2 marks vSelect2; themes 0 and 2 share the same style icon.
     */
    private fun updateThemeSelect(pos: Int) {
        when (pos) {
            0 -> {
                binding.vSelect1.showView()
                binding.vSelect2.goneView()
                binding.vSelect3.goneView()
                binding.ivStyleSelect.setImageResource(R.drawable.ic_style_select0)
            }
            1 -> {
                binding.vSelect1.goneView()
                binding.vSelect2.goneView()
                binding.vSelect3.showView()
                binding.ivStyleSelect.setImageResource(R.drawable.ic_style_select1)
            }
            2 -> {
                binding.vSelect1.goneView()
                binding.vSelect2.showView()
                binding.vSelect3.goneView()
                binding.ivStyleSelect.setImageResource(R.drawable.ic_style_select0)
            }
        }
    }

    private fun changeTheme(index: Int) {
        // Selecting the current theme does nothing. Otherwise the order is: apply the background,
        // save, update the menu UI, then post upConfig so the page redraws.
        if (index != ReadBookConfig.styleSelect) {
            ReadBookConfig.styleSelect = index
            ReadBookConfig.upBg()
            ReadBookConfig.save()
            updateThemeSelect(index)
            refreshMenuColors()
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }

    private fun setScreenBrightness(value: Int) {
        // BRIGHTNESS_OVERRIDE_NONE lets the window follow the system setting; otherwise 0–255 is
        // mapped to 0–1, with 0 clamped to 1 (1/255) so the screen never goes fully dark.
        var brightness = if (isBrightnessAutoOrHidden) {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        } else {
            val tmpValue = if (value < 1) 1 else value
            tmpValue.toFloat() / 255
        }
        val params = getActivity()?.window?.attributes
        params?.screenBrightness = brightness
        // The attributes object is assigned back to the window because changing the returned
        // object alone does not update the window.
        getActivity()?.window?.attributes = params
    }

    /**
     * Choice 2 toggles the font panel and choice 3 the animation panel; opening one closes the
     * other, and the progress and seeker rows are hidden while either is open and shown again when
     * it closes.
     */
    private fun setViewShow(pos: Int) {
        when (pos) {
            2 -> {
                // Example: with the animation panel open, tapping font closes it, finds font not
                // visible, then opens font and keeps progress and seeker hidden.
                if (binding.layoutAnim.visibility == VISIBLE) {
                    binding.layoutAnim.goneView()
                    binding.tabAnim.isSelected = false
                }
                if (binding.layoutFont.visibility == VISIBLE) {
                    binding.layoutReadProgress.showView()
                    binding.layoutSeeker.showView()
                    binding.layoutFont.goneView()
                    binding.tabFont.isSelected = false
                } else {
                    binding.layoutReadProgress.goneView()
                    binding.layoutSeeker.goneView()
                    binding.layoutFont.showView()
                    binding.tabFont.isSelected = true
                }
            }
            3 -> {
                if (binding.layoutFont.visibility == VISIBLE) {
                    binding.layoutFont.goneView()
                    binding.tabFont.isSelected = false
                }
                if (binding.layoutAnim.visibility == VISIBLE) {
                    binding.layoutReadProgress.showView()
                    binding.layoutSeeker.showView()
                    binding.layoutAnim.goneView()
                    binding.tabAnim.isSelected = false
                } else {
                    binding.layoutReadProgress.goneView()
                    binding.layoutSeeker.goneView()
                    binding.layoutAnim.showView()
                    binding.tabAnim.isSelected = true
                }
            }
        }
    }

    private fun syncSettingsFromConfig() {
        val lineSpacingExtra = ReadBookConfig.lineSpacingExtra
        binding.tvLineSpacing.text = lineSpacingExtra.toString()
        binding.seekLineSpacing.progress = lineSpacingExtra

        val textSize = ReadBookConfig.textSize
        binding.tvTextSize.text = textSize.toString()
        binding.seekTextSize.progress = textSize - 20

        val letterSpacing = ReadBookConfig.letterSpacing
        binding.tvLetterSpacing.text = NumberFormatUtils.formatNumber(letterSpacing.toDouble())
        // Inverse of the letter-spacing listener's /100 scaling, so 0.05 restores progress 5.
        binding.seekLetterSpacing.progress = (letterSpacing * 100).toInt()
    }

    private fun applyStatusBarPadding() {
        binding.vwStatusBar.apply {
            // Top padding equal to the status-bar height keeps the top bar's content below the
            // status bar; the spacer is removed entirely when hideStatusBar is on.
            setPadding(paddingLeft, getStatusBarHeight(context), paddingRight, paddingBottom)
            visibility = if (ReadBookConfig.hideStatusBar) GONE else VISIBLE
        }
    }

    /**
     * Implemented by the hosting activity; onMenuAnimating fires when the slide-in starts and when
     * the slide-out ends.
     */
    interface CallBack {
        fun updatePageAnim()
        fun openChapter()
        fun onMenuAnimating()
    }

}
