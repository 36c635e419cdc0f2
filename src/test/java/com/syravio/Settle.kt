package com.syravio

import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import app.billing.PremiumManager
import app.config.ConfigurationStore
import app.configuration.model.SimulatedPremium
import com.syravio.presentation.main.MainActivity
import com.syravio.presentation.settings.SettingsFragment
import kotlinx.coroutines.flow.StateFlow
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the value meets [until], for [millis] at most, and gives the value then. */
fun <T> StateFlow<T>.settle(millis: Long = 10_000, until: (T) -> Boolean): T {
    // Reaching the deadline is not an error: the value is returned as it stands, and the caller
    // checks it.
    val end = System.currentTimeMillis() + millis
    while (!until(value) && System.currentTimeMillis() < end) {
        // idle() runs what is already posted to the main looper; the sleep lets other threads post
        // more.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return value
}

/** Gives or takes the all-files access that the app's user grants in the settings. */
fun grantStorage(granted: Boolean) {
    val context = RuntimeEnvironment.getApplication()
    // MODE_ERRORED denies the access outright.
    val mode = if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    val appOps = context.getSystemService(AppOpsManager::class.java)
    shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName, mode)
}

/** Turns the developer's simulated premium on or off, and waits until the app reads it. */
fun simulatePremium(on: Boolean) {
    ConfigurationStore.devSimulatedPremium.set(if (on) SimulatedPremium.Coupon else SimulatedPremium.Off)
    // Gives up silently after settle's 10 s default, so a caller that needs the status should
    // check it.
    PremiumManager.premiumStatus.settle { it == on }
}

/** The texts of the text views shown in [view]'s tree, in order. */
fun shownTexts(view: View): List<String> = when {
    // isShown also checks the ancestors, so a hidden view drops its whole subtree.
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** Taps the main screen's Settings action and gives the settings screen that it opens. */
fun MainActivity.openSettings(): SettingsFragment {
    // Runs the Settings item as a tap does; idle() lets the navigation finish before the fragment
    // is read.
    requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings_fragment, 0)
    shadowOf(Looper.getMainLooper()).idle()
    return (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as SettingsFragment
}

/** The shown row of the preference [key]. */
fun SettingsFragment.row(key: String): View {
    // Rows are matched by their title, so the first of two preferences with the same title wins.
    // The !! throws for an unknown key, and first() throws if the row is not among the list's
    // laid-out children.
    val title = findPreference<Preference>(key)!!.title
    return (0 until listView.childCount).map(listView::getChildAt)
        .first { it.requireViewById<TextView>(android.R.id.title).text == title }
}
