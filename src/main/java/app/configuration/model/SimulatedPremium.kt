package app.configuration.model

/**
 * A premium state that a developer build may pretend to have instead of the one billing reports.
 * Off keeps billing's answer.
 */
enum class SimulatedPremium(
    val sku: String,
    val price: String,
    val title: String,
    val billingPeriod: String,
) {
    /**
     * Off and Coupon carry empty fields; Monthly and Yearly use ISO 8601 periods.
     */
    Off("", "", "", ""),
    Coupon("", "", "", ""),
    Monthly("monthly_1", "-", "Premium", "P1M"),
    Yearly("yearly_1", "-", "Premium", "P1Y")
}
