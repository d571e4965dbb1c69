/*
 * Lists the intents of the feature-flag menu as a sealed MviIntent hierarchy, so a `when` over
 * them can be exhaustive; only the search, change-source and toggle intents carry data.
 */
package com.global.debug_menu.feature_flags.ui

import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.guacamole.mvi3.MviIntent

sealed class FeatureFlagsMenuIntent : MviIntent {

    data object ApplyChangesIntent : FeatureFlagsMenuIntent()
    /**
     * Data objects give each payload-free intent a readable toString and equality, which helps
     * when logging or comparing intents.
     */
    data object LoadPageIntent : FeatureFlagsMenuIntent()
    data object OnBackPressedIntent : FeatureFlagsMenuIntent()
    data class SearchIntent(val searchTerm: String) : FeatureFlagsMenuIntent()
    data class ChangeSourceIntent(val featureFlagMenuItem: FeatureFlagMenuItem) : FeatureFlagsMenuIntent()
    data object ResetIntent : FeatureFlagsMenuIntent()
    data class ToggleFeatureIntent(val featureFlagMenuItem: FeatureFlagMenuItem) : FeatureFlagsMenuIntent()
}
