package com.global.weather_block.domain.use_case

import com.global.guacamole.data.location.LocationData
import com.global.guacamole.storage.Preferences

/**
 * The name the weather block shows for its location: the location the user chose in the weather
 * settings when the device location is not used, otherwise the name the block data carries.
 */
class GetWeatherBlockLocationName(private val preferences: Preferences) {

    operator fun invoke(blockLocationName: String): String {
        if (preferences.shouldUseGpsForLocation.get()) return blockLocationName
        val chosen = preferences.geolocationSetManually.getOrElseGet(LocationData.INVALID_LOCATION)
        return chosen.takeIf { it != LocationData.INVALID_LOCATION }?.locationName ?: blockLocationName
    }
}
