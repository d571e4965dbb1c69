package com.global.logger.api.crashlytics

/** Sends breadcrumbs and non-fatal errors to the crash reports. */
interface ICrashlyticsLogger {
    fun log(msg: String)

    fun logException(throwable: Throwable)
}
