/*
 * Immutable, parcelable record of one APK's metadata that supplies every property overridden from
 * PackageInfoBase; iconName may be null.
 */
package apkinfo

import kotlinx.parcelize.Parcelize
import units.ByteSize

@Parcelize
public data class ApkPackageInfo(
  override val label: String,
  override val filePath: String,
  override val packageName: String,
  override val minSdk: Int,
  override val version: String,
  override val versionCode: Int,
  override val size: ByteSize,
  override val iconName: String?
) : PackageInfoBase()
