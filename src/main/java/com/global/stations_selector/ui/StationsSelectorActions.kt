/*
 * Defines the closed set of actions for the stations selector under the MviAction contract; events
 * without data are singletons, while station edits carry a StationScreenSections.Station or a full
 * section list.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviAction
import com.global.stations_selector.domain.data.StationScreenSections

/**
 * Being sealed, a when over these actions can be exhaustive without an else branch.
 */
internal sealed class StationsSelectorActions : MviAction {
    data object ObserveState : StationsSelectorActions()
    data object OnBottomSheetShowed : StationsSelectorActions()
    data object OnBottomSheetHidden : StationsSelectorActions()
    data object OnResetScrollPositionDoneAction : StationsSelectorActions()
    data object OnResetToDefaultConfirmedAction : StationsSelectorActions()
    data object ResetToDefaultStationsAction : StationsSelectorActions()
    data class OnStationClicked(val station: StationScreenSections.Station) :
        StationsSelectorActions()

    /**
     * Carries the whole reordered list of sections rather than a single station.
     */
    data class OnMyStationsModified(val stations: List<StationScreenSections>) :
        StationsSelectorActions()

    data class AddToMyStationsAction(val station: StationScreenSections.Station) :
        StationsSelectorActions()

    data class RemoveFromMyStationsAction(val station: StationScreenSections.Station) :
        StationsSelectorActions()
}
