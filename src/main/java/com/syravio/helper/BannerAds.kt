package com.syravio.helper

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/** Requests a banner ad for this view. */
fun AdView.loadBannerAd() = loadAd(AdRequest.Builder().build())
