/*
 * Renders the reading screen's overlay menu: a top bar and a bottom bar, with panels for page-turn
 * mode, font size and colour theme, all reading and writing the shared ReadBookConfig settings.
 * The constructor inflates the layout and wires every control. A click either toggles one of the
 * three panels through setViewShow, or changes a setting and then restyles the buttons that show
 * it. Style and font-size changes are saved and posted on the LiveEventBus "upConfig" channel so
 * the reader can redraw. hideMenu plays slide-out animations, and when they end every part of the
 * menu is hidden and the caller's callback runs.
 */
package com.pelsazo.everread.model.read.weight

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import android.view.animation.AnimationUtils
import app.appContext
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.R
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.databinding.ViewReadMenuBinding
import com.pelsazo.everread.lib.utils.ktUtils.getActivity
import com.pelsazo.everread.lib.utils.ktUtils.goneView
import com.pelsazo.everread.lib.utils.ktUtils.putPrefInt
import com.pelsazo.everread.lib.utils.StatusBarUtils.getStatusBarHeight
import com.pelsazo.everread.model.read.entity.TextPage
import com.pelsazo.everread.model.read.model.BookReadManager
import java.text.DecimalFormat
import java.text.NumberFormat

class ReadMenu : LinearLayout {
    /**
     * Created once in the constructor with attachToRoot true, so the inflated layout becomes this
     * view's child; every method reaches the controls through it.
     */
    private val binding: ViewReadMenuBinding
    /**
     * Reset to false when the slide-out animation ends; nothing else in this class assigns it.
     */
    var cnaShowMenu = false
    /**
     * Supplies chapter and page counts to getReadProgress; while it is null that method returns an
     * empty string.
     */
    private var textPage: TextPage? = null
    /**
     * Replaced on each hideMenu call and run when the top slide-out animation ends.
     */
    private var hideCallback: (() -> Unit)? = null
    /**
     * The four animations are lateinit and loaded by initAnimations during construction, so
     * hideMenu must not run before the constructor has finished.
     */
    private lateinit var menuTopOut: Animation
    private lateinit var menuBottomOut: Animation
    private lateinit var menuTopIn: Animation
    private lateinit var menuBottomIn: Animation
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)
        setupListeners()
    }

    /**
     * Order matters: applyColors and updateStatusBarPadding style the freshly inflated views from
     * ReadBookConfig, and initAnimations must run before any hideMenu call can touch the lateinit
     * animations. The three mode buttons map as progressText to flip (0), sizeText to scroll (1)
     * and chapterText to none (2). lastLayout opens the theme panel.
     */
    private fun setupListeners() {
        applyColors()
        updateStatusBarPadding()
        initAnimations()
        binding.chapterButton.setOnClickListener { onOpenChapterClick(it) }
        binding.animTabButton.setOnClickListener { onShowAnimClick(it) }
        binding.fontTabButton.setOnClickListener { onShowFontClick(it) }
        binding.lastLayout.setOnClickListener { onShowThemeClick(it) }
        binding.themeWhite.setOnClickListener { onThemeWhiteClick(it) }
        binding.themeBlack.setOnClickListener { onThemeBlackClick(it) }
        binding.themeYellow.setOnClickListener { onThemeYellowClick(it) }
        binding.backButton.setOnClickListener { onFinishClick(it) }
        binding.progressText.setOnClickListener { onAnimFlipClick(it) }
        binding.sizeText.setOnClickListener { onAnimScrollClick(it) }
        binding.chapterText.setOnClickListener { onAnimNoneClick(it) }
        binding.themeSwitch.setOnClickListener { onThemeToggleClick(it) }
        // The listener is a nested class, not an inner one, so it cannot reach this menu; it
        // writes ReadBookConfig directly, and the redraw comes through the upConfig event.
        binding.fontSizeView.setOnPointResultListener(TextSizeListener())
    }

    /**
     * hideMenu only starts the slide-out, so the menu is still visible when getCallBack runs;
     * hiding finishes later, when the animation ends.
     */
    private fun onOpenChapterClick(view: View) {
        analytics.EventTracker.track("app_read", "ReadMenu", "openChapter")
        hideMenu()
        getCallBack()
    }

    private fun onThemeBlackClick(view: View) {
        analytics.EventTracker.track("app_read", "ReadMenu", "clickThemeBlack")
        selectStyle(1)
    }

    private fun onThemeWhiteClick(view: View) {
        analytics.EventTracker.track("app_read", "ReadMenu", "clickThemeWhite")
        selectStyle(0)
    }

    private fun onAnimFlipClick(view: View) {
        analytics.EventTracker.track("app_read", "ReadMenu", "clickAnimFlip")
        // The book's own pageAnim is set to -1 before the global choice is written. The scroll and
        // none handlers below repeat the same four steps with 1 and 2.
        BookReadManager.getBook()?.pageAnim = -1
        ReadBookConfig.pageAnim = 0
        updateAnimButtons(0)
        getCallBack()
    }

    private fun onAnimScrollClick(view: View) {
        analytics.EventTracker.track("app_read", "ReadMenu", "clickAnimScroll")
        BookReadManager.getBook()?.pageAnim = -1
        ReadBookConfig.pageAnim = 1
        updateAnimButtons(1)
        getCallBack()
    }

    private fun onAnimNoneClick(view: View) {
        analytics.EventTracker.track("app_read", "ReadMenu", "clickAnimNone")
        BookReadManager.getBook()?.pageAnim = -1
        ReadBookConfig.pageAnim = 2
        updateAnimButtons(2)
        getCallBack()
    }

    private fun onShowFontClick(view: View) {
        analytics.EventTracker.track("app_read", "ReadMenu", "clickShowFont")
        // Panel code 2 is the font panel; in setViewShow, 3 is the theme panel and 4 is the
        // animation panel.
        setViewShow(2)
    }

    private fun onThemeToggleClick(view: View) {
        // Toggles between white (0) and black (1). From yellow (2) it would switch to white, but
        // updateStyleButtons disables the switch while style 2 is active.
        if (ReadBookConfig.styleSelect == 0) {
            analytics.EventTracker.track("app_read", "ReadMenu", "clickThemeSelectWhite")
            selectStyle(1)
        } else {
            analytics.EventTracker.track("app_read", "ReadMenu", "clickThemeSelectBlack")
            selectStyle(0)
        }
    }

    /**
     * Only the top animations carry listeners, so the top bar's timing drives both setup and
     * cleanup for the whole menu, while the bottom animation plays alongside it.
     */
    private fun initAnimations() {
        menuTopIn = AnimationUtils.loadAnimation(context, R.anim.anim_readbook_top_in)
        menuBottomIn = AnimationUtils.loadAnimation(context, R.anim.anim_readbook_bottom_in)
        menuTopIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                getCallBack()
            }

            override fun onAnimationEnd(animation: Animation) {
                // The divider gets its hide action only once the top bar has fully slid in, so a
                // tap on it during the entrance does nothing.
                binding.divider.setOnClickListener {
                    hideMenu()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        menuTopOut = AnimationUtils.loadAnimation(context,R.anim.anim_readbook_top_out)
        menuBottomOut = AnimationUtils.loadAnimation(context, R.anim.anim_readbook_bottom_out)
        menuTopOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The divider listener is removed as soon as hiding starts, so a second tap cannot
                // restart the out animations partway through.
                binding.divider.setOnClickListener(null)
            }

            override fun onAnimationEnd(animation: Animation) {
                // Hides the whole view and every inner panel, so all three panels start closed the
                // next time the menu is shown.
                this@ReadMenu.goneView()
                binding.layoutMenuTop.goneView()
                binding.layoutMenuBottom.goneView()
                binding.layoutAnim.visibility = View.GONE
                binding.layoutFont.visibility = View.GONE
                binding.layoutTheme.visibility = View.GONE
                cnaShowMenu = false
                // The stored callback is not cleared here; the next hideMenu call overwrites it.
                hideCallback?.invoke()
                getCallBack()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }


    private fun onShowAnimClick(view: View) {
        analytics.EventTracker.track("app_read", "ReadMenu", "clickShowAnim")
        setViewShow(4)
    }

    private fun onShowThemeClick(view: View) {
        analytics.EventTracker.track("app_read", "ReadMenu", "clickShowTheme")
        setViewShow(3)
    }

    private fun onThemeYellowClick(view: View) {
        analytics.EventTracker.track("app_read", "ReadMenu", "clickThemeYellow")
        selectStyle(2)
    }

    private fun onFinishClick(view: View) {
        analytics.EventTracker.track("app_read", "ReadMenu", "clickFinish")
        (context as? Activity)?.finish()
    }

    /**
     * Saves the mode under the "bookAnimType" preference, marks only the chosen button as
     * selected, and picks backgrounds and text colours by the current style. In styles 0 and 2 the
     * chosen button gets selector_select_anim_white with md_theme_bg text; in style 1 it gets
     * selector_select_anim_black_yes with md_light_btn_text_black. The other buttons get the plain
     * or black selector with md_theme_text. A pos outside 0 to 2 changes nothing. A styleSelect
     * outside 0 to 2 still saves the preference and the selection but leaves the colours
     * unchanged.
     */
    private fun updateAnimButtons(pos: Int) {
        when (pos) {
            0 -> {
                appContext().putPrefInt("bookAnimType", 0)
                binding.progressText.isSelected = true
                binding.sizeText.isSelected = false
                binding.chapterText.isSelected = false
                when (ReadBookConfig.styleSelect) {
                    0 -> {
                        binding.progressText.setBackgroundResource(R.drawable.selector_select_anim_white)
                        binding.progressText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_bg))

                        binding.sizeText.setBackgroundResource(R.drawable.selector_select_anim)
                        binding.sizeText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))

                        binding.chapterText.setBackgroundResource(R.drawable.selector_select_anim)
                        binding.chapterText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))
                    }
                    1 -> {
                        binding.progressText.setBackgroundResource(R.drawable.selector_select_anim_black_yes)
                        binding.progressText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_light_btn_text_black))

                        binding.sizeText.setBackgroundResource(R.drawable.selector_select_anim_black)
                        binding.sizeText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))

                        binding.chapterText.setBackgroundResource(R.drawable.selector_select_anim_black)
                        binding.chapterText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))
                    }
                    // Yellow uses the same drawables and colours as white; only the order in which
                    // the two unselected buttons are set differs.
                    2 -> {
                        binding.progressText.setBackgroundResource(R.drawable.selector_select_anim_white)
                        binding.progressText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_bg))

                        binding.chapterText.setBackgroundResource(R.drawable.selector_select_anim)
                        binding.chapterText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))

                        binding.sizeText.setBackgroundResource(R.drawable.selector_select_anim)
                        binding.sizeText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))
                    }
                }
            }

            1 -> {
                appContext().putPrefInt("bookAnimType", 1)
                binding.progressText.isSelected = false
                binding.sizeText.isSelected = true
                binding.chapterText.isSelected = false
                when (ReadBookConfig.styleSelect) {
                    0 -> {
                        binding.progressText.setBackgroundResource(R.drawable.selector_select_anim)
                        binding.progressText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))

                        binding.sizeText.setBackgroundResource(R.drawable.selector_select_anim_white)
                        binding.sizeText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_bg))

                        binding.chapterText.setBackgroundResource(R.drawable.selector_select_anim)
                        binding.chapterText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))
                    }
                    1 -> {
                        binding.progressText.setBackgroundResource(R.drawable.selector_select_anim_black)
                        binding.progressText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))

                        binding.sizeText.setBackgroundResource(R.drawable.selector_select_anim_black_yes)
                        binding.sizeText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_light_btn_text_black))

                        binding.chapterText.setBackgroundResource(R.drawable.selector_select_anim_black)
                        binding.chapterText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))
                    }
                    2 -> {
                        binding.progressText.setBackgroundResource(R.drawable.selector_select_anim)
                        binding.progressText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))

                        binding.chapterText.setBackgroundResource(R.drawable.selector_select_anim)
                        binding.chapterText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))

                        binding.sizeText.setBackgroundResource(R.drawable.selector_select_anim_white)
                        binding.sizeText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_bg))
                    }
                }
            }

            2 -> {
                appContext().putPrefInt("bookAnimType", 2)
                binding.progressText.isSelected = false
                binding.sizeText.isSelected = false
                binding.chapterText.isSelected = true
                when (ReadBookConfig.styleSelect) {
                    0 -> {
                        binding.progressText.setBackgroundResource(R.drawable.selector_select_anim)
                        binding.progressText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))

                        binding.sizeText.setBackgroundResource(R.drawable.selector_select_anim)
                        binding.sizeText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))

                        binding.chapterText.setBackgroundResource(R.drawable.selector_select_anim_white)
                        binding.chapterText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_bg))
                    }
                    1 -> {
                        binding.progressText.setBackgroundResource(R.drawable.selector_select_anim_black)
                        binding.progressText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))

                        binding.sizeText.setBackgroundResource(R.drawable.selector_select_anim_black)
                        binding.sizeText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))

                        binding.chapterText.setBackgroundResource(R.drawable.selector_select_anim_black_yes)
                        binding.chapterText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_light_btn_text_black))
                    }
                    2 -> {
                        binding.progressText.setBackgroundResource(R.drawable.selector_select_anim)
                        binding.progressText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))

                        binding.sizeText.setBackgroundResource(R.drawable.selector_select_anim)
                        binding.sizeText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_text))

                        binding.chapterText.setBackgroundResource(R.drawable.selector_select_anim_white)
                        binding.chapterText.setTextColor(ContextCompat.getColor(appContext(), R.color.md_theme_bg))
                    }
                }
            }
        }
    }

    // The hosting activity is expected to implement CallBack.
    private fun getCallBack(): CallBack {
        // The cast throws ClassCastException when the activity does not implement CallBack, so
        // every caller of this method fails at that point in such a host.
        return getActivity() as CallBack
    }

    /**
     * Overall progress is the finished chapters' share plus the current chapter's share scaled by
     * how far into it the page is, formatted with one decimal as a percentage.
     */
    private fun getReadProgress(): String {
        val textPage = this.textPage ?: return ""
        val formatter: NumberFormat = DecimalFormat("0.0%")
        // Guards against dividing by a zero chapterSize, which in float arithmetic would give
        // infinity or NaN. It also treats a chapter with no pages at index 0 as no progress.
        if (textPage.chapterSize == 0 || (textPage.pageSize == 0 && textPage.chapterIndex == 0)) {
            return "0.0%"
        }
        return if (textPage.pageSize == 0) {
            // With no page count, the current chapter counts as finished. For example,
            // chapterIndex 2 of chapterSize 10 gives 3 / 10, shown as "30.0%".
            formatter.format(
                (textPage.chapterIndex + 1.0f).toDouble() / textPage.chapterSize
            )
        } else {
            // Index and chapterIndex are zero-based, so 1 is added to each. For example,
            // chapterIndex 2, chapterSize 10, index 4, pageSize 10 gives 0.2 + 0.1 × 5 / 10 =
            // 0.25, shown as "25.0%".
            val progress = formatter.format(
                1.0f * textPage.chapterIndex / textPage.chapterSize +
                        1.0f /
                        textPage.chapterSize *
                        (textPage.index + 1) /
                        textPage.pageSize.toDouble()
            )
            // A rounded 100.0% is only shown on the last page of the last chapter.
            if (progress == "100.0%") {
                // Rounding can reach 100.0% early. For example, chapterIndex 1999 of 2000, index 0
                // of 10 pages gives 0.99955, which formats as "100.0%" but is not the final page,
                // so "99.9%" is returned instead.
                if (textPage.chapterIndex + 1 != textPage.chapterSize || textPage.index + 1 != textPage.pageSize) {
                    return "99.9%"
                }
            }
            progress
        }
    }

    /**
     * The chosen swatch gets solid_white_stroke as an outline and the other two get
     * solid_white_round. The theme switch shows as selected only in style 1 and is disabled in
     * style 2. Any other value leaves everything unchanged.
     */
    private fun updateStyleButtons(pos: Int) {
        when (pos) {
            0 -> {
                binding.themeWhite.setBackgroundResource(R.drawable.solid_white_stroke)
                binding.themeBlack.setBackgroundResource(R.drawable.solid_white_round)
                binding.themeYellow.setBackgroundResource(R.drawable.solid_white_round)
                binding.themeSwitch.isEnabled = true
                binding.themeSwitch.isSelected = false
            }
            1 -> {
                binding.themeWhite.setBackgroundResource(R.drawable.solid_white_round)
                binding.themeBlack.setBackgroundResource(R.drawable.solid_white_stroke)
                binding.themeYellow.setBackgroundResource(R.drawable.solid_white_round)
                binding.themeSwitch.isEnabled = true
                binding.themeSwitch.isSelected = true
            }
            2 -> {
                binding.themeWhite.setBackgroundResource(R.drawable.solid_white_round)
                binding.themeBlack.setBackgroundResource(R.drawable.solid_white_round)
                binding.themeYellow.setBackgroundResource(R.drawable.solid_white_stroke)
                binding.themeSwitch.isEnabled = false
                binding.themeSwitch.isSelected = false
            }
        }
    }

    private fun updateStatusBarPadding() {
        binding.overlayFrame.apply {
            // Top padding is set to the status bar height so the content sits below it; the other
            // three sides keep their layout padding.
            setPadding(paddingLeft, getStatusBarHeight(context), paddingRight, paddingBottom)
            // When the status bar is hidden for reading, the whole overlay frame is removed along
            // with its padding.
            visibility = if (ReadBookConfig.hideStatusBar) View.GONE else View.VISIBLE
        }
    }

    /**
     * Picking the style that is already active does nothing, so nothing is saved, redrawn or
     * posted.
     */
    private fun selectStyle(index: Int) {
        if (index != ReadBookConfig.styleSelect) {
            ReadBookConfig.styleSelect = index
            // The new index is stored before upBg and save so both act on the chosen style.
            // applyColors then restyles the mode buttons, whose colours depend on the style.
            ReadBookConfig.upBg()
            ReadBookConfig.save()
            updateStyleButtons(index)
            applyColors()
            // Posting upConfig tells the reading view to redraw with the new background; the menu
            // itself has already been repainted above.
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }

    /**
     * Works like a tab bar: the requested panel flips between shown and gone and its tab icon
     * follows, while the other two panels and icons are always closed. For example, with the font
     * panel open, 3 opens the theme panel and closes fonts, and a second 3 closes the theme panel,
     * leaving none open. Codes other than 2, 3 and 4 do nothing.
     */
    private fun setViewShow(type: Int) {
        when (type) {
            2 -> {
                if (binding.layoutFont.visibility == View.VISIBLE) {
                    binding.layoutFont.visibility = View.GONE
                    binding.fontTabIcon.isSelected = false
                } else {
                    binding.layoutFont.visibility = View.VISIBLE
                    binding.fontTabIcon.isSelected = true
                }
                binding.layoutAnim.visibility = View.GONE
                binding.layoutTheme.visibility = View.GONE
                binding.animTabIcon.isSelected = false
                binding.themeTabIcon.isSelected = false
            }
            3 -> {
                if (binding.layoutTheme.visibility == View.VISIBLE) {
                    binding.layoutTheme.visibility = View.GONE
                    binding.themeTabIcon.isSelected = false
                } else {
                    binding.layoutTheme.visibility = View.VISIBLE
                    binding.themeTabIcon.isSelected = true
                }
                binding.layoutAnim.visibility = View.GONE
                binding.layoutFont.visibility = View.GONE
                binding.animTabIcon.isSelected = false
                binding.fontTabIcon.isSelected = false
            }
            4 -> {
                if (binding.layoutAnim.visibility == View.VISIBLE) {
                    binding.layoutAnim.visibility = View.GONE
                    binding.animTabIcon.isSelected = false
                } else {
                    binding.layoutAnim.visibility = View.VISIBLE
                    binding.animTabIcon.isSelected = true
                }
                binding.layoutFont.visibility = View.GONE
                binding.layoutTheme.visibility = View.GONE
                binding.themeTabIcon.isSelected = false
                binding.fontTabIcon.isSelected = false
            }
        }
    }

    /**
     * Both halves animate together; the cleanup in the top animation's end listener hides the view
     * and then runs onMenuOutEnd.
     */
    fun hideMenu(onMenuOutEnd: (() -> Unit)? = null) {
        this.hideCallback = onMenuOutEnd
        // When the menu is not visible, no animation starts, so the callback is only stored and
        // waits for a later out animation.
        if (visibility == View.VISIBLE) {
            binding.layoutMenuTop.startAnimation(menuTopOut)
            binding.layoutMenuBottom.startAnimation(menuBottomOut)
        }
    }


    /**
     * Repaints from ReadBookConfig: both bars share readMenuBgColor, and the font slider gets its
     * three colours and the current text size. The style and mode buttons are then restyled for
     * the active style. selectStyle calls this after every change, so each style-dependent colour
     * is set here.
     */
    fun applyColors() {
        binding.layoutMenuTop.setBackgroundColor(ReadBookConfig.readMenuBgColor)
        binding.layoutMenuBottom.setBackgroundColor(ReadBookConfig.readMenuBgColor)
        binding.layoutBottom.setBackgroundColor(ReadBookConfig.readMenuBottomColor)
        binding.fontSizeView.setBgColor(ReadBookConfig.readFontSetBgColor)
        binding.fontSizeView.setLineColor(ReadBookConfig.readFontSetLineColor)
        binding.fontSizeView.setRingColor(ReadBookConfig.readFontSetRingColor)
        binding.fontSizeView.setFontSize(ReadBookConfig.textSize.toInt())
        updateStyleButtons(ReadBookConfig.styleSelect)
        // The mode comes from BookReadManager. updateAnimButtons also writes it back to the
        // bookAnimType preference on every repaint.
        updateAnimButtons(BookReadManager.getBookAnimType())
    }

    /**
     * Clearing the tab icons on any hide keeps a tab from looking active when the menu reappears.
     * The panels themselves are closed by the out-animation's end.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != View.VISIBLE) {
            binding.animTabIcon.isSelected = false
            binding.fontTabIcon.isSelected = false
            binding.themeTabIcon.isSelected = false
        }
    }
    /**
     * Maps the slider's reported position directly to a text size. Only 26, 30, 34, 40 and 46
     * change the config, and each also sets titleSize 6 and lineSpacingExtra 12.
     */
    class TextSizeListener : FontSizeView.OnPointResultListener {
        override fun onPointResult(position: Int) {
            when (position) {
                26 -> {
                    analytics.EventTracker.track("app_read", "ReadMenu", "clickTextSize16")
                    ReadBookConfig.textSize = 26
                    ReadBookConfig.titleSize = 6
                    ReadBookConfig.lineSpacingExtra = 12
                }

                30 -> {
                    analytics.EventTracker.track("app_read", "ReadMenu", "clickTextSize22")
                    ReadBookConfig.textSize = 30
                    ReadBookConfig.titleSize = 6
                    ReadBookConfig.lineSpacingExtra = 12
                }

                34 -> {
                    analytics.EventTracker.track("app_read", "ReadMenu", "clickTextSize28")
                    ReadBookConfig.textSize = 34
                    ReadBookConfig.titleSize = 6
                    ReadBookConfig.lineSpacingExtra = 12
                }

                40 -> {
                    analytics.EventTracker.track("app_read", "ReadMenu", "clickTextSize34")
                    ReadBookConfig.textSize = 40
                    ReadBookConfig.titleSize = 6
                    ReadBookConfig.lineSpacingExtra = 12
                }

                46 -> {
                    analytics.EventTracker.track("app_read", "ReadMenu", "clickTextSize40")
                    ReadBookConfig.textSize = 46
                    ReadBookConfig.titleSize = 6
                    ReadBookConfig.lineSpacingExtra = 12
                }
            }
            // Saving and posting happen after the when for every position, including ones that
            // matched no branch, so the reader re-lays out the text after each slider result.
            ReadBookConfig.save()
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }

    /**
     * Has no members; it only marks the host activity type that getCallBack casts to.
     */
    interface CallBack {
    }
}
