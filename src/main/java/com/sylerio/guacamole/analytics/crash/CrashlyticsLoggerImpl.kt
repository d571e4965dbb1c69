/*
 * Sends log messages and exceptions to Firebase Crashlytics, and always writes them to the local
 * logger first. The constructor hands the Google advertising products consentable to the consent
 * checker through isForOrThrow. Every call looks up the Crashlytics instance again. It forwards
 * only when a FirebaseApp exists and consent is granted.
 */
package com.sylerio.guacamole.analytics.crash

import android.content.Context
import com.global.core.analytics.crashlytics.CrashlyticsLogger
import com.global.guacamole.types.Logger
import com.global.userconsent.consent.UserConsentChecker
import com.global.userconsent.vendors.GoogleAdvertisingProducts
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLoggerImpl(
    private val userConsentChecker: UserConsentChecker,
    private val context: Context
) : CrashlyticsLogger {

    private companion object {
        private val LOG = Logger.FACTORY.create(CrashlyticsLogger::class.java)
        private val REQUIRED_CONSENTABLE = GoogleAdvertisingProducts
    }

    init {
        // Runs once at construction, so a checker that is not set up for this consentable is
        // caught before any log call.
        userConsentChecker.isForOrThrow(REQUIRED_CONSENTABLE)
    }

    override fun log(msg: String) {
        LOG.d(msg)
        if (canLog()) {
            crashlytics?.log(msg)
        }
    }

    override fun logException(throwable: Throwable) {
        LOG.e(throwable.toString())
        if (canLog()) {
            crashlytics?.recordException(throwable)
        }
    }

    /**
     * Consent is checked on every call, so a later change in consent stops or resumes forwarding
     * without rebuilding the logger.
     */
    @Suppress("DEPRECATION")
    private fun canLog(): Boolean = crashlytics != null && userConsentChecker.hasConsent()

    /**
     * Not cached: each read repeats the FirebaseApp lookup, so the value can go from null to an
     * instance once Firebase starts.
     */
    val crashlytics: FirebaseCrashlytics?
        get() {
            return crashlyticsInstance
        }

    // Crashlytics is only available once a FirebaseApp has been initialised
    private val crashlyticsInstance: FirebaseCrashlytics?
        get() {
            val apps = FirebaseApp.getApps(context)
            return if (!apps.isEmpty()) {
                FirebaseCrashlytics.getInstance()
            } else {
                null
            }
        }
}
