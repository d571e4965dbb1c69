/*
 * Sends each message and throwable both to the local Logger and to Firebase Crashlytics, logging
 * locally first.
 */
package com.global.logger.crashlytics

import com.global.logger.api.android_logger.Logger
import com.global.logger.api.crashlytics.ICrashlyticsLogger
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal object CrashlyticsLoggerImpl : ICrashlyticsLogger {
    private val logger = Logger.create(this::class.java)
    override fun log(msg: String) {
        logger.d(msg)
        Firebase.crashlytics.log(msg)
    }

    override fun logException(throwable: Throwable) {
        // Logs the throwable under an empty message, while Crashlytics records it as a non-fatal
        // exception.
        logger.e("", throwable)
        Firebase.crashlytics.recordException(throwable)
    }
}
