/*
 * Tracks whether the user has premium access, using app-wide state flows built on the Play Billing
 * library. One shared billing-client connection feeds three queries: one-time purchases,
 * subscriptions, and subscription product details. Each query reruns when the connection state
 * changes or when a reload is requested through loadRequests. offerOf folds the three results into
 * one offer, a developer simulation setting can override it, and the result is reduced to premium
 * and free-tier booleans. The launch functions take the connected client from the same state and
 * do nothing while billing is not connected.
 */
package app.billing

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import app.config.ConfigurationStore
import app.context.ContextProvider
import app.configuration.model.SimulatedPremium
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.syravio.helper.ApplicationDelegate
import com.syravio.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn

object PremiumManager {

    /**
     * Subscription product ids whose details are queried. In offerOf, a subscription counts as
     * premium only if it owns one of the ids returned in those details.
     */
    private val productIds = listOf(
        "yearly_1",
        "yearly_2",
        "yearly_3",
        "monthly_1",
        "monthly_2",
        "monthly_3"
    )

    /**
     * Reload signal with one buffered slot and DROP_OLDEST, so tryEmit never suspends. Several
     * requests made before the collectors run merge into one pending reload.
     */
    internal val loadRequests = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Emits once on each subscription, so the combines below get a first value without a reload
     * request. Without it, every query flow would stay at Loading until requestReload was called.
     */
    internal val loadTrigger = loadRequests.onSubscription { emit(Unit) }

    /**
     * Callable from non-suspending code such as billing callbacks, because tryEmit does not
     * suspend.
     */
    internal fun requestReload() {
        loadRequests.tryEmit(Unit)
    }

    /**
     * Owns the single BillingClient. It is built and connected when collection starts and
     * disconnected in awaitClose. With SharingStarted.Eagerly in the application scope, that
     * happens once at startup, and every flow below shares it.
     */
    private val billingClientState = callbackFlow {
        var client: BillingClient? = null

        // If no context supplier is available, client stays null, no connection is started, and
        // the state remains NotInitialized.
        val context: Context? = ContextProvider.contextSupplier?.invoke()

        if (context != null) {
            client = BillingClient.newBuilder(context)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener { billingResult, _ ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // A successful purchase update triggers a reload, so all three queries
                        // rerun and premium status picks up the new purchase.
                        requestReload()
                    }
                }
                .build()
        }

        client?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // A disconnect sets the state back to NotInitialized, which turns every query flow
                // back to Loading.
                trySendBlocking(BillingState.NotInitialized)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    // A failed setup publishes its response code, and each query flow passes that
                    // code on as ResourceError.
                    trySendBlocking(BillingState.BillingError(billingResult.responseCode))
                    return
                }

                // client is non-null here, because this listener was only registered through
                // client?.startConnection.
                trySendBlocking(
                    BillingState.BillingSuccess(client!!)
                )
            }
        })

        awaitClose {
            client?.endConnection()
        }
    }
        .flowOn(Dispatchers.IO)
        .stateIn(
            ApplicationDelegate.applicationScope,
            SharingStarted.Eagerly,
            BillingState.NotInitialized
        )

    /**
     * True only while the client is connected and ready, and false while initializing or after a
     * setup error.
     */
    val billingReady = billingClientState
        .map { state -> state is BillingState.BillingSuccess }
        .stateIn(
            ApplicationDelegate.applicationScope,
            SharingStarted.Eagerly,
            false
        )

    /**
     * Reruns the INAPP purchase query on each emission of the connection state or the reload
     * trigger. combine waits for both flows to emit once, and loadTrigger's onSubscription ensures
     * that they do.
     */
    val purchases = combine(
        billingClientState,
        loadTrigger
    ) { state, _ ->
        when (state) {
            is BillingState.NotInitialized -> Resource.Loading

            is BillingState.BillingSuccess -> {
                queryPurchasesByType(state.billingClient, BillingClient.ProductType.INAPP)
            }

            is BillingState.BillingError -> Resource.ResourceError(state.error)
        }
    }
        .flowOn(Dispatchers.IO)
        .stateIn(
            ApplicationDelegate.applicationScope,
            SharingStarted.Eagerly,
            Resource.Loading
        )

    /**
     * Same pattern as purchases, but queries SUBS purchases.
     */
    val subscriptions = combine(
        billingClientState,
        loadTrigger
    ) { state, _ ->
        when (state) {
            is BillingState.NotInitialized -> Resource.Loading

            is BillingState.BillingSuccess -> {
                queryPurchasesByType(state.billingClient, BillingClient.ProductType.SUBS)
            }

            is BillingState.BillingError -> Resource.ResourceError(state.error)
        }
    }
        .flowOn(Dispatchers.IO)
        .stateIn(
            ApplicationDelegate.applicationScope,
            SharingStarted.Eagerly,
            Resource.Loading
        )

    val products = combine(
        billingClientState,
        loadTrigger
    ) { state, _ ->
        when (state) {
            is BillingState.NotInitialized -> Resource.Loading

            is BillingState.BillingSuccess -> {
                // Every id in productIds is requested as a SUBS product in a single query.
                val queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            productIds.map { product ->
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(product)
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build()
                            }
                        )
                        .build()

                val productDetailsResult =
                    state.billingClient.queryProductDetails(queryProductDetailsParams)

                when (productDetailsResult.billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // On an OK response, productDetailsList is treated as non-null.
                        Resource.ResourceSuccess(productDetailsResult.productDetailsList!!)
                    }

                    else -> {
                        Resource.ResourceError(
                            productDetailsResult.billingResult.responseCode
                        )
                    }
                }
            }

            is BillingState.BillingError -> Resource.ResourceError(state.error)
        }
    }
        .flowOn(Dispatchers.IO)
        .stateIn(
            ApplicationDelegate.applicationScope,
            SharingStarted.Eagerly,
            Resource.Loading
        )

    /**
     * Picks the purchase that launchBillingUpdateFlow replaces. It prefers the first subscription
     * that owns any queried product id, then the first one-time purchase whose product id starts
     * with "premium". The success value is null when neither is found.
     */
    private val specialPurchase = combine(
        subscriptions,
        purchases,
        products
    ) { currentSubscriptions, currentPurchases, currentProducts ->
        when {
            currentSubscriptions is Resource.ResourceSuccess && currentPurchases is Resource.ResourceSuccess && currentProducts is Resource.ResourceSuccess -> {
                currentSubscriptions.value.firstOrNull { subscription ->
                    currentProducts.value
                        .any { product ->
                            subscription.products.contains(product.productId)
                        }
                }?.let { specialSubscription ->
                    Resource.ResourceSuccess(specialSubscription)
                } ?: Resource.ResourceSuccess(
                    currentPurchases.value.firstOrNull { purchase ->
                        purchase.products.any { product ->
                            product.startsWith("premium")
                        }
                    }
                )
            }

            // Errors are checked only when the three sources have not all succeeded, in the order
            // subscriptions, purchases, products, so the first failing source's code is reported.
            // Any remaining case means at least one source is still Loading.
            currentSubscriptions is Resource.ResourceError -> {
                Resource.ResourceError(
                    currentSubscriptions.code
                )
            }

            currentPurchases is Resource.ResourceError -> {
                Resource.ResourceError(
                    currentPurchases.code
                )
            }

            currentProducts is Resource.ResourceError -> {
                Resource.ResourceError(
                    currentProducts.code
                )
            }

            else -> Resource.Loading
        }
    }
        .stateIn(
            ApplicationDelegate.applicationScope,
            SharingStarted.Eagerly,
            Resource.Loading
        )

    /**
     * Not a StateFlow itself. It recomputes offerOf whenever any of the three sources emits, and
     * it is held as state through activePremium.
     */
    val premiumState: Flow<Resource<Offer>> = combine(
        subscriptions,
        purchases,
        products,
        ::offerOf
    )

    /**
     * The offer that billing's answers give: a purchased subscription to one of the products, else
     * an unexpired promo code bought as a "premium_" product, else none. The first error wins.
     */
    @VisibleForTesting
    fun offerOf(
        currentSubscriptions: Resource<List<Purchase>>,
        currentPurchases: Resource<List<Purchase>>,
        currentProducts: Resource<List<ProductDetails>>,
    ): Resource<Offer> {
        return when {
            currentSubscriptions is Resource.ResourceSuccess && currentPurchases is Resource.ResourceSuccess && currentProducts is Resource.ResourceSuccess -> {
                // Example: a PURCHASED subscription with products ["yearly_2"], plus details for
                // yearly_1 and yearly_2, is selected. A PENDING subscription is skipped.
                val firstPremiumSubscription =
                    currentSubscriptions.value.firstOrNull { subscription ->
                        subscription.purchaseState == Purchase.PurchaseState.PURCHASED &&
                            currentProducts.value
                                .any { product ->
                                    subscription.products.contains(product.productId)
                                }
                    }

                if (firstPremiumSubscription != null) {
                    // first cannot fail here, since the subscription was selected because some
                    // product matched it. If several products match, the first in details order is
                    // used.
                    val firstPremiumProduct = currentProducts.value
                        .first { product ->
                            firstPremiumSubscription.products.contains(product.productId)
                        }

                    // Price and period come from the first offer's first pricing phase. The !! and
                    // [0] throw if the product has no subscription offer or no pricing phase.
                    val firstPremiumProductPricingPhase =
                        firstPremiumProduct.subscriptionOfferDetails!![0]
                            .pricingPhases
                            .pricingPhaseList[0]

                    val firstPremiumOffer = Offer.Subscription(
                        sku = firstPremiumProduct.productId,
                        price = firstPremiumProductPricingPhase.formattedPrice,
                        title = firstPremiumProduct.title,
                        billingPeriod = firstPremiumProductPricingPhase.billingPeriod
                    )

                    Resource.ResourceSuccess(firstPremiumOffer)
                } else {
                    // Only PURCHASED one-time purchases count. Their product ids are flattened in
                    // purchase order, and the first one starting with "premium_" is used.
                    val firstPremiumPurchaseProductId =
                        currentPurchases.value
                            .filter { purchase -> purchase.purchaseState == Purchase.PurchaseState.PURCHASED }
                            .flatMap { purchase -> purchase.products }
                            .firstOrNull { product -> product.startsWith("premium_") }

                    if (firstPremiumPurchaseProductId != null) {
                        val currentDate = LocalDate.now()
                        // An unparsable or past date gives NoOffer rather than an error. Example:
                        // "premium_31.12.2030" checked before that day yields Coupon(2030-12-31).
                        val date = parsePromoDate(firstPremiumPurchaseProductId, currentDate)

                        Resource.ResourceSuccess(date?.let(Offer::Coupon) ?: Offer.NoOffer)
                    } else Resource.ResourceSuccess(Offer.NoOffer)
                }
            }

            currentSubscriptions is Resource.ResourceError -> {
                Resource.ResourceError(
                    currentSubscriptions.code
                )
            }

            currentPurchases is Resource.ResourceError -> {
                Resource.ResourceError(
                    currentPurchases.code
                )
            }

            currentProducts is Resource.ResourceError -> {
                Resource.ResourceError(
                    currentProducts.code
                )
            }

            else -> Resource.Loading
        }
    }

    /**
     * Developer override: Off passes the real state through, Coupon reports a coupon dated today,
     * and any other mode reports a subscription built from that mode's own sku, price, title and
     * billing period.
     */
    val activePremium: StateFlow<Resource<Offer>> = combine(
        premiumState,
        ConfigurationStore.devSimulatedPremium.asFlow()
    ) { realPremium, mode ->
        when (mode) {
            SimulatedPremium.Off -> realPremium
            SimulatedPremium.Coupon -> Resource.ResourceSuccess(Offer.Coupon(LocalDate.now()))
            else -> {
                Resource.ResourceSuccess(
                    Offer.Subscription(
                        sku = mode.sku,
                        price = mode.price,
                        title = mode.title,
                        billingPeriod = mode.billingPeriod
                    )
                )
            }
        }
    }
        .stateIn(
            ApplicationDelegate.applicationScope,
            SharingStarted.Eagerly,
            Resource.Loading
        )

    /**
     * True only for a successful result that is not NoOffer, so Loading and errors count as not
     * premium.
     */
    val premiumStatus = activePremium
        .map { premium -> premium is Resource.ResourceSuccess && premium.value !is Offer.NoOffer }
        .stateIn(
            ApplicationDelegate.applicationScope,
            SharingStarted.Eagerly,
            false
        )

    /**
     * Always the negation of premiumStatus. It starts at true, so free-tier behaviour applies
     * until billing answers.
     */
    val freeTierStatus = activePremium
        .map { premium -> !(premium is Resource.ResourceSuccess && premium.value !is Offer.NoOffer) }
        .stateIn(
            ApplicationDelegate.applicationScope,
            SharingStarted.Eagerly,
            true
        )

    /**
     * Maps ISO 8601 billing periods, for example "P1Y" to the yearly label. Any other period,
     * including null, gives an empty string.
     */
    fun getPeriodLabel(context: Context, period: String?): String {
        return when (period) {
            "P1M" -> context.getString(R.string.premium_monthly)
            "P1Y" -> context.getString(R.string.premium_yearly)
            else -> "" // Fallback for empty strings or future cycles
        }
    }

    // Launch Flow
    suspend fun launchBillingFlow(product: ProductDetails, activity: Activity) {
        // Uses the first subscription offer's token. If product has no subscription offer details,
        // the function returns without launching.
        val offerToken = product.subscriptionOfferDetails?.get(0)?.offerToken ?: return

        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product)
            .setOfferToken(offerToken)
            .build()

        val billingParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()

        // Launches only when the client is connected. Otherwise nothing happens, and the caller is
        // not told.
        withContext(Dispatchers.IO) {
            (billingClientState.value as? BillingState.BillingSuccess)
                ?.billingClient
                ?.launchBillingFlow(activity, billingParams)
        }
    }

    // Launch Flow
    suspend fun launchBillingUpdateFlow(product: ProductDetails, activity: Activity) {
        val offerToken = product.subscriptionOfferDetails?.get(0)?.offerToken ?: return
        // The purchase to replace comes from specialPurchase. If that is Loading, an error, or
        // found no purchase, the update flow does not start.
        val oldPurchase = withContext(Dispatchers.IO) {
            when (val current = specialPurchase.value) {
                is Resource.ResourceSuccess -> current.value
                else -> null
            }
        } ?: return

        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product)
            .setOfferToken(offerToken)
            .build()

        // The old purchase token links the new purchase to the subscription it replaces.
        val oldPurchaseParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(oldPurchase.purchaseToken)
            .build()

        val billingParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .setSubscriptionUpdateParams(oldPurchaseParams)
            .build()

        withContext(Dispatchers.IO) {
            (billingClientState.value as? BillingState.BillingSuccess)
                ?.billingClient
                ?.launchBillingFlow(activity, billingParams)
        }
    }

    // Fetch Purchases
    private suspend fun queryPurchasesByType(billingClient: BillingClient, type: String): Resource<List<Purchase>> {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(type)
            .build()

        // Both OK and non-OK responses are wrapped in a Resource, so callers get the response code
        // instead of an exception.
        return withContext(Dispatchers.IO) {
            val purchasesResult = billingClient.queryPurchasesAsync(params)
            if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Resource.ResourceSuccess(purchasesResult.purchasesList)
            } else {
                Resource.ResourceError(purchasesResult.billingResult.responseCode)
            }
        }
    }

    /**
     * Takes the text after the first underscore and tries four day.month.four-digit-year patterns
     * in turn. It returns the first parsed date that is today or later. Example:
     * "premium_5.3.2031" fails the patterns with fixed two-digit fields and parses with "d.M.yyyy"
     * as 2031-03-05.
     */
    @VisibleForTesting
    fun parsePromoDate(
        promocode: String,
        currentDate: LocalDate
    ): LocalDate? {
        // With no underscore, substringAfter returns the whole string, which then fails every
        // pattern.
        val dateString = promocode.substringAfter("_")
        val formats = listOf("dd.MM.yyyy", "dd.M.yyyy", "d.MM.yyyy", "d.M.yyyy")

        for (format in formats) {
            try {
                val promoDate = LocalDate.parse(dateString, DateTimeFormatter.ofPattern(format))
                // A date equal to currentDate still counts, so a coupon stays valid through its
                // last day. A past date falls through to the next pattern instead of returning.
                if (currentDate.isBefore(promoDate) || currentDate.isEqual(promoDate)) {
                    return promoDate
                }
            } catch (_: Exception) {
                continue
            }
        }

        // Reached when no pattern yields a date on or after currentDate.
        return null
    }

}
