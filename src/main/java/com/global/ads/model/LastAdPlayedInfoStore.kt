/*
 * Keeps the time the last ad was dismissed as a single long in private SharedPreferences.
 */
package com.global.ads.model

import android.content.Context

class LastAdPlayedInfoStore(context: Context) {

    private val preferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    fun getLastPlayedTimeInMs(): Long {
        // Returns 0 when nothing has been stored yet.
        return preferences.getLong(KEY_LAST_PLAYED_TIMESTAMP, 0)
    }

    fun setLastPlayed(timestamp: Long) {
        preferences
            .edit()
            .putLong(KEY_LAST_PLAYED_TIMESTAMP, timestamp)
            .apply()
    }

    private companion object {
        private val SHARED_PREFS_NAME = LastAdPlayedInfoStore::class.java.name + ".LAST_AD_INFO"
        private const val KEY_LAST_PLAYED_TIMESTAMP = "last_played_timestamp"
    }

}
