/*
 * Runs PackageInstallSource.install against Robolectric's PackageInstaller, using a shadow session
 * that counts the bytes written under each name. The test plays the system's reply by sending
 * InstallReceiver's pending intent with chosen status extras. The install helper collects the
 * flow's events on an IO coroutine and pumps the main looper until the session is committed or the
 * flow ends. It then registers the receiver and sends each answer in turn, waiting for a new event
 * after each one. The tests check the events, the recorded bytes, that no session is left, and the
 * OBB files on shared storage. RecordingSession's companion fields are shared by every test, so
 * install clears written, and failingName is reset in a finally block.
 */
package com.syravio.installer.source

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.installer.InstallReceiver
import com.syravio.installer.TestPackages
import com.syravio.installer.TestPackages.OBB
import com.syravio.installer.TestPackages.PACKAGE
import com.syravio.installer.TestPackages.SPLITS
import java.io.File
import java.io.FilterOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPackageInstaller
import org.robolectric.shadows.ShadowStatFs
import packagefiles.PackageFile

/** Robolectric's session, recording the bytes written under each name (it drops them itself). */
@Implements(PackageInstaller.Session::class)
class RecordingSession : ShadowPackageInstaller.ShadowSession() {
    companion object {
        /**
         * Maps each file name to its byte count. It is a concurrent map because the IO coroutine
         * writes to it while the test thread reads it.
         */
        val written = ConcurrentHashMap<String, Int>()
        /**
         * When set, openWrite throws for that name before any stream is opened, so nothing is
         * recorded for it.
         */
        var failingName: String? = null
    }

    @Implementation
    override fun openWrite(name: String, offsetBytes: Long, lengthBytes: Long): OutputStream {
        if (name == failingName) throw IOException("No space left")
        // A name is entered at 0 when it is opened, so a file that is opened but left empty still
        // shows with 0.
        written[name] = 0
        return object : FilterOutputStream(super.openWrite(name, offsetBytes, lengthBytes)) {
            /**
             * Only the single-byte write is overridden. FilterOutputStream's array writes pass
             * through write(int), so each byte is counted once; a 1200-byte APK records 1200.
             */
            override fun write(b: Int) {
                out.write(b)
                written.merge(name, 1, Int::plus)
            }
        }
    }
}

/** Installs through the normal session; the test plays the system's answer, the status broadcast. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingSession::class])
class PackageInstallTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val installer get() = context.packageManager.packageInstaller
    private val obbDir get() = File(Environment.getExternalStorageDirectory(), "Android/obb/$PACKAGE")

    /**
     * Carries only EXTRA_STATUS; tests add a status message or an intent where they need one.
     */
    private fun answer(status: Int) = Intent().putExtra(PackageInstaller.EXTRA_STATUS, status)

    /**
     * Installs [files] of [source]; once the session is committed, sends [answers] as the system
     * does, to the receiver the installer screen registers.
     */
    private fun install(
        source: PackageInstallSource,
        files: List<PackageFile>,
        vararg answers: Intent,
        cancel: Boolean = false,
    ): List<PackageInstallEvent> {
        // Clears the counts of an earlier install in the same test, as in the split test, which
        // installs twice.
        RecordingSession.written.clear()
        // Registers the data directory's stats as 1000 blocks, all free and available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000)
        var committed = false
        installer.registerSessionCallback(object : PackageInstaller.SessionCallback() {
            override fun onCreated(sessionId: Int) = Unit
            override fun onBadgingChanged(sessionId: Int) = Unit
            override fun onActiveChanged(sessionId: Int, active: Boolean) = Unit
            override fun onProgressChanged(sessionId: Int, progress: Float) = Unit
            override fun onFinished(sessionId: Int, success: Boolean) {
                // Once true it stays true, whatever sessions finish later.
                committed = committed || success
            }
        }, Handler(Looper.getMainLooper()))
        // A synchronized list, since the IO coroutine appends to it while the test thread reads
        // its size.
        val events = Collections.synchronizedList(mutableListOf<PackageInstallEvent>())
        // The flow is collected off the main thread, so the test thread stays free to pump the
        // main looper that the install's callbacks run on.
        val job = CoroutineScope(Dispatchers.IO).launch { source.install(context, files).toList(events) }
        // Also stops when the job has ended, because a failed write ends the flow before any
        // commit, and waiting for a commit would then time out.
        TestPackages.waitFor { committed || job.isCompleted }
        // Robolectric sends its own answer without a status; it goes out before the receiver is in.
        val receiver = InstallReceiver()
        context.registerReceiver(receiver, IntentFilter(InstallReceiver.ACTION_INSTALL), Context.RECEIVER_NOT_EXPORTED)
        // Cancelling after the commit and before any answer leaves the source to abandon the
        // session and clean up its files.
        if (cancel) job.cancel()
        answers.forEach {
            // The event count is taken before each send, so the wait ends only once this answer
            // has added an event. The answers therefore arrive in order; the confirmation yields
            // InstallingApp before success is sent.
            val count = events.size
            InstallReceiver.createPendingIntent(context).send(context, 0, it)
            TestPackages.waitFor { events.size > count || job.isCompleted }
        }
        // Waits for the flow to end, then unregisters, so a second install in the same test
        // registers a fresh receiver.
        TestPackages.waitFor { job.isCompleted }
        context.unregisterReceiver(receiver)
        return events
    }

    private fun splitSource(name: String, entries: Map<String, ByteArray>): PackageInstallSource {
        val file = TestPackages.zip(File(tmp.root, name), entries)
        // getPackageInfo is collected up to its first result so that source.packageInfo is set
        // before the tests read it. The !! fails the test if fromFilename gives null for this file
        // name.
        return PackageInstallSource.fromFilename(file.path)!!.also { runBlocking { it.getPackageInfo(context).first() } }
    }

    @Test
    fun singleApkIsWrittenAndCommitted() {
        val apk = TestPackages.apk(tmp.root, "demo.apk")
        // The false marks the file as not temporary. A single APK is written under its own file
        // name, and its count equals the file's length.
        val events = install(ApkInstallSource(InstallerFile.RealFile(apk.path, false)), emptyList(), answer(PackageInstaller.STATUS_SUCCESS))
        assertEquals(listOf(PackageInstallEvent.Started, PackageInstallEvent.Success), events)
        assertEquals(mapOf("demo.apk" to apk.length().toInt()), RecordingSession.written)
        // No session is left once the install has succeeded.
        assertTrue(installer.allSessions.isEmpty())
    }

    @Test
    fun splitPackageWritesTheSelectedFilesAndMapsAFailure() {
        val source = splitSource("demo.apks", mapOf("base.apk" to TestPackages.apk(tmp.root).readBytes()) + SPLITS)
        // Only base.apk and config.xxhdpi.apk are chosen, so the written map must hold exactly
        // these two names.
        val selected = (source.packageInfo as apkinfo.MultiPackageInfo).files.filter { it.path in listOf("base.apk", "config.xxhdpi.apk") }
        val failure = answer(PackageInstaller.STATUS_FAILURE)
            .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_FAILED_VERSION_DOWNGRADE: Downgrade detected")
        val events = install(source, selected, failure)
        assertEquals(selected.associate { it.path to it.size.bytes.toInt() }, RecordingSession.written)
        val error = events.last() as PackageInstallEvent.Failure.InstallError
        assertEquals("A newer version of the app is already installed.", error.getMessage(context))

        // A failure that comes without a status message still ends the install as a failure.
        val bare = install(source, selected, answer(PackageInstaller.STATUS_FAILURE))
        // The missing message becomes an InstallError with an empty string.
        assertEquals(PackageInstallEvent.Failure.InstallError(""), bare.last())
    }

    @Test
    fun pendingConfirmationOpensTheInstallerThenEnds() {
        val apk = TestPackages.apk(tmp.root, "demo.apk")
        val confirm = answer(PackageInstaller.STATUS_PENDING_USER_ACTION)
            .putExtra(Intent.EXTRA_INTENT, Intent("android.content.pm.action.CONFIRM_INSTALL"))
        val source = ApkInstallSource(InstallerFile.RealFile(apk.path, false))
        val events = install(source, emptyList(), confirm, answer(PackageInstaller.STATUS_SUCCESS))
        val expected = listOf(PackageInstallEvent.Started, PackageInstallEvent.InstallingApp, PackageInstallEvent.Success)
        assertEquals(expected, events)
        // The started activity shows that the confirmation intent was launched.
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }

    @Test
    fun xapkCopiesItsObbAndRemovesTheOldOneOnSuccess() {
        // An older OBB of the same package that the install should replace.
        val old = File(obbDir.apply { mkdirs() }, "main.1.$PACKAGE.obb").apply { writeText("old") }
        val source = xapk()
        val events = install(source, (source.packageInfo as apkinfo.MultiPackageInfo).files, answer(PackageInstaller.STATUS_SUCCESS))
        // Copying the 10-byte OBB reports a progress event at zero and one at a hundred.
        val obb = listOf(PackageInstallEvent.CopyingObb.ZERO, PackageInstallEvent.CopyingObb.HUNDRED)
        assertEquals(listOf(PackageInstallEvent.Started) + obb + PackageInstallEvent.Success, events)
        // After success only the new OBB remains in the package's OBB folder.
        assertEquals(listOf("main.2.$PACKAGE.obb"), obbDir.list()!!.toList())
        assertFalse(old.exists())
        // Only the APK goes into the session, under its entry name; the OBB does not.
        assertEquals(mapOf("$PACKAGE.apk" to File(tmp.root, "base.apk").length().toInt()), RecordingSession.written)
    }

    @Test
    fun failedWriteAbandonsTheSessionAndDeletesTheObb() {
        val old = File(obbDir.apply { mkdirs() }, "main.1.$PACKAGE.obb").apply { writeText("old") }
        val source = xapk()
        RecordingSession.failingName = "$PACKAGE.apk"
        try {
            // No answers are sent: the flow ends by itself after the failed write.
            val events = install(source, (source.packageInfo as apkinfo.MultiPackageInfo).files)
            assertEquals(PackageInstallEvent.Failure.ApkStreamFailed, events.last())
        } finally {
            RecordingSession.failingName = null
        }
        // The old OBB is kept and the new copy is gone.
        assertEquals(listOf(old.name), obbDir.list()!!.toList())
        assertTrue(installer.allSessions.isEmpty())

        // An archive that can't be opened any more once the session is made: the session goes too.
        val archive = File(tmp.root, "demo.xapk")
        // Overwrites the file that the source was read from; the source keeps its earlier package
        // info, so the install opens a session before it finds the archive unreadable.
        archive.writeText("no archive")
        assertEquals(PackageInstallEvent.Failure.InternalError, install(source, emptyList()).last())
        assertTrue(installer.allSessions.isEmpty())
    }

    @Test
    fun cancelAbandonsTheSessionAndDeletesTheCopy() {
        val copy = TestPackages.apk(tmp.root, "copy.apk")
        // The true marks the file as a temporary copy, which the source deletes when the install
        // is cancelled.
        install(ApkInstallSource(InstallerFile.RealFile(copy.path, true)), emptyList(), cancel = true)
        assertFalse(copy.exists())
        assertTrue(installer.allSessions.isEmpty())
    }

    private fun xapk(): PackageInstallSource {
        val manifest = """{"package_name": "$PACKAGE", "name": "Demo", "version_code": "7", "version_name": "1.2",
            "min_sdk_version": "21"}"""
        val apk = TestPackages.apk(tmp.root).readBytes()
        // The OBB is ten zero bytes under the path that TestPackages.OBB gives.
        return splitSource("demo.xapk", mapOf("manifest.json" to manifest.toByteArray(), "$PACKAGE.apk" to apk, OBB to ByteArray(10)))
    }
}
