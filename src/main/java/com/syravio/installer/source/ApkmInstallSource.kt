/*
 * Reads an APKM bundle, which is a zip holding an info.json manifest, an optional icon.png and the
 * package entries, and turns it into an ApkmPackageInfo that is emitted on a Flow. Each failure
 * emits exactly one InstallError and ends the flow. On success the info is emitted twice: first as
 * Loaded while signature verification is still Running, then as Verified with the verification
 * outcome. The zip stays open for the whole parse and is closed once the flow body finishes.
 */
package com.syravio.installer.source

import android.content.Context
import android.os.Build
import apkinfo.ApkmPackageInfo
import apkinfo.InstallStatus
import apkinfo.PackageInfoBase
import app.installer.GsonUtils
import com.syravio.installer.manifest.ApkmManifest
import com.syravio.installer.source.PackageInfoResult.InstallError
import com.syravio.installer.source.PackageInfoResult.Success.Loaded
import com.syravio.installer.source.PackageInfoResult.Success.Verified
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import units.ByteSize
import helper.FileVerifier
import com.syravio.helper.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.parcelize.Parcelize
import packagefiles.ArchitecturePackageFile
import packagefiles.DpiPackageFile
import packagefiles.LanguagePackageFile
import packagefiles.PackageFile

/**
 * Install apk bundle
 *
 * @property inputFile parsed [InstallerFile]
 */
@Suppress("MemberVisibilityCanBePrivate")
@Parcelize
class ApkmInstallSource(override var inputFile: InstallerFile,
                        override var packageInfo: PackageInfoBase? = null) : MultiPackageInstallSource() {

    /**
     * A collector sees either a single InstallError, or Loaded followed by Verified, in that
     * order.
     */
    override fun doGetPackageInfo(context: Context, file: InstallerFile.RealFile): Flow<PackageInfoResult> = flow {
        val zip = file.openZip()

        if (zip == null) {
            emit(InstallError.ParseError)
            return@flow
        }

        // use closes the zip on every path out of this block, including the early return@flow
        // exits.
        zip.use { zipFile ->
            // read manifest
            val manifestEntry: ZipEntry? = zipFile.getEntry("info.json")

            if (manifestEntry == null) {
                emit(InstallError.ManifestNotFound)
                return@flow
            }

            // ZipException extends IOException, so it must be caught first; otherwise a malformed
            // bundle would be reported as ParseError instead of InvalidBundle.
            val manifestStream: InputStream? = try {
                zipFile.getInputStream(manifestEntry)
            } catch (e: ZipException) {
                Logger.logError(e)
                emit(InstallError.InvalidBundle)
                return@flow
            } catch (e: IOException) {
                Logger.logError(e)
                emit(InstallError.ParseError)
                return@flow
            }

            if (manifestStream == null) {
                emit(InstallError.ParseError)
                return@flow
            }

            // Gson parse failures are turned into null, so they share the InvalidManifest branch
            // with a null result from fromJson.
            val manifest = try {
                manifestStream.use {
                    GsonUtils.gson.fromJson(InputStreamReader(manifestStream), ApkmManifest::class.java)
                }
            } catch (e: JsonSyntaxException) {
                null
            } catch (e: JsonIOException) {
                null
            }

            if (manifest == null) {
                emit(InstallError.InvalidManifest)
                return@flow
            }

            // The keys are set before minApi and versionCode are validated, so a crash later in
            // the parse still carries the bundle's identity.
            FirebaseCrashlytics.getInstance().setCustomKeys {
                key("apkm_manifest_appName", manifest.appName)
                key("apkm_manifest_variant", manifest.variant)
                key("apkm_manifest_packageName", manifest.pname)
                key("apkm_manifest_versionCode", manifest.versionCode)
                key("apkm_manifest_apkId", manifest.apkId)
                key("apkm_manifest_releaseId", manifest.releaseId)
            }

            // Both fields are strings in the manifest. For example, "21" becomes 21, while "21a"
            // or "" becomes null and leads to InvalidManifest.
            val minSdk = manifest.minApi.toIntOrNull()
            val versionCode = manifest.versionCode.toIntOrNull()

            if (minSdk == null || versionCode == null) {
                emit(InstallError.InvalidManifest)
                return@flow
            }

            // For example, minApi "26" on a device with SDK_INT 24 emits HighMinSdk.
            if (minSdk > Build.VERSION.SDK_INT) {
                emit(InstallError.HighMinSdk)
                return@flow
            }

            // read icon
            val iconFile = manifest.pname.let {
                // The icon is cached per package name, so a later parse of the same package reuses
                // the existing file.
                val cacheFile = File(context.filesDir, "icon_$it.png")

                // the icon must sit directly inside filesDir
                val insideFilesDir = try {
                    // A package name containing path separators changes the parent directory. For
                    // example, "a/b" resolves under filesDir/icon_a, which fails this check.
                    cacheFile.canonicalFile.parentFile == context.filesDir.canonicalFile
                } catch (e: IOException) {
                    Logger.logError(e)
                    false
                }

                // With no icon the parse still succeeds; iconName is simply null.
                if (!insideFilesDir) {
                    return@let null
                }

                try {
                    // An existing file is returned as-is and is not re-extracted from this bundle.
                    if (!cacheFile.exists()) {
                        cacheFile.let { file ->
                            file.parentFile?.mkdirs()
                            file.createNewFile()
                            // If the bundle has no icon.png, FileNotFoundException is thrown and
                            // the catch below yields no icon.
                            FileOutputStream(file).use { out ->
                                zipFile.getEntry("icon.png")?.let { entry ->
                                    zipFile.getInputStream(entry).copyTo(out)
                                } ?: throw FileNotFoundException()
                            }
                        }
                    }
                    cacheFile
                } catch (e: Exception) {
                    Logger.logError(e)
                    // drop a partly written icon so it is not taken as cached later
                    cacheFile.delete()
                    null
                }
            }

            // A null result aborts the parse with ParseError; the manifest's pname is passed along
            // to readEntries.
            val packages: List<PackageFile>? = readEntries(zipFile, manifest.pname)

            if (packages == null) {
                emit(InstallError.ParseError)
                return@flow
            }

            // mapNotNull drops any arch or dpi string that of does not map to a value.
            val architectures = manifest.arches.mapNotNull { ArchitecturePackageFile.Architecture.of(it) }

            val dpis = manifest.dpis.mapNotNull { DpiPackageFile.Dpi.of(it) }

            // languages may be absent from the manifest, in which case it becomes an empty list.
            val languages = manifest.languages
                ?.map { LanguagePackageFile.Language(it) }
                ?: listOf()

            val packageInfo = ApkmPackageInfo(
                label = manifest.appName,
                filePath = file.path,
                packageName = manifest.pname,
                minSdk = minSdk,
                version = manifest.releaseVersion,
                versionCode = versionCode,
                size = ByteSize(file.size),
                iconName = iconFile?.name,
                files = packages,
                supportedArchitectures = architectures,
                supportedDpis = dpis,
                supportedLanguages = languages,
                signatureVerification = InstallStatus.Running
            )

            // Emitting before verification lets the collector show the package details while the
            // file check runs.
            emit(Loaded(packageInfo))

            // Any verifier result other than SUCCESS counts as a failed verification.
            val result = FileVerifier().verify(file.file) == FileVerifier.VerifyResult.SUCCESS

            // copy keeps every other field, so Verified differs from Loaded only in
            // signatureVerification.
            emit(Verified(packageInfo.copy(signatureVerification = InstallStatus.Status(result))))
        }
    }
}
