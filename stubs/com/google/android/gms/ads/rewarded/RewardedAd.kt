// Stand-in for Google Mobile Ads (an ad service): rewarded ads. See README, "Stand-ins".
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.noFill

/** A rewarded ad. This stand-in never has one to give: each load ends with no fill. */
abstract class RewardedAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun setImmersiveMode(immersive: Boolean)

    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            // This always fails with no fill, where the real load can succeed.
            Handler(Looper.getMainLooper()).post { callback.onAdFailedToLoad(noFill()) }
        }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}
    open fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {}
}
