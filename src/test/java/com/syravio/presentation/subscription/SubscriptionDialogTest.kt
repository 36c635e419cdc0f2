/*
 * Opens the subscription sheet from the main screen under Robolectric and checks each state it
 * passes through: first loading, then the Play-unavailable error, then closed after the close
 * button. Posting is installed as the Main dispatcher before each test and removed after it. It
 * turns every coroutine resumption into a main-looper task, so the test can step through the
 * sheet's states one task at a time instead of jumping to the end.
 */
package com.syravio.presentation.subscription

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.syravio.R
import com.syravio.installer.TestPackages
import com.syravio.presentation.main.MainActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import navargs.SubscriptionDialogArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SubscriptionDialogTest {
    /** Posts every resumption to the main looper, so that each step of the sheet's collection can be seen. */
    private object Posting : MainCoroutineDispatcher() {
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Returning this makes code that asks for Main.immediate post its work too, rather than
         * running it inline and hiding the in-between states.
         */
        override val immediate get() = this
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            handler.post(block)
        }
    }

    /**
     * Its idle() and runOneTask() are the only things that run the tasks Posting queues.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    @Before
    fun postMain() = Dispatchers.setMain(Posting)

    @After
    fun resetMain() = Dispatchers.resetMain()

    @Test
    fun subscribeBoxOpensTheSheetWhichShowsLoadingThenBillingsAnswerAndCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the tasks queued during setup, so the nav host and its start destination exist
        // before they are looked up.
        looper.idle()
        val navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Returns null before the sheet is added and after it is dismissed; the final assertNull
        // relies on this.
        fun sheet() = navHost.childFragmentManager.fragments.filterIsInstance<SubscriptionDialog>().firstOrNull()
        // Needs the sheet to be present, since it uses !!.
        fun shown(id: Int) = sheet()!!.requireView().requireViewById<View>(id).isShown

        activity.requireViewById<View>(R.id.subscribe_box).performClick()
        var loading = false
        // Takes at most 200 single tasks, checking after each one, so a short-lived loading state
        // is caught between tasks.
        repeat(200) {
            looper.runOneTask()
            val view = sheet()?.view
            if (view != null && !shown(R.id.not_subscribed_layout) && !shown(R.id.subscribed_layout)) {
                // && binds tighter than ||, and once loading is true it stays true; it counts only
                // when neither result layout is shown.
                loading = loading || shown(R.id.progress_container) && !shown(R.id.unavailable_gplay_layout)
            }
        }
        assertTrue("the sheet shows its loading state first", loading)
        // Opened from the main screen, it stays open once the user subscribes.
        assertFalse(SubscriptionDialogArgs.fromBundle(sheet()!!.requireArguments()).shouldCloseWhenSubscribed)

        TestPackages.waitFor { shown(R.id.unavailable_gplay_layout) }
        assertFalse(shown(R.id.progress_container))
        // No Play Store here: Play services report an invalid install, whatever billing answered.
        assertEquals(
            activity.getString(R.string.manage_subscription_error_google_play_invalid),
            sheet()!!.requireView().requireViewById<TextView>(R.id.unavailable_gplay_description_text).text.toString(),
        )
        // The error state leaves the dialog open, so the close button is what ends it.
        assertTrue(sheet()!!.requireDialog().isShowing)

        sheet()!!.requireView().requireViewById<View>(R.id.button_close).performClick()
        // Runs the dismissal and navigation before the sheet and the current destination are
        // checked.
        looper.idle()
        assertNull(sheet())
        assertEquals(R.id.main_fragment, navHost.navController.currentDestination?.id)
    }
}
