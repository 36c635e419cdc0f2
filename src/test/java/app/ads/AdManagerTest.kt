/*
 * Tests, under Robolectric, how the ad manager combines consent and premium into whether ads show,
 * and when a rewarded ad is due. This state lives in objects that outlive a single test. The
 * teardown therefore withdraws consent, clears the simulated premium and waits for ads to be off
 * before the next test starts. Each settle call reads a flow's value once it meets the given
 * condition.
 */
package app.ads

import app.billing.PremiumManager
import app.billing.Resource
import app.config.ConfigurationStore
import app.configuration.model.SimulatedPremium
import app.consent.ConsentManager
import com.syravio.settle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun withdrawConsentAndPremium() {
        ConsentManager.canRequestAds.value = false
        ConfigurationStore.devSimulatedPremium.set(SimulatedPremium.Off)
        // Waiting for showAds to turn false keeps the next test from starting while the reset is
        // still reaching the flows.
        AdManager.showAds.settle { !it }
    }

    @Test
    fun adsShowOnlyWithConsentAndWithoutPremium() {
        // Billing is unavailable here: a failed premium lookup does not keep ads off, consent does.
        PremiumManager.activePremium.settle { it !is Resource.Loading }
        assertFalse(AdManager.adsEnabled().settle(millis = 1000) { it })
        ConsentManager.canRequestAds.value = true
        assertTrue(AdManager.adsEnabled().settle { it })
        // A simulated coupon counts as premium, which turns ads off again even though consent is
        // still given.
        ConfigurationStore.devSimulatedPremium.set(SimulatedPremium.Coupon)
        assertFalse(AdManager.adsEnabled().settle { !it })
    }

    @Test
    fun anAdIsDueEveryThirdInstallAndNoFillLetsTheInstallThrough() {
        assertEquals(RewardedAdState.None, rewardedAd())
        ConsentManager.canRequestAds.value = true
        AdManager.showAds.settle { it }

        // Counter 0: an ad is due; the ad service has none to fill.
        AdManager.loadRewardedAd(app)
        assertEquals(RewardedAdState.OnCooldown, rewardedAd())
        AdManager.increaseCounter()
        // Not due: the install waits for the countdown instead.
        assertEquals(RewardedAdState.Empty, rewardedAd())
        AdManager.increaseCounter()
        AdManager.increaseCounter()
        // Three increases bring installsWithoutRewardedAds back to 0, so the counter wraps after
        // every third install.
        assertEquals(0, ConfigurationStore.installsWithoutRewardedAds.get())
    }

    private fun rewardedAd(): RewardedAdState? {
        val result = MutableStateFlow<RewardedAdState?>(null)
        // getRewardedAd suspends, so it runs in a coroutine on the Unconfined dispatcher, which
        // starts it on this thread at once. The null start value lets settle tell a finished call
        // from one still running.
        CoroutineScope(Dispatchers.Unconfined).async { result.value = AdManager.getRewardedAd(app) }
        return result.settle { it != null }
    }
}
