/*
 * Tests the settings screen reached from the main activity: its preferences and their summaries,
 * the toolbar entry back to the main screen, storing and applying the theme, choosing an installer
 * with and without the access it needs, and the help dialogs. Each test builds the activity from a
 * launcher intent. openSettings runs setup and taps through, while choose taps a list preference
 * and then an entry of its dialog by label. Preferences live in ConfigurationStore, so tests that
 * need a starting installer set it before opening the screen.
 */
package com.syravio.presentation.settings

import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import app.config.ConfigurationStore
import app.configuration.model.InstallerType
import app.configuration.model.Theme
import app.installer.session.AndroidPackageInstallerSession
import app.installer.session.InstallerSession
import com.syravio.R
import com.syravio.openSettings
import com.syravio.row
import com.syravio.presentation.help.HelpFragment
import com.syravio.presentation.installers.InstallersDialog
import com.syravio.presentation.main.MainActivity
import com.syravio.presentation.main.MainFragment
import com.syravio.presentation.subscription.SubscriptionDialog
import com.syravio.widget.ButtonIcon
import com.topjohnwu.superuser.NoShellException
import com.topjohnwu.superuser.Shell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    /**
     * Built but not started; openSettings or the test calls setup(), so a test can set the
     * configuration first.
     */
    private val controller: ActivityController<MainActivity> = Robolectric.buildActivity(
        MainActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName("com.syravio", MainActivity::class.java.name),
    )

    /**
     * Runs the main looper's pending work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The navigation host; screens and dialogs are its child fragments.
     */
    private fun navHost() =
        controller.get().supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    /** Launches the app and taps the main screen's Settings action. */
    private fun openSettings(): SettingsFragment {
        controller.setup()
        idle()
        return controller.get().openSettings()
    }

    /** Taps the list preference [key] and, in its dialog, the entry [label]. */
    private fun SettingsFragment.choose(key: String, label: String) {
        // Taps the preference's row in the settings list.
        row(key).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        // Matched by label; an absent label makes first throw.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }
        // Clicking an entry picks it and closes the dialog.
        list.performItemClick(null, index, 0)
        idle()
    }

    @Test
    fun mainScreenOpensSettingsWithEveryPreference() {
        val settings = openSettings()
        val screen = settings.preferenceScreen
        // Hidden preferences are left out.
        val titles = (0 until screen.preferenceCount).map(screen::getPreference).filter { it.isVisible }.map { it.title.toString() }
        // Six rows in the list, matching the six visible titles.
        assertEquals(6, settings.listView.adapter!!.itemCount)
        assertEquals(listOf("Theme", "Installer", "Subscription", "Privacy choices (GDPR)", "Version", "Installed from"), titles)
        assertEquals("Follow the system", settings.findPreference<Preference>("theme")!!.summary)
        assertEquals("Normal", settings.findPreference<Preference>("installer")!!.summary)
        assertEquals("GitHub", settings.findPreference<Preference>("source")!!.summary)

        // The toolbar's developer entry leads back to the main screen.
        val toolbar = (settings.requireView() as ViewGroup).getChildAt(0) as Toolbar
        // performIdentifierAction with Menu.NONE below reaches this first item, so its id is NONE.
        assertEquals("Developer Settings", toolbar.menu.getItem(0).title)
        toolbar.menu.performIdentifierAction(Menu.NONE, 0)
        idle()
        // The main screen is the primary fragment again.
        assertTrue(navHost().childFragmentManager.primaryNavigationFragment is MainFragment)

        // Settings opened again from the main screen.
        controller.get().openSettings().row("subscription").performClick()
        idle()
        // The subscription row adds its dialog last.
        assertTrue(navHost().childFragmentManager.fragments.last() is SubscriptionDialog)
    }

    @Test
    fun chosenThemeIsStoredAndApplied() {
        openSettings().choose("theme", "Dark")

        assertEquals(Theme.Dark, ConfigurationStore.theme.get())
        // Dark sets the default night mode to MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The running activity's configuration is night too, so the theme was applied, not only
        // stored.
        val uiMode = controller.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        assertEquals(Configuration.UI_MODE_NIGHT_YES, uiMode)
    }

    /** A device without root: libsu finds no root shell. */
    @Implements(className = "com.topjohnwu.superuser.Shell\$Companion")
    class NoRootShell {
        /**
         * Replaces libsu's Shell.getShell, so every request for a root shell throws
         * NoShellException.
         */
        @Implementation
        fun getShell(): Shell = throw NoShellException("no su here")
    }

    /**
     * The shadow only takes effect when the libsu package is instrumented, hence
     * instrumentedPackages.
     */
    @Test
    @Config(shadows = [NoRootShell::class], instrumentedPackages = ["com.topjohnwu.superuser"])
    fun rootOrShizukuWithoutAccessKeepsTheOldInstaller() {
        // Shizuku is the starting choice, so a refused switch must leave it in place.
        ConfigurationStore.installer.set(InstallerType.Shizuku)
        val settings = openSettings()
        settings.choose("installer", "Root")
        assertEquals(InstallerType.Shizuku, ConfigurationStore.installer.get())
        assertEquals("Root shell missing: the device is not rooted, or root was refused.", ShadowToast.getTextOfLatestToast())
        // The summary still shows the kept installer.
        assertEquals("Shizuku", settings.findPreference<Preference>("installer")!!.summary)

        // Starting from Normal, Shizuku is refused as well when its permission is missing.
        ConfigurationStore.installer.set(InstallerType.Normal)
        settings.choose("installer", "Shizuku")
        assertEquals(InstallerType.Normal, ConfigurationStore.installer.get())
        assertEquals("Shizuku permission not granted: is Shizuku running?", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun normalIsStoredUsedBySessionsAndSurvivesRecreatingTheActivity() {
        // Rooted first, so the switch to Normal is a real change.
        ConfigurationStore.installer.set(InstallerType.Rooted)
        openSettings().choose("installer", "Normal")
        assertEquals(InstallerType.Normal, ConfigurationStore.installer.get())
        // Sessions made afterwards use the platform installer.
        assertTrue(InstallerSession.createSession(controller.get()) is AndroidPackageInstallerSession)

        // Recreating rebuilds the fragments, so the summary must come from stored state.
        controller.recreate()
        idle()
        val settings = navHost().childFragmentManager.primaryNavigationFragment as SettingsFragment
        assertEquals("Normal", settings.findPreference<Preference>("installer")!!.summary)
        // Reading the store again from the application gives the same value, so it was persisted.
        ConfigurationStore.init(RuntimeEnvironment.getApplication())
        assertEquals(InstallerType.Normal, ConfigurationStore.installer.get())
    }

    @Test
    fun helpDialogsOpenAndClose() {
        controller.setup()
        idle()
        controller.get().requireViewById<ButtonIcon>(R.id.button_help).performClick()
        idle()
        // The help screen is a dialog fragment on the nav host.
        val help = navHost().childFragmentManager.fragments.last() as HelpFragment
        assertTrue(help.requireDialog().isShowing)
        help.requireBinding.closeButton.performClick()
        idle()
        // Closing removes the fragment.
        assertFalse(help.isAdded)

        // The installer row carries its own help button.
        controller.get().openSettings().row("installer").requireViewById<View>(R.id.button_help_preference).performClick()
        idle()
        val installers = navHost().childFragmentManager.fragments.last() as InstallersDialog
        val dialog = installers.requireDialog()
        assertTrue(dialog.isShowing)
        // The close button ends the dialog and removes its fragment.
        dialog.requireViewById<ButtonIcon>(R.id.button_close).performClick()
        idle()
        assertFalse(installers.isAdded)
    }
}
