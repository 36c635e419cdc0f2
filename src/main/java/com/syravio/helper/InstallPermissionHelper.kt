package com.syravio.helper

import android.content.pm.PackageManager
import android.os.Build

object InstallPermissionHelper {
    /** Whether the user lets this app install packages ("unknown sources"); always so before Android 8. */
    fun canInstallPackages(packageManager: PackageManager): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O || packageManager.canRequestPackageInstalls()
}
