/*
 * Reads an XAPK archive's manifest.json and turns it into a flow of package-info results, either
 * one Loaded value or an install error. The checks run in a fixed order, and each failure emits
 * its error and leaves the flow. The bundle icon is copied once into the app's files directory
 * under a name built from the package name. The Parcelable members write inputFile and then
 * packageInfo, and the nested creator reads them back in that same order.
 */
package com.syravio.installer.source

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.installer.GsonUtils
import units.ByteSize
import apkinfo.PackageInfoBase
import apkinfo.XapkPackageInfo
import com.syravio.helper.Logger
import com.syravio.installer.manifest.XapkManifest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.util.zip.ZipException
import packagefiles.ArchitecturePackageFile
import packagefiles.DpiPackageFile
import packagefiles.LanguagePackageFile

/**
 * The parcel form of this source holds only inputFile and packageInfo; nothing computed by
 * doGetPackageInfo is stored in the object.
 */
class XapkInstallSource(
    override var inputFile: InstallerFile,
    override var packageInfo: PackageInfoBase? = null,
) : MultiPackageInstallSource() {
    /**
     * Each failure does return@flow from inside the use block, so the zip is closed before the
     * flow completes and the final ParseError fallback is skipped.
     */
    override fun doGetPackageInfo(
        context: Context,
        realFile: InstallerFile.RealFile,
    ): Flow<PackageInfoResult> = flow {
        // Set only after the Loaded event is emitted; it stays false when openZip returns null, so
        // that case still ends with ParseError.
        var emitted = false

        realFile.openZip()?.use { xapk ->
            val manifestEntry = xapk.getEntry("manifest.json") ?: run {
                emit(PackageInfoResult.InstallError.ManifestNotFound)
                return@flow
            }
            // ZipException is a subclass of IOException, so it has to be caught first to report
            // InvalidBundle instead of ParseError.
            val input = try {
                xapk.getInputStream(manifestEntry)
            } catch (e: ZipException) {
                Logger.logError(e)
                emit(PackageInfoResult.InstallError.InvalidBundle)
                return@flow
            } catch (e: IOException) {
                Logger.logError(e)
                emit(PackageInfoResult.InstallError.ParseError)
                return@flow
            } ?: run {
                emit(PackageInfoResult.InstallError.ParseError)
                return@flow
            }
            // A null result from Gson, as for an empty document, and both JSON exceptions all end
            // as InvalidManifest.
            val manifest = try {
                input.use { stream ->
                    GsonUtils.gson.fromJson(
                        InputStreamReader(stream),
                        XapkManifest::class.java
                    )
                }
            } catch (e: JsonSyntaxException) {
                null
            } catch (e: JsonIOException) {
                null
            } ?: run {
                emit(PackageInfoResult.InstallError.InvalidManifest)
                return@flow
            }
            if (manifest.name == null) {
                emit(PackageInfoResult.InstallError.InvalidManifest)
                return@flow
            }
            // These keys are recorded before the version fields are validated, so crash reports
            // carry the raw manifest values even when a later check fails; a null versionCode is
            // stored as the text "null".
            FirebaseCrashlytics.getInstance().setCustomKeys {
                key("xapk_manifest_appName", manifest.name)
                key("xapk_manifest_packageName", manifest.packageName)
                key("xapk_manifest_versionCode", manifest.versionCode.toString())
            }

            // For example, "21" gives 21, while "21a" or a missing value gives null and leads to
            // InvalidManifest below.
            val minSdk = manifest.minSdkVersion?.toIntOrNull()
            val versionCode = manifest.versionCode?.toIntOrNull()

            if (minSdk == null || versionCode == null) {
                emit(PackageInfoResult.InstallError.InvalidManifest)
                return@flow
            }

            // For example, a minSdk of 26 on a device reporting SDK_INT 24 emits HighMinSdk.
            if (minSdk > Build.VERSION.SDK_INT) {
                emit(PackageInfoResult.InstallError.HighMinSdk)
                return@flow
            }

            val packageName = manifest.packageName

            // The bundle icon is extracted once into app storage and reused afterwards
            val iconFile = resolveIconFile(context.filesDir, packageName)
            // Icon stays null when the path is rejected or extraction fails; loading still
            // succeeds, with iconName null.
            val icon: File?

            if (iconFile == null) {
                icon = null
            } else if (!iconFile.exists()) {
                icon = try {
                    iconFile.parentFile?.mkdirs()
                    // If icon.png is missing, the empty file created here is deleted in the catch,
                    // so later loads don't take it for an icon.
                    iconFile.createNewFile()

                    iconFile.outputStream().use { out ->
                        val iconEntry = xapk.getEntry("icon.png") ?: throw FileNotFoundException()
                        xapk.getInputStream(iconEntry).copyTo(out)
                    }
                    iconFile
                } catch (e: Exception) {
                    Logger.logError(e)
                    iconFile.delete()
                    null
                }
            } else {
                icon = iconFile
            }

            // This check comes after icon extraction, so an icon file may already have been
            // written when InvalidManifest is emitted here.
            if (manifest.versionName == null) {
                emit(PackageInfoResult.InstallError.InvalidManifest)
                return@flow
            }

            // A null result from readEntries is reported as ParseError.
            val apkEntries = readEntries(xapk, manifest.packageName)
            if (apkEntries == null) {
                emit(PackageInfoResult.InstallError.ParseError)
                return@flow
            }

            val splitArchs = apkEntries.filterIsInstance<ArchitecturePackageFile>().map { it.architecture }
            val splitDpis = apkEntries.filterIsInstance<DpiPackageFile>().map { it.dpi }

            // Languages come from the manifest's localesName keys, while architectures and
            // densities come from the APK entries.
            val languages = (manifest.localesName?.keys ?: emptySet<String>()).map { locale ->
                LanguagePackageFile.Language(locale)
            }

            emit(
                PackageInfoResult.Success.Loaded(
                    XapkPackageInfo(
                        label = manifest.name,
                        filePath = realFile.path,
                        packageName = manifest.packageName,
                        minSdk = minSdk,
                        version = manifest.versionName,
                        versionCode = versionCode,
                        size = ByteSize(realFile.size),
                        iconName = icon?.name,
                        files = apkEntries,
                        supportedArchitectures = splitArchs,
                        supportedDpis = splitDpis,
                        supportedLanguages = languages,
                    ),
                ),
            )

            emitted = true
        }

        if (!emitted) {
            emit(PackageInfoResult.InstallError.ParseError)
        }
    }

    /**
     * Both paths are canonicalized, and the file is accepted only if its parent is exactly the
     * base directory. A packageName of "a/b" gives base/icon_a/b.png, whose parent is base/icon_a,
     * so the result is null. A null packageName yields icon_null.png.
     */
    private fun resolveIconFile(baseDir: File, packageName: String?): File? =
        try {
            val base = baseDir.canonicalFile
            val file = File(base, "icon_$packageName.png").canonicalFile
            if (file.parentFile == base) file else null
        } catch (e: IOException) {
            Logger.logError(e)
            null
        }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The write order must match the read order in createFromParcel.
        dest.writeParcelable(inputFile, flags)
        dest.writeParcelable(packageInfo, flags)
    }

    class XapkInstallSourceCreator : Parcelable.Creator<XapkInstallSource> {
        /**
         * inputFile is read with !!, so a parcel that holds null in that slot throws here.
         */
        override fun createFromParcel(parcel: Parcel) =
            XapkInstallSource(
                inputFile = parcel.readParcelable(XapkInstallSource::class.java.classLoader)!!,
                packageInfo = parcel.readParcelable(XapkInstallSource::class.java.classLoader),
            )

        override fun newArray(size: Int) = arrayOfNulls<XapkInstallSource>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XapkInstallSource> = XapkInstallSourceCreator()
    }
}
