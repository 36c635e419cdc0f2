/*
 * Starts the main activity from a launcher intent and checks the main screen: the toolbar title,
 * the file explorer button's label, and that the help button and subscription box are shown.
 */
package com.syravio.presentation.main

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.syravio.R
import com.syravio.widget.ButtonIcon
import com.syravio.widget.SubscriptionBoxView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherStartsOnTheMainScreen() {
        // The same action, category and component the launcher sends.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.syravio", MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Runs posted work, so the views are final before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Syravio", activity.requireViewById<Toolbar>(R.id.toolbar).title)
        val explorer = activity.requireViewById<ButtonIcon>(R.id.button_file_explorer)
        assertEquals("File explorer", explorer.requireViewById<TextView>(R.id.text_view_title).text)
        assertTrue(activity.requireViewById<ButtonIcon>(R.id.button_help).isShown)
        assertTrue(activity.requireViewById<SubscriptionBoxView>(R.id.subscribe_box).isShown)
    }
}
