/*
 * Implements the installer session on top of the platform PackageInstaller.Session, opened either
 * through this app's own package installer or through system binders reached via Shizuku. Both
 * factory methods create a full-install session, open it, and log any exception and return null.
 * APK data is streamed into the session and synced. OBB files skip the session and are written
 * straight to shared storage under Android/obb/<package>, after path checks. Callers write first
 * and then commit or abandon the session.
 */
package app.installer.session

import android.content.Context
import android.content.IntentSender
import android.content.pm.IPackageInstaller
import android.content.pm.IPackageInstallerSession
import android.content.pm.IPackageManager
import android.content.pm.PackageInstaller
import android.os.Environment
import android.os.Process
import app.installer.createPackageInstaller
import app.installer.installFlags as compatInstallFlags
import com.syravio.helper.Logger
import rikka.shizuku.ShizukuBinderWrapper
import rikka.shizuku.SystemServiceHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

@Suppress("DEPRECATION")
class AndroidPackageInstallerSession(
	private val session: PackageInstaller.Session,
	val sessionId: Int
) : InstallerSession {
	companion object {
		/**
		 * The session belongs to this app's own package installer. Any exception on create or open
		 * is logged and yields null.
		 */
		fun createSession(context: Context): AndroidPackageInstallerSession? {
			return try {
				val packageInstaller = context.packageManager.packageInstaller
				val sessionId = packageInstaller.createSession(
					PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
				)
				val session = packageInstaller.openSession(sessionId)

				AndroidPackageInstallerSession(session, sessionId)
			} catch (e: Exception) {
				Logger.logError(e)

				null
			}
		}

		/**
		 * The package manager and installer binders are wrapped in ShizukuBinderWrapper, so their
		 * calls go through Shizuku instead of this app's own binder. Failures are logged and
		 * return null.
		 */
		fun createShizukuSession(context: Context): AndroidPackageInstallerSession? {
			return try {
				val iPackageManager = IPackageManager.Stub.asInterface(
					ShizukuBinderWrapper(SystemServiceHelper.getSystemService("package"))
				)
				val iPackageInstaller = IPackageInstaller.Stub.asInterface(
					ShizukuBinderWrapper(iPackageManager.packageInstaller.asBinder())
				)
				// "com.android.shell" is passed as the installer package name. For the user id, a
				// uid of 1010123 gives 1010123 / 100000 = 10.
				val packageInstaller = createPackageInstaller(
					context,
					iPackageInstaller,
					"com.android.shell",
					null,
					// the user id: a uid divided by the range of uids each user has
					Process.myUid() / 100000
				)
				// The flag is OR-ed onto the flags already there, so those flags stay set.
				val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).also {
					it.compatInstallFlags = it.compatInstallFlags or
							0x00000002 // INSTALL_REPLACE_EXISTING
				}
				val sessionId = packageInstaller.createSession(params)
				// The session binder is wrapped as well, so writes and the commit on the returned
				// session also go through Shizuku.
				val iSession = IPackageInstallerSession.Stub.asInterface(
					ShizukuBinderWrapper(iPackageInstaller.openSession(sessionId).asBinder())
				)
				val session = app.installer.createSession(
					iSession
				)

				AndroidPackageInstallerSession(session, sessionId)
			} catch (e: Exception) {
				Logger.logError(e)

				null
			}
		}
	}

	/**
	 * Both paths are canonicalised first, so ".." segments and symlinks are resolved. The
	 * separator appended to the base means a target equal to the base also fails. For example, an
	 * empty package name, or "../x", throws.
	 */
	private fun requireInside(base: File, target: File) {
		val basePath = base.canonicalPath + File.separator
		if (!target.canonicalPath.startsWith(basePath)) {
			throw IOException("Invalid path: ${target.path}")
		}
	}

	override fun obbDir(packageName: String): File {
		val path = Environment.getExternalStorageDirectory().path
		val dir = File("$path/Android/obb/$packageName")
		requireInside(File("$path/Android/obb"), dir)
		dir.mkdirs()

		return dir
	}

	override fun writeObb(
		obb: InputStream,
		packageName: String,
		fileName: String,
		progressFunction: (Long) -> Unit
	): File {
		val path = Environment.getExternalStorageDirectory().path
		val dir = File("$path/Android/obb/$packageName")
		val file = File(dir, fileName)
		requireInside(File("$path/Android/obb"), dir)
		requireInside(dir, file)
		dir.mkdirs()

		// If the file already exists nothing happens here, and FileOutputStream then truncates it.
		file.createNewFile()

		FileOutputStream(file).use { out ->
			val buffer = ByteArray(8192)
			// read returns -1 at end of stream. progressFunction gets each chunk's size, not a
			// running total: a 20000-byte OBB reports 8192, 8192, 3616.
			var read = obb.read(buffer)

			while (read >= 0) {
				out.write(buffer, 0, read)
				progressFunction(read.toLong())
				read = obb.read(buffer)
			}
		}

		return file
	}

	override fun writeApk(
		stream: InputStream,
		name: String,
		length: Long
	) {
		// The data is written from offset 0, and length gives its size. fsync runs inside use,
		// before the stream closes, so the bytes are persisted before any commit.
		session.openWrite(name, 0, length).use {
			stream.copyTo(it)

			session.fsync(it)
		}
	}

	override fun abandon() = session.abandon()
	override fun close() = session.close()
	override fun commit(receiver: IntentSender) = session.commit(receiver)
}
