package com.global.navigation.api.screens

import com.global.guacamole.data.bff.navigation.Link

/** Resolves a deep-link [Link] into a typed [Screen] destination. */
interface ScreenFactory {
    /**
     * Must return a Screen for every link, since the result is non-null.
     */
    fun screenFor(link: Link): Screen
}
