/*
 * Turns the entries of a ZIP archive into typed package files and installs them through an
 * installer session, sending progress and results as events on a ProducerScope channel. The
 * install checks free storage, opens the session, copies OBB files with progress, streams each APK
 * into the session and commits it. Closing the channel runs cleanup, which closes the archive,
 * abandons and closes the session, deletes a temporary source file and deletes every OBB still
 * listed as written. On success that list is emptied, so the new OBBs are kept and the files that
 * were already there are deleted instead.
 */
package com.syravio.installer.source

import android.content.Context
import app.installer.InstallReceiver
import app.installer.session.InstallerSession
import com.syravio.helper.DeviceStorage
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import packagefiles.ArchitecturePackageFile
import packagefiles.BasePackageFile
import packagefiles.DynamicFeaturePackageFile
import packagefiles.DpiPackageFile
import packagefiles.LanguagePackageFile
import packagefiles.ObbPackageFile
import packagefiles.PackageFile
import units.ByteSize
import com.syravio.helper.Logger

/**
 * Install source for packages made of several APK and/or OBB files inside a ZIP archive
 */
sealed class MultiPackageInstallSource : PackageInstallSource() {
    /**
     * Read given [zipFile] for possible installable packages files
     * Returns null if the entries of the archive can't be read
     */
    fun readEntries(
        zipFile: ZipFile,
        packageName: String
    ): List<PackageFile>? {
        // Only a failure to list the entries gives null; an archive with no matching entries gives
        // an empty list.
        val entries = try {
            zipFile.entries()
        } catch (e: Exception) {
            Logger.logError(e)

            return null
        }

        // The name checks work on the full entry name, so a hidden file inside a folder such as
        // "x/.y.apk" is not filtered out by the dot rule.
        return entries.asSequence()
            .filterNot { it.isDirectory }
            .filterNot { it.name.startsWith('.') }
            .filterNot { it.name.startsWith('_') }
            .filter { it.name.endsWith(".apk") || it.name.endsWith(".obb") }
            .mapNotNull {
                val isObb = it.name.endsWith(".obb")

                // An OBB whose name has no known type is dropped, so it is never taken for an APK.
                if (isObb) {
                    val obbType = ObbPackageFile.ObbType[it.name] ?: return@mapNotNull null
                    val size = ByteSize(it.size)
                    return@mapNotNull ObbPackageFile(it.name, size, obbType)
                }

                // The base check runs before the prefix checks, and it needs an exact name match.
                if (it.name.equals("base.apk") || it.name.equals("$packageName.apk")) {
                    return@mapNotNull BasePackageFile(it.name, ByteSize(it.size))
                }

                if (it.name.startsWith("split_config") || it.name.startsWith("config")) {
                    val size = ByteSize(it.size)

                    // For "split_config.arm64_v8a.apk" this gives "arm64_v8a", and for
                    // "config.en.apk" it gives "en".
                    val split = it.name
                        .substringBeforeLast('.')
                        .substringAfterLast('.')

                    // A density match wins over an architecture match, and any qualifier that
                    // matches neither becomes a language.
                    DpiPackageFile.Dpi.of(split)?.let { dpi ->
                        return@mapNotNull DpiPackageFile(it.name, size, dpi)
                    }

                    ArchitecturePackageFile.Architecture.of(split)?.let { arch ->
                        return@mapNotNull ArchitecturePackageFile(it.name, size, arch)
                    }

                    // Language files
                    return@mapNotNull LanguagePackageFile(
                        it.name,
                        size,
                        LanguagePackageFile.Language(split)
                    )
                }

                // Any other APK name is treated as a dynamic feature.
                DynamicFeaturePackageFile(it.name, ByteSize(it.size))
            }
            .toList()
    }

    override suspend fun doInstall(
        channel: ProducerScope<PackageInstallEvent>,
        context: Context,
        realFile: InstallerFile.RealFile,
        files: List<PackageFile>
    ) {
        // The total includes OBB files as well as APKs, and only a total strictly larger than the
        // free space fails.
        val requiredSpace = files.fold(ByteSize.zero()) { bytes, file ->
            bytes + file.size
        }

        if (requiredSpace > DeviceStorage.availableSpace) {
            channel.trySend(PackageInstallEvent.Failure.InsufficientStorage)
            return
        }

        val session = InstallerSession.createSession(context) ?: run {
            channel.trySend(PackageInstallEvent.Failure.SessionStartFailed)
            return
        }

        val zipFile = realFile.openZip()

        // A null zip is handled before the close handler is registered, because cleanup needs an
        // open archive; the session is abandoned and closed here instead.
        if (zipFile == null) {
            session.abandon()
            session.close()
            channel.trySend(PackageInstallEvent.Failure.InternalError)
            channel.channel.close()
            return
        }

        // The first list holds the OBB files and the second holds everything else.
        val (obbFiles, apkFiles) = files.partition { it is ObbPackageFile }

        val writtenFiles = mutableListOf<File>()

        // Files that were already in the OBB directory and were not written by this install
        var staleObbFiles: Array<File>? = null

        // From here on, any close of the channel, whether on failure or after a final result, runs
        // cleanup with this same list of written files.
        channel.invokeOnClose {
            cleanupSession(zipFile, session, realFile, writtenFiles)
        }

        if (obbFiles.isNotEmpty()) {
            try {
                channel.trySend(PackageInstallEvent.CopyingObb.ZERO)

                // A missing packageInfo throws here and is reported as an OBB copy error by the
                // catch below.
                val packageName = packageInfo!!.packageName

                val dest = session.obbDir(packageName)

                var copiedBytes = 0L

                val totalObbSize = obbFiles.fold(ByteSize.zero()) { acc, obb ->
                    acc + obb.size
                }

                // Each callback value is added to a running total across all OBBs. With OBBs of
                // 100 and 300 bytes, progress after the first one reaches 100 of 400.
                obbFiles.forEach {
                    val entry = zipFile.getEntry(it.path)
                    zipFile.getInputStream(entry)!!.use { stream ->
                        writtenFiles += session.writeObb(stream, packageName, it.name) { copied ->
                            copiedBytes += copied
                            reportProgress(channel, copiedBytes, totalObbSize)
                        }
                    }
                }

                // Files are matched by path string, so every file in the folder that this install
                // did not write counts as stale. listFiles can return null.
                staleObbFiles = dest.listFiles { file ->
                    !containsFile(writtenFiles, file)
                }
            } catch (e: Exception) {
                Logger.logError(e)

                channel.trySend(
                    PackageInstallEvent.Failure.ObbCopyError(
                        shouldRestart = e.message == "Permission denied"
                    )
                )

                channel.channel.close()

                return
            }
        }

        // The collector starts in the channel's scope before the APKs are written and committed.
        InstallReceiver.results
            .onEach { event ->
                // On success the old OBB files go away and the new ones are kept
                if (event is PackageInstallEvent.Success) {
                    staleObbFiles?.forEach { it.delete() }
                    // Emptying the list stops cleanup from deleting the OBBs that were just
                    // installed.
                    writtenFiles.clear()
                }

                channel.trySend(event)

                // Any event other than InstallingApp ends the install and starts cleanup.
                if (event !is PackageInstallEvent.InstallingApp) {
                    channel.channel.close()
                }
            }
            .launchIn(channel)

        for (file in apkFiles) {
            val entry = zipFile.getEntry(file.path)

            // Only IOException is caught here, and the entry's declared size is passed as the
            // stream length.
            try {
                zipFile.getInputStream(entry)!!.use { inputStream ->
                    session.writeApk(inputStream, file.name, entry.size)
                }
            } catch (e: IOException) {
                Logger.logError(e)

                channel.trySend(PackageInstallEvent.Failure.ApkStreamFailed)

                channel.channel.close()

                return
            }
        }

        try {
            // Only SecurityException is turned into a failure event; after a successful commit,
            // the result arrives through InstallReceiver.results.
            val intentSender = InstallReceiver.createPendingIntent(context).intentSender
            session.commit(intentSender)
        } catch (e: SecurityException) {
            Logger.logError(e)

            channel.trySend(PackageInstallEvent.Failure.SessionFinishFailed)

            channel.channel.close()
        }
    }

    companion object {
        private fun reportProgress(
            collector: ProducerScope<PackageInstallEvent>,
            bytesWritten: Long,
            totalBytes: ByteSize
        ) {
            collector.trySend(
                PackageInstallEvent.CopyingObb.percentOf(bytesWritten, totalBytes.bytes)
            )
        }

        /**
         * Paths are compared as plain strings, with no canonical form.
         */
        private fun containsFile(
            files: List<File>,
            file: File
        ): Boolean = files
            .any { it.path == file.path }

        /**
         * This runs on every close. After a success the written list is empty, so only the
         * session, the archive and a temporary source file are handled.
         */
        private fun cleanupSession(
            zipFile: ZipFile,
            session: InstallerSession,
            realFile: InstallerFile.RealFile,
            writtenFiles: List<File>
        ) {
            zipFile.close()

            session.abandon()

            session.close()

            if (realFile.isTemporary) {
                realFile.delete()
            }

            for (file in writtenFiles) {
                file.delete()
            }
        }
    }
}
