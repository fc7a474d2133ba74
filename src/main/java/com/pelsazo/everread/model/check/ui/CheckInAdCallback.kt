/*
 * Full-screen callbacks for the rewarded ad shown by CheckInActivity: when the ad closes or fails
 * to show, it clears the activity's rewardedAd and closes the loading dialog, and on failure it
 * also shows the ad error.
 */
package com.pelsazo.everread.model.check.ui

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.pelsazo.everread.lib.utils.ktUtils.toast

internal class CheckInAdCallback constructor(
    private val activity: CheckInActivity
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        activity.rewardedAd = null
        activity.dismissLoadingDialog()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        activity.dismissLoadingDialog()
        activity.rewardedAd = null
        activity.toast(adError.message)
    }

    override fun onAdShowedFullScreenContent() {
    }
}
