/*
 * Defines analytics calls for the notification prompts and the push permission answer. Impl
 * forwards all base logging to a wrapped AnalyticsLogger through delegation. Each prompt method
 * returns an Rx transformer built by BrandPromptLogger. The transformer gets the brand id, the
 * brand name and a prompt type, so logging happens as part of the caller's stream. Callers apply
 * the transformer with compose on their Observable.
 */
package com.global.notification.push

import com.global.analytics.api.AnalyticsLogger
import io.reactivex.ObservableTransformer
import unnamed.BrandPromptLogger

interface NotificationsAnalytics : AnalyticsLogger {
    fun <T : Any> notificationSubscribedPrompt(
        brandId: Int,
        brandName: String,
    ): ObservableTransformer<T, T>

    fun <T : Any> notificationUnsubscribedPrompt(
        brandId: Int,
        brandName: String,
    ): ObservableTransformer<T, T>

    fun <T : Any> notificationOptInDismissed(
        brandId: Int,
        brandName: String,
    ): ObservableTransformer<T, T>

    fun pushPermissionAccepted()

    fun pushPermissionRefused()

    class Impl(
        private val analyticsLogger: AnalyticsLogger,
    ) : NotificationsAnalytics, AnalyticsLogger by analyticsLogger {
        // Passes this instance, not analyticsLogger, so the transformer logs through the
        // NotificationsAnalytics methods.
        override fun <T : Any> notificationSubscribedPrompt(
            brandId: Int,
            brandName: String,
        ): ObservableTransformer<T, T> = BrandPromptLogger(
            this,
            brandId,
            brandName,
            BrandPromptLogger.Type.SUBSCRIBED,
        )

        // Differs from the subscribed prompt only in the UNSUBSCRIBED type.
        override fun <T : Any> notificationUnsubscribedPrompt(
            brandId: Int,
            brandName: String,
        ): ObservableTransformer<T, T> = BrandPromptLogger(
            this,
            brandId,
            brandName,
            BrandPromptLogger.Type.UNSUBSCRIBED,
        )

        // Uses the OPT_IN_DISMISSED type for a dismissed opt-in.
        override fun <T : Any> notificationOptInDismissed(
            brandId: Int,
            brandName: String,
        ): ObservableTransformer<T, T> = BrandPromptLogger(
            this,
            brandId,
            brandName,
            BrandPromptLogger.Type.OPT_IN_DISMISSED,
        )

        // Both permission events go straight to the delegated logEvent with fixed event names.
        override fun pushPermissionAccepted() = logEvent("push_permission_accepted")

        override fun pushPermissionRefused() = logEvent("push_permission_refused")
    }
}
