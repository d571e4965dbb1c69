package com.global.feature_toggle.api

/**
 * Interface for checking whether developer mode is enabled in the app.
 */
interface DeveloperModeProvider {

    /**
     * Checks whether developer mode is enabled.
     *
     * @return *true* if developer mode is enabled, *false* otherwise.
     */
    fun isDeveloperModeEnabled(): Boolean
}
