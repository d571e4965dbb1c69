/*
 * Stores the given string under a string preference key during a DataStore edit, replacing any
 * earlier value for that key.
 */
package com.global.core.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class SecureDataStoreSaveBlock(
    key: String,
    encrypted: String
) {

    private val key = key
    private val encrypted = encrypted

    suspend operator fun invoke(preferences: MutablePreferences) {
        val cacheKey = stringPreferencesKey(key)
        preferences.set(cacheKey, encrypted)
    }
}
