/*
 * Describes what may be offered: nothing, a coupon tied to a date, or a subscription whose sort
 * order depends only on its sku.
 */
package app.billing

import java.time.LocalDate

sealed interface Offer {

    data object NoOffer : Offer {
        override fun toString() = "None"
    }

    @JvmInline
    value class Coupon(val date: LocalDate) : Offer

    data class Subscription(
        val sku: String,
        val price: String,
        val title: String,
        val billingPeriod: String,
    ) : Offer, Comparable<Subscription> {
        /**
         * Price, title and period are ignored, so two subscriptions with the same sku compare as 0
         * even when their other fields differ.
         */
        override fun compareTo(other: Subscription): Int {
            if (this.sku == other.sku) return 0
            // By the sku's period prefix ("monthly" before "yearly"), then by the whole sku.
            val byPeriod = this.sku.substringBefore('_').compareTo(other.sku.substringBefore('_'))
            // A sku without '_' is its own prefix, so "yearly" and "yearly_pro" tie on prefix and
            // then sort by the full sku, with "yearly" first.
            return if (byPeriod != 0) byPeriod else this.sku.compareTo(other.sku)
        }
    }

}
