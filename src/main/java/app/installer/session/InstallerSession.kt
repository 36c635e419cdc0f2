package app.installer.session

import android.content.Context
import android.content.IntentSender
import com.topjohnwu.superuser.NoShellException
import com.topjohnwu.superuser.Shell
import app.config.ConfigurationStore
import com.syravio.helper.Logger
import app.configuration.model.InstallerType
import java.io.File
import java.io.InputStream

/**
 * Abstraction for [PackageInstaller.Session]
 */
interface InstallerSession : AutoCloseable {
	/**
	 * Resolves and creates [packageName]'s obb directory
	 */
	fun obbDir(packageName: String): File

	/**
	 * Writes [obb] into [packageName]'s obb directory
	 */
	fun writeObb(
		obb: InputStream,
		packageName: String,
		fileName: String,
		progressFunction: (Long) -> Unit
	): File

	/**
	 * Writes [stream] into the session under [name]
	 */
	fun writeApk(
		stream: InputStream,
		name: String,
		length: Long
	)

	/**
	 * Aborts the session
	 */
	fun abandon()

	/**
	 * Commits the session and reports the result to [receiver]
	 */
	fun commit(receiver: IntentSender)

	companion object {
		/**
		 * Creates a new [InstallerSession] for the configured installer type
		 */
		fun createSession(context: Context): InstallerSession? {
			// The when has no else branch, so every InstallerType must map to a session factory
			// here.
			return when (ConfigurationStore.installer.get()) {
				InstallerType.Normal -> AndroidPackageInstallerSession.createSession(context)
				// Shell.getShell() throws NoShellException when no shell can be obtained. That
				// case is logged and reported as null, like the other creation failures.
				InstallerType.Rooted -> try {
					ShellPackageInstallerSession.createSession(context, Shell.getShell())
				} catch (e: NoShellException) {
					Logger.logError(e)
					null
				}
				InstallerType.Shizuku -> AndroidPackageInstallerSession.createShizukuSession(context)
			}
		}
	}
}
