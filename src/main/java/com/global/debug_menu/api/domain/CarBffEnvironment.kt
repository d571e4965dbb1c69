package com.global.debug_menu.api.domain

/** The car (Android Auto) BFF; it has no staging. The first entry is the release one. */
enum class CarBffEnvironment {
    LIVE,
    DEV,
}
