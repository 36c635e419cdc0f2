/*
 * Handles the end of a rewarded ad shown from showAdsAndInstall. On dismissal it installs if the
 * shared flag says the reward was earned. Otherwise it emits true to rewardFlow, so the install
 * button is rebound with a new ad state. If the ad cannot be shown, it runs the countdown, which
 * installs when it completes.
 */
package com.syravio.presentation.installer

import androidx.lifecycle.lifecycleScope
import com.syravio.helper.Logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

class RewardAdCallback(
    private val rewardEarned: AtomicBoolean,
    private val activity: InstallerActivity,
    private val timer: Flow<Int>,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Logger.d("AdsHelper", "Rewarded ad closed")
        if (rewardEarned.get()) {
            activity.viewModel.install()
        } else {
            activity.rewardFlow.tryEmit(true)
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        Logger.d("AdsHelper", "Rewarded ad failed to show, showing timer instead")
        timer.launchIn(activity.lifecycleScope)
    }
}
