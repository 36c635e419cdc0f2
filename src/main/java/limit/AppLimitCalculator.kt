package limit

import app.configuration.model.PaywallDuration
import java.time.LocalDateTime

/** When the install cooldown that starts at an install ends. */
object AppLimitCalculator {
    /**
     * Adds the amount as given: 10:00 plus two hours ends at 12:00.
     */
    fun expiration(start: LocalDateTime, duration: PaywallDuration): LocalDateTime =
        start.plus(duration.duration)
}
