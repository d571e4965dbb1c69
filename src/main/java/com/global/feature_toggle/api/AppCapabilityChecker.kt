package com.global.feature_toggle.api

/**
 * Takes an AppCapability, not a FeatureFlag, so Feature entries cannot be passed here.
 */
interface AppCapabilityChecker {
    /**
     * Checks to see if the device and application version support the given [appCapability].
     *
     * @return *true* if the given [appCapability] has been determined to be supported, *false* otherwise.
     */
    fun isEnabled(appCapability: AppCapability): Boolean
}
