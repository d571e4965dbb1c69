/*
 * Builds named SharedPreferences-backed DataStores and copies chosen keys into a new store from
 * the app's default preferences. create does the copying and wrapping. createStorage only derives
 * a name from scope, brand and version and passes it to create without its own key set.
 */
package com.global.core.storage

import android.content.Context
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.DataStoreFactory
import com.global.guacamole.storage.Scope
import com.global.guacamole.storage.SharedPreferencesDataStore

val defaultSharedPreferencesKeysToMigrate: Set<String> = setOf(
    "INSTALLATION_ID",
    "IABConsent_ConsentString",
    "IABConsent_SubjectToGDPR",
    "IABConsent_CMPPresent",
    "IABConsent_ParsedVendorConsents",
    "IABConsent_ParsedPurposeConsents",
    "BFF_URL",
    "ADS_DISPLAYED_FEATURE",
    "MOCK_AD_FEATURE",
    "DISPLAY_ANALYTICS_KEY",
    "GIGYA_SESSION_EXPIRATION_KEY",
    "BRAZE_LOGGING_KEY",
    "ALEXA_FEATURE_KEY",
    "CATCHUP_STATION_NAME_MIGRATION",
    "CATCHUP_MIGRATION"
)

/**
 * Makes SharedPreferences-backed stores. A key to migrate is copied from the app's default
 * preferences only when the new store does not hold it yet.
 */
class DataStoreFactoryImpl(private val context: Context) : DataStoreFactory {

    override fun create(name: String, keysToMigrate: Set<String>): DataStore {
        val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        // This is the name of the app's default preferences file. A store with this name skips
        // migration, because it would copy that file onto itself.
        val defaultName = context.packageName + "_preferences"
        if (keysToMigrate.isNotEmpty() && name != defaultName) {
            val legacy = context.getSharedPreferences(defaultName, Context.MODE_PRIVATE).all
            val editor = preferences.edit()
            // A key is copied only when the default file holds it and the new store lacks it, so
            // repeated calls never overwrite existing values. Values of any type not listed below
            // are left behind.
            keysToMigrate.filter { it in legacy && !preferences.contains(it) }.forEach { key ->
                when (val value = legacy[key]) {
                    is String -> editor.putString(key, value)
                    is Boolean -> editor.putBoolean(key, value)
                    is Int -> editor.putInt(key, value)
                    is Long -> editor.putLong(key, value)
                    is Float -> editor.putFloat(key, value)
                    is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
                }
            }
            // All puts are written in one asynchronous apply once every key has been handled.
            editor.apply()
        }
        return SharedPreferencesDataStore(preferences)
    }

    // For example, a scope named LIVE with brand 3 and version 2 gives the store name
    // live_brand_3_v2.
    override fun createStorage(brandId: Int, version: Int, scope: Scope): DataStore =
        create("${scope.name.lowercase()}_brand_${brandId}_v$version")
}
