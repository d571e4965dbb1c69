package com.global.stations_selector.api

/**
 * Opens the stations selector.
 */
interface ShowStationsSelectorUseCase {
    operator fun invoke()
}
