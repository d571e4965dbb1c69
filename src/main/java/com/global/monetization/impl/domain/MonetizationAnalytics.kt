/*
 * MonetizationAnalytics adds paywall, purchase, restore and subscription logging on top of
 * AnalyticsLogger. Impl sends the generic AnalyticsLogger calls straight on to the wrapped logger.
 * Each monetisation method turns its nullable arguments into key-value pairs and drops every null
 * one. It then sends the result through Impl's own logEvent or logScreenEvent overrides, so all
 * events reach the same wrapped logger.
 */
package com.global.monetization.impl.domain

import android.os.Bundle
import com.global.analytics.api.AnalyticsEvent
import com.global.analytics.api.AnalyticsLogger
import com.global.monetization.data.ProductId
import kotlinx.coroutines.flow.Flow

interface MonetizationAnalytics : AnalyticsLogger {
    fun logPaywallOpened(primaryReferrer: String?, screenIdentifier: String?)

    fun logUnableOpenPaywall(primaryReferrer: String?, reason: String)

    fun logPurchaseStarted(
        itemId: String?,
        primaryReferrer: String?,
    )

    /**
     * productId and entitlementIdentifier default to null, so callers may leave them out; the
     * matching properties are then not sent.
     */
    fun logPurchaseCompleted(
        itemId: String?,
        primaryReferrer: String?,
        isTrial: Boolean?,
        productId: ProductId? = null,
        entitlementIdentifier: String? = null,
    )

    fun logPurchaseFailed(
        itemId: String?,
        primaryReferrer: String?,
        reason: String?,
    )

    fun logPurchaseCancelled(
        itemId: String?,
        primaryReferrer: String?,
    )

    fun logRestorePurchasesStarted()

    fun logRestorePurchasesSucceeded()

    fun logRestorePurchasesFailed()

    fun logManageSubscription(displayName: String)

    fun logRenewSubscription(displayName: String)

    /**
     * The monetisation methods call these forwarding overrides rather than analyticsLogger
     * directly, so both routes end in the same logger.
     */
    class Impl(private val analyticsLogger: AnalyticsLogger) : MonetizationAnalytics {

        override fun logEvent(eventName: String, vararg properties: Pair<String, Any>) {
            analyticsLogger.logEvent(eventName, *properties)
        }

        override fun observeEvents(): Flow<AnalyticsEvent> = analyticsLogger.observeEvents()

        override fun logException(throwable: Throwable) {
            analyticsLogger.logException(throwable)
        }

        @Deprecated("Legacy event logging")
        override fun logLegacyEvent(key: String, bundle: Bundle) {
            analyticsLogger.logLegacyEvent(key, bundle)
        }

        override fun logScreenEvent(screenName: String, vararg properties: Pair<String, Any>) {
            analyticsLogger.logScreenEvent(screenName, *properties)
        }

        // This is logged as a screen event, not a named event. screenIdentifier goes out under
        // "href", and with both arguments null the event carries no properties.
        override fun logPaywallOpened(primaryReferrer: String?, screenIdentifier: String?) {
            logScreenEvent(
                "",
                *listOfNotNull<Pair<String, Any>>(
                    primaryReferrer?.let { "primary_referrer" to it },
                    screenIdentifier?.let { "href" to it },
                ).toTypedArray(),
            )
        }

        override fun logUnableOpenPaywall(
            primaryReferrer: String?,
            reason: String,
        ) {
            // reason is non-null, so it is always sent; only the referrer pair can be dropped.
            logEvent(
                "paywall_error",
                *listOfNotNull<Pair<String, Any>>(
                    primaryReferrer?.let { "primary_referrer" to it },
                    "reason" to reason,
                ).toTypedArray(),
            )
        }

        override fun logPurchaseStarted(
            itemId: String?,
            primaryReferrer: String?,
        ) {
            logEvent(
                "purchase_started",
                *listOfNotNull<Pair<String, Any>>(
                    itemId?.let { "item_id" to it },
                    primaryReferrer?.let { "primary_referrer" to it },
                ).toTypedArray(),
            )
        }

        override fun logPurchaseCompleted(
            itemId: String?,
            primaryReferrer: String?,
            isTrial: Boolean?,
            productId: ProductId?,
            entitlementIdentifier: String?,
        ) {
            // For example, subscriptionId "premium" with basePlanId "monthly" gives
            // "premium_monthly". A null basePlanId gives just "premium", with no trailing
            // underscore.
            val productIdentifier = productId?.let {
                listOfNotNull(it.subscriptionId, it.basePlanId).joinToString("_")
            }
            // isTrial is sent as a Boolean value, and false is still included because only null is
            // dropped.
            logEvent(
                "purchase_completed",
                *listOfNotNull<Pair<String, Any>>(
                    itemId?.let { "item_id" to it },
                    primaryReferrer?.let { "primary_referrer" to it },
                    isTrial?.let { "is_trial" to it },
                    productIdentifier?.let { "product_identifier" to it },
                    entitlementIdentifier?.let { "entitlement_identifier" to it },
                ).toTypedArray(),
            )
        }

        override fun logPurchaseFailed(
            itemId: String?,
            primaryReferrer: String?,
            reason: String?,
        ) {
            logEvent(
                "purchase_failed",
                *listOfNotNull<Pair<String, Any>>(
                    itemId?.let { "item_id" to it },
                    primaryReferrer?.let { "primary_referrer" to it },
                    reason?.let { "reason" to it },
                ).toTypedArray(),
            )
        }

        override fun logPurchaseCancelled(
            itemId: String?,
            primaryReferrer: String?,
        ) {
            logEvent(
                "purchase_cancelled",
                *listOfNotNull<Pair<String, Any>>(
                    itemId?.let { "item_id" to it },
                    primaryReferrer?.let { "primary_referrer" to it },
                ).toTypedArray(),
            )
        }

        // The three restore methods share the event name "restore_purchase" and differ only in the
        // status value, so consumers must read status to tell them apart.
        override fun logRestorePurchasesStarted() {
            logEvent("restore_purchase", "status" to "restore_started")
        }

        override fun logRestorePurchasesSucceeded() {
            logEvent("restore_purchase", "status" to "restore_succeeded")
        }

        override fun logRestorePurchasesFailed() {
            logEvent("restore_purchase", "status" to "restore_failed")
        }

        // displayName is sent as given, with no trimming or null check needed since it is
        // non-null.
        override fun logManageSubscription(displayName: String) {
            logEvent("manage_subscription", "display_name" to displayName)
        }

        override fun logRenewSubscription(displayName: String) {
            logEvent("renew_subscription", "display_name" to displayName)
        }
    }
}
