package app.configuration.model

import java.time.Duration

/**
 * How long the user waits after an install before the next one, unless premium.
 */
enum class PaywallDuration(val duration: Duration) {
    /**
     * The only duration: 30 days, 2,592,000 seconds.
     */
    ThirtyDays(Duration.ofDays(30))
}
