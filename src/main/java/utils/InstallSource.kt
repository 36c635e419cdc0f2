package utils

import android.content.Context

/** Where this app was installed from. */
object InstallSource {
    /**
     * Deprecated but still used; a null installer name, as for a sideload, gives false.
     */
    @Suppress("DEPRECATION")
    fun isGooglePlay(context: Context) =
        context.packageManager.getInstallerPackageName(context.packageName) == "com.android.vending"
}
