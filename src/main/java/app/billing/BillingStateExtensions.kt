/*
 * Reads a BillingState: one accessor yields the client only on success, and flatMap turns the
 * state into a Resource, running the block only when a client exists.
 */
package app.billing

import com.android.billingclient.api.BillingClient

val BillingState.billingClientOrNull
    get() = when (this) {
        is BillingState.BillingSuccess -> billingClient
        else -> null
    }

inline fun <T> BillingState.flatMap(block: (BillingClient) -> Resource<T>) = when (this) {
    is BillingState.NotInitialized -> Resource.Loading
    is BillingState.BillingSuccess -> block(billingClient)
    is BillingState.BillingError -> Resource.ResourceError(error)
}
