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
import com.rudderstack.android.sdk.core.r
import io.reactivex.rxjava3.kotlin.Observables
import unnamed.AnalyticsMarker
import unnamed.EventBuilder
import unnamed.PropertyBuilder
import unnamed.Traits

/**
 * Builds and sends RudderStack identify, track and screen messages. The identity subscription
 * starts as soon as an instance is constructed.
 */
class RudderStackAnalyticsFacade(
    private val context: Context,
    private val rudderClient: AnalyticsMarker,
    private val consentRepository: ConsentRepository,
    private val schedulers: SchedulerProvider,
    private val preferences: UserPreferences,
    private val featureFlagProvider: FeatureFlagProvider,
    private val config: BuildConfiguration,
    private val traits: Traits = Traits(),
    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()
) {

    init {
        // Identifies again whenever consent, sign-in or the MPARTICLE flag changes. Nothing is
        // sent until all three have emitted and the consent string is non-empty.
        Observables.combineLatest(
            consentRepository.consentStringObservable
                .distinctUntilChanged(),
            preferences.signedInAccount.observable
                .toRx2Observable()
                .map {
                    // A present account maps to "true" and an absent one to "false".
                    it.mapOrDefault("false") { _ -> "true" }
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
                traits.put(consentString, "consentString")
                // Reads the current sign-in state from preferences, not the combined loggedIn
                // value.
                traits.put(preferences.signInState.get(), "loggedIn")
                traits.put(mParticleEnabled, "mParticleEnabled")

                // Stays null when AppsFlyer returns no UID, so identify then gets no properties.
                var properties: r? = null
                appsFlyerLib.getAppsFlyerUID(context)?.let { appsFlyerId ->
                    properties = r()
                    properties?.d(appsFlyerId)
                }
                if (loggedIn.isBlank()) {
                    // No signed-in user: clear the stored identity before identifying again
                    rudderClient.reset()
                    rudderClient.identify(traits, properties)
                } else {
                    (traits ?: Traits()).putId(loggedIn)
                    rudderClient.identify(traits, properties)
                }
            }
            .subscribe()
    }

    /**
     * Every track event also carries the build's platformVariant.
     */
    fun logEvent(key: String, properties: Map<String, Any>) {
        val builder = PropertyBuilder()
        builder.putValues(properties)
        builder.putValue(config.platformVariant.toString(), "platformVariant")

        val event = EventBuilder()
            .setEvent(key)
            .setProperty(builder)
            .build()
        // The message type is set on the built event, not through the builder.
        event.setType("track")

        rudderClient.processMessage(event)
    }

    fun logScreenEvent(screenName: String, properties: Map<String, Any>) {
        val builder = PropertyBuilder()
        builder.putValues(properties)
        // The screen name is used both as the event name and as the "name" property.
        builder.put(screenName, "name")

        val event = EventBuilder()
            .setEvent(screenName)
            .setProperty(builder)
            .build()
        event.setType("screen")

        rudderClient.processMessage(event)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
