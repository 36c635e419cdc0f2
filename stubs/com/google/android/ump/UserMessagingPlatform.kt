// Stand-in for Google's User Messaging Platform (the consent service): the members the app calls. See README, "Stand-ins".
package com.google.android.ump

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

/** The consent service: the device's consent information and the privacy options form. */
object UserMessagingPlatform {
    @JvmStatic
    fun getConsentInformation(context: Context) = ConsentInformation(context)

    /**
     * A plain form with two answers, consent or no consent. The answer is kept on the device, as the
     * service keeps it; closing the form without one keeps the earlier answer. [listener] is told when
     * the form closes.
     */
    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        val information = getConsentInformation(activity)
        // A plain dialog stands in for the service's hosted form, and dismissal always reports no
        // error.
        AlertDialog.Builder(activity)
            .setTitle("Privacy options")
            .setMessage("Do you consent to ads being shown in this app?")
            .setPositiveButton("Consent") { _, _ -> information.store(true) }
            .setNegativeButton("Do not consent") { _, _ -> information.store(false) }
            .setOnDismissListener { listener.onConsentFormDismissed(null) }
            .show()
    }
}

/** The answer kept on the device. */
class ConsentInformation internal constructor(context: Context) {
    private val preferences = context.getSharedPreferences("user_messaging_platform", Context.MODE_PRIVATE)

    /** True once the user has consented, until the user withdraws it in the form. */
    fun canRequestAds() = preferences.getBoolean("consent", false)

    internal fun store(consent: Boolean) = preferences.edit().putBoolean("consent", consent).apply()
}

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}

/** Why a form could not be shown; the stand-in's form always shows. */
class FormError
