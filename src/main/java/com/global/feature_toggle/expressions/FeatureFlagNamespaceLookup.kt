package com.global.feature_toggle.expressions

import com.global.expressions.api.domain.NamespaceLookup
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.feature_toggle.api.data.DynamicFeature

/** Expression variables of the feature-flag namespace are flag keys; a flag's state is its value. */
class FeatureFlagNamespaceLookup(private val featureFlagProvider: FeatureFlagProvider) : NamespaceLookup() {

    override fun lookupVariable(variableName: String): Boolean =
        featureFlagProvider.isEnabled(Feature.fromKey(variableName) ?: DynamicFeature(variableName))
}
