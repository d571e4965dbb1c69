package com.global.weather_block.domain.ui

/** A tap in the weather block: on the block or on its map. */
sealed interface WeatherClickAction {
    data object Click : WeatherClickAction
    data object MapClick : WeatherClickAction
}
