/*
 * Forwards analytics events to Firebase Analytics, gated on consent for Google Advertising
 * Products and on Firebase having been initialised. The constructor calls isForOrThrow on the
 * injected checker with that vendor. logEvent first writes the event to the debug logger and, when
 * the features config enables display, shows a long toast with the key and bundle contents, then
 * sends it. setAnalyticsCollectionEnabled checks initialisation only, not consent.
 */
package com.sylerio.guacamole.analytics

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.global.corecontracts.configuration.IFeaturesConfigModel
import com.global.guacamole.types.Logger
import com.global.userconsent.consent.UserConsentChecker
import com.global.userconsent.vendors.GoogleAdvertisingProducts
import com.google.firebase.analytics.FirebaseAnalytics
import com.sylerio.guacamole.userconsent.initialisers.FirebaseInitialiser
import javax.inject.Inject
import javax.inject.Named

class FirebaseAnalyticsFacade @Inject constructor(
    private val context: Context,
    @Named("Google Advertising Products")
        private val userConsentChecker: UserConsentChecker,
    private val featuresConfigModel: IFeaturesConfigModel
) {
    init {
        userConsentChecker.isForOrThrow(REQUIRED_CONSENTABLE)
    }

    fun logEvent(key: String, value: Bundle) {
        // Both checks must pass; without consent or an initialised Firebase the event is dropped
        // with no debug log or toast.
        if (canLog()) {
            devLogging(key, value)
            FirebaseAnalytics.getInstance(context).logEvent(key, value)
        }
    }

    /**
     * Unlike logEvent this skips the consent check, so collection can be toggled even when consent
     * is absent.
     */
    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        if (FirebaseInitialiser.isFirebaseInitialised(context)) {
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enabled)
        }
    }

    private fun toPrettyString(bundle: Bundle): String {
        // Keys a=1 and b="x" render as "[a: 1, b: x]", ordered as keySet returns them.
        return bundle.keySet().map { "${it}: ${bundle.get(it)}" }.toString()
    }

    private fun canLog(): Boolean {
        return userConsentChecker.hasConsent() && FirebaseInitialiser.isFirebaseInitialised(context)
    }

    private fun devLogging(key: String, value: Bundle) {
        LOG.d("Sending event $key: ${toPrettyString(value)}")
        // The toast repeats the pretty-printed bundle below the key and a blank line.
        if (featuresConfigModel.isDisplayAnalyticsEnabled) {
            Toast.makeText(context, "$key\n\n${toPrettyString(value)}", Toast.LENGTH_LONG).show()
        }
    }

    private companion object {
        // region constants
        private val LOG = Logger.FACTORY.create("ANALYTICS-", FirebaseAnalyticsFacade::class)

        private val REQUIRED_CONSENTABLE = GoogleAdvertisingProducts
        // endregion constants
    }


}
