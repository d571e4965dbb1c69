/*
 * Defines the closed set of actions for the feature-flag menu; since the class is sealed, a `when`
 * over it can be exhaustive, so a new subtype forces every such `when` to handle it.
 */
package com.global.debug_menu.feature_flags.ui

import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.guacamole.mvi3.MviAction

sealed class FeatureFlagsMenuAction : MviAction {

    data object GetFeaturesAction : FeatureFlagsMenuAction()
    data object ApplyChangesAction : FeatureFlagsMenuAction()
    data object OnBackPressedAction : FeatureFlagsMenuAction()
    /**
     * Carries the search term as typed; nothing here trims or validates it.
     */
    data class SearchAction(val searchTerm: String) : FeatureFlagsMenuAction()
    data class ChangeSourceAction(val featureFlagMenuItem: FeatureFlagMenuItem) : FeatureFlagsMenuAction()
    data object ResetAction : FeatureFlagsMenuAction()
    data class ToggleFeatureAction(val featureFlagMenuItem: FeatureFlagMenuItem) : FeatureFlagsMenuAction()
}
