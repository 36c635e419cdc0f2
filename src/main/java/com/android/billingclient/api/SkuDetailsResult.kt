package com.android.billingclient.api

/**
 * Result of a SkuDetails query operation.
 */
public data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)
