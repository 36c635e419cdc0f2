/*
 * Reads package metadata from a zip or .apks archive of split APKs and emits it through a flow.
 * doGetPackageInfo opens the archive, picks a base APK entry, copies it into the cache directory
 * so the package manager can parse it, then builds an icon file, reads label, version and min SDK,
 * and collects split entries through readEntries. Each checked failure emits one error result and
 * ends the flow, while success emits one Loaded result.
 */
package com.syravio.installer.source

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import app.installer.MinSdkReader
import app.installer.versionCodeCompat
import apkinfo.ApksPackageInfo
import apkinfo.PackageInfoBase
import apkinfo.ZipPackageInfo
import packagefiles.ArchitecturePackageFile
import packagefiles.DpiPackageFile
import packagefiles.LanguagePackageFile
import units.ByteSize
import com.syravio.helper.Logger
import kotlinx.coroutines.flow.flow
import kotlinx.parcelize.Parcelize
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile

/**
 * Represents an installation source where the APKs are distributed inside a zip archive.
 */
@Parcelize
class ZipInstallSource(
    override var inputFile: InstallerFile,
    override var packageInfo: PackageInfoBase? = null
) : MultiPackageInstallSource() {

    override fun doGetPackageInfo(
        context: Context,
        file: InstallerFile.RealFile
    ) = flow<PackageInfoResult> {
        // A null from openZip means the archive could not be opened, reported as ParseError.
        val zipFile = file.openZip() ?: return@flow emit(PackageInfoResult.InstallError.ParseError)

        zipFile.use { zip: ZipFile ->
            // Fall back to the first APK entry whose name starts with neither '.' nor '_'
            val baseEntry = zip.getEntry("base.apk")
                ?: try {
                    zip.entries().asSequence()
                        .firstOrNull { entry ->
                            !entry.isDirectory &&
                                    !entry.name.startsWith('.') &&
                                    !entry.name.startsWith('_') &&
                                    entry.name.endsWith(".apk")
                        }
                } catch (_: IllegalArgumentException) {
                    // Enumerating entries can throw IllegalArgumentException on malformed entry
                    // names; that case and finding no matching entry both yield InvalidApp.
                    return@flow emit(PackageInfoResult.InstallError.InvalidApp)
                }
                ?: return@flow emit(PackageInfoResult.InstallError.InvalidApp)

            // The base APK is extracted to the cache directory so it can be parsed by the package manager
            val apkFile = File(context.cacheDir, "${file.name}_${baseEntry.name}")

            try {
                val cacheDirPath = context.cacheDir.canonicalPath
                // Entry names can contain ".." or path separators, so the resolved path must stay
                // inside the cache directory; a name like "../x.apk" resolves outside and is
                // rejected, and the trailing separator keeps a sibling such as "cache2" from
                // passing the prefix test.
                if (!apkFile.canonicalPath.startsWith(cacheDirPath + File.separator)) {
                    return@flow emit(PackageInfoResult.InstallError.InvalidApp)
                }
                // A leftover copy from an earlier run is removed so the copy starts from an empty
                // file.
                if (apkFile.exists()) apkFile.delete()
                // The entry name may include subdirectories, which must exist before the file is
                // created.
                apkFile.parentFile?.mkdirs()
                apkFile.createNewFile()

                FileOutputStream(apkFile).use { outputStream: FileOutputStream ->
                    zip.getInputStream(baseEntry).use { inputStream: InputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            } catch (e: IOException) {
                return@flow emit(PackageInfoResult.InstallError.ParseError)
            }

            val packageManager = context.packageManager
            // Flags of 0 request only the basic package fields.
            val packageInfo = packageManager.getPackageArchiveInfo(apkFile.path, 0)
                ?: return@flow emit(PackageInfoResult.InstallError.InvalidApp)

            val applicationInfo = packageInfo.applicationInfo ?: return@flow emit(PackageInfoResult.InstallError.InvalidApp)
            // Pointing both source paths at the extracted file lets loadIcon and
            // getApplicationLabel resolve resources from it.
            applicationInfo.sourceDir = apkFile.path
            applicationInfo.publicSourceDir = apkFile.path

            fun getIcon(): File? {
                // Icons are cached per package name, so an existing file is returned without
                // regeneration.
                val iconFile = File(context.filesDir, "icon_${packageInfo.packageName}.png")
                if (iconFile.exists()) {
                    return iconFile
                }

                try {
                    iconFile.parentFile?.mkdirs() // Ensure the directory exists
                    iconFile.createNewFile()
                    FileOutputStream(iconFile).use { outputStream: FileOutputStream ->
                        val iconEntry = zip.getEntry("icon.png")
                        // An icon.png bundled in the archive is preferred over the icon drawn from
                        // the base APK.
                        if (iconEntry != null) {
                            zip.getInputStream(iconEntry).copyTo(outputStream)
                        } else {
                            val drawable = applicationInfo.loadIcon(packageManager)
                            val bitmap = drawable.toBitmap()
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        }
                    }
                } catch (error: Exception) {
                    Logger.logError(error)
                    iconFile.delete() // A partial icon would be reused as a valid one
                    return null // Return null on failure
                }

                return iconFile
            }

            val icon = getIcon()

            val appName = packageManager.getApplicationLabel(applicationInfo).toString()
            val filePath = file.path
            val minSdk = MinSdkReader.getMinSdkVersion(applicationInfo, apkFile)
            // An APK without a versionName is rejected as InvalidApp.
            val version = packageInfo.versionName ?: return@flow emit(PackageInfoResult.InstallError.InvalidApp)
            val versionCode = packageInfo.versionCodeCompat
            val size = ByteSize.sizeOf(file.size)

            // readEntries returning null means the split entries could not be read.
            val packageTree = readEntries(zip, packageInfo.packageName)
                ?: return@flow emit(PackageInfoResult.InstallError.ParseError)

            val architectures = packageTree.filterIsInstance<ArchitecturePackageFile>().map { architecture -> architecture.architecture }
            val dpis = packageTree.filterIsInstance<DpiPackageFile>().map { dpi -> dpi.dpi }
            // Language codes from split entries are mapped to Language values.
            val langs = packageTree.filterIsInstance<LanguagePackageFile>().map { lang -> LanguagePackageFile.Language.of(lang.languageCode) }

            // The extracted APK is only needed for parsing, so it is removed once min SDK and
            // resources have been read.
            apkFile.delete()

            // Only the extension "apks" selects ApksPackageInfo; any other extension, such as
            // "zip", produces ZipPackageInfo. Both receive only the icon file name, not its full
            // path.
            val packageInfoResult = if (file.extension == "apks") {
                ApksPackageInfo(
                    appName, filePath, packageInfo.packageName, minSdk, version, versionCode, size, icon?.name,
                    packageTree, architectures, dpis, langs
                )
            } else {
                ZipPackageInfo(
                    appName, filePath, packageInfo.packageName, minSdk, version, versionCode, size, icon?.name,
                    packageTree, architectures, dpis, langs
                )
            }

            emit(PackageInfoResult.Success.Loaded(packageInfoResult))
        }
    }
}
