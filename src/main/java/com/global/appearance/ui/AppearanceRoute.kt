package com.global.appearance.ui

/** The destinations of the appearance screen's NavHost, by their route strings. */
enum class AppearanceRoute(val screen: String) {
    APPEARANCE("appearance"),
    COLOUR_THEME("colour_theme"),
}
