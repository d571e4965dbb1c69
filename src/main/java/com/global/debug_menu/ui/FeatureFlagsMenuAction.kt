/*
 * Lists the actions the feature-flags menu can send through its MVI layer: loading, going back,
 * toggling a flag or changing its source, applying or resetting changes, and searching.
 */
package com.global.debug_menu.ui

import com.global.debug_menu.domain.FeatureFlagMenuItem
import com.global.guacamole.mvi3.MviAction

sealed class FeatureFlagsMenuAction : MviAction {

    data object GetFeaturesAction : FeatureFlagsMenuAction()

    data object OnBackPressedAction : FeatureFlagsMenuAction()

    /**
     * Each of these actions carries the full FeatureFlagMenuItem it applies to.
     */
    data class ToggleFeatureAction(val featureFlagMenuItem: FeatureFlagMenuItem) :
        FeatureFlagsMenuAction()

    data class ChangeSourceAction(val featureFlagMenuItem: FeatureFlagMenuItem) :
        FeatureFlagsMenuAction()

    data object ApplyChangesAction : FeatureFlagsMenuAction()

    data object ResetAction : FeatureFlagsMenuAction()

    /**
     * This code passes searchTerm on as given, with no trimming or case change.
     */
    data class SearchAction(val searchTerm: String) : FeatureFlagsMenuAction()
}
