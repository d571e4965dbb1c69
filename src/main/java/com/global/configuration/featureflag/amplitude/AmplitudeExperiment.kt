/*
 * Answers feature-flag queries from Amplitude Experiment variants fetched for each signed-in user.
 * A single client starts with every feature off. A shared stream refetches when the user id
 * changes and replays the latest client to flag queries.
 */
package com.global.configuration.featureflag.amplitude

import android.app.Application
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.ExperimentClient
import com.amplitude.experiment.ExperimentConfig
import com.amplitude.experiment.ExperimentUser
import com.amplitude.experiment.Variant
import com.global.configuration.R
import com.global.configuration.featureflag.Feature
import com.global.configuration.featureflag.FeatureFlagProvider
import com.global.core.injection.SchedulersProvider
import com.global.guacamole.storage.UserPreferences
import com.global.guacamole.utils.rx3.toRx2Observable
import io.reactivex.Maybe
import io.reactivex.Observable

internal class AmplitudeExperiment(
    userPreferences: UserPreferences,
    application: Application,
    schedulers: SchedulersProvider
) : FeatureFlagProvider {

    private val defaultClient: ExperimentClient = initialiseClient(application)

    /**
     * Fetches on the background scheduler. switchMapMaybe drops an in-flight fetch when the user
     * changes, and a failed fetch falls back to the same client, keeping its earlier variants.
     */
    private val clientObservable = userPreferences.signedInAccount.observable.toRx2Observable()
        .map { it.uid }
        .distinctUntilChanged()
        .observeOn(schedulers.background)
        .switchMapMaybe { userId ->
            Maybe.fromCallable {
                val user = ExperimentUser.builder().userId(userId).build()
                // get() blocks until the fetch completes, which is why this runs off the calling
                // thread.
                defaultClient.fetch(user).get()
            }.onErrorReturnItem(defaultClient)
        }
        .replay(1)
        .autoConnect()

    private fun initialiseClient(application: Application): ExperimentClient {
        return Experiment.initialize(
            application,
            application.getString(R.string.amplitude_experiment_api_key),
            ExperimentConfig.Builder()
                // Every feature starts switched off until variants are fetched.
                .initialVariants(allFeaturesOff())
                .build()
        )
    }

    private fun allFeaturesOff(): Map<String, Variant> =
        Feature.values().associate { it.key to Variant("off") }

    override fun preloadFeatureFlags() {
        // Subscribing once starts the shared stream, so the first fetch can begin before any
        // isEnabled call; autoConnect keeps it connected.
        clientObservable.firstElement().subscribe()
    }

    /**
     * Emits true only when the variant value is exactly "on"; distinctUntilChanged suppresses
     * repeats from refetches that leave this flag unchanged.
     */
    override fun isEnabled(feature: Feature): Observable<Boolean> =
        clientObservable.map { client -> client.variant(feature.key).`is`(ON) }
            .distinctUntilChanged()

    companion object {
        const val ON = "on"
    }
}
