/*
 * Models billing client setup as one of three states: not yet initialized, failed with an integer
 * error code, or holding a ready BillingClient.
 */
package app.billing

import com.android.billingclient.api.BillingClient

sealed interface BillingState {

    data object NotInitialized : BillingState

    @JvmInline
    value class BillingError(val error: Int) : BillingState {
        override fun toString() = "Error(error=$error)"
    }

    @JvmInline
    value class BillingSuccess(val billingClient: BillingClient) : BillingState {
        override fun toString() = "Success(billingClient=$billingClient)"
    }

}
