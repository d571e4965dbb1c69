/*
 * Keeps an in-memory copy of the RevenueCat customer info and derives from it the active
 * entitlement keys, a ProductId to SubscriptionInfo map, trial status and management links. New
 * data enters only through onReceived, which the SDK calls once subscribeToCustomerInfoUpdates
 * registers this object as its listener, and which both fetch paths call on success.
 * getCustomerInfo prefers the cached copy, then a forced network fetch, then the SDK's
 * cached-or-fetched value. invalidateCache empties every local store and the SDK cache, so the
 * next read goes back to RevenueCat. Changes are published through activeEntitlements and
 * onDataHasChanged.
 */
package com.global.monetization.impl.platform

import android.net.Uri
import com.global.analytics.api.AnalyticsLogger
import com.global.error.custom_exceptions.MonetizationException
import com.global.guacamole.types.NetworkException
import com.global.logger.api.android_logger.Logger
import com.global.monetization.data.ProductId
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import com.revenuecat.purchases.SubscriptionInfo

class CustomerInfoRepository(
    val analyticsLogger: AnalyticsLogger,
    private val revCatConfigurationService: RevCatConfigurationServiceImpl,
) : UpdatedCustomerInfoListener {
    private val logger = Logger.create("CustomerInfoRepository")
    private val mutableActiveEntitlements = MutableStateFlow<Set<String>>(emptySet())
    val activeEntitlements = mutableActiveEntitlements.asStateFlow()

    /**
     * The single extra buffer slot lets tryEmit in onReceived succeed without suspending; with no
     * collectors, or with a full buffer, the event is lost rather than queued.
     */
    private val dataChangedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val onDataHasChanged: SharedFlow<Unit> = dataChangedEvents.asSharedFlow()

    private var cachedCustomerInfo: CustomerInfo? = null

    suspend fun isTrial(productId: ProductId): Boolean {
        // Reads the map filled by onReceived first, and only when it holds no period type for this
        // product falls back to a lookup that may hit the network.
        return if (productIdToSubscription[productId]?.periodType != null) {
            productIdToSubscription[productId]?.periodType == PeriodType.TRIAL
        } else {
            getOrFetchSubscription(productId)?.periodType == PeriodType.TRIAL
        }
    }

    fun subscribeToCustomerInfoUpdates() {
        revCatConfigurationService.purchasesOrNull()?.updatedCustomerInfoListener = this
    }

    suspend fun getCustomerInfo(): CustomerInfo? {
        return if (cachedCustomerInfo != null) {
            cachedCustomerInfo
        } else {
            // fetchCustomerInfo fails for unconfigured or anonymous users; the SDK's
            // CACHED_OR_FETCHED value is then used, passed through onReceived, and any error is
            // logged to analytics and turned into null.
            fetchCustomerInfo().getOrNull()
                ?: revCatConfigurationService.purchasesOrNull()?.runCatching {
                    awaitCustomerInfo(CacheFetchPolicy.CACHED_OR_FETCHED)
                }?.onSuccess { onReceived(it) }
                    ?.onFailure { e ->
                        analyticsLogger.logException(MonetizationException("Unable to get customer info: $e"))
                    }?.getOrNull()
        }
    }

    /**
     * Keyed by product identifier plus plan identifier, with an empty plan when the SDK gives
     * none; onReceived rebuilds it whole for each new CustomerInfo.
     */
    private val productIdToSubscription = mutableMapOf<ProductId, SubscriptionInfo>()

    /**
     * Looks up the [SubscriptionInfo] in the [CustomerInfo], which is taken from the in-memory cache,
     * fetched from the cloud, or, as a fall back, taken from the SDK's cache.
     */
    suspend fun getOrFetchSubscription(productId: ProductId): SubscriptionInfo? =
        getCustomerInfo()?.subscriptionsByProductIdentifier?.get(productId.subscriptionId)

    suspend fun getManagementUrl(productId: ProductId): Uri? {
        // Without a cached entry or its URL, this goes through getCustomerInfo, which may fetch
        // from the network.
        return productIdToSubscription[productId]?.managementURL ?: getOrFetchManagementUrl(productId)
    }

    private suspend fun getOrFetchManagementUrl(productId: ProductId): Uri? {
        val sub = getOrFetchSubscription(productId)
        return if (sub?.managementURL != null) {
            sub.managementURL
        } else {
            val store = sub?.store
            // When the SDK gives no management URL, Play Store subscriptions fall back to the Play
            // subscriptions page; other stores or a missing subscription give null.
            if (store == Store.PLAY_STORE) {
                Uri.parse("https://play.google.com/store/account/subscriptions")
            } else {
                null
            }
        }
    }

    fun invalidateCache() {
        cachedCustomerInfo = null
        mutableActiveEntitlements.value = emptySet()
        productIdToSubscription.clear()
        revCatConfigurationService.purchasesOrNull()?.invalidateCustomerInfoCache()
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        // An equal CustomerInfo skips all work, so repeated listener calls emit no duplicate
        // change events.
        if (cachedCustomerInfo != customerInfo) {
            val actives = customerInfo.entitlements.active.keys
            if (actives != mutableActiveEntitlements.value) {
                mutableActiveEntitlements.value = actives
            }
            cachedCustomerInfo = customerInfo

            // Cleared first so subscriptions missing from the new info do not linger.
            productIdToSubscription.clear()
            customerInfo.subscriptionsByProductIdentifier.values.toList().forEach { sub ->
                productIdToSubscription[ProductId(sub.productIdentifier, sub.productPlanIdentifier ?: "")] = sub
            }

            // Emitted after the cache, entitlements and map are all updated, so collectors that
            // read them see the new state.
            dataChangedEvents.tryEmit(Unit)
            logger.d("Customer info updated. Active entitlements: ${mutableActiveEntitlements.value}")
        }
    }

    suspend fun fetchCustomerInfo(): Result<CustomerInfo> {
        // A null result means the SDK is not configured.
        val purchases = revCatConfigurationService.awaitPurchases()

        return if (purchases == null) {
            Result.failure(MonetizationException("Unable fetch customer info because Purchases is not configured"))
        } else if (purchases.isAnonymous) {
            Result.failure(MonetizationException("Unable fetch customer info because RevenueCat user is anonymous"))
        } else {
            // FETCH_CURRENT asks the SDK for fresh data; on success the result passes through
            // onReceived before being returned.
            purchases.runCatching {
                awaitCustomerInfo(CacheFetchPolicy.FETCH_CURRENT)
            }.onSuccess { onReceived(it) }
                .recoverCatching { e ->
                    logger.e("Unable fetch customer info: $e")
                    // Rethrowing inside recoverCatching keeps the Result a failure; a
                    // PurchasesException with NetworkError is replaced by a NetworkException
                    // wrapping it, and every other error is kept as is.
                    throw when (e) {
                        is PurchasesException -> {
                            when (e.code) {
                                PurchasesErrorCode.NetworkError -> {
                                    NetworkException(e)
                                }

                                else -> e
                            }
                        }

                        else -> e
                    }
                }
        }
    }
}
