/*
 * Checks how GooglePlayNotAvailable picks its message from a Play services availability code and
 * an optional billing response code. Each expected message is read from the Robolectric
 * application's resources.
 */
package com.syravio.presentation.subscription

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.google.android.gms.common.ConnectionResult
import com.syravio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubscriptionStateTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun billingErrorsMapToTheirMessages() {
        fun message(availability: Int, billing: Int?) =
            SubscriptionState.ErrorState.GooglePlayNotAvailable(availability, billing).getMessage(app)
        assertEquals(
            app.getString(R.string.manage_subscription_error_google_play_billing_region_unavailable),
            message(ConnectionResult.SUCCESS, BillingResponseCode.BILLING_UNAVAILABLE),
        )
        // When availability is SUCCESS and there is no billing code, the message is the
        // unexpected-error one.
        assertEquals(app.getString(R.string.manage_subscription_error_unexpected), message(ConnectionResult.SUCCESS, null))
        // A network availability error gives the network message even though billing answered OK.
        assertEquals(app.getString(R.string.manage_subscription_error_network), message(ConnectionResult.NETWORK_ERROR, BillingResponseCode.OK))
        // An availability value not used by the other cases, with no billing code, also gives the
        // unexpected-error message.
        assertEquals(app.getString(R.string.manage_subscription_error_unexpected), message(-42, null))
    }
}
