/*
 * Models what the subscription screen can show: a loading placeholder, an error holding raw Google
 * Play availability and billing codes, or one of three subscription statuses. Errors store only
 * integer codes and turn them into text on demand through a Context, so the state holds no
 * resources and the message follows the current locale. Statuses carry Play Billing product
 * details or a promo end date for the screen to render.
 */
package com.syravio.presentation.subscription

import android.content.Context
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetails
import com.syravio.R
import com.google.android.gms.common.ConnectionResult
import java.time.LocalDate

sealed interface SubscriptionState {
    data object Loading : SubscriptionState

    sealed interface ErrorState : SubscriptionState {
        /**
         * Looks up the message at call time from the given Context instead of storing text in the
         * state.
         */
        fun getMessage(context: Context): String

        /**
         * The billing code is nullable, and null falls through to the generic message.
         */
        data class GooglePlayNotAvailable(
            val googlePlayAvailabilityCode: Int,
            val lastBillingResponseCode: Int?,
        ) : ErrorState {

            override fun getMessage(context: Context): String {
                val resourceId = when (googlePlayAvailabilityCode) {
                    // When Play services report SUCCESS, availability is not the cause, so the
                    // last billing code decides: BILLING_UNAVAILABLE gives the region message, and
                    // any other value, including null, gives the unexpected-error message.
                    ConnectionResult.SUCCESS -> when (lastBillingResponseCode) {
                        BillingResponseCode.BILLING_UNAVAILABLE -> R.string.manage_subscription_error_google_play_billing_region_unavailable
                        else -> R.string.manage_subscription_error_unexpected
                    }

                    // Each listed ConnectionResult constant has its own message, and any unlisted
                    // availability code reaches the final else.
                    ConnectionResult.SERVICE_MISSING -> R.string.manage_subscription_error_google_play_missing
                    ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> R.string.manage_subscription_error_google_play_update_required
                    ConnectionResult.SERVICE_DISABLED -> R.string.manage_subscription_error_google_play_disabled
                    ConnectionResult.SERVICE_INVALID -> R.string.manage_subscription_error_google_play_invalid
                    ConnectionResult.SIGN_IN_REQUIRED -> R.string.manage_subscription_error_sign_in_required
                    ConnectionResult.INTERNAL_ERROR -> R.string.manage_subscription_error_internal_error
                    ConnectionResult.CANCELED -> R.string.manage_subscription_error_connection_canceled
                    ConnectionResult.LICENSE_CHECK_FAILED -> R.string.manage_subscription_error_license_check_failed
                    ConnectionResult.NETWORK_ERROR -> R.string.manage_subscription_error_network
                    ConnectionResult.RESTRICTED_PROFILE -> R.string.manage_subscription_error_restricted_profile
                    ConnectionResult.RESOLUTION_REQUIRED -> R.string.manage_subscription_error_resolution_required
                    ConnectionResult.API_UNAVAILABLE -> R.string.manage_subscription_error_api_unavailable
                    ConnectionResult.TIMEOUT -> R.string.manage_subscription_error_timeout
                    ConnectionResult.INTERRUPTED -> R.string.manage_subscription_error_interrupted
                    ConnectionResult.INVALID_ACCOUNT -> R.string.manage_subscription_error_invalid_account
                    ConnectionResult.DEVELOPER_ERROR -> R.string.manage_subscription_error_developer_error
                    ConnectionResult.SIGN_IN_FAILED -> R.string.manage_subscription_error_sign_in_failed
                    ConnectionResult.SERVICE_UPDATING -> R.string.manage_subscription_error_service_updating
                    ConnectionResult.SERVICE_MISSING_PERMISSION -> R.string.manage_subscription_error_missing_permission
                    else -> R.string.manage_subscription_error_unexpected
                }
                return context.getString(resourceId)
            }
        }
    }

    sealed interface SubscriptionStatus : SubscriptionState {
        /**
         * Holds the active product plus monthly and yearly alternatives that exclude it, so the
         * screen can offer a switch.
         */
        data class Subscribed(
            val subscribedProduct: ProductDetails,
            val monthlyProducts: List<ProductDetails>,
            val yearlyProducts: List<ProductDetails>,
        ) : SubscriptionStatus

        /**
         * Lists every loaded product, unfiltered, for a user with no offer.
         */
        data class NotSubscribed(
            val products: List<ProductDetails>,
        ) : SubscriptionStatus

        /**
         * Shown instead of product lists when the active offer is a coupon.
         */
        data class ActivePromocode(
            val date: LocalDate,
        ) : SubscriptionStatus
    }
}
