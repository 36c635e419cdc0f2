/*
 * Shows PaywallDialog over a plain AppCompatActivity after PaywallDatabase has been made to report
 * the install limit as reached. One test checks the title, that back does not dismiss the dialog
 * and that exit finishes the activity. The other checks that the dialog removes itself once
 * premium is simulated.
 */
package dialog

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.paywall.PaywallDatabase
import com.syravio.R
import com.syravio.simulatePremium
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaywallDialogTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun showPaywall(): PaywallDialog {
        runBlocking { PaywallDatabase.setUserAppLimit(app) }
        // Checks the precondition first, so a failure here points at the database rather than at
        // the dialog.
        assertTrue(runBlocking { PaywallDatabase.hasUserReachedAppLimit(app) })
        PaywallDialog.newInstance().show(activity.supportFragmentManager, "paywall")
        // Lets the show transaction commit, so findFragmentByTag can find the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("paywall") as PaywallDialog
    }

    @Test
    fun showsTheTimeLeftAndOnlyExitLeaves() {
        val paywall = showPaywall()
        val title = paywall.requireView().requireViewById<TextView>(R.id.title_text)
        assertEquals("Free installs used up: next install in 29 days, 23 hours", title.text.toString())

        @Suppress("DEPRECATION")
        paywall.requireDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is still added, so the back press did not dismiss it.
        assertTrue(paywall.isAdded)

        paywall.requireView().requireViewById<android.view.View>(R.id.button_exit).performClick()
        // Exit finishes the host activity, not just the dialog.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closesOnceTheUserIsPremium() {
        showPaywall()
        simulatePremium(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("paywall"))

        // Sets premium back, so later tests do not start as premium.
        simulatePremium(false)
    }
}
