/*
 * Immutable, parcelable record of a multi-file APK package. It holds the base metadata plus its
 * PackageFile list and its supported Architecture, Dpi and Language lists, all overriding
 * MultiPackageInfo.
 */
package apkinfo

import kotlinx.parcelize.Parcelize
import packagefiles.ArchitecturePackageFile.Architecture
import packagefiles.DpiPackageFile.Dpi
import packagefiles.LanguagePackageFile.Language
import packagefiles.PackageFile
import units.ByteSize

/**
 * Parcelize generates the parceling code from the constructor properties, so each of them,
 * including ByteSize and the list elements, must be a type Parcelize can write.
 */
@Parcelize
public data class ApkPlusPackageInfo(
  override val label: String,
  override val filePath: String,
  override val packageName: String,
  override val minSdk: Int,
  override val version: String,
  override val versionCode: Int,
  override val size: ByteSize,
  override val iconName: String?,
  override val files: List<PackageFile>,
  override val supportedArchitectures: List<Architecture>,
  override val supportedDpis: List<Dpi>,
  override val supportedLanguages: List<Language>
) : MultiPackageInfo()
