/*
 * Shares text to the redirect activity as another app would and checks the result. A store link to
 * an app becomes a VIEW of that app's page on another site. Anything else gives the error toast
 * and starts nothing, and the activity finishes either way.
 */
package com.syravio.presentation.redirect

import android.content.Intent
import android.net.Uri
import com.syravio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RedirectActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Shares [text] as another app would, to the activity the system picks for it. */
    private fun share(text: String): RedirectActivity {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // Checks that the manifest sends plain-text shares to this activity.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(RedirectActivity::class.java.name, target.name)
        // create() is enough: the activity handles the share and finishes while being created.
        return Robolectric.buildActivity(RedirectActivity::class.java, intent).create().get()
    }

    @Test
    fun aStoreLinkOpensTheAppsPage() {
        val activity = share("https://play.google.com/store/apps/details?id=com.example.app")
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // Only the id from the query is carried into the new address.
        assertEquals(Uri.parse("https://www.apps.example/app/com.example.app"), view.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anythingElseShowsTheErrorToast() {
        // A plain word and a link with the store's path on another host are both refused, so the
        // host is checked, not the path alone.
        for (text in listOf("hello", "https://example.com/store/apps/details?id=com.example.app")) {
            // Toasts pile up across cases, so each case starts with none.
            ShadowToast.reset()
            val activity = share(text)
            assertEquals(app.getString(R.string.share_error_message), ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(activity).nextStartedActivity)
            assertTrue(activity.isFinishing)
        }
    }
}
