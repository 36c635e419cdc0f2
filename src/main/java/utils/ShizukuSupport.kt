package utils

import android.content.pm.PackageManager
import rikka.shizuku.Shizuku

/** What the running Shizuku offers this app. */
object ShizukuSupport {
    /** Shizuku before version 11 has no permission API of its own. */
    fun isSupported() = !Shizuku.isPreV11()

    /**
     * The binder is pinged first, so without a running Shizuku the answer is false.
     */
    fun isPermissionGranted() =
        Shizuku.pingBinder() && Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED
}
