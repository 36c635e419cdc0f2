package com.syravio.presentation.installer

import apkinfo.PackageInfoBase
import apkinfo.SplitPackageInfo
import files.FileGroup
import kotlin.jvm.JvmInline

sealed interface InstallStatus
{
  data object PackageLoading : InstallStatus

  data object InstallPreparing : InstallStatus

  @JvmInline
  value class Progress(val percent: Int) : InstallStatus
  {
    // Shows the value with a percent sign, e.g. 42 becomes "42%".
    override fun toString() = "$percent%"
  }

  data object Installing : InstallStatus

  @JvmInline
  value class PackageError(val error: String) : InstallStatus

  // shouldRestart lets the failure say whether the install must begin again.
  data class InstallFailed(val error: String, val shouldRestart: Boolean) : InstallStatus

  @JvmInline
  value class InstallSuccess(val packageName: String) : InstallStatus

  /** States that carry the app info together with its files */
  sealed interface FileListState : InstallStatus
  {
    val appInfo: PackageInfoBase
    val files: List<Pair<FileGroup, SplitPackageInfo.FileState>>

    // Full and Partial carry the same fields; only the type tells the states apart.
    data class Full(
      override val appInfo: PackageInfoBase,
      override val files: List<Pair<FileGroup, SplitPackageInfo.FileState>>,
    ) : FileListState

    data class Partial(
      override val appInfo: PackageInfoBase,
      override val files: List<Pair<FileGroup, SplitPackageInfo.FileState>>,
    ) : FileListState
  }
}
