/*
 * Answers expression-variable lookups by checking whether the variable name appears in the
 * customer's active entitlements, either once from the current value or as a flow.
 */
package com.global.monetization.impl.domain.bundle

import com.global.expressions.api.domain.NamespaceLookup
import com.global.monetization.impl.platform.CustomerInfoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BundleNamespaceLookup(
    private val customerInfoRepository: CustomerInfoRepository,
) : NamespaceLookup() {

    override fun lookupVariable(variableName: String): Boolean {
        return customerInfoRepository.activeEntitlements.value.contains(variableName)
    }

    /**
     * Re-emits true or false each time activeEntitlements emits.
     */
    override fun lookupVariableFlow(variableName: String): Flow<Boolean> {
        return customerInfoRepository.activeEntitlements.map {
            it.contains(variableName)
        }
    }
}
