package com.global.debug_menu.api.domain

/** The sign-in (Gigya) environment; the first entry is the release one, signed in with the release key. */
enum class GigyaEnvironment {
    PROD,
    DEV,
}
