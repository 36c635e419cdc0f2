package app.billing

import java.time.LocalDate

sealed interface Offer {

    /**
     * Prints as "None" rather than the default data object name.
     */
    data object NoOffer : Offer {
        override fun toString() = "None"
    }

    /**
     * Holds only a date; a coupon has no sku, price or title.
     */
    @JvmInline
    value class Coupon(val date: LocalDate) : Offer

    /**
     * Price, title and billingPeriod are plain display strings, not parsed values.
     */
    data class Subscription(
        val sku: String,
        val price: String,
        val title: String,
        val billingPeriod: String,
    ) : Offer, Comparable<Subscription> {
        override fun compareTo(other: Subscription): Int {
            if (this.sku == other.sku) return 0
            // The sku prefixes are taken but not used; all subscriptions compare as equal.
            this.sku.substringBefore('_')
            other.sku.substringBefore('_')
            return 0
        }
    }

}
