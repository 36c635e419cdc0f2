package com.syravio.installer.source

import android.content.Context
import androidx.annotation.StringRes
import apkinfo.PackageInfoBase
import com.syravio.R

/**
 * What reading a package file gives: its info, or the error that stopped the reading.
 */
sealed interface PackageInfoResult {
    sealed class InstallError(@StringRes private val resId: Int) : PackageInfoResult {
        fun getMessage(context: Context) = context.getString(resId)

        data object FileNotFound : InstallError(R.string.error_message_file_not_found)
        data object ParseError : InstallError(R.string.error_message_parse_error)
        data object InvalidApp : InstallError(R.string.error_message_invalid_app)
        data object HighMinSdk : InstallError(R.string.error_message_high_min_sdk)
        data object ManifestNotFound : InstallError(R.string.error_message_manifest_not_found)
        data object InvalidBundle : InstallError(R.string.error_message_invalid_bundle)
        data object InvalidManifest : InstallError(R.string.error_message_invalid_manifest)
    }

    sealed interface Success : PackageInfoResult {
        val packageInfo: PackageInfoBase

        /** The info, shown while a slower check (the signature of an .apkm) still runs. */
        data class Loaded(override val packageInfo: PackageInfoBase) : Success

        /** The same info once that check is done. */
        data class Verified(override val packageInfo: PackageInfoBase) : Success
    }
}
