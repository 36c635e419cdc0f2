package com.syravio.helper

import android.content.Context
import android.content.pm.PackageManager

object InstalledVersionFormatter {
    /** The version name of the installed [packageName], or null when it is not installed. */
    fun format(context: Context, packageName: String): String? =
        try {
            context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
}
