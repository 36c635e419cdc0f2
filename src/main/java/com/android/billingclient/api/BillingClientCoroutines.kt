/*
 * Turns callback-based BillingClient calls into suspend functions. Each function makes its own
 * CompletableDeferred, starts the async call with a listener that completes it, and suspends on
 * await until the listener fires. Where the callback delivers two values, they are wrapped into
 * one result holder; where it delivers one, it is returned directly. No state is shared between
 * calls. A non-OK BillingResult comes back as an ordinary return value, not as an exception, so
 * callers must check the response code themselves.
 */
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

/**
 * [acknowledgePurchase][BillingClient.acknowledgePurchase] suspend overload.
 */
public suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    // complete returns false after the first call, so if the listener ever fired twice only the
    // first BillingResult would be kept.
    val deferred = CompletableDeferred<BillingResult>()
    acknowledgePurchase(params) {
        deferred.complete(it)
    }
    // await suspends without blocking the thread, and if the calling coroutine is cancelled it
    // throws CancellationException here; nothing in this function cancels the underlying request.
    return deferred.await()
}

/**
 * [consumeAsync][BillingClient.consumeAsync] suspend overload.
 */
public suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val deferred = CompletableDeferred<ConsumeResult>()
    // Both listener arguments go into one ConsumeResult so the function can return a single value;
    // outToken is passed through unchanged.
    consumeAsync(params) { billingResult, outToken ->
        deferred.complete(ConsumeResult(billingResult, outToken))
    }
    return deferred.await()
}

/**
 * [BillingClient.c] suspend overload.
 */
public suspend fun BillingClient.o(): E_2 {
    val deferred = CompletableDeferred<E_2>()
    // Same bridge: the two callback arguments are packed together into one holder and returned
    // after the listener runs.
    c { billingResult, details ->
        deferred.complete(E_2(billingResult, details))
    }
    return deferred.await()
}

/**
 * [BillingClient.d] suspend overload.
 */
public suspend fun BillingClient.p(): F_2 {
    val deferred = CompletableDeferred<F_2>()
    // Same two-argument pattern as above, with the second value stored next to the BillingResult.
    d { billingResult, value ->
        deferred.complete(F_2(billingResult, value))
    }
    return deferred.await()
}

/**
 * [BillingClient.h] suspend overload.
 */
public suspend fun BillingClient.q(): BillingResult {
    val deferred = CompletableDeferred<BillingResult>()
    // The listener takes only a BillingResult, so the deferred is completed with it directly and
    // no wrapper is built.
    h {
        deferred.complete(it)
    }
    return deferred.await()
}

/**
 * [BillingClient.i] suspend overload.
 */
public suspend fun BillingClient.r(): BillingResult {
    val deferred = CompletableDeferred<BillingResult>()
    i {
        deferred.complete(it)
    }
    return deferred.await()
}

/**
 * [BillingClient.queryProductDetailsAsync] coroutine implementation.
 */
public suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val deferred = CompletableDeferred<ProductDetailsResult>()
    // The list and the BillingResult are returned together, so callers see the list even when the
    // response code is not OK.
    queryProductDetailsAsync(params) { billingResult, productDetailsList ->
        deferred.complete(ProductDetailsResult(billingResult, productDetailsList))
    }
    return deferred.await()
}

/**
 * [queryPurchaseHistory][BillingClient.queryPurchaseHistory] suspend overload.
 */
public suspend fun BillingClient.queryPurchaseHistory(
    params: QueryPurchaseHistoryParams
): PurchaseHistoryResult {
    val deferred = CompletableDeferred<PurchaseHistoryResult>()
    queryPurchaseHistoryAsync(params) { billingResult, purchaseHistoryRecordList ->
        deferred.complete(PurchaseHistoryResult(billingResult, purchaseHistoryRecordList))
    }
    return deferred.await()
}

/**
 * [queryPurchaseHistory][BillingClient.queryPurchaseHistory] suspend overload taking a SKU type.
 */
@Deprecated(message = "Use [BillingClient.queryPurchaseHistory(QueryPurchaseHistoryParams)] instead")
public suspend fun BillingClient.queryPurchaseHistory(skuType: String): PurchaseHistoryResult {
    val deferred = CompletableDeferred<PurchaseHistoryResult>()
    // This string-keyed form still delegates to the string-taking async method rather than to the
    // params-based one.
    queryPurchaseHistoryAsync(skuType) { billingResult, purchaseHistoryRecordList ->
        deferred.complete(PurchaseHistoryResult(billingResult, purchaseHistoryRecordList))
    }
    return deferred.await()
}

/**
 * [BillingClient.queryPurchasesAsync] coroutine implementation.
 */
public suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    val deferred = CompletableDeferred<PurchasesResult>()
    // Member functions win over extensions, and this call passes a listener, so it resolves to
    // BillingClient's callback method and does not recurse into this extension.
    queryPurchasesAsync(params) { billingResult, purchasesList ->
        deferred.complete(PurchasesResult(billingResult, purchasesList))
    }
    return deferred.await()
}

/**
 * [BillingClient.queryPurchasesAsync] coroutine implementation taking a SKU type.
 */
@Deprecated(message = "Use [BillingClient.queryPurchasesAsync(QueryPurchasesParams)] instead")
public suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult {
    val deferred = CompletableDeferred<PurchasesResult>()
    // Resolves to the member callback overload for the same reason as above, not to this
    // deprecated extension.
    queryPurchasesAsync(skuType) { billingResult, purchasesList ->
        deferred.complete(PurchasesResult(billingResult, purchasesList))
    }
    return deferred.await()
}

/**
 * [BillingClient.querySkuDetails] coroutine implementation.
 */
@Deprecated(message = "Use [BillingClient.queryProductDetails] instead")
public suspend fun BillingClient.querySkuDetails(
    params: SkuDetailsParams
): SkuDetailsResult {
    val deferred = CompletableDeferred<SkuDetailsResult>()
    // skuDetailsList may arrive as null, which is why SkuDetailsResult declares it nullable.
    querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
        deferred.complete(
            SkuDetailsResult(billingResult, skuDetailsList)
        )
    }
    return deferred.await()
}
