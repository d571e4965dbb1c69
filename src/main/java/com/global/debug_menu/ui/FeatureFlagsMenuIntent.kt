/*
 * Lists every user action the feature flag menu sends to its presenter: page load, reset, apply,
 * back, a search term, and a source change or toggle that carries the affected
 * FeatureFlagMenuItem.
 */
package com.global.debug_menu.ui

import com.global.debug_menu.domain.FeatureFlagMenuItem
import com.global.guacamole.mvi3.MviIntent

sealed class FeatureFlagsMenuIntent : MviIntent {
    data object LoadPageIntent : FeatureFlagsMenuIntent()
    data object ResetIntent : FeatureFlagsMenuIntent()
    data object ApplyChangesIntent : FeatureFlagsMenuIntent()
    data class ChangeSourceIntent(val featureFlagMenuItem: FeatureFlagMenuItem) : FeatureFlagsMenuIntent()
    data class ToggleFeatureIntent(val featureFlagMenuItem: FeatureFlagMenuItem) : FeatureFlagsMenuIntent()
    data class SearchIntent(val searchTerm: String) : FeatureFlagsMenuIntent()
    data object OnBackPressedIntent : FeatureFlagsMenuIntent()
}
