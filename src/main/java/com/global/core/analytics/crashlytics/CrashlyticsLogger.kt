package com.global.core.analytics.crashlytics

/** Sends breadcrumbs and non-fatal errors to the crash reports. */
interface CrashlyticsLogger {
    fun log(msg: String)

    fun logException(throwable: Throwable)
}
