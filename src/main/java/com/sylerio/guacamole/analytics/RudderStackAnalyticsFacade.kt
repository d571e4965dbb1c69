/*
 * Sends analytics events and screen views to the RudderStack client and keeps the client's
 * identity and traits in step with the consent string, the signed-in account id and the MPARTICLE
 * feature flag. The init block subscribes once, when the object is built, and every later change
 * re-identifies the user. Events and screen views pass through a debug log, an optional toast and
 * then the client, in that order.
 */
package com.sylerio.guacamole.analytics

import android.content.Context
import android.widget.Toast

import com.appsflyer.AppsFlyerLib
import com.global.corecontracts.configuration.IFeaturesConfigModel
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.storage.UserPreferences
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.logger.api.android_logger.Logger
import com.global.userconsent.repository.ConsentRepository
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderOption
import com.rudderstack.android.sdk.core.RudderProperty
import com.rudderstack.android.sdk.core.RudderTraits

import io.reactivex.rxjava3.kotlin.Observables

import javax.inject.Inject

class RudderStackAnalyticsFacade @Inject constructor(
    private val context: Context,
    private val rudderClient: RudderClient,
    private val featuresConfigModel: IFeaturesConfigModel,
    private val consentRepository: ConsentRepository,
    private val schedulers: SchedulerProvider,
    private val preferences: UserPreferences,
    private val featureFlagProvider: FeatureFlagProvider,
    private val traits: RudderTraits = RudderTraits(),
    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()
) {
    companion object {
        val LOG = Logger.create("ANALYTICS-", RudderStackAnalyticsFacade::class)
    }

    init {
        // Only consent values that differ from the previous one pass on.
        val consentStringChanges = consentRepository.getConsentStringObservable().distinctUntilChanged()
        // The scan starts with "" and keeps the last non-blank id, so an empty account after
        // sign-in does not clear it: inputs "a", "" give "", "a", "a".
        val gigyaIdChanges = preferences.getSignedInAccount().getObservable()
            .toRx2Observable()
            .map { it.orEmpty() }
            .distinctUntilChanged()
            .scan("") { id, newValue -> newValue.ifBlank { id } }

        // Emits only after all three sources have produced a value, then again on each change to
        // any of them.
        Observables.combineLatest(
            consentStringChanges,
            gigyaIdChanges.toRx3Observable(),
            featureFlagProvider.observeState(Feature.MPARTICLE),
        )
            .observeOn(schedulers.main)
            .filter { (consentString) -> consentString.isNotEmpty() }
            .doOnNext { (consentString, gigyaId, mpaticleEnabled) ->
                traits.put("consentString", consentString)
                // Sign-in state is read when an emission arrives rather than observed, so a change
                // to it alone does not resend traits.
                traits.put("loggedIn", preferences.getSignInState().get())
                traits.put("mParticleEnabled", mpaticleEnabled)

                // The AppsFlyer external id is attached only when a UID is available; otherwise
                // the options stay null.
                val rudderOptions = appsFlyerLib.getAppsFlyerUID(context)?.let { appsFlyerId ->
                    RudderOption()
                        .putExternalId("appsflyerExternalId", appsFlyerId)
                }

                // Because of the scan, a blank id occurs only before any account has been seen,
                // and then the client is reset and identified with traits alone.
                if (gigyaId.isBlank()) {
                    rudderClient.reset()
                    rudderClient.identify(traits, rudderOptions)
                } else {
                    rudderClient.identify(gigyaId, traits, rudderOptions)
                }
            }
            .subscribe()
    }

    /**
     * Logs the event, shows it as a long toast when display analytics is enabled, then tracks it
     * with the properties wrapped in a RudderProperty.
     */
    fun logEvent(key: String, properties: Map<String, Any>) {
        LOG.d("Sending event $key: $properties")
        if (featuresConfigModel.isDisplayAnalyticsEnabled) {
            Toast.makeText(context, "$key\n\n$properties", Toast.LENGTH_LONG).show()
        }

        rudderClient.track(
                key,
                RudderProperty().putValue(properties))
    }

    /**
     * Exceptions go only to the log and are never sent to the client.
     */
    fun logException(throwable: Throwable) {
        LOG.e(throwable.toString())
    }

    /**
     * Same flow as logEvent, but recorded through the client's screen call.
     */
    fun logScreenEvent(screenName: String, properties: Map<String, Any>) {
        LOG.d("Sending event $screenName: $properties")
        if (featuresConfigModel.isDisplayAnalyticsEnabled) {
            Toast.makeText(context, "$screenName\n\n$properties", Toast.LENGTH_LONG).show()
        }

        rudderClient.screen(
                screenName,
                RudderProperty().putValue(properties)
        )
    }
}
