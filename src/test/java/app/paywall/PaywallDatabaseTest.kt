/*
 * Tests the install cooldown that PaywallDatabase keeps in
 * ConfigurationStore.nextInstallAllowance. setUserAppLimit stores a time thirty days ahead, and
 * hasUserReachedAppLimit is true while that time lies in the future. No time is stored while
 * paywallActive is false or simulated premium is on.
 */
package app.paywall

import app.config.ConfigurationStore
import com.syravio.simulatePremium
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaywallDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anInstallStartsACooldownOfThirtyDays() = runBlocking {
        // Before any install the limit is not reached; this needs nextInstallAllowance to hold no
        // future time.
        assertFalse(PaywallDatabase.hasUserReachedAppLimit(app))
        PaywallDatabase.setUserAppLimit(app)
        val until = LocalDateTime.parse(ConfigurationStore.nextInstallAllowance.get())
        val left = Duration.between(LocalDateTime.now(), until)
        // The window allows a minute for the time between storing and reading. For example,
        // storing at 12:00:00.000 and reading at 12:00:00.050 leaves 30 days minus 50 ms, which is
        // inside the window.
        assertTrue(left > Duration.ofDays(30).minusMinutes(1) && left <= Duration.ofDays(30))
        assertTrue(PaywallDatabase.hasUserReachedAppLimit(app))

        // Moving the allowance a minute into the past ends the cooldown.
        ConfigurationStore.nextInstallAllowance.set(LocalDateTime.now().minusMinutes(1).toString())
        assertFalse(PaywallDatabase.hasUserReachedAppLimit(app))
    }

    @Test
    fun noCooldownWhenThePaywallIsOffOrTheUserIsPremium() {
        ConfigurationStore.paywallActive.set(false)
        runBlocking { PaywallDatabase.setUserAppLimit(app) }
        assertNull(ConfigurationStore.nextInstallAllowance.get())

        ConfigurationStore.paywallActive.set(true)
        // simulatePremium returns only once PremiumManager.premiumStatus reads true, so the next
        // call already sees a premium user.
        simulatePremium(true)
        runBlocking { PaywallDatabase.setUserAppLimit(app) }
        assertNull(ConfigurationStore.nextInstallAllowance.get())

        // Switches simulated premium off again so later tests see a user without premium.
        simulatePremium(false)
    }
}
