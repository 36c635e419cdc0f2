/*
 * Implements the installer session with root shell commands: pm install-create, install-write,
 * install-commit and install-abandon, all run against one numeric session id. APKs are staged as
 * files in /data/local/tmp, handed to pm, then deleted. OBB files are written through root file
 * access under Android/obb/<package>. The commit outcome is turned into an intent with the
 * PackageInstaller status extras, so a receiver can handle it the same way as a platform session
 * result.
 */
package app.installer.session

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import android.os.Environment
import com.topjohnwu.superuser.Shell
import com.topjohnwu.superuser.ShellUtils
import com.topjohnwu.superuser.io.SuFile
import com.topjohnwu.superuser.io.SuFileOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

@Suppress("BlockingMethodInNonBlockingContext")
class ShellPackageInstallerSession(
	private val context: Context,
	private val shell: Shell,
	val sessionId: String
) : InstallerSession {
	companion object {
		/**
		 * -r asks pm to allow replacing an installed app. The session id is every digit on the
		 * last output line, so a line ending in "[123]" gives "123". A failed command returns
		 * null.
		 */
		fun createSession(context: Context, shell: Shell): ShellPackageInstallerSession? {
			val out = shell.newJob()
				.add("pm install-create -r")
				.to(mutableListOf())
				.exec()

			if (!out.isSuccess) return null

			val sessionId = out.out.last().filter(Char::isDigit)

			return ShellPackageInstallerSession(context, shell, sessionId)
		}
	}

	/**
	 * The same canonical-path check as the platform session, but taking strings. A target equal to
	 * the base, or one that resolves above it, throws.
	 */
	private fun requireInside(base: String, target: String) {
		val basePath = File(base).canonicalPath + File.separator
		if (!File(target).canonicalPath.startsWith(basePath)) {
			throw IOException("Invalid path: $target")
		}
	}

	override fun obbDir(packageName: String): File {
		val path = Environment.getExternalStorageDirectory().path
		requireInside("$path/Android/obb", "$path/Android/obb/$packageName")
		val dir = SuFile("$path/Android/obb/$packageName")
		dir.mkdirs()

		return dir
	}

	override fun writeObb(
		obb: InputStream,
		packageName: String,
		fileName: String,
		progressFunction: (Long) -> Unit,
	): File {
		val path = Environment.getExternalStorageDirectory().path
		requireInside("$path/Android/obb", "$path/Android/obb/$packageName")
		// This second check stops fileName from leaving the package directory, such as
		// "../other/x".
		requireInside("$path/Android/obb/$packageName", File("$path/Android/obb/$packageName", fileName).path)
		val dir = SuFile("$path/Android/obb/$packageName")
		dir.mkdirs()

		val file = SuFile(dir, fileName)
		file.createNewFile()

		SuFileOutputStream.open(file).use { out ->
			val buffer = ByteArray(8192)
			var read = obb.read(buffer)

			while (read >= 0) {
				out.write(buffer, 0, read)
				progressFunction(read.toLong())
				read = obb.read(buffer)
			}
		}

		return file
	}

	@SuppressLint("RestrictedApi")
	override fun writeApk(
		stream: InputStream,
		name: String,
		length: Long
	) {
		// The name is checked because it becomes part of a path that is written with root access.
		requireInside("/data/local/tmp", "/data/local/tmp/$name")
		val file = SuFile("/data/local/tmp/$name")
		SuFileOutputStream.open(file).use {
			stream.copyTo(it)
		}

		// Single quotes inside the arguments are escaped for the shell
		val out = shell.newJob()
			.add("pm install-write $sessionId '${name.replace("'", "'\\''")}' '${file.path.replace("'", "'\\''")}'")
			.to(null, mutableListOf())
			.exec()

		// The temporary copy is deleted before the result is checked, so it is removed on failure
		// too.
		file.delete()

		if (!out.isSuccess) throw IOException(out.err.joinToString(" "))
	}

	override fun abandon() {
		// fastCmd's result is ignored, so a failed abandon is not reported.
		ShellUtils.fastCmd(shell, "pm install-abandon $sessionId")
	}

	/**
	 * No handle is held between commands, so there is nothing to release.
	 */
	override fun close() = Unit

	override fun commit(receiver: IntentSender) {
		val out = mutableListOf<String>()
		// Stdout and stderr are gathered into the same list, so the failure text can come from
		// either.
		val result = shell.newJob()
			.add("pm install-commit $sessionId")
			.to(out, out)
			.exec()

		receiver.sendIntent(
			context,
			0,
			Intent().apply {
				// If the output has no '[', substringAfter returns all of it, so "Error: x" gives
				// "Error".
				if (!result.isSuccess) {
					// Only the status code inside the brackets is kept. For example, "Failure
					// [INSTALL_FAILED_X: ...]" becomes "INSTALL_FAILED_X".
					val message = out
						.joinToString()
						.substringAfter('[')
						.takeWhile { it.isLetter() || it == '_' }

					putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
					putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message)
				} else putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)
			},
			null,
			null
		)
	}
}
