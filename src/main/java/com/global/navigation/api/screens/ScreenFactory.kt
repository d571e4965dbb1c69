package com.global.navigation.api.screens

import com.global.guacamole.data.bff.navigation.Link

/** Resolves a deep-link [Link] into a typed [Screen] destination. */
interface ScreenFactory {
    /**
     * Null when this factory does not handle the link.
     */
    fun screenFor(link: Link): Screen?
}
