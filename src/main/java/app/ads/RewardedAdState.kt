/*
 * What rewarded-ad callers receive: ads off, nothing available, no fill, or a ready ad.
 */
package app.ads

import com.google.android.gms.ads.rewarded.RewardedAd

sealed interface RewardedAdState {
    data object None : RewardedAdState
    data object Empty : RewardedAdState
    data object OnCooldown : RewardedAdState
    @JvmInline
    value class InStock(val ad: RewardedAd) : RewardedAdState
}
