package com.global.navigation.domain

/**
 * Provides the current navigation mode.
 */
interface NavigationModeProvider {
    /**
     * Returns true if Navigation 3 is enabled.
     */
    val isNav3Enabled: Boolean
}
