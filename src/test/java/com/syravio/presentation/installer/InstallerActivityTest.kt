/*
 * Tests the installer screen end to end in Robolectric, from a VIEW intent on a package file
 * through reading, Install, the session commit and the system's answer. AnsweredSession replaces
 * the platform session: it records each name written and only sets a flag on commit. answer then
 * plays the system's reply through the app's own PendingIntent, so the state reaches Installed or
 * Failed. The view model's status flow is the main thing watched; settle and TestPackages.waitFor
 * wait on it or on the session flags. device resets the shared session records before each test,
 * and the After method ends every screen and turns consent and premium off again.
 */
package com.syravio.presentation.installer

import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ads.AdManager
import app.config.ConfigurationStore
import app.consent.ConsentManager
import app.installer.InstallReceiver
import app.presentation.installer.PackageFilesWrapper
import com.google.android.gms.ads.AdView
import com.syravio.R
import com.syravio.grantStorage
import com.syravio.openSettings
import com.syravio.row
import com.syravio.installer.TestPackages
import com.syravio.presentation.main.MainActivity
import com.syravio.settle
import com.syravio.shownTexts
import com.syravio.simulatePremium
import java.io.File
import java.io.OutputStream
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPackageInstaller
import org.robolectric.shadows.ShadowStatFs
import packagefiles.BasePackageFile
import packagefiles.PackageFile
import units.ByteSize

/** Robolectric's session, recording the names written; the system's answer is the test's to give. */
@Implements(PackageInstaller.Session::class)
class AnsweredSession : ShadowPackageInstaller.ShadowSession() {
    /**
     * Static, because Robolectric makes a new shadow for each session. Writes may come from other
     * threads than the test's, hence the synchronized list and the volatile flag.
     */
    companion object {
        val written: MutableList<String> = Collections.synchronizedList(mutableListOf())
        @Volatile var committed = false
    }

    @Implementation
    override fun openWrite(name: String, offsetBytes: Long, lengthBytes: Long): OutputStream {
        // Records the entry name, then writes through Robolectric's own session as usual.
        written += name
        return super.openWrite(name, offsetBytes, lengthBytes)
    }

    @Implementation
    override fun commit(statusReceiver: IntentSender) {
        // Only marks the commit. No answer comes until the test sends one, so each test decides
        // between success and failure.
        committed = true
    }
}

/**
 * Registers AnsweredSession in place of Robolectric's session shadow for every test here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnsweredSession::class])
class InstallerActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Every screen opened in the test, so the After method can end them all; the getters below act
     * on the latest.
     */
    private val controllers = mutableListOf<ActivityController<InstallerActivity>>()
    private val controller get() = controllers.last()
    private val activity get() = controller.get()
    /**
     * The view model's state flow, read afresh through the current activity.
     */
    private val status get() = activity.viewModel.status

    @Before
    fun device() {
        // The shared storage's directory, which the access check looks at.
        ShadowEnvironment.addExternalDir("storage")
        grantStorage(true)
        // The package manager reports that this app may request package installs.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        // Registers the data directory with 1000 blocks, all free and available, so room is
        // reported there.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000)
        // The session records are static, so each test starts with none.
        AnsweredSession.written.clear()
        AnsweredSession.committed = false
    }

    @After
    fun endTheScreensAndWithdrawConsentAndPremium() {
        // Ended, so that a later test's theme change doesn't recreate them.
        controllers.forEach { it.pause().stop().destroy() }
        // Consent and premium are process-wide. Without this reset the next test would start with
        // ads allowed or premium on.
        ConsentManager.canRequestAds.value = false
        simulatePremium(false)
        // Waits until showAds follows and turns false.
        AdManager.showAds.settle { !it }
    }

    /** Opens [file] as a file manager does: a VIEW intent that the manifest sends to the installer. */
    private fun open(file: File, files: List<PackageFile>? = null): InstallerActivity {
        // A file Uri with a generic binary type, the shape a file manager sends.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/octet-stream")
        // Checks that the manifest routes this intent to the installer before opening the activity
        // directly.
        assertEquals(InstallerActivity::class.java.name, context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // With files, the intent carries a choice made before a restart, wrapped so it can be
        // parceled.
        files?.let { intent.putExtra(InstallerActivity.EXTRA_FILES, PackageFilesWrapper(it)) }
        controllers += Robolectric.buildActivity(InstallerActivity::class.java, intent).setup()
        // Runs the work the screen posted during setup.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * A split archive: a base APK plus the splits in TestPackages.SPLITS.
     */
    private fun apks() = TestPackages.zip(
        File(tmp.root, "demo.apks"),
        mapOf("base.apk" to TestPackages.apk(tmp.root).readBytes()) + TestPackages.SPLITS,
    )

    /**
     * Waits for Ready and returns it, so its file list can be read.
     */
    private fun ready() = status.settle { it is InstallerState.Loaded.Ready } as InstallerState.Loaded.Ready

    private fun clickInstall() = activity.requireViewById<View>(R.id.button_install).performClick()

    /** Sends the system's answer to the committed session through the app's own PendingIntent. */
    private fun answer(status: Int, message: String? = null): InstallerState {
        // Waits for the commit first, since the system only answers a committed session.
        TestPackages.waitFor { AnsweredSession.committed }
        // The status code and optional message, in the extras the platform's PackageInstaller
        // uses.
        val answer = Intent().putExtra(PackageInstaller.EXTRA_STATUS, status).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message)
        // Sent through the app's own PendingIntent, so the reply takes the receiver path a real
        // install would.
        InstallReceiver.createPendingIntent(context).send(context, 0, answer)
        // Returns the first final state, Installed or Failed.
        return this.status.settle { it is InstallerState.Installed || it is InstallerState.Failed }
    }

    private fun shownTexts() = shownTexts(activity.window.decorView)

    /**
     * Reads the private _status flow by reflection and counts its collectors; a second watcher
     * would raise the count.
     */
    private fun stateWatchers() = (InstallerViewModel::class.java.getDeclaredField("_status")
        .apply { isAccessible = true }.get(activity.viewModel) as MutableStateFlow<*>).subscriptionCount.value

    /**
     * isShown is true only when the view and all its ancestors are visible and attached.
     */
    private fun shown(id: Int) = activity.requireViewById<View>(id).isShown

    /**
     * The banner is taken to be the container's last child.
     */
    private fun adView() = activity.requireViewById<ViewGroup>(R.id.main_container).let { it.getChildAt(it.childCount - 1) as AdView }

    @Test
    fun opensAPackageAndInstallsIt() {
        open(TestPackages.apk(tmp.root, "demo.apk"))
        ready()
        val texts = shownTexts()
        // The name, package and version are read from the package itself.
        listOf("Demo App", "com.example.demo", "1.2", "Install").forEach { assertTrue(it, it in texts) }
        // Without consent there are no ads: no banner, and Install installs at once.
        assertFalse(adView().isShown)

        clickInstall()
        TestPackages.waitFor { AnsweredSession.committed }
        // Only the single APK was written to the session.
        assertEquals(listOf("demo.apk"), AnsweredSession.written)
        // Success gives Installed with the package name.
        assertEquals(InstallerState.Installed(TestPackages.PACKAGE), answer(PackageInstaller.STATUS_SUCCESS))
        shadowOf(Looper.getMainLooper()).idle()
        // The result panel appears after the install, with Open.
        assertTrue(shown(R.id.layout_after_install))
        assertTrue(shownTexts().containsAll(listOf("Installed", "Open")))
    }

    @Test
    fun filesChosenBeforeARestartAreInstalledOnceAndAFailureOffersRetry() {
        val file = apks()
        open(file, listOf(BasePackageFile("base.apk", ByteSize(File(tmp.root, "base.apk").length()))))
        // No tap here: the choice made before the restart starts the install by itself.
        TestPackages.waitFor { AnsweredSession.committed }
        // Only the base was chosen, so only base.apk is written.
        assertEquals(listOf("base.apk"), AnsweredSession.written)

        // A downgrade reply; the screen turns the system's code into a plain message.
        val failed = answer(PackageInstaller.STATUS_FAILURE, "INSTALL_FAILED_VERSION_DOWNGRADE: Downgrade detected")
        assertEquals("A newer version of the app is already installed.", (failed as InstallerState.Failed).message)
        shadowOf(Looper.getMainLooper()).idle()
        val message = activity.requireViewById<TextView>(R.id.text_view_installation_status_text).text.toString()
        // The status text puts the general failure line above that message.
        assertEquals("The installation failed.\nA newer version of the app is already installed.", message)
        assertTrue("Retry" in shownTexts())

        // Retry reads the package again, with the device's choice, and waits for Install.
        AnsweredSession.committed = false
        // With the commit flag cleared, a second commit after Retry would set it again.
        activity.requireViewById<View>(R.id.button_retry).performClick()
        ready()
        // A full second of looper time would let an automatic install start; none does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(status.value is InstallerState.Loaded.Ready)
        assertFalse(AnsweredSession.committed)
        // The base-only choice is gone, and the splits that fit the device are chosen again.
        assertEquals(listOf("base.apk", "config.mdpi.apk", "config.en.apk"), activity.viewModel.files.value.map { it.path })
    }

    @Test
    fun panelsAndInstallFollowTheState() {
        // Without storage access only the permission panel shows; access given, the package is read.
        grantStorage(false)
        // Opened without access.
        open(apks())
        assertTrue(shown(R.id.layout_no_storage_permission))
        assertFalse(shown(R.id.layout_installer_progress))
        grantStorage(true)
        // Pausing and resuming makes the screen check access again.
        controller.pause().resume()
        ready()
        assertFalse(shown(R.id.layout_no_storage_permission))
        assertTrue(activity.viewModel.installEnabled.value)
        // Leaving and coming back adds no second watcher of the state.
        val watchers = stateWatchers()
        // A second resume must not start another collection of the state.
        controller.pause().resume()
        assertEquals(watchers, stateWatchers())

        // The device's splits are checked; unchecking one leaves it out of the install.
        val english = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "config.en.apk", View.FIND_VIEWS_WITH_TEXT) }.single() as CheckBox
        // config.en.apk is checked by default as a split that fits the device.
        assertTrue(english.isChecked)
        english.performClick()
        // checkedByDefault in the Ready state follows the boxes, so it reflects the uncheck.
        val chosen = ready().files.filter { it.second.checkedByDefault }.map { it.second.file.path }
        assertEquals(listOf("base.apk", "config.mdpi.apk"), chosen)
        clickInstall()
        // Install turns itself off while the install runs.
        assertFalse(activity.viewModel.installEnabled.settle { !it })
        TestPackages.waitFor { AnsweredSession.committed }
        // The unchecked split is not written.
        assertEquals(listOf("base.apk", "config.mdpi.apk"), AnsweredSession.written)
        // Preparing means the session is under way.
        status.settle { it is InstallerState.Preparing }
        shadowOf(Looper.getMainLooper()).idle()
        // The buttons hide during the install.
        assertFalse(shown(R.id.layout_buttons_container))

        // Back while installing asks first; leaving cancels the install.
        activity.onBackPressedDispatcher.onBackPressed()
        // The confirmation shown on Back.
        val exit = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(exit.isShowing && !activity.isFinishing)
        // Confirming leaves: the screen finishes and the state returns to Ready.
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertTrue(status.value is InstallerState.Loaded.Ready)

        // A file that is no package ends the screen's work: its message, no Install, no Retry.
        open(File(tmp.root, "broken.apk").apply { writeText("no package") })
        // A second screen on a text file; Aborted is its end state.
        status.settle { it is InstallerState.Aborted }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(R.id.layout_after_install))
        assertFalse(shown(R.id.layout_buttons_container))
        assertFalse(shown(R.id.button_retry))
    }

    /** Main screen → Settings → Privacy choices (GDPR), and the form's [answer]. */
    private fun answerTheConsentForm(answer: Int) {
        // A separate main activity hosts the settings and is closed at the end.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The gdpr row opens the consent form as a dialog.
        controller.get().openSettings().row("gdpr").performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(answer).performClick()
        // Runs the work the answer posted.
        shadowOf(Looper.getMainLooper()).idle()
        controller.close()
    }

    @Test
    fun consentGivenInTheSettingsTurnsAdsOnAndWithNoAdTheCountdownRunsThenInstalls() {
        // Refusing first leaves ads off.
        answerTheConsentForm(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(ConsentManager.canRequestAds.value)
        answerTheConsentForm(DialogInterface.BUTTON_POSITIVE)
        // The service keeps the answer: a new start reads it again.
        ConsentManager.canRequestAds.value = false
        // With the flag cleared by hand, only init can turn it back on.
        ConsentManager.init(context)
        // Ads follow consent.
        AdManager.showAds.settle { it }
        // An ad is not due on this install: the wait stands in for it.
        ConfigurationStore.installsWithoutRewardedAds.set(1)
        // One install is already counted without a rewarded ad, so this install gets the wait.
        open(TestPackages.apk(tmp.root, "demo.apk"))
        ready()
        // With consent the banner shows.
        assertTrue(adView().isShown)

        clickInstall()
        shadowOf(Looper.getMainLooper()).idle()
        // A five-second countdown takes the place of Install.
        assertTrue("Installing in 5 s" in shownTexts())
        assertFalse(activity.requireViewById<View>(R.id.button_install).isEnabled)
        // Still Ready: nothing is committed during the countdown.
        assertTrue(status.value is InstallerState.Loaded.Ready)
        // Six seconds of looper time outlasts the five-second countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        TestPackages.waitFor { AnsweredSession.committed }
        // The counter goes from 1 to 2, so this install counts as one more without a rewarded ad.
        assertEquals(2, ConfigurationStore.installsWithoutRewardedAds.get())
    }

    @Test
    fun theCooldownAfterAnInstallShowsThePaywallUnlessPremium() {
        val apk = TestPackages.apk(tmp.root, "demo.apk")
        open(apk)
        ready()
        clickInstall()
        answer(PackageInstaller.STATUS_SUCCESS)
        // A successful install sets the next allowance, which starts the cooldown.
        TestPackages.waitFor { ConfigurationStore.nextInstallAllowance.get() != null }
        // Opening the package again within the cooldown adds the paywall fragment, tagged paywall.
        open(apk)
        TestPackages.waitFor { activity.supportFragmentManager.findFragmentByTag("paywall") != null }

        // Premium lifts the cooldown: the package loads to Ready and no paywall is added.
        simulatePremium(true)
        open(apk)
        ready()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("paywall"))
    }
}
