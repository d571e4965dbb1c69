/*
 * Holds one debug-menu row: the flag plus its resolved state, with key and isDynamic read from the
 * wrapped flag on each access.
 */
package com.global.debug_menu.feature_flags.domain

import com.global.feature_toggle.api.data.DynamicFeature
import com.global.feature_toggle.api.data.FeatureFlag

data class FeatureFlagMenuItem(
    val name: String,
    val flag: FeatureFlag,
    val description: String,
    val isEnabled: Boolean,
    val isEnabledAmplitudeValue: Boolean,
    val isLocalSource: Boolean,
) {
    val key: String
        get() = flag.key

    val isDynamic: Boolean
        get() = flag is DynamicFeature
}
