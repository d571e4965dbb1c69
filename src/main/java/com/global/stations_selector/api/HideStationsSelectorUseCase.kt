package com.global.stations_selector.api

/**
 * Closes the stations selector if it is open; true when this call closed it.
 */
interface HideStationsSelectorUseCase {
    operator fun invoke(): Boolean
}
