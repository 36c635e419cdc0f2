/*
 * Tests, under Robolectric, how the premium manager turns billing results into a premium state, an
 * offer, promo dates and a plan order. Purchases and products are built from store JSON, so
 * offerOf can be fed exact inputs without a billing connection. The first test relies on billing
 * being unavailable in the test runtime.
 */
package app.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.syravio.settle
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PremiumManagerTest {
    /**
     * The yearly product is the one the purchase cases buy. The monthly one only gives offerOf a
     * second product to pass over.
     */
    private val yearly = product("yearly_1", "€9.99", "P1Y")
    private val products = Resource.ResourceSuccess(listOf(yearly, product("monthly_1", "€0.99", "P1M")))
    private val none = Resource.ResourceSuccess(emptyList<Purchase>())

    @Test
    fun billingUnavailableReadsAsNotPremium() {
        val premium = PremiumManager.activePremium.settle { it !is Resource.Loading }
        // The billing error is kept as the premium value instead of Loading, and both status flows
        // read it as the free tier.
        assertEquals(Resource.ResourceError(BillingResponseCode.BILLING_UNAVAILABLE), premium)
        assertFalse(PremiumManager.premiumStatus.settle { !it })
        assertTrue(PremiumManager.freeTierStatus.value)
    }

    @Test
    fun offerComesFromAPurchasedSubscriptionElseFromAPromoCode() {
        assertEquals(
            Resource.ResourceSuccess(Offer.Subscription("yearly_1", "€9.99", "Premium (Syravio)", "P1Y")),
            PremiumManager.offerOf(ok(purchase("yearly_1")), none, products),
        )
        // A pending purchase and a purchase of a product that is not in the list both give no
        // offer. Only a completed purchase of a listed product becomes a subscription offer, with
        // its price and period taken from that product.
        assertEquals(Resource.ResourceSuccess(Offer.NoOffer), PremiumManager.offerOf(ok(purchase("yearly_1", pending = true)), none, products))
        assertEquals(Resource.ResourceSuccess(Offer.NoOffer), PremiumManager.offerOf(ok(purchase("other_1")), none, products))
        // A promo code is a purchase named premium_ followed by a day.month.year date. One whose
        // date is still ahead becomes a coupon offer, and one whose date has passed gives no
        // offer.
        assertEquals(
            Resource.ResourceSuccess(Offer.Coupon(LocalDate.of(2099, 12, 31))),
            PremiumManager.offerOf(none, ok(purchase("premium_31.12.2099")), products),
        )
        assertEquals(Resource.ResourceSuccess(Offer.NoOffer), PremiumManager.offerOf(none, ok(purchase("premium_1.1.2000")), products))
        // An error beats Loading: the promo lookup's error is returned while subscriptions still
        // load. With no error, a Loading input keeps the whole offer Loading.
        assertEquals(Resource.ResourceError(6), PremiumManager.offerOf(Resource.Loading, Resource.ResourceError(6), products))
        assertEquals(Resource.Loading, PremiumManager.offerOf(Resource.Loading, none, products))
    }

    @Test
    fun promoDatesParseInEachFormatUntilTheyPass() {
        val today = LocalDate.of(2031, 3, 5)
        // Zero-padded and unpadded day and month parse to the same date. A date equal to today
        // still counts, so a promo lasts through its last day, while the day before today and a
        // text with no date give null.
        assertEquals(today, PremiumManager.parsePromoDate("premium_05.03.2031", today))
        assertEquals(today, PremiumManager.parsePromoDate("premium_5.3.2031", today))
        assertEquals(LocalDate.of(2031, 12, 1), PremiumManager.parsePromoDate("premium_1.12.2031", today))
        assertNull(PremiumManager.parsePromoDate("premium_4.3.2031", today))
        assertNull(PremiumManager.parsePromoDate("premium_forever", today))
    }

    @Test
    fun periodsHaveLabelsAndPlansOrderByPeriod() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("month", PremiumManager.getPeriodLabel(context, "P1M"))
        assertEquals("year", PremiumManager.getPeriodLabel(context, "P1Y"))
        // A period other than one month or one year gets an empty label.
        assertEquals("", PremiumManager.getPeriodLabel(context, "P3M"))

        fun plan(sku: String) = Offer.Subscription(sku, "", "", "")
        // All three plans have empty periods, prices and titles here, so their order has to come
        // from the SKUs.
        assertEquals(
            listOf("monthly_1", "yearly_1", "yearly_2"),
            listOf(plan("yearly_2"), plan("monthly_1"), plan("yearly_1")).sorted().map { it.sku },
        )
    }

    private fun <T> ok(value: T) = Resource.ResourceSuccess(listOf(value))

    /**
     * In the store's JSON, purchaseState 0 is a completed purchase and 4 a pending one. The token
     * is built from the product id, so each purchase differs.
     */
    private fun purchase(productId: String, pending: Boolean = false) = Purchase(
        """{"orderId":"GPA.1","packageName":"com.syravio","productId":"$productId","purchaseTime":1,
           "purchaseState":${if (pending) 4 else 0},"purchaseToken":"token-$productId"}""",
        "signature",
    )

    /**
     * The single pricing phase carries the formatted price and billing period that a subscription
     * offer copies.
     */
    private fun product(id: String, price: String, period: String): ProductDetails {
        val json = """{"productId":"$id","type":"subs","title":"Premium (Syravio)","name":"Premium","description":"",
            "subscriptionOfferDetails":[{"basePlanId":"base","offerIdToken":"offer-$id","offerTags":[],
            "pricingPhases":[{"priceAmountMicros":1,"priceCurrencyCode":"EUR","formattedPrice":"$price",
            "billingPeriod":"$period","recurrenceMode":1,"billingCycleCount":0}]}]}"""
        // Billing builds its products from the store's JSON; its constructor is not public.
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance(json)
    }
}
