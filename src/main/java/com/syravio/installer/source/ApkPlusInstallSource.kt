/*
 * Reads an APK+ bundle, a zip holding an "apk+.json" manifest, an icon and package entries, and
 * turns it into package info for the installer as a cold Flow. Each failed check emits one
 * InstallError and ends the flow with return@flow. The manifest is parsed with Gson and checked
 * against the device SDK before the icon is copied out and the entries are read. The success
 * result builds its architecture, DPI and language lists from the package file subtypes.
 */
package com.syravio.installer.source

import android.content.Context
import android.os.Build
import apkinfo.ApkPlusPackageInfo
import apkinfo.PackageInfoBase
import com.syravio.installer.manifest.ApkPlusManifest
import com.syravio.installer.source.PackageInfoResult.InstallError
import com.syravio.installer.source.PackageInfoResult.Success.Loaded
import com.syravio.installer.source.InstallerFile.RealFile
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.syravio.helper.Logger
import units.toByteSize
import app.installer.IconUtils
import app.installer.GsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.parcelize.Parcelize
import packagefiles.ArchitecturePackageFile
import packagefiles.DpiPackageFile
import packagefiles.LanguagePackageFile
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.zip.ZipException

@Parcelize
class ApkPlusInstallSource(
	override var inputFile: InstallerFile,
	override var packageInfo: PackageInfoBase? = null,
) : MultiPackageInstallSource() {
	override fun doGetPackageInfo(
		context: Context,
		file: RealFile,
	): Flow<PackageInfoResult> = flow {
		// use closes the zip on every exit, including each return@flow below.
		file.openZip().use { zipFile ->
			if (zipFile == null) {
				emit(InstallError.ParseError)
				return@flow
			}

			// Without the manifest entry, the archive is reported as ManifestNotFound instead of
			// as a parse error.
			val manifestEntry = zipFile.getEntry("apk+.json") ?: run {
				emit(InstallError.ManifestNotFound)
				return@flow
			}

			// ZipException is a subclass of IOException, so it must be caught first to map a
			// corrupt archive to InvalidBundle rather than ParseError.
			val inputStream: InputStream? = try {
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

			if (inputStream == null) {
				emit(InstallError.ParseError)
				return@flow
			}

			// Gson returns null for an empty stream, so empty input lands in the elvis branch too,
			// just like malformed JSON, and all of these become InvalidManifest.
			val manifest = try {
				inputStream.use { stream ->
					GsonUtils.gson.fromJson(InputStreamReader(stream), ApkPlusManifest::class.java)
				}
			} catch (e: JsonSyntaxException) {
				null
			} catch (e: JsonIOException) {
				null
			} ?: run {
				emit(InstallError.InvalidManifest)
				return@flow
			}

			Logger.logContextualData {
				key("apk+_manifest_appName", manifest.appName)
				key("apk+_manifest_packageName", manifest.packageName)
				key("apk+_manifest_versionCode", manifest.versionCode)
				key("apk+_manifest_versionName", manifest.versionName)
			}

			when {
				// A manifest minSdkVersion of 30 on a device running SDK 29 fails here, while an
				// equal value passes.
				manifest.minSdkVersion > Build.VERSION.SDK_INT -> {
					emit(InstallError.HighMinSdk)
					return@flow
				}
			}

			// Copies the bundled icon.png into the icon file for this package
			val iconFile = IconUtils.createIconFile(context, manifest.packageName) { output ->
				val iconEntry = zipFile.getEntry("icon.png") ?: throw FileNotFoundException()
				zipFile.getInputStream(iconEntry).copyTo(output)
			}

			// A null result from readEntries is treated as a ParseError.
			val packageFiles = readEntries(zipFile, manifest.packageName) ?: run {
				emit(InstallError.ParseError)
				return@flow
			}

			// iconName stays null when createIconFile returns no file.
			emit(
				Loaded(
					ApkPlusPackageInfo(
						label = manifest.appName,
						filePath = file.path,
						packageName = manifest.packageName,
						minSdk = manifest.minSdkVersion,
						version = manifest.versionName,
						versionCode = manifest.versionCode,
						size = file.size.toByteSize(),
						iconName = iconFile?.name,
						files = packageFiles,
						supportedArchitectures = packageFiles.filterIsInstance<ArchitecturePackageFile>()
							.map { it.architecture },
						supportedDpis = packageFiles.filterIsInstance<DpiPackageFile>()
							.map { it.dpi },
						supportedLanguages = packageFiles.filterIsInstance<LanguagePackageFile>()
							.map { LanguagePackageFile.Language.of(it.languageCode) },
					),
				),
			)
		}
	}
}
