/*
 * Shows the daily check-in screen: a four-column grid of day rewards, the user's streak, a
 * check-in button and a list of rewarded-ad offers. onActivityCreated builds the adapters, then
 * loadCheckInData fetches the ad settings on their own and zips the day settings with the user's
 * check-in state into CheckInData, which showCheckInInfo renders. Tapping check-in runs checkIn,
 * which renders again using the day list cached in checkContents. Tapping an ad offer loads and
 * shows a RewardedAd, and earning the reward calls claimAdReward, which marks the matching row
 * watched and shows the coins won. Every request's Disposable is added to compositeDisposable.
 */
package com.pelsazo.everread.model.check.ui

import android.content.Context
import android.content.Intent
import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.EventTracker
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ActivityCheckInBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.DateUtils2
import com.pelsazo.everread.lib.utils.NumberFormatUtils
import com.pelsazo.everread.lib.utils.StatusBarUtils
import com.pelsazo.everread.lib.utils.setTopPadding
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.check.adapter.CheckListAdapter
import com.pelsazo.everread.model.check.adapter.GoogleAdAdapter
import com.pelsazo.everread.model.check.api.CheckApi
import com.pelsazo.everread.model.check.api.CheckInData
import com.pelsazo.everread.model.check.entity.AdSettingInfo
import com.pelsazo.everread.model.check.entity.CheckContentInfo
import com.pelsazo.everread.model.check.entity.MyCheckInfo
import com.pelsazo.everread.model.mine.entity.UserInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject
import app.usersession.UserSession

class CheckInActivity : BaseActivity<ActivityCheckInBinding>() {

    /**
     * Inflated on first access; passing false makes CheckInBindingFactory only inflate the layout
     * and not call setContentView itself.
     */
    override val binding: ActivityCheckInBinding by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        CheckInBindingFactory(this, false)
    )
    /**
     * Holds the ad between loading and its full-screen callbacks; it is internal so
     * CheckInAdCallback can clear it once the ad is dismissed or fails to show.
     */
    internal var rewardedAd: RewardedAd? = null

    /**
     * Ad offer rows; claimAdReward searches this adapter's data by settingId to mark a row
     * watched.
     */
    private var adAdapter: com.pelsazo.everread.model.check.adapter.GoogleAdAdapter? = null
    private var checkListAdapter: CheckListAdapter? = null
    /**
     * Day list from the last successful loadCheckInData; checkIn reuses it because its own request
     * returns only the user's state.
     */
    private var checkContents: List<com.pelsazo.everread.model.check.entity.CheckContentInfo>? = null

    /**
     * Set at the end of onActivityCreated and read in onDestroy to report how long the screen was
     * open.
     */
    private var showStartTime: Long = 0L

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CheckInActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK or Android refuses the launch.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Tells the server that the ad for settingId was watched, then on success flags that row as
     * watched and shows the coins it carries; it runs from the earned-reward listener in
     * loadRewardedAd.
     */
    private fun claimAdReward(settingId: String) {
        CheckApi.saveAdSetting(settingId).subscribe(object : SingleObserver<JsonElement> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
                showLoadingDialog()
            }

            override fun onSuccess(t: JsonElement) {
                dismissLoadingDialog()
                // Stays 0.0 when the adapter is empty or no row has this settingId, and in that
                // case no result dialog appears.
                var coins = 0.0
                val data = adAdapter?.data
                if (data != null && data.isNotEmpty()) {
                    val adInfoInfo = data.firstOrNull { it.settingId == settingId }
                    adInfoInfo?.apply {
                        watch = true
                        coins = this.coins
                    }
                }
                // Redraws every row, because the position of the changed row is not tracked.
                adAdapter?.notifyDataSetChanged()
                if (coins > 0) {
                    CheckResultDialog(this@CheckInActivity, coins).show()
                }
            }

            // Only the loading dialog is closed; the row stays unwatched and no message is shown.
            override fun onError(e: Throwable) {
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Renders a CheckInData: streak count, reward tip, button state and day grid. The day list is
     * cached in checkContents so that a later checkIn can render again.
     */
    private fun showCheckInInfo(checkInfo: CheckInData) {
        checkContents = checkInfo.checkContentList
        binding.tvCheckDays.text =
            Html.fromHtml(getString(R.string.check_day_tips, checkInfo.myCheckInfo.checkedCount.toString()))
        val checkedCount = checkInfo.myCheckInfo.checkedCount
        // Whether the last check-in fell on today decides between the checked and the unchecked
        // layout.
        val readToday = DateUtils2.isToday(checkInfo.myCheckInfo.lastCheckedTime)
        if (readToday) {
            // With checkedCount 3 and seven days, a check-in made today shows the reward at index
            // 3; an index outside the list falls back to the first day, and an empty list falls
            // back to 0.0 coins.
            val todayData = if (checkedCount < checkInfo.checkContentList.size
                && checkedCount >= 0)
                checkInfo.checkContentList[checkedCount] else if (checkInfo.checkContentList.isNotEmpty()) checkInfo.checkContentList[0] else null
            binding.tvCheckTips.text =
                getString(R.string.check_another_tips, NumberFormatUtils.formatNumber(todayData?.rewardCoins ?: 0.0))
            val yesterdayData = if (checkedCount - 1 < checkInfo.checkContentList.size
                && checkedCount - 1 >= 0)
                checkInfo.checkContentList[checkedCount - 1] else if (checkInfo.checkContentList.isNotEmpty()) checkInfo.checkContentList[0] else null
            binding.tvCheckIn.text = getString(R.string.checked)
            // Disabling the button blocks a second check-in on the same day from this screen.
            binding.tvCheckIn.isEnabled = false
        } else {
            // When the user has not checked in today the index is checkedCount - 1, so
            // checkedCount 3 shows index 2, while checkedCount 0 gives -1 and falls back to index
            // 0.
            val todayData = if (checkedCount - 1 < checkInfo.checkContentList.size
                && checkedCount - 1 >= 0)
                checkInfo.checkContentList[checkedCount - 1] else if (checkInfo.checkContentList.isNotEmpty()) checkInfo.checkContentList[0] else null
            binding.tvCheckTips.text =
                getString(R.string.check_today_tips2, NumberFormatUtils.formatNumber(todayData?.rewardCoins ?: 0.0))
            val tomorrowData = if (checkedCount < checkInfo.checkContentList.size
                && checkedCount >= 0)
                checkInfo.checkContentList[checkedCount] else if (checkInfo.checkContentList.isNotEmpty()) checkInfo.checkContentList[0] else null
            binding.tvCheckIn.text =
                getString(R.string.check_in)
            binding.tvCheckIn.isEnabled = true
        }

        // An empty list leaves the adapter's current rows in place, which matters when checkIn
        // passes an empty list because checkContents was never set.
        if (checkInfo.checkContentList.isNotEmpty()) {
            checkListAdapter?.setNewInstance(checkInfo.checkContentList.toMutableList())
        }
        checkListAdapter?.setCheckInfo(checkInfo.myCheckInfo)
    }

    /**
     * Shows the loading dialog, loads the rewarded ad for adId and shows it as soon as it loads;
     * the dialog is closed on load failure or by CheckInAdCallback, and claimAdReward runs only
     * when the user earns the reward.
     */
    private fun loadRewardedAd(adId: String, settingId: String) {
        showLoadingDialog()
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(this, adId, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
                rewardedAd?.setFullScreenContentCallback(CheckInAdCallback(this@CheckInActivity))
                // The lambda is the earned-reward listener, so settingId reaches claimAdReward
                // only after the reward is granted.
                rewardedAd?.show(this@CheckInActivity) { claimAdReward(settingId) }
            }

            // The ad error message is not shown; the user sees the generic network error text
            // instead.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                val error = adError.message
                rewardedAd = null
                this@CheckInActivity.toast(getString(R.string.network_error))
                dismissLoadingDialog()
            }
        })
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.tvCheckIn.setOnClickListener { onCheckInClick(it) }
    }

    /**
     * checkContents is set once loadCheckInData succeeded; a check-in before that redraws with an
     * empty day list.
     */
    private fun checkIn() {
        // Logged before the request, so this event is sent whether or not the check-in succeeds.
        EventTracker.track("app_check_in", "CheckInActivity", "clickCheckIn")
        CheckApi.checkedInfo().subscribe(object : SingleObserver<MyCheckInfo> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
                showLoadingDialog()
            }

            override fun onSuccess(t: MyCheckInfo) {
                dismissLoadingDialog()
                val jsonObject = JSONObject()
                // A serialization error is ignored and leaves the object empty, so the event is
                // still sent, with "{}" as its data.
                try {
                    jsonObject.put("data", Gson().toJson(t))
                } catch (e: Exception) {
                }
                EventTracker.track(
                    "app_check_in",
                    "CheckInActivity",
                    "checkInSuccess",
                    jsonObject.toString()
                )
                // The response carries only the user's state, so it is paired with the cached day
                // list before rendering.
                showCheckInInfo(CheckInData(t, checkContents ?: emptyList()))
                // The dialog shows the coins the server returned for this check-in.
                CheckResultDialog(this@CheckInActivity, t.rewardCoins.toDouble()).show()
            }

            override fun onError(e: Throwable) {
                dismissLoadingDialog()
                val jsonObject = JSONObject()
                try {
                    // The message key is added only when the error has a non-empty message;
                    // otherwise "{}" is tracked.
                    if (!TextUtils.isEmpty(e.message)) {
                        jsonObject.put("message", e.message)
                    }
                } catch (e1: Exception) {
                }
                EventTracker.track(
                    "app_check_in",
                    "CheckInActivity",
                    "checkInFailed",
                    jsonObject.toString()
                )
                this@CheckInActivity.toast(e.message)
            }
        })
    }

    /**
     * Starts two independent loads: the ad settings list, and the day settings zipped with the
     * user's check-in state. Only the zipped load shows the loading dialog.
     */
    private fun loadCheckInData() {
        val single1 = CheckApi.checkSettings() as Single<List<CheckContentInfo>>
        val single2 = CheckApi.myCheckInfo()
        (CheckApi.adSettings() as Single<List<AdSettingInfo>>).subscribe(object : SingleObserver<List<AdSettingInfo>> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            // Ad load failures are ignored, and the ad list keeps its current visibility.
            override fun onError(e: Throwable) {
            }

            override fun onSuccess(t: List<AdSettingInfo>) {
                // With no ad settings the ad list is hidden entirely instead of leaving an empty
                // area.
                if (t.isEmpty()) {
                    binding.rvAd.visibility = View.GONE
                    return
                }
                binding.rvAd.visibility = View.VISIBLE
                adAdapter?.setNewInstance(t.toMutableList())
            }
        })

        // zip emits only after both requests succeed, combining them through CheckInCombiner; if
        // either fails, onError runs once and nothing is rendered. Results move to the main thread
        // before the views are touched.
        Single.zip(single1, single2, CheckInCombiner)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<CheckInData> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                    showLoadingDialog()
                }

                override fun onSuccess(t: CheckInData) {
                    dismissLoadingDialog()
                    showCheckInInfo(t)
                }

                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    this@CheckInActivity.toast(e.message)
                }
            })
    }

    private fun onBackClick(v: View) {
        EventTracker.track("app_check_in", "CheckInActivity", "clickFinish")
        finish()
    }

    private fun onCheckInClick(v: View) {
        checkIn()
    }

    /**
     * Sets up the day grid with four spans per row and the vertical ad list; tapping an ad offer
     * logs it and starts loadRewardedAd with that offer's adId and settingId.
     */
    private fun setupViews() {
        checkListAdapter = CheckListAdapter()
        binding.apply {
            rvCheckIn.isNestedScrollingEnabled = false
            rvCheckIn.layoutManager = GridLayoutManager(this@CheckInActivity, 4)
            checkListAdapter?.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
                getSpanSize(gridLayoutManager, viewType, position)
            }
            rvCheckIn.adapter = checkListAdapter
            adAdapter = GoogleAdAdapter().apply {
                setOnClickListener(object : GoogleAdAdapter.OnAdClickListener {
                    override fun onAdClick(adSettingInfo: AdSettingInfo) {
                        val jsonObject = JSONObject()
                        try {
                            jsonObject.put("data", Gson().toJson(adSettingInfo))
                        } catch (e: Exception) {
                        }
                        EventTracker.track(
                            "app_check_in",
                            "CheckInActivity",
                            "clickGoogleAd",
                            jsonObject.toString()
                        )
                        loadRewardedAd(adSettingInfo.adId, adSettingInfo.settingId)
                    }
                })
            }
            rvAd.isNestedScrollingEnabled = false
            rvAd.layoutManager = LinearLayoutManager(this@CheckInActivity)
            rvAd.adapter = adAdapter
        }
    }

    /**
     * Span width for a grid item: itemType 2 takes 2 of the 4 spans and any other type takes 1, so
     * a row holds four normal days or two wide items. A position outside the data takes the full
     * row of 4.
     */
    private fun getSpanSize(
        gridLayoutManager: GridLayoutManager,
        viewType: Int,
        position: Int
    ): Int {
        if (position < 0 || position >= checkListAdapter!!.data.size) {
            return gridLayoutManager.spanCount
        }
        val data = checkListAdapter!!.data[position] as CheckContentInfo
        return if (data.itemType == 2) {
            2
        } else {
            1
        }
    }

    /**
     * Subscribes to two bus events tied to this activity: a user-info refresh and a "RECREATE"
     * string, which redraws the ad list.
     */
    override fun observeLiveBus() {
        super.observeLiveBus()
        LiveEventBus.get("refreshUserInfo", UserInfo::class.java)
            .observe(this, Observer {
                onUserInfoRefreshed(it)
            })
        LiveEventBus.get("RECREATE", String::class.java)
            .observe(this, Observer {
                refreshAdAdapter(it)
            })
    }

    private fun onUserInfoRefreshed(userInfo: UserInfo) {
        UserSession.userInfo
    }

    /**
     * The event value is not read; any RECREATE event redraws all ad rows.
     */
    private fun refreshAdAdapter(event: String) {
        adAdapter?.notifyDataSetChanged()
    }

    /**
     * Order matters: the adapters from setupViews must exist before loadCheckInData, because its
     * callbacks reach them through null-safe calls and would drop the results while they are null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.topBar.setTopPadding(StatusBarUtils.getStatusBarHeight(this))
        binding.setNightTheme(AppConfig.isNightTheme())
        setupViews()
        initListener()
        loadCheckInData()
        showStartTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reported value is the time in milliseconds from the end of onActivityCreated to
        // destruction.
        EventTracker.trackDuration(
            "app_check_in",
            "CheckInActivity",
            "showTime",
            System.currentTimeMillis() - showStartTime
        )
    }
}
