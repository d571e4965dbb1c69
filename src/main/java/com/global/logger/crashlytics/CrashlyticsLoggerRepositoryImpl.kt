/*
 * Writes each entry of the given maps as a custom key on the shared Firebase Crashlytics instance;
 * an empty map sets nothing, and setting a key again replaces its value.
 */
package com.global.logger.crashlytics

import com.global.logger.api.crashlytics.CrashlyticsLoggerRepository
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class CrashlyticsLoggerRepositoryImpl : CrashlyticsLoggerRepository {
    override fun addCustomKeys(keys: Map<String, Boolean>) {
        keys.forEach { (key, value) -> Firebase.crashlytics.setCustomKey(key, value) }
    }

    override fun addCustomKeysStrings(keys: Map<String, String>) {
        keys.forEach { (key, value) -> Firebase.crashlytics.setCustomKey(key, value) }
    }
}
