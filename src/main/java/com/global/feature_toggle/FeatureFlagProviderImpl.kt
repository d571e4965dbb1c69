/*
 * Resolves feature flags from Amplitude Experiment. A client is rebuilt whenever the signed-in uid
 * changes, and the latest client is replayed to every subscriber. Flag lookups are synchronous
 * reads of volatile snapshot maps, which updateCaches replaces as a whole. If loading fails, the
 * maps are filled from the stored flags of the locally initialised defaultClient. In developer
 * mode, a flag whose debug source is not AMPLITUDE takes its value from DebugFeatureFlagProvider
 * instead of the remote cache.
 */
package com.global.feature_toggle

import android.app.Application
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.ExperimentClient
import com.amplitude.experiment.ExperimentConfig
import com.amplitude.experiment.Source
import com.amplitude.experiment.Variant
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.DebugFeatureFlagProvider
import com.global.feature_toggle.api.DeveloperModeProvider
import com.global.feature_toggle.api.DeviceInfo
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.feature_toggle.api.FeatureFlagsDebugMenuProvider
import com.global.feature_toggle.api.FeatureToggleSource
import com.global.feature_toggle.api.data.DynamicFeature
import com.global.feature_toggle.api.data.FeatureFlag
import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.storage.UserPreferences
import com.global.logger.api.android_logger.Logger
import com.global.logger.api.crashlytics.CrashlyticsLoggerRepository
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import com.global.player.R
import kotlinx.coroutines.rx3.awaitSingleOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.ExperimentClientLoader

class FeatureFlagProviderImpl(
    userPreferences: UserPreferences,
    schedulers: SchedulerProvider,
    deviceInfo: DeviceInfo,
    brandProvider: BrandProvider,
    private val application: Application,
    private val debugFeatureFlagProvider: DebugFeatureFlagProvider
) : FeatureFlagProvider, FeatureFlagsDebugMenuProvider, DeveloperModeProvider, KoinComponent {

    /**
     * Starts from the build type and is then overwritten by the remote developer-settings flag in
     * updateCaches.
     */
    @Volatile private var developerModeEnabled = FeatureFlagUtils.isDebug()
    /**
     * Replaced wholesale, never mutated in place, so a reader on any thread sees one complete
     * snapshot.
     */
    @Volatile private var featureToggleCache = emptyMap<String, Boolean>()
    @Volatile private var featureVariantCache = emptyMap<String, String>()

    private val gson = Gson()
    private val crashlyticsRepository: CrashlyticsLoggerRepository by inject()

    /**
     * distinctUntilChanged skips reloads for the same uid, and switchMapMaybe drops an in-flight
     * load when the uid changes. replay(1).autoConnect() starts the chain on the first subscriber,
     * shares it, and hands later subscribers the last client at once.
     */
    private val clientObservable: Observable<ExperimentClient> = userPreferences
        .signedInAccount
        .observable
        .map(UserAccountDetails::uid)
        .distinctUntilChanged()
        .subscribeOn(schedulers.background)
        .observeOn(schedulers.background)
        .switchMapMaybe { uid ->
            Maybe.fromCallable(ExperimentClientLoader(this, deviceInfo, uid, brandProvider))
                .onErrorReturn {
                    // Seeds the caches from stored flags before falling back, so lookups do not
                    // all read false after a failed load.
                    updateCachedValues(defaultClient.all())
                    defaultClient
                }
        }
        .replay(1)
        .autoConnect()

    override fun isDeveloperModeEnabled(): Boolean {
        return developerModeEnabled
    }

    /**
     * Bypasses debug overrides; a key missing from the cache reads as false.
     */
    override fun isAmplitudeFlagEnabled(feature: FeatureFlag): Boolean {
        return featureToggleCache[feature.key] ?: false
    }

    /**
     * Precedence: with developer mode on and a source other than AMPLITUDE, the local override
     * wins; otherwise the remote cache is used. A missing key is logged as an error and treated as
     * false.
     */
    override fun isEnabled(feature: FeatureFlag): Boolean {
        val logKey = feature.key
        val source = debugFeatureFlagProvider.getSourceType(feature)
        val featureIsEnabled = if (isDeveloperModeEnabled() && source != FeatureToggleSource.AMPLITUDE) {
            debugFeatureFlagProvider.isLocalValueEnabled(feature)
        } else featureToggleCache[feature.key] ?: run {
            LOGGER.e(
                "Feature flag: $logKey was not found in Amplitude keys." +
                    " Possible reasons: " +
                    "\n    - isEnabled check calls before fetch ended" +
                    "\n    - key does not match the amplitude version" +
                    "\n    - flag does not exists on Amplitude yet/anymore"
            )
            false
        }

        LOGGER.d("Feature Flag: $logKey, is enabled: $featureIsEnabled")

        return featureIsEnabled
    }

    /**
     * Returns the raw remote variant string, or "off" when the key was never received.
     */
    override fun getVariantValue(feature: Feature): String = featureVariantCache[feature.key] ?: "off"

    /**
     * Suspends until the first client is emitted, or until the stream completes empty; the client
     * itself is discarded.
     */
    override suspend fun loadFeatureFlags() {
        clientObservable.firstElement().awaitSingleOrNull()
    }

    /**
     * Each client emission re-runs isEnabled, so the value comes from the caches and debug
     * overrides, not from the client. Errors and an empty stream both give false.
     */
    override fun observeState(feature: FeatureFlag): Observable<Boolean> = clientObservable
        .map { isEnabled(feature) }
        .distinctUntilChanged()
        .onErrorReturnItem(false)
        .defaultIfEmpty(false)

    /**
     * A missing payload becomes "", for which Gson returns null, so defaultValue is emitted.
     * Malformed JSON is logged and also yields defaultValue.
     */
    override fun <T : Any> observePayload(feature: Feature, defaultValue: T, clazz: Class<T>): Observable<T> {
        return clientObservable
            .map { it.variant(feature.key).payload?.toString().orEmpty() }
            .distinctUntilChanged()
            .map {
                try {
                    gson.fromJson(it, clazz) ?: defaultValue
                } catch (ex: Exception) {
                    LOGGER.e("Json with broken syntax", ex)
                    defaultValue
                }
            }
    }

    /**
     * Only the exact value "on" counts as enabled. For {a: "on", b: "treatment"}, toggles become
     * a=true, b=false while variants keep "treatment". The developer-settings key never enters
     * either map; it only sets developerModeEnabled.
     */
    private fun updateCaches(featureToggles: Map<String, Variant>): HashMap<String, Boolean> {
        val newToggleCache = HashMap<String, Boolean>(featureToggles.size)
        val newVariantCache = HashMap<String, String>(featureToggles.size)
        featureToggles.forEach {
            val key = it.key
            if (key == DEVELOPER_SETTINGS_MENU_DIG16106_102022_FEATURE_FLAG_KEY) {
                developerModeEnabled = it.value.value == "on"
            } else {
                newToggleCache[key] = it.value.value == "on"
                newVariantCache[key] = it.value.value
            }
        }
        featureToggleCache = newToggleCache
        featureVariantCache = newVariantCache
        return newToggleCache
    }

    /**
     * Refreshes the caches, then reports to Crashlytics and logs which declared flags the remote
     * response covered or missed.
     */
    fun updateCachedValues(featureToggles: Map<String, Variant>) {
        val newFeatureToggleCache = updateCaches(featureToggles)

        // Report local keys in crashlytics
        val localFlags = Feature.entries.map { it.key }
        // Only flags declared in Feature are sent to Crashlytics, with their on/off state.
        val remotelyConfiguredLocalFlags = newFeatureToggleCache
            .filter { it.key in localFlags }

        crashlyticsRepository.addCustomKeys(remotelyConfiguredLocalFlags)

        // Print local keys not found on REMOTE
        val keysNotFoundOnRemoteConfigurator =
            localFlags.filterNot(newFeatureToggleCache::containsKey)

        // The label names whichever environment the current developer-mode state points to.
        val environment = if (isDeveloperModeEnabled()) "dev, it may be present in prod"
        else "prod, it may be present in dev"

        if (keysNotFoundOnRemoteConfigurator.isNotEmpty()) {
            LOGGER.w("----------------------------------------------------------------")
            LOGGER.w(
                "Local flags not present in remote response ( $environment ) ( size: ${keysNotFoundOnRemoteConfigurator.size} ):"
            )
            keysNotFoundOnRemoteConfigurator.forEach {
                LOGGER.w("- $it")
            }
            LOGGER.w("----------------------------------------------------------------")

            crashlyticsRepository.addCustomKeysStrings(
                keysNotFoundOnRemoteConfigurator.associateWith {
                    "Not provided by Amplitude"
                }
            )
        }

        // Print remote keys not in local enum
        getDynamicFeatures().takeIf { it.isNotEmpty() }?.let { dynamicFeatures ->
            LOGGER.d("----------------------------------------------------------------")
            // Lists remote keys with no matching Feature entry, taken from the cache just rebuilt.
            LOGGER.d(
                "Dynamic feature flags. " +
                    "Exists in Amplitude but not declared in static Feature enum ( size: ${dynamicFeatures.size} ):"
            )
            dynamicFeatures.forEach { dynamicFeature ->
                LOGGER.d("- ${dynamicFeature.key}")
            }
            LOGGER.d("----------------------------------------------------------------")
        }

        LOGGER.d("Feature flags updated. Developer mode: ${if (isDeveloperModeEnabled()) "enabled" else "disabled"}.")
    }

    // Seeds the caches from the flags the default client has persisted
    fun updateFlagsFromCache() {
        val cachedFlags = defaultClient.all()
        // Leaves the caches untouched when storage is empty. It uses updateCaches rather than
        // updateCachedValues, so no Crashlytics keys are written here.
        if (cachedFlags.isEmpty()) {
            LOGGER.d("No feature flags in Amplitude persistent storage yet, waiting for the network response.")
            return
        }
        LOGGER.d("Seeding feature flags from Amplitude persistent storage ( size: ${cachedFlags.size} ).")
        updateCaches(cachedFlags)
    }

    /**
     * Returns the cached keys not declared in Feature; the developer-settings key never appears,
     * because updateCaches leaves it out of the cache.
     */
    override fun getDynamicFeatures(): List<DynamicFeature> {
        val localFlags = Feature.entries.map { it.key }
        return featureToggleCache.keys
            .filterNot(localFlags::contains)
            .map { DynamicFeature(it) }
    }

    /**
     * Initialised on first access. It reads from local storage with a 5-second fetch timeout,
     * taking the API key and server URL from resources.
     */
    val defaultClient: ExperimentClient by lazy {
        Experiment.initialize(
            application,
            application.getString(R.string.amplitude_experiment_api_key),
            ExperimentConfig.Builder()
                .source(Source.LOCAL_STORAGE)
                .fetchTimeoutMillis(5000L)
                .serverUrl(application.getString(R.string.amplitude_experiment_server_url))
                .build()
        )
    }
    private companion object {
        /**
         * The remote flag whose "on" value switches developer mode and debug overrides on.
         */
        const val DEVELOPER_SETTINGS_MENU_DIG16106_102022_FEATURE_FLAG_KEY = "developer_settings_menu_dig16106_102022"
        val LOGGER = Logger.create(FeatureFlagProviderImpl::class.java)
    }
}
