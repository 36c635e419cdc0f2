package util

/** Which devices the paywall applies to: every device the app runs on. */
object DeviceGate {
    /**
     * Constant true, so any check on it always passes.
     */
    val isSupported = true
}
