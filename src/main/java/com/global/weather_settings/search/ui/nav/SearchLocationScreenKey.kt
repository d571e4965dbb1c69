package com.global.weather_settings.search.ui.nav

import com.global.navigation.api.screens.Screen
import kotlinx.serialization.Serializable

/** The location search destination; the bottom bar and the playbar stay hidden. */
@Serializable
data object SearchLocationScreenKey : Screen {
    override val isBottomBarVisible: Boolean
        get() = false

    override val isPlaybarVisible: Boolean
        get() = false
}
