/*
 * Stores a developer switch that forces DRM token fetches to fail, using a DataStore from the
 * given factory. Developer mode is read once, at construction. When it is off, reads return false,
 * the flow emits only false, and writes are dropped.
 */
package com.global.drm.data

import com.global.drm.domain.DrmTokenPreferences
import com.global.feature_toggle.api.DeveloperModeProvider
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.DataStoreFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx3.asFlow

internal class DrmTokenPreferencesImpl(
    dataStoreFactory: DataStoreFactory,
    developerModeProvider: DeveloperModeProvider,
) : DrmTokenPreferences {

    private val dataStore: DataStore = dataStoreFactory.create("DRM_PREFERENCE_STORE_KEY")
    /**
     * Captured once, so toggling developer mode later has no effect on this instance.
     */
    private val developerModeOff = !developerModeProvider.isDeveloperModeEnabled()

    override fun shouldForceDrmTokenFetchFailure(): Boolean {
        if (developerModeOff) {
            return false
        }
        return dataStore.get(KEY_DRM_PREFERENCE_FORCE_FETCH_FAILURE, false)
    }

    override fun setForceDrmTokenFetchFailure(value: Boolean) {
        if (developerModeOff) {
            return
        }
        dataStore.put(KEY_DRM_PREFERENCE_FORCE_FETCH_FAILURE, value)
    }

    override fun forceDrmTokenFetchFailure(): Flow<Boolean> {
        if (developerModeOff) {
            return flowOf(false)
        }
        // Defaults to false when the key is unset, and is bridged from an RxJava observable to a
        // Flow.
        return dataStore
            .getObservable(KEY_DRM_PREFERENCE_FORCE_FETCH_FAILURE, false)
            .asFlow()
    }

    private companion object {
        private const val KEY_DRM_PREFERENCE_FORCE_FETCH_FAILURE =
            "DRM_PREFERENCE_FORCE_FETCH_FAILURE"
    }
}
