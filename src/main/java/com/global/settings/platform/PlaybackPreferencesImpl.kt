package com.global.settings.platform

import com.global.guacamole.storage.BooleanDataStore
import com.global.guacamole.storage.Preferences
import com.global.settings.api.platform.PlaybackPreferences
import io.reactivex.rxjava3.core.Observable

/** Kept in the app's main data store; HD is off until the listener turns it on. */
class PlaybackPreferencesImpl(preferences: Preferences) : PlaybackPreferences {

    private val hdRadioEnabled = BooleanDataStore(preferences.dataStore, "hd_radio_enabled", false)

    override fun isHdRadioEnabled(): Boolean = hdRadioEnabled.get()

    override fun setHdRadioEnabled(enabled: Boolean) {
        hdRadioEnabled.set(enabled)
    }

    override fun isHdRadioEnabledObservable(): Observable<Boolean> = hdRadioEnabled.observable
}
