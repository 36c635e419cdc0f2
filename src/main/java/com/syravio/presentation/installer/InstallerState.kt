package com.syravio.presentation.installer

import apkinfo.PackageInfoBase
import apkinfo.MultiPackageInfo
import app.presentation.installer.FileCategory
import kotlin.jvm.JvmInline

/**
 * The installer screen's states, from reading the package to the install's end.
 */
sealed interface InstallerState
{
  data object Loading : InstallerState

  data object Preparing : InstallerState

  // Made from the OBB copy's progress events during an install.
  @JvmInline
  value class Copying(val percent: Int) : InstallerState
  {
    // Shows the value with a percent sign, e.g. 42 becomes "42%".
    fun formattedProgress() = "$percent%"
  }

  data object Finishing : InstallerState

  // The package can't be read: the read failed, or no source was given.
  @JvmInline
  value class Aborted(val message: String) : InstallerState

  // needsRestart lets the failure say whether the install must begin again.
  data class Failed(val message: String, val needsRestart: Boolean) : InstallerState

  @JvmInline
  value class Installed(val packageName: String) : InstallerState

  /** States that carry the app info together with its files */
  sealed interface Loaded : InstallerState
  {
    // Kept through the install, so the screen can still list the files while it runs.
    val app: PackageInfoBase
    val files: List<Pair<FileCategory, MultiPackageInfo.FileState>>

    // Ready and Installing carry the same fields; only the type tells the states apart.
    data class Ready(
      override val app: PackageInfoBase,
      override val files: List<Pair<FileCategory, MultiPackageInfo.FileState>>,
    ) : Loaded

    data class Installing(
      override val app: PackageInfoBase,
      override val files: List<Pair<FileCategory, MultiPackageInfo.FileState>>,
    ) : Loaded
  }
}
