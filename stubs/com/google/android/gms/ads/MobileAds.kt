// Stand-in for Google Mobile Ads (an ad service): the members the app calls. See README, "Stand-ins".
package com.google.android.gms.ads

/** The SDK's global settings; this stand-in plays no ad, so they change nothing. */
object MobileAds {
    /**
     * Ignored here; the real SDK applies it to later ad requests.
     */
    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {}

    @JvmStatic
    fun setAppVolume(volume: Float) {}

    @JvmStatic
    fun setAppMuted(muted: Boolean) {}
}

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var testDeviceIds: List<String> = emptyList()

        fun setTestDeviceIds(ids: List<String>) = apply { testDeviceIds = ids.toList() }

        fun build() = RequestConfiguration(testDeviceIds)
    }
}

/** Told when a full-screen ad shows, closes, or fails to show. */
abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

/** What the user earns by watching a rewarded ad. */
class RewardItem(val type: String, val amount: Int)

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: RewardItem)
}
