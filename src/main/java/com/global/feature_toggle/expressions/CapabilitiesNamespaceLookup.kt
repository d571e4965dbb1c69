package com.global.feature_toggle.expressions

import com.global.expressions.api.domain.NamespaceLookup
import com.global.feature_toggle.api.AppCapability
import com.global.feature_toggle.api.AppCapabilityChecker

/** Expression variables of the capabilities namespace are capability keys; an unknown one is false. */
class CapabilitiesNamespaceLookup(private val appCapabilityChecker: AppCapabilityChecker) : NamespaceLookup() {

    override fun lookupVariable(variableName: String): Boolean =
        AppCapability.entries.firstOrNull { it.key == variableName }?.let(appCapabilityChecker::isEnabled) ?: false
}
