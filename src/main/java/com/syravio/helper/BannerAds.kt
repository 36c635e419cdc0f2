package com.syravio.helper

import app.ads.AdManager
import com.google.android.gms.ads.AdView

/** Requests an ad for this banner. */
fun AdView.loadBannerAd() = loadAd(AdManager.createAdRequest())
