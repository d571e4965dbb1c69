package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviState
import com.global.stations_selector.domain.data.StationScreenSections

/**
 * [isEditMode] allows removing stations; [resetScrollPosition] asks the list to scroll to the top.
 */
internal data class StationsSelectorViewState(
    val sections: List<StationScreenSections> = emptyList(),
    val isLoading: Boolean = true,
    val isEditMode: Boolean = false,
    val resetScrollPosition: Boolean = false,
) : MviState
