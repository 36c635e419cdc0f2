/*
 * Tests, under Robolectric, three install paths: a root session driven through a real sh shell,
 * the failure when the stored installer is Shizuku, and the mapping of failure status texts to
 * messages. The root test replaces pm with a shell function. This lets the commands the session
 * sends, and the answer it broadcasts, both be read back.
 */
package app.installer.session

import android.content.pm.PackageInstaller
import app.config.ConfigurationStore
import app.configuration.model.InstallerType
import app.installer.InstallReceiver
import com.syravio.installer.TestPackages
import com.syravio.installer.source.ApkInstallSource
import com.syravio.installer.source.InstallerFile
import com.syravio.installer.source.PackageInstallEvent
import com.syravio.installer.source.PackageInstallEvent.Failure.InstallError
import com.topjohnwu.superuser.Shell
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstallerSessionTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun rootSessionRunsPmInTheShellAndMapsItsAnswer() {
        val log = File(tmp.root, "pm.log")
        // A shell whose pm logs its arguments and answers as the system's pm does.
        val shell = Shell("sh")
        // The function answers install-create with session id 77, which later commands must reuse.
        // It fails install-commit with a status text for the session to parse, and prints nothing
        // for other subcommands.
        shell.newJob().add(
            "pm() { echo \"$*\" >> '$log'; case \"$1\" in",
            "install-create) echo 'Success: created install session [77]' ;;",
            "install-commit) echo 'Failure [INSTALL_FAILED_VERSION_DOWNGRADE: Downgrade detected]'; return 1 ;;",
            "esac; }",
        ).exec()
        // The result is nullable, and the non-null assertion makes the test fail here if no
        // session came back.
        val session = ShellPackageInstallerSession.createSession(context, shell)!!
        session.commit(InstallReceiver.createPendingIntent(context).intentSender)
        session.abandon()

        // install-create gets -r, and the id from its answer is reused by commit and abandon.
        assertEquals(listOf("install-create -r", "install-commit 77", "install-abandon 77"), log.readLines())
        // The commit's result arrives as a broadcast for the receiver's pending intent. Its status
        // is failure, and its message is only the code before the colon.
        val answer = shadowOf(context).broadcastIntents.last()
        assertEquals(PackageInstaller.STATUS_FAILURE, answer.getIntExtra(PackageInstaller.EXTRA_STATUS, 0))
        assertEquals("INSTALL_FAILED_VERSION_DOWNGRADE", answer.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE))
    }

    @Test
    fun storedShizukuInstallerIsNotRunningHere() {
        // Shizuku is not running in the test runtime, so after Started the install ends with
        // SessionStartFailed. The timeout bounds the wait in case the flow never completes.
        ConfigurationStore.installer.set(InstallerType.Shizuku)
        val apk = ApkInstallSource(InstallerFile.RealFile(TestPackages.apk(tmp.root).path, false))
        val events = runBlocking { withTimeout(10_000) { apk.install(context, emptyList()).toList() } }
        assertEquals(listOf(PackageInstallEvent.Started, PackageInstallEvent.Failure.SessionStartFailed), events)
    }

    @Test
    fun failureMessagesAreMappedFromTheStatusText() {
        // The longer DUPLICATE_PERMISSION_GROUP code must get its own message rather than the
        // DUPLICATE_PERMISSION one. DEPRECATED_SDK_VERSION is expected to share the message of
        // MISSING_SPLIT.
        fun message(status: String) = InstallError(status).getMessage(context)
        assertEquals(
            "A permission group of this app is already defined by another app.",
            message("INSTALL_FAILED_DUPLICATE_PERMISSION_GROUP: Package a attempting to redeclare group b"),
        )
        assertEquals("A permission of this app is already defined by another app.", message("INSTALL_FAILED_DUPLICATE_PERMISSION: b"))
        assertEquals(message("INSTALL_FAILED_MISSING_SPLIT"), message("INSTALL_FAILED_DEPRECATED_SDK_VERSION: x"))
    }
}
