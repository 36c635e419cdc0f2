package util

import android.content.pm.PackageManager
import app.context.ContextProvider

/** What the app offers on the device it runs on. */
object AppFeatures {
    /** Pulling the list down to refresh needs a touchscreen; with a remote the menu's reload stands in for it. */
    fun isReloadActionVisible(): Boolean =
        ContextProvider.contextSupplier?.invoke()?.packageManager?.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN) != true
}
