package config

/**
 * Whether this build's billing is restricted (first plans disabled, subscriptions managed outside
 * Google Play). This build bills through Google Play without restriction.
 */
object BillingMode {
    /**
     * Returns false on every call, so callers' restricted branches don't run.
     */
    fun isRestricted() = false
}
