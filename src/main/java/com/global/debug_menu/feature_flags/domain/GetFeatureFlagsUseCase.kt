/*
 * Builds the debug-menu list. Each injected feature and each dynamic feature from the debug menu
 * provider becomes a FeatureFlagMenuItem. Its label, current value, AMPLITUDE value and
 * local-source state are read from the three providers when this is called.
 */
package com.global.debug_menu.feature_flags.domain

import com.global.feature_toggle.api.DebugFeatureFlagProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.feature_toggle.api.FeatureFlagsDebugMenuProvider
import com.global.feature_toggle.api.FeatureToggleSource
import com.global.feature_toggle.api.data.FeatureFlag

class GetFeatureFlagsUseCase(
    private val features: List<Feature>,
    private val flagProvider: FeatureFlagProvider,
    private val debugMenuProvider: FeatureFlagsDebugMenuProvider,
    private val debugFlagProvider: DebugFeatureFlagProvider,
) {

    /**
     * isLocalSource is true only when the stored source is LOCAL_STORAGE, and
     * ApplyFeatureFlagsChangesUseCase filters on this field.
     */
    private fun FeatureFlag.toMenuItem(
        description: String,
    ) = FeatureFlagMenuItem(
        name = key.parseFeatureFlagName(),
        flag = this,
        description = description,
        isEnabled = flagProvider.isEnabled(this),
        isEnabledAmplitudeValue = debugMenuProvider.isAmplitudeFlagEnabled(this),
        isLocalSource = debugFlagProvider.getSourceType(this) == FeatureToggleSource.LOCAL_STORAGE,
    )

    operator fun invoke(): List<FeatureFlagMenuItem> {
        val apiItems = features.map { it.toMenuItem(description = it.description) }
            .sortedBy { it.name }

        val dynamicItems = debugMenuProvider.getDynamicFeatures().map { it.toMenuItem("") }
            .sortedBy { it.name }

        // Each group is sorted by label on its own, so dynamic items always come after injected
        // ones.
        return apiItems + dynamicItems
    }
}
