package com.global.settings.ui

/** Where the Alexa account linking was started from; reported with the linking analytics. */
enum class LinkingStartSource {
    SETTINGS,
    IN_APP_MESSAGE,
}
