package com.global.location.domain

import com.global.guacamole.data.location.LocationData
import com.global.guacamole.storage.Preferences

class SaveGeolocationUseCase(private val preferences: Preferences) {

    /**
     * Stores the manually chosen location at once; null clears it (stored as INVALID_LOCATION,
     * which readers treat as not set).
     */
    operator fun invoke(location: LocationData?) {
        preferences.geolocationSetManually.set(location ?: LocationData.INVALID_LOCATION)
    }
}
