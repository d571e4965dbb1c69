/*
 * Stores per-flag debug overrides in DataStore: a boolean local value and a chosen
 * FeatureToggleSource, each under its own prefixed key. One store wrapper per flag key is kept in
 * concurrent maps. Reads create and cache a wrapper on first use. Writes reuse a cached wrapper or
 * build a fresh one, and cache it only after the returned Completable finishes its put, so nothing
 * is stored until a caller subscribes.
 */
package com.global.feature_toggle

import com.global.feature_toggle.api.DebugFeatureFlagProvider
import com.global.feature_toggle.api.FeatureToggleSource
import com.global.feature_toggle.api.data.FeatureFlag
import com.global.guacamole.storage.BooleanDataStore
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.StringDataStore
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.component.KoinComponent

internal class DebugFeatureFlagProviderImpl(
    private val dataStore: DataStore,
) : DebugFeatureFlagProvider, KoinComponent {

    /**
     * Keyed by the bare flag key; the prefix is added only to the key inside DataStore, so the two
     * maps can share keys without clashing.
     */
    private val booleanStoreCache = ConcurrentHashMap<String, BooleanDataStore>()
    private val sourceStoreCache = ConcurrentHashMap<String, StringDataStore>()

    /**
     * For flag key "x" the stored key is "local_feature_toggle_source_values_x"; an unset entry
     * reads as "AMPLITUDE", and the string is turned into a source by
     * FeatureToggleSource.fromString.
     */
    override fun getSourceType(feature: FeatureFlag): FeatureToggleSource {
        return sourceStoreCache.getOrPut(feature.key) {
            StringDataStore(dataStore, "${LOCAL_FEATURE_TOGGLE_SOURCE_VALUES_KEY}${feature.key}", "AMPLITUDE")
        }.get()
            .let(FeatureToggleSource::fromString)
    }

    /**
     * Unset flags read as false, so a local override is off until something is written.
     */
    override fun isLocalValueEnabled(feature: FeatureFlag): Boolean {
        return booleanStoreCache.getOrPut(feature.key) {
            BooleanDataStore(dataStore, "${LOCAL_FEATURE_TOGGLE_VALUES_KEY}${feature.key}", false)
        }.get()
    }

    /**
     * The wrapper goes into the cache only in doOnComplete, so a failed put leaves any earlier
     * cache entry in place.
     */
    override fun setLocalValueEnabled(feature: FeatureFlag, isEnabled: Boolean): Completable {
        val dataStore = getBooleanDataStore(feature)
        return dataStore.put(isEnabled)
            .doOnComplete {
                booleanStoreCache[feature.key] = dataStore
            }
    }

    override fun setSource(feature: FeatureFlag, source: FeatureToggleSource): Completable {
        val dataStore = getStringStoreForSource(feature)
        return dataStore.put(source.name)
            .doOnComplete {
                sourceStoreCache[feature.key] = dataStore
            }

    }

    /**
     * Only looks up the cache and does not insert into it; the insert happens in the write methods
     * after a successful put.
     */
    private fun getBooleanDataStore(feature: FeatureFlag): BooleanDataStore {
        val key = "${LOCAL_FEATURE_TOGGLE_VALUES_KEY}${feature.key}"
        return booleanStoreCache[feature.key] ?: BooleanDataStore(dataStore, key, false)
    }

    private fun getStringStoreForSource(feature: FeatureFlag): StringDataStore {
        val key = "${LOCAL_FEATURE_TOGGLE_SOURCE_VALUES_KEY}${feature.key}"
        return sourceStoreCache[feature.key] ?: StringDataStore(dataStore, key, "AMPLITUDE")
    }

    companion object {
        private const val LOCAL_FEATURE_TOGGLE_VALUES_KEY = "local_feature_toggle_values_"
        private const val LOCAL_FEATURE_TOGGLE_SOURCE_VALUES_KEY = "local_feature_toggle_source_values_"
    }
}
