// Stand-in for Google Mobile Ads (an ad service): the banner view. See README, "Stand-ins".
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A banner. This stand-in has no ad to fill it with, so it stays empty. */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String? = null

    /**
     * Loads nothing here, unlike the real banner.
     */
    fun loadAd(request: AdRequest) {}

    fun pause() {}

    fun resume() {}

    fun destroy() {}
}
