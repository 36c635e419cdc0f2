/*
 * Builds the subscription screen state by combining PremiumManager's active offer with its product
 * list. When both succeed, the offer picks a status; when either fails, its code is paired with a
 * fresh Play services availability check; otherwise the state is Loading. Purchases and plan
 * switches are started on viewModelScope through PremiumManager.
 */
package com.syravio.presentation.subscription

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.billing.Offer
import app.billing.PremiumManager
import app.billing.Resource
import com.android.billingclient.api.ProductDetails
import com.google.android.gms.common.GoogleApiAvailabilityLight
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    application: Application,
) : AndroidViewModel(application) {
    /**
     * The lambda reruns with the latest value of each flow whenever either emits; stateIn keeps it
     * running for 5000 ms after the last collector leaves, so a quick re-collection, such as after
     * a rotation, reuses the running combine.
     */
    val state: StateFlow<SubscriptionState> = combine(
        PremiumManager.activePremium,
        PremiumManager.products,
    ) { offer, productsRes ->
        if (offer is Resource.ResourceSuccess && productsRes is Resource.ResourceSuccess) {

            val offer = offer.value
            val products = productsRes.value

            when (offer) {
                is Offer.Coupon -> SubscriptionState.SubscriptionStatus.ActivePromocode(offer.date)
                is Offer.Subscription -> {
                    // Requires the product list to contain the subscribed sku, since first throws
                    // when nothing matches.
                    val subscribedProduct = products.first { offer.sku == it.productId }
                    // Matching is by substring: with products premium_monthly and premium_yearly
                    // and sku premium_monthly, monthly is empty and yearly holds premium_yearly.
                    val monthlyProducts = products.filter { it.productId.contains("monthly") && !(offer.sku == it.productId) }
                    val yearlyProducts = products.filter { it.productId.contains("yearly") && !(offer.sku == it.productId) }

                    SubscriptionState.SubscriptionStatus.Subscribed(subscribedProduct, monthlyProducts, yearlyProducts)
                }
                Offer.NoOffer -> SubscriptionState.SubscriptionStatus.NotSubscribed(products)
            }
        } else {
            // An offer error wins over a products error; if neither is an error, both are still
            // pending and Loading is returned straight from the combine lambda.
            val code = when {
                offer is Resource.ResourceError -> offer.code
                productsRes is Resource.ResourceError -> productsRes.code
                else -> return@combine SubscriptionState.Loading
            }
            // Availability is queried anew on every error emission, not cached.
            val availabilityCode = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(getApplication<Application>())
            SubscriptionState.ErrorState.GooglePlayNotAvailable(availabilityCode, code)
        }
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SubscriptionState.Loading)

    fun subscribe(productDetails: ProductDetails, activity: Activity) {
        // The launch is tied to viewModelScope, so a flow still pending is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch { PremiumManager.launchBillingFlow(productDetails, activity) }
    }

    fun switchSubscription(product: ProductDetails, activity: Activity) {
        // Same scope rule as subscribe, but for changing an existing plan.
        viewModelScope.launch { PremiumManager.launchBillingUpdateFlow(product, activity) }
    }
}
