/*
 * Menu state: the loaded baseline list, the full edited list, the search-filtered view of that
 * list, and whether there are unapplied edits.
 */
package com.global.debug_menu.feature_flags.ui

import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.guacamole.mvi3.MviState

data class FeatureFlagsMenuState(
    val initialList: List<FeatureFlagMenuItem> = emptyList(),
    val changesList: List<FeatureFlagMenuItem> = emptyList(),
    val displayList: List<FeatureFlagMenuItem> = emptyList(),
    val showApplyButton: Boolean = false,
) : MviState
