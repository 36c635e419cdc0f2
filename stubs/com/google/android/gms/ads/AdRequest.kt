// Stand-in for Google Mobile Ads (an ad service, not served in a version with this API): the
// members the app calls, loading no ad. See README, "Stand-ins".
package com.google.android.gms.ads

/** A request for an ad. This stand-in's requests are never filled. */
class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

/** Why an ad could not show. */
open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "AdError($code, $message)"
}

/** Why an ad could not load. */
class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

/** The answer to every load: no ad to fill the request. */
internal fun noFill() = LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")
