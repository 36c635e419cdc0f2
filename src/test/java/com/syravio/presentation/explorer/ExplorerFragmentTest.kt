/*
 * Drives the file explorer in Robolectric through the main activity. Each test fills a temporary
 * folder that stands as the shared storage, opens the explorer with or without storage access, and
 * checks the rows after actions such as entering folders, menu toggles, the filter dialog, package
 * details or a media broadcast. setUp must run before openExplorer, since StorageHelper.refresh
 * reads the folder it builds. settle drives the main looper until a condition holds or ten seconds
 * pass. Rows come from the list's attached children with header rows skipped. Compose dialog
 * content is reached through the semantics trees of every window the shadowed window manager
 * holds.
 */
package com.syravio.presentation.explorer

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.UserHandle
import android.os.storage.StorageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.explorer.ExplorerStorage
import com.syravio.R
import com.syravio.grantStorage
import com.syravio.helper.StorageHelper
import com.syravio.installer.TestPackages
import com.syravio.installer.source.InstallerFile
import com.syravio.installer.source.PackageInstallSource
import com.syravio.presentation.main.MainActivity
import com.syravio.shownTexts
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.StorageVolumeBuilder

/** The explorer opened from the main screen, over a storage that the test fills. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class ExplorerFragmentTest {
    /**
     * A fresh folder for each test, deleted afterwards, so files written or deleted by one test do
     * not reach the next.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * A getter rather than a stored value, so each use asks Robolectric for the application of the
     * running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * The storage root, set in setUp: Apps holding inner.apk, an empty Music, bundle.apks,
     * demo.apk and notes.txt.
     */
    private lateinit var root: File
    /**
     * Set by openExplorer, so tearDown and every view helper need a test that opened the explorer
     * first.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // The shared storage's directory, which the all-files access check also looks at.
        ShadowEnvironment.addExternalDir("storage")
        // Creates tmp/storage; setting it as the external storage directory makes it the storage
        // the explorer lists.
        root = tmp.newFolder("storage")
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        // Music stays empty but still lists as a folder row, which the name filter test relies on.
        File(root, "Apps").mkdirs()
        File(root, "Music").mkdirs()
        // Inside Apps, so it only shows after entering that folder.
        apk(File(root, "Apps"), "inner.apk")
        apk(root, "demo.apk")
        // A split archive with demo.apk as its base, so the root holds both package types, .apk
        // and .apks.
        TestPackages.zip(File(root, "bundle.apks"), mapOf("base.apk" to File(root, "demo.apk").readBytes()))
        // A file that is no package; it is never among the rows, so the root lists exactly four.
        File(root, "notes.txt").writeText("not a package")
        // Re-reads the storages now that the files exist, so the explorer starts from this layout.
        StorageHelper.refresh()
    }

    /** A real APK in [dir], built elsewhere so that only the APK lands there. */
    private fun apk(dir: File, name: String) = TestPackages.apk(File(tmp.root, "build"), name).copyTo(File(dir, name))

    /** Ends the activity, which a later test's theme change would otherwise recreate. */
    @After
    fun tearDown() = controller.close()

    /** Opens the explorer from the main screen, with or without storage access; with it, waits for the four rows. */
    private fun openExplorer(granted: Boolean = true) {
        // Set before the activity starts, since the explorer checks access as it opens.
        grantStorage(granted)
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // A condition that is true at once gives a single looper pass, so the main screen finishes
        // its pending work before the tap.
        settle { true }
        activity.requireViewById<View>(R.id.button_file_explorer).performClick()
        // Four rows: Apps, Music, bundle.apks, demo.apk. Without access no rows ever come, so
        // there is nothing to wait for.
        if (granted) settle { rows().size == 4 }
    }

    /** Runs the main looper, with its clock, until [done]. */
    private fun settle(done: () -> Boolean) {
        // Ten seconds of wall time. The looper's own clock is moved separately by idleFor.
        val end = System.currentTimeMillis() + 10_000
        do {
            // Moves the paused looper's clock 50 ms per pass and runs what falls due, so delayed
            // posts fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A real sleep gives work on other threads time to finish and post its results to the
            // looper.
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < end)
        // Checked once more after the loop, so a condition met on the last pass still passes, and
        // a timeout fails with this message.
        assertTrue("timed out", done())
    }

    /**
     * A getter, so each read finds the list among the activity's current views.
     */
    private val list get() = activity.requireViewById<RecyclerView>(R.id.recycler_view)

    /** The titles of the folder and package rows, in order. */
    private fun rows(): List<String> = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { list.getChildViewHolder(it) !is ExplorerFilesViewHolder.HeaderViewHolder }
        .map { it.requireViewById<TextView>(R.id.text_view_title).text.toString() }

    /**
     * Searches attached children only, and first throws if none matches. The tall w480dp-h1600dp
     * screen keeps these few rows attached. Headers have no title view, so the safe calls skip
     * them.
     */
    private fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.text_view_title)?.text?.toString() == name }

    /**
     * The toolbar's menu, whose items run explorer actions through performIdentifierAction.
     */
    private fun menu() = activity.requireViewById<Toolbar>(R.id.toolbar).menu

    /**
     * Looks in the nav host's child fragment manager, where the explorer's dialogs are added.
     */
    private fun dialogs() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        .childFragmentManager.fragments.filterIsInstance<DialogFragment>()

    /**
     * single() fails on zero or several dialogs, so each use also checks that exactly one is open.
     */
    private fun dialog(): DialogFragment = dialogs().single()

    @Test
    fun listsFoldersAndPackagesEntersAFolderAndGoesBack() {
        openExplorer()
        // Folders come first, then packages, each in name order.
        settle { rows() == listOf("Apps", "Music", "bundle.apks", "demo.apk") }

        // Entering Apps lists only its package.
        row("Apps").performClick()
        settle { rows() == listOf("inner.apk") }
        // The package's own info is read into its row.
        settle { shownTexts(row("inner.apk")).contains("Demo App") }

        // Back returns to the root, whose first row is Apps again.
        activity.onBackPressedDispatcher.onBackPressed()
        settle { rows().firstOrNull() == "Apps" }
    }

    @Test
    fun showFilesOnlyHidesFolders() {
        openExplorer()

        // The same path as tapping the menu item, with no flags.
        menu().performIdentifierAction(R.id.action_show_files_only, 0)
        // Both folders drop out; the two packages stay.
        settle { rows() == listOf("bundle.apks", "demo.apk") }
        // The item is checkable and is now checked.
        assertTrue(menu().findItem(R.id.action_show_files_only).isChecked)
    }

    @Test
    fun filterDialogNarrowsByNameAndType() {
        openExplorer()
        menu().performIdentifierAction(R.id.action_filters, 0)
        // The filter dialog is Compose content; a node showing .apks means its type choices are on
        // screen.
        settle { composeNodes().any { it.text == ".apks" } }

        // The first node that accepts text is taken as the name field. The text goes in through
        // the SetText semantics action, the path a text field's input takes.
        composeNodes().first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("M"))
        // Runs the click action of the .apk type node directly.
        composeNodes().first { it.text == ".apk" }.config[SemanticsActions.OnClick].action!!()
        // Half a second of looper time lets the Compose work for the text and the click run before
        // the dialog closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // single() also checks that the filter dialog is the only one open.
        dialog().dismiss()
        // "Music" and "demo.apk" hold an "m"; of the two packages only the .apk type is unselected.
        settle { rows() == listOf("Music") }
    }

    @Test
    fun tappingAPackageShowsItsDetailsInstallOpensTheInstallerAndDeleteRemovesItsRow() {
        openExplorer()

        // Tapping a package row opens its details dialog.
        row("demo.apk").performClick()
        // view is null until the dialog fragment has built it, so the wait counts that as not yet
        // done.
        settle { dialog().view?.let { shownTexts(it).containsAll(listOf("Demo App", TestPackages.PACKAGE)) } == true }

        dialog().requireView().requireViewById<View>(R.id.button_install).performClick()
        // Install starts the installer activity; Robolectric records the intent instead of
        // launching it.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.syravio.presentation.installer.InstallerActivity", started.component!!.className)
        // The package source travels as a Parcelable extra and carries the tapped file's path.
        val source = started.getParcelableExtra("source", PackageInstallSource::class.java)!!
        assertEquals(File(root, "demo.apk").path, (source.inputFile as InstallerFile.RealFile).path)

        // Install closed the details dialog, so a second tap opens a fresh one.
        settle { dialogs().isEmpty() }
        row("demo.apk").performClick()
        settle { dialog().view?.let { shownTexts(it).contains("Demo App") } == true }
        dialog().requireView().requireViewById<View>(R.id.button_delete).performClick()
        settle { rows() == listOf("Apps", "Music", "bundle.apks") }
        // The file itself is gone from storage, not only its row.
        assertFalse(File(root, "demo.apk").exists())
    }

    @Test
    fun withoutStorageAccessThePermissionPanelAsksForIt() {
        openExplorer(granted = false)
        // findViewById may return null before the panel exists, hence the safe call.
        settle { activity.findViewById<View>(R.id.no_storage_layout)?.isShown == true }
        // The file list stays hidden while access is missing.
        assertFalse(activity.requireViewById<View>(R.id.content_layout).isShown)
        // The explorer asks once as it opens, and Grant asks again.
        shadowOf(activity).nextStartedActivityForResult

        // The Grant button.
        activity.requireViewById<View>(R.id.button_open_storage_settings).performClick()
        // Robolectric hands out started-for-result intents in order. The request made on opening
        // was taken off just before, so this is the button's.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // The request opens this app's own entry in the all-files access settings, by a package
        // Uri.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.action)
        assertEquals(Uri.fromParts("package", context.packageName, null), request.data)
    }

    @Test
    fun aMediaBroadcastRereadsTheStorages() {
        openExplorer()

        // A second volume outside the shared storage, holding one package.
        val card = tmp.newFolder("card")
        apk(card, "card.apk")
        // Mounted, owned by this process's user, and described as SD card.
        val volume = StorageVolumeBuilder("card", card, "SD card", UserHandle.getUserHandleForUid(Process.myUid()), Environment.MEDIA_MOUNTED).build()
        shadowOf(context.getSystemService(StorageManager::class.java)).addStorageVolume(volume)
        // Robolectric registers the manifest's receiver by its actions alone, so the file Uri that
        // the system's broadcast carries would not match here.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_MOUNTED))

        // The storage list equals exactly the card, so it was read again from the storage
        // manager's volumes.
        settle { StorageHelper.storages.value == listOf(ExplorerStorage("SD card", card.path)) }
        // The explorer follows the new list and shows the card's root.
        settle { rows() == listOf("card.apk") }
        // The storage picker offers one entry, matching the list.
        assertEquals(1, activity.requireViewById<Spinner>(R.id.spinner_storage).count)
    }

    /**
     * Joins a node's text values; null for a node that shows no text.
     */
    private val SemanticsNode.text get() = config.getOrNull(SemanticsProperties.Text)?.joinToString()

    /** The nodes of every Compose window on screen (the dialog and its popup). */
    private fun composeNodes(): List<SemanticsNode> {
        // Every window root view held by Robolectric's window manager, dialogs and popups
        // included.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java)).views
        // Walks a view tree down to the Compose roots, which expose their semantics for tests.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Depth first, with each parent before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Text and actions from all open Compose windows are searched as one list.
        return windows.flatMap { roots(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }
}
