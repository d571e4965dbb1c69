package com.global.userconsent.initialisers

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.global.userconsent.consent.UserConsentChecker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * Applies the stored consent to the SDKs that need it: AppsFlyer is stopped without consent, and
 * the Facebook SDK, once it is set up, logs app events and collects the advertiser id only with
 * consent. Run at start and after each consent update.
 */
class ConsentAwareInitialiser : KoinComponent {

    private val appsFlyerConsent: UserConsentChecker by inject(named(APPS_FLYER))
    private val facebookConsent: UserConsentChecker by inject(named(FACEBOOK))

    fun initialise(context: Context) {
        AppsFlyerLib.getInstance().stop(appsFlyerConsent.doesNotHaveConsent(), context)
        if (FacebookSdk.isInitialized()) {
            val consent = facebookConsent.hasConsent()
            FacebookSdk.setAutoLogAppEventsEnabled(consent)
            FacebookSdk.setAdvertiserIDCollectionEnabled(consent)
        }
    }

    companion object {
        /** Names of the two vendor checkers in the consent module. */
        const val FACEBOOK = "Facebook"
        const val APPS_FLYER = "Apps Flyer"
    }
}
