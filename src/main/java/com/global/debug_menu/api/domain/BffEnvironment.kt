package com.global.debug_menu.api.domain

/** The mobile BFF the app talks to; the first entry is the release one. */
enum class BffEnvironment {
    LIVE,
    STAGING,
    DEV,
}
