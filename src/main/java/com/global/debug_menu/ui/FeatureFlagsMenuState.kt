/*
 * Holds the feature-flag menu's baseline, edited and displayed lists, plus the apply-button and
 * relaunch flags.
 */
package com.global.debug_menu.ui

import com.global.debug_menu.domain.FeatureFlagMenuItem
import com.global.guacamole.mvi3.MviState

internal data class FeatureFlagsMenuState(
    val initialList: List<FeatureFlagMenuItem> = listOf(),
    val changesList: List<FeatureFlagMenuItem> = listOf(),
    val displayList: List<FeatureFlagMenuItem> = listOf(),
    val showApplyButton: Boolean = false,
    val relaunchApp: Boolean = false
) : MviState
