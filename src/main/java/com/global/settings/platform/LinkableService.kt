package com.global.settings.platform

/** A service the user's account can be linked to. */
enum class LinkableService {
    ALEXA,
}
