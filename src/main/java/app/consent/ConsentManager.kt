package app.consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's consent to ads (GDPR), kept by the consent service: no ads are requested until
 * [canRequestAds] is set from a given consent.
 */
object ConsentManager {
    /**
     * Starts false, so no ad is requested before init reads the stored consent.
     */
    val canRequestAds = MutableStateFlow(false)

    /** Reads the answer given earlier, at the app's start. */
    fun init(context: Context) {
        canRequestAds.value = UserMessagingPlatform.getConsentInformation(context).canRequestAds()
    }

    /**
     * True for every context, whatever the user's region.
     */
    fun isGdprApplicable(context: Context) = true

    /** Opens the service's privacy options form; its answer sets [canRequestAds]. */
    fun showGdprForm(activity: Activity) {
        // The callback re-reads consent, so granting and withdrawing both update canRequestAds.
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { init(activity) }
    }
}
