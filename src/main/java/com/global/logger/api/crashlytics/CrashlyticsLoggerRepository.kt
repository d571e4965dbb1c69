package com.global.logger.api.crashlytics

/** Adds custom keys to the crash reports, so a report shows the state the app was in. */
interface CrashlyticsLoggerRepository {
    fun addCustomKeys(keys: Map<String, Boolean>)

    fun addCustomKeysStrings(keys: Map<String, String>)
}
