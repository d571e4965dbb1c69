/*
 * Stores the settings in a DataStore under three fixed keys. Reads are synchronous, and each save
 * awaits the Rx write inside a suspend function, so the value is stored before the caller resumes.
 */
package com.global.debug_menu.analytics.data

import com.global.guacamole.storage.DataStore
import kotlinx.coroutines.rx3.await

class AnalyticsScreenConfigurationHelperImpl(
    private val dataStore: DataStore,
) : AnalyticsScreenConfigurationHelper {
    override val clearTimeMillis: Long?
        get() = if (dataStore.contains(CLEAR_TIME_KEY)) {
            dataStore.get(CLEAR_TIME_KEY, 0L)
        } else {
            null
        }
    override val areAllExpanded: Boolean
        get() = dataStore.get(EXPANDED_KEY, false)

    override val selectedFilter: String?
        get() = if (dataStore.contains(FILTER_KEY)) {
            dataStore.get(FILTER_KEY, "")
        } else {
            null
        }

    /**
     * A null time removes the key instead of storing a sentinel, so clearTimeMillis reads null
     * again afterwards.
     */
    override suspend fun saveClearTimeMillis(timeMillis: Long?) {
        if (timeMillis != null) {
            dataStore.put(CLEAR_TIME_KEY, timeMillis).await()
        } else {
            dataStore.remove(CLEAR_TIME_KEY).await()
        }
    }

    override suspend fun saveAreAllExpanded(expanded: Boolean) {
        dataStore.put(EXPANDED_KEY, expanded).await()
    }

    override suspend fun saveSelectedFilter(sourceLabel: String?) {
        if (sourceLabel != null) {
            dataStore.put(FILTER_KEY, sourceLabel).await()
        } else {
            dataStore.remove(FILTER_KEY).await()
        }
    }

    companion object {
        private const val EXPANDED_KEY = "ANALYTICS_EXPANDED_KEY"
        private const val CLEAR_TIME_KEY = "ANALYTICS_CLEAR_TIME_KEY"
        private const val FILTER_KEY = "ANALYTICS_FILTER_KEY"
    }
}
