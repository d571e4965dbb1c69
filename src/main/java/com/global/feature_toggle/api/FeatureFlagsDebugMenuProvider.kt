package com.global.feature_toggle.api

import com.global.feature_toggle.api.data.DynamicFeature
import com.global.feature_toggle.api.data.FeatureFlag

/** What the debug menu's flag list shows: the remote values and the remote flags not in [Feature]. */
interface FeatureFlagsDebugMenuProvider {

    fun isAmplitudeFlagEnabled(feature: FeatureFlag): Boolean

    fun getDynamicFeatures(): List<DynamicFeature>
}
