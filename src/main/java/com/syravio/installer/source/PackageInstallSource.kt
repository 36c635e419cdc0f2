package com.syravio.installer.source

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.provider.OpenableColumns
import apkinfo.PackageInfoBase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import packagefiles.PackageFile

/**
 * A package file that the app reads and installs. It is Parcelable, and keeps the info it read in
 * [packageInfo], so that the info travels with it to the install.
 */
abstract class PackageInstallSource : Parcelable {
    abstract var inputFile: InstallerFile
    abstract var packageInfo: PackageInfoBase?

    protected abstract fun doGetPackageInfo(context: Context, file: InstallerFile.RealFile): Flow<PackageInfoResult>

    /**
     * Writes [selectedSplits] (a single APK writes its one file) into an installer session, commits
     * it and sends the events to [channel]; a final event closes it.
     */
    protected abstract suspend fun doInstall(
        channel: ProducerScope<PackageInstallEvent>,
        context: Context,
        file: InstallerFile.RealFile,
        selectedSplits: List<PackageFile>,
    )

    /** Reads the package's info. A streamed file is first copied into the cache. */
    fun getPackageInfo(context: Context): Flow<PackageInfoResult> = flow {
        val file = realFile(context) ?: return@flow emit(PackageInfoResult.InstallError.FileNotFound)
        emitAll(doGetPackageInfo(context, file).onEach { if (it is PackageInfoResult.Success) packageInfo = it.packageInfo })
    }.flowOn(Dispatchers.IO)

    /** Installs the package with the files the user selected; ends with the final event. */
    fun install(context: Context, selectedSplits: List<PackageFile>): Flow<PackageInstallEvent> = channelFlow {
        send(PackageInstallEvent.Started)
        val file = realFile(context) ?: return@channelFlow send(PackageInstallEvent.Failure.FileNotFound)
        doInstall(this, context, file, selectedSplits)
    }.flowOn(Dispatchers.IO)

    private fun realFile(context: Context): InstallerFile.RealFile? =
        when (val input = inputFile) {
            is InstallerFile.RealFile -> input.takeIf { it.exists() }
            is InstallerFile.StreamingFile -> input.copyToCache(context)?.also { inputFile = it }
        }

    companion object {
        /** The source for the package file at [path], by its extension; null for other files. */
        fun fromFilename(path: String): PackageInstallSource? = create(InstallerFile.RealFile(path, false), path)

        /**
         * The source for a file or content Uri, such as a VIEW intent's data. A content Uri is read as
         * a stream, under the name and size its provider gives.
         */
        fun fromUri(context: Context, uri: Uri): PackageInstallSource? {
            if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let(::fromFilename)
            val columns = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
            val (name, size) = context.contentResolver.query(uri, columns, null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) to it.getLong(1) else null
            } ?: (uri.lastPathSegment to -1L)
            name ?: return null
            return create(InstallerFile.StreamingFile(File(context.cacheDir, name).path, name, size, uri), name)
        }

        private fun create(file: InstallerFile, name: String): PackageInstallSource? =
            when (name.substringAfterLast('.').lowercase()) {
                "apk" -> ApkInstallSource(file)
                "apks", "zip" -> ZipInstallSource(file)
                "apkm" -> ApkmInstallSource(file)
                "xapk" -> XapkInstallSource(file)
                "apk+" -> ApkPlusInstallSource(file)
                else -> null
            }
    }
}
