/*
 * Routes the RevenueCat library's log output into this app. It raises the library's verbosity to
 * debug and installs a handler that sends debug, info, verbose and warning lines to Logcat. Error
 * lines do not go to Logcat: they are wrapped in a MonetizationException, along with any
 * throwable, and sent to the analytics logger. Both settings are static on Purchases, so the most
 * recent call replaces earlier ones.
 */
package com.global.monetization.impl.domain.rev_cat_use_case.configure

import android.util.Log
import com.global.analytics.api.AnalyticsLogger
import com.global.error.custom_exceptions.MonetizationException
import com.revenuecat.purchases.LogHandler
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases

class ConfigureRevCatLoggingUseCase(
    private val analyticsLogger: AnalyticsLogger
) {
    operator fun invoke() {
        Purchases.logLevel = LogLevel.DEBUG
        val logHandler = object : LogHandler {
            override fun d(
                tag: String,
                msg: String
            ) {
                // The library's tag argument is ignored, and every Logcat line here uses TAG.
                Log.d(TAG, msg)
            }

            override fun e(
                tag: String,
                msg: String,
                throwable: Throwable?
            ) {
                analyticsLogger.logException(
                    MonetizationException("RevenueCat have an error: $msg, $throwable")
                )
            }

            override fun i(
                tag: String,
                msg: String
            ) {
                Log.i(TAG, msg)
            }

            override fun v(
                tag: String,
                msg: String
            ) {
                Log.v(TAG, msg)
            }

            override fun w(
                tag: String,
                msg: String
            ) {
                Log.w(TAG, msg)
            }
        }
        Purchases.logHandler = logHandler
    }

    private companion object {
        const val TAG = "MonetizationInitializer"
    }
}
