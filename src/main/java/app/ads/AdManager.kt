/*
 * Decides whether ads may run and keeps a small buffer of rewarded-ad load outcomes. initialize
 * marks the SDK configured, and showAds gates all loading on that, consent, premium status and the
 * installer block. refreshAds and getRewardedAd start loads whose callbacks push outcomes into the
 * channel, and getRewardedAd takes them out one at a time.
 */
package app.ads

import android.content.Context
import com.syravio.helper.ApplicationDelegate
import com.syravio.helper.Logger
import com.syravio.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import app.config.ConfigurationStore
import app.billing.Offer
import app.billing.PremiumManager
import app.billing.Resource
import app.consent.ConsentManager
import app.explorer.Installer
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.stateIn

object AdManager {

    private val initializedState = MutableStateFlow(false)
    private val initialized: StateFlow<Boolean> = initializedState.asStateFlow()

    /**
     * Holds at most three outcomes; when it is full, a new one evicts the oldest, so trySend never
     * fails for lack of space.
     */
    private val rewardedEvents: Channel<RewardedAdState> = Channel(3, BufferOverflow.DROP_OLDEST)

    /**
     * True only when the SDK is initialized, the consent flow allows requests, premium has
     * finished loading, the installer is not blocked, and premium either failed or found no offer;
     * false until the sources emit.
     */
    val showAds: StateFlow<Boolean> = combine(
        initializedState,
        ConsentManager.canRequestAds,
        PremiumManager.activePremium
    ) { isInitialized, pro, premiumResult ->
        when {
            !isInitialized -> false
            !pro -> false
            premiumResult is Resource.Loading -> false
            // Installer.isBlocked is read only when a combined flow emits, so a change to it alone
            // does not update showAds.
            Installer.isBlocked -> false
            else -> premiumResult is Resource.ResourceError
                    || premiumResult is Resource.ResourceSuccess && premiumResult.value is Offer.NoOffer
        }
    }.stateIn(ApplicationDelegate.applicationScope, SharingStarted.Eagerly, false)

    /**
     * Epoch milliseconds before which refreshAds does nothing; 0 means no batch has run yet.
     */
    private var nextAdTime: Long = 0L

    fun createAdRequest(): AdRequest = AdRequest.Builder().build()

    fun getInitialized(): StateFlow<Boolean> = initialized

    /**
     * With frequency 3 and a stored counter of 2 this returns Empty; a counter of 0 or a frequency
     * of 1 goes on to the channel.
     */
    suspend fun getRewardedAd(context: Context): RewardedAdState {
        if (!showAds.value) return RewardedAdState.None
        val rewardedAdsFrequency by ConfigurationStore.rewardedAdFrequency
        val freeInstalls by ConfigurationStore.installsWithoutRewardedAds
        return if (rewardedAdsFrequency > 1 && freeInstalls != 0) RewardedAdState.Empty
        else {
            // Suspends until some load has reported an outcome.
            val event = rewardedEvents.receive()
            // Starts a replacement load for the outcome just taken.
            loadRewardedAd(context)

            return event
        }
    }

    fun adsEnabled(): StateFlow<Boolean> = showAds

    /**
     * Wraps the count to 0 when it reaches the frequency, so with frequency 3 it runs 1, 2, 0 and
     * getRewardedAd reaches the channel every third call.
     */
    fun increaseCounter() {
        val adFrequency by ConfigurationStore.rewardedAdFrequency
        var installationsWithoutRewardedAds by ConfigurationStore.installsWithoutRewardedAds
        var counter = installationsWithoutRewardedAds + 1
        if (counter >= adFrequency) {
            Logger.d(
                "AdsHelper",
                "Increasing rewarded ad counter - setting it to 0, ad will be shown on next installation, frequency: $adFrequency"
            )
            counter = 0
        } else {
            Logger.d("AdsHelper", "Increasing rewarded ad counter - setting it to $counter, frequency: $adFrequency")
        }
        // Assigning the delegated var writes back through ConfigurationStore.
        installationsWithoutRewardedAds = counter
    }

    fun initialize(context: Context) {
        if (!Installer.isBlocked) {
            // Configure the SDK only on the first switch to initialized
            if (!initializedState.getAndUpdate { true }) {
                try {
                    val requestConfiguration = RequestConfiguration
                        .Builder()
                        .setTestDeviceIds(
                            listOf(
                                "C174E28C8F886ACA6715192A4550C2AD",
                                "FDB6181ACEC7F9E66B7CE8DC01B0E0AD",
                                "B3EEABB8EE11C2BE770B684D95219ECB"
                            )
                        ).build()
                    MobileAds.setRequestConfiguration(requestConfiguration)

                    MobileAds.setAppVolume(0F)
                    MobileAds.setAppMuted(true)
                } catch (e: Exception) {
                    Logger.logError(e)
                }
            }
        }
    }

    /**
     * A synchronous exception is reported as Empty at once; otherwise the outcome arrives later
     * through RewardedLoadCallback.
     */
    fun loadRewardedAd(context: Context) {
        val adUnitId = context.getString(R.string.rewarded_ad_unit_id)
        try {
            val adRequest = createAdRequest()

            RewardedAd.load(context, adUnitId, adRequest, RewardedLoadCallback())
        } catch (e: Exception) {
            Logger.logError(e)
            rewardedEvents.trySend(RewardedAdState.Empty)
        }
    }

    fun refreshAds(context: Context) {
        // The time is set before loading, so calls within the next 45 minutes (2,700,000 ms) do
        // nothing.
        if (showAds.value && (nextAdTime == 0L || System.currentTimeMillis() >= nextAdTime)) {
            nextAdTime = System.currentTimeMillis() + 45 * 60000

            // Three loads match the channel capacity.
            repeat(3) {
                loadRewardedAd(context)
            }
        }
    }

    class RewardedLoadCallback : RewardedAdLoadCallback() {
        override fun onAdLoaded(ad: RewardedAd) {
            rewardedEvents.trySend(RewardedAdState.InStock(ad))
        }

        /**
         * No fill maps to OnCooldown; any other error maps to Empty.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            if (error.code == AdRequest.ERROR_CODE_NO_FILL)
                rewardedEvents.trySend(RewardedAdState.OnCooldown)
            else rewardedEvents.trySend(RewardedAdState.Empty)
        }
    }
}
