/*
 * Deletes the string preference for the given key during a DataStore edit; if no value is stored
 * under that key, nothing changes.
 */
package com.global.core.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class SecureDataStoreRemoveBlock(
    key: String
) {

    private val key = key

    suspend operator fun invoke(preferences: MutablePreferences) {
        val cacheKey = stringPreferencesKey(key)
        preferences.remove(cacheKey)
    }
}
