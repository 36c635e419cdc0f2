/*
 * Reads metadata from a single APK file and installs it through a package installer session, and
 * can travel between components as a Parcelable. doGetPackageInfo parses the archive with
 * PackageManager, caches its icon as a PNG and emits exactly one result, either an error or a
 * loaded ApkPackageInfo. doInstall streams the file into an InstallerSession, commits it with a
 * pending intent from InstallReceiver, and forwards InstallReceiver results to the caller's
 * channel until a final event arrives. Closing that channel abandons and closes the session and
 * deletes the file if it is temporary.
 */
package com.syravio.installer.source

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.core.graphics.drawable.toBitmap
import app.installer.InstallReceiver
import app.installer.MinSdkReader
import app.installer.versionCodeCompat
import app.installer.session.InstallerSession
import apkinfo.ApkPackageInfo
import apkinfo.PackageInfoBase
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import packagefiles.PackageFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import units.ByteSize
import com.syravio.helper.Logger

public class ApkInstallSource public constructor(
    public override var inputFile: InstallerFile,
    public override var packageInfo: PackageInfoBase? = null
) : PackageInstallSource() {
    public override fun doGetPackageInfo(context: Context, file: InstallerFile.RealFile): Flow<PackageInfoResult> = flow {
        val pm = context.packageManager
        val pkgInfo = pm.getPackageArchiveInfo(file.path, 0)
        if (pkgInfo == null) {
            // The archive could not be parsed, so the min SDK is read straight from the file to
            // separate an unsupported device from a broken file. For example, a minSdk of 34 on a
            // device running SDK 33 gives HighMinSdk.
            if (MinSdkReader.getMinSdkVersion(null, file.file) > Build.VERSION.SDK_INT) {
                emit(PackageInfoResult.InstallError.HighMinSdk)
            } else {
                emit(PackageInfoResult.InstallError.InvalidApp)
            }
            return@flow
        }
        // Pointing both source dirs at the archive path lets loadIcon and getApplicationLabel read
        // resources from an APK that is not installed.
        val appInfo = pkgInfo.applicationInfo?.apply {
            this.sourceDir = file.path
            this.publicSourceDir = file.path
        }
        if (appInfo == null) {
            emit(PackageInfoResult.InstallError.InvalidApp)
            return@flow
        }

        val appIcon = appInfo.loadIcon(pm)
        // Cache the app icon as a PNG in the files directory
        val appIconFile = File(context.filesDir, "icon_" + pkgInfo.packageName + ".png").let { iconFile ->
            if (!iconFile.exists()) {
                // A failed icon write is logged, its partial file deleted, and leaves iconPath
                // null, and loading continues.
                // The PNG is keyed by package name and reused if it exists, so a later version
                // keeps the first icon.
                try {
                    iconFile.parentFile?.mkdirs()
                    iconFile.createNewFile()
                    FileOutputStream(iconFile).use { outputStream ->
                        appIcon.toBitmap().compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            outputStream
                        )
                    }
                    iconFile
                } catch (ex: Exception) {
                    Logger.logError(ex)
                    iconFile.delete()
                    null
                }
            } else {
                iconFile
            }
        }

        val version = pkgInfo.versionName
        // A parsed package without a versionName is still reported as InvalidApp.
        if (version == null) {
            emit(PackageInfoResult.InstallError.InvalidApp)
            return@flow
        } else {
            // The if/else is used as an expression, so the Loaded result is emitted exactly once
            // through also.
            PackageInfoResult.Success.Loaded(
                ApkPackageInfo(
                    label = pm.getApplicationLabel(appInfo).toString(),
                    filePath = file.path,
                    packageName = pkgInfo.packageName,
                    minSdk = MinSdkReader.getMinSdkVersion(appInfo, file.file),
                    version = version,
                    versionCode = pkgInfo.versionCodeCompat,
                    size = ByteSize(file.size),
                    iconName = appIconFile?.name
                )
            )
        }.also {
            emit(it)
        }
    }

    public override suspend fun doInstall(
        channel: ProducerScope<PackageInstallEvent>,
        context: Context,
        file: InstallerFile.RealFile,
        selectedSplits: List<PackageFile>
    ): Unit {
        // The collector starts in the channel's scope before the session exists, so it is already
        // listening when the commit triggers a result. Any event other than InstallingApp counts
        // as final and closes the channel, which runs the cleanup registered below.
        InstallReceiver.results
            .onEach {
                channel.trySend(it)
                if (it !is PackageInstallEvent.InstallingApp) channel.channel.close()
            }
            .launchIn(channel)

        val installer = InstallerSession.createSession(context) ?: run {
            channel.trySend(PackageInstallEvent.Failure.SessionStartFailed)
            // Closed here too, or the results collector above would keep the install running.
            channel.channel.close()
            return
        }

        // This is registered only once a session exists, and it runs on every later close: after a
        // final result from the receiver, after a stream or commit failure, or when the collector
        // side cancels.
        channel.invokeOnClose {
            installer.abandon()
            installer.close()

            if (file.isTemporary) {
                file.delete()
            }
        }

        // Write the apk into the session
        try {
            // The session is given the file's name and size together with the stream, and use
            // closes the input stream even when writing throws.
            FileInputStream(file.file).use { apkInputStream ->
                installer.writeApk(apkInputStream, file.name, file.size)
            }
        } catch (e: IOException) {
            Logger.logError(e)
            channel.trySend(PackageInstallEvent.Failure.ApkStreamFailed)
            channel.channel.close()
            return
        }

        // Commit the installation
        try {
            // A successful commit sends nothing here. The outcome arrives asynchronously through
            // InstallReceiver.results and is forwarded by the collector above.
            installer.commit(InstallReceiver.createPendingIntent(context).intentSender)
        } catch (e: SecurityException) {
            Logger.logError(e)
            channel.trySend(PackageInstallEvent.Failure.SessionFinishFailed)
            channel.channel.close()
        }
    }

    /**
     * No file descriptors are written to the parcel, so the content flags are always 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The field order must match createFromParcel: inputFile first, then the nullable packageInfo.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(inputFile, flags)
        dest.writeParcelable(packageInfo, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ApkInstallSource> =
            object : Parcelable.Creator<ApkInstallSource> {
                // inputFile is asserted non-null and throws if the parcel held null. packageInfo may
                // be null.
                public override fun createFromParcel(parcel: Parcel): ApkInstallSource {
                    return ApkInstallSource(
                        parcel.readParcelable<InstallerFile>(ApkInstallSource::class.java.classLoader)!!,
                        parcel.readParcelable<PackageInfoBase>(ApkInstallSource::class.java.classLoader)
                    )
                }

                // This is required by Parcelable.Creator for typed arrays, and each slot starts as
                // null.
                public override fun newArray(size: Int): Array<ApkInstallSource?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
