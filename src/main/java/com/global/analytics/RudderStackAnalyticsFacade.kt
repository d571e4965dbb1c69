/*
 * Sends analytics through a RudderStack client. A stream of consent, account and feature-flag
 * values keeps the client's identity current, and two methods send track and screen messages. The
 * subscription starts in the constructor, so building an instance starts identification at once.
 * Each later change to any input identifies again, reusing one shared traits object.
 */
package com.global.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.storage.UserPreferences
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.userconsent.repository.ConsentRepository
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderMessageBuilder
import com.rudderstack.android.sdk.core.RudderOption
import com.rudderstack.android.sdk.core.RudderProperty
import com.rudderstack.android.sdk.core.RudderTraits
import io.reactivex.rxjava3.kotlin.Observables

class RudderStackAnalyticsFacade(
    private val context: Context,
    private val rudderClient: RudderClient,
    private val consentRepository: ConsentRepository,
    private val schedulers: SchedulerProvider,
    private val preferences: UserPreferences,
    private val featureFlagProvider: FeatureFlagProvider,
    private val config: BuildConfiguration,
    private val traits: RudderTraits = RudderTraits(),
    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()
) {

    init {
        // Emits a triple of consent string, account uid and the MPARTICLE flag whenever any input
        // changes, once each input has emitted. The seeded scan emits "" before any uid, so the
        // stream need not wait for an account and can identify anonymously; later uids pass
        // through unchanged. Values are handled on the main scheduler. Any triple with an empty
        // consent string is dropped, so nothing is identified until consent exists.
        Observables.combineLatest(
            consentRepository.getConsentStringObservable()
                .distinctUntilChanged(),
            preferences.signedInAccount.observable
                .toRx2Observable()
                .map {
                    // A present account maps to its uid and an absent one to an empty string.
                    it.uid
                }
                .distinctUntilChanged()
                .scan("") { oldValue, newValue ->
                    if (oldValue == newValue) oldValue else newValue
                }
                .toRx3Observable(),
            featureFlagProvider.observeState(Feature.MPARTICLE),
        )
            .observeOn(schedulers.main)
            .filter { it.first.isNotEmpty() }
            .doOnNext { (consentString, loggedIn, mParticleEnabled) ->
                traits.put("consentString", consentString)
                // Read from the sign-in state at the moment of emission, not from the uid in the
                // triple.
                traits.put("loggedIn", preferences.signInState.get())
                traits.put("mParticleEnabled", mParticleEnabled)

                var properties: RudderOption? = null
                // The AppsFlyer id is attached as an external id only when the SDK returns one;
                // otherwise identify gets null options.
                appsFlyerLib.getAppsFlyerUID(context)?.let { appsFlyerId ->
                    properties = RudderOption()
                    properties?.putExternalId("appsflyerExternalId", appsFlyerId)
                }
                // A blank uid, including the seeded one, is handled as signed out.
                if (loggedIn.isBlank()) {
                    // No signed-in user: clear the stored identity before identifying again
                    rudderClient.reset()
                    traits.put("id", null)
                    rudderClient.identify(traits, properties)
                } else {
                    traits.putId(loggedIn)
                    rudderClient.identify(traits, properties)
                }
            }
            .subscribe()
    }

    fun logEvent(key: String, properties: Map<String, Any>) {
        val builder = RudderProperty()
        builder.putValue(properties)
        // Added after the caller's map, so every track event also carries the build's platform
        // variant.
        builder.putValue("platformVariant", config.platformVariant.toString())

        val event = RudderMessageBuilder()
            .setEventName(key)
            .setProperty(builder)
            .build()
        event.setType("track")

        rudderClient.processMessage(event)
    }

    fun logScreenEvent(screenName: String, properties: Map<String, Any>) {
        val builder = RudderProperty()
        builder.putValue(properties)
        // Screen messages carry the screen name twice: as the event name and as a "name" property.
        builder.putValue("name", screenName)

        val event = RudderMessageBuilder()
            .setEventName(screenName)
            .setProperty(builder)
            .build()
        event.setType("screen")

        rudderClient.processMessage(event)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
