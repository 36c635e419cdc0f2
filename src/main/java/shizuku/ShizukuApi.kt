package shizuku

import rikka.shizuku.Shizuku

/** The calls of Shizuku's API that the settings make. */
object ShizukuApi {
    /**
     * A fun interface, so callers can pass a lambda to add and remove.
     */
    fun interface OnRequestPermissionResultListener : Shizuku.OnRequestPermissionResultListener

    fun addPermissionResultListener(listener: OnRequestPermissionResultListener) =
        Shizuku.addRequestPermissionResultListener(listener)

    /**
     * Pass the same instance that was added; the same lambda written again is a different object.
     */
    fun removePermissionResultListener(listener: OnRequestPermissionResultListener) =
        Shizuku.removeRequestPermissionResultListener(listener)

    /** Whether the Shizuku service is running and has handed this app its binder. */
    fun isAvailable() = Shizuku.pingBinder()

    /** Throws IllegalStateException where Shizuku is not running. */
    fun requestPermission(requestCode: Int) = Shizuku.requestPermission(requestCode)
}
