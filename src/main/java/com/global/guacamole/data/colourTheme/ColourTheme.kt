package com.global.guacamole.data.colourTheme

/** The app's light/dark choice; stored by name in Preferences. */
enum class ColourTheme {
    FOLLOW_SYSTEM,
    DARK,
    LIGHT,
}
