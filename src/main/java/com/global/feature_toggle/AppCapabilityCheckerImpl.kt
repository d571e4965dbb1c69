/*
 * Reports a capability as enabled whenever it is one of the declared AppCapability entries.
 */
package com.global.feature_toggle

import com.global.feature_toggle.api.AppCapability
import com.global.feature_toggle.api.AppCapabilityChecker

class AppCapabilityCheckerImpl : AppCapabilityChecker {
    override fun isEnabled(appCapability: AppCapability): Boolean {
        return AppCapability.entries.contains(appCapability)
    }
}
