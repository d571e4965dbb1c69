package com.global.logger.api.crashlytics

import com.global.logger.crashlytics.CrashlyticsLoggerImpl

/** The crash report logger for code that has none injected; every call goes to [instance]. */
object CrashlyticsLogger : ICrashlyticsLogger {
    val instance: ICrashlyticsLogger
        get() = CrashlyticsLoggerImpl

    override fun log(msg: String) = instance.log(msg)

    override fun logException(throwable: Throwable) = instance.logException(throwable)
}
