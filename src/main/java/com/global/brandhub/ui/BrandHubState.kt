/*
 * Immutable MVI state for the brand hub: brands, the index opened first and top-bar flags, all
 * defaulted so BrandHubState() starts empty.
 */
package com.global.brandhub.ui

import com.global.core.navigation.TopBarActions
import com.global.guacamole.mvi3.MviState

data class BrandHubState(
    val brands: List<BrandItem> = emptyList(),
    val initialBrandIndex: Int = 0,
    val showMyStationsButton: Boolean = false,
    val isTwoStationsBrandHubEnabled: Boolean = false,
    val topBarActions: TopBarActions = TopBarActions(false, true),
) : MviState
