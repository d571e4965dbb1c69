/*
 * Starts Firebase if it is not running yet and then sets analytics collection from the user's
 * consent. The constructor calls isForOrThrow with GoogleAdvertisingProducts, so any exception
 * from that call stops the object from being built.
 */
package com.sylerio.guacamole.userconsent.initialisers

import android.content.Context
import com.global.guacamole.types.Logger
import com.global.userconsent.consent.UserConsentChecker
import com.global.userconsent.vendors.GoogleAdvertisingProducts
import com.google.firebase.FirebaseApp
import com.sylerio.guacamole.analytics.FirebaseAnalyticsFacade

class FirebaseInitialiser(private val consentChecker: UserConsentChecker,
                          private val firebaseAnalytics: FirebaseAnalyticsFacade) : Initialiser {

  init {
    consentChecker.isForOrThrow(GoogleAdvertisingProducts)
  }

  override fun initialise(context: Context) {
    // Firebase is created only when no app is registered, so repeated initialise calls do not set
    // it up twice.
    if (!isFirebaseInitialised(context)) {
      LOG.d("Initialising Firebase")
      FirebaseApp.initializeApp(context.applicationContext)
    }

    // This runs on every call, even when Firebase already existed, so collection follows the
    // current consent answer.
    setFirebaseAnalyticsCollectionEnabled(consentChecker.hasConsent())
  }

  private fun setFirebaseAnalyticsCollectionEnabled(enabled: Boolean) {
    LOG.d("Setting Firebase Analytics enabled=$enabled")
    firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
  }

  companion object {
    private val LOG = Logger.FACTORY.create("CONSENT-", FirebaseInitialiser::class)

    /**
     * True when at least one FirebaseApp is registered for this context.
     */
    fun isFirebaseInitialised(context: Context) = FirebaseApp.getApps(context).isNotEmpty()
  }
}
