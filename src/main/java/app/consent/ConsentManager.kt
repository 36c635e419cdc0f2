package app.consent

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.syravio.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's consent to personalised ads (GDPR). The consent form is Google's service, which is not
 * here: this manager answers that consent is to be asked and grants none by itself, so no ads are
 * requested until [canRequestAds] is set from a given consent.
 */
object ConsentManager {
    val canRequestAds = MutableStateFlow(false)

    fun isGdprApplicable(context: Context) = true

    /** There is no consent form to open here; the user is told so. */
    fun showGdprForm(activity: Activity) {
        Toast.makeText(activity, R.string.consent_form_unavailable, Toast.LENGTH_SHORT).show()
    }
}
