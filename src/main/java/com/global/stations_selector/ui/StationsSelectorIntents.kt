/*
 * Declares the MVI intents the stations selector view sends; StationsSelectorViewModelSetup maps
 * each one, keyed by its class, to the matching StationsSelectorActions value, carrying the
 * station or list along.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviIntent
import com.global.stations_selector.domain.data.StationScreenSections

/**
 * MVI intents of the stations selector.
 */
sealed class StationsSelectorIntents : MviIntent {
    /**
     * Starts following the bottom sheet state, which is what triggers loading when the sheet opens
     * and saving when it closes.
     */
    data object ObserveState : StationsSelectorIntents()
    data object OnBottomSheetShown : StationsSelectorIntents()
    data object OnBottomSheetHidden : StationsSelectorIntents()
    data object OnResetScrollPositionDoneIntent : StationsSelectorIntents()
    data object ResetToDefaultStationsIntent : StationsSelectorIntents()
    data object OnResetToDefaultConfirmedIntent : StationsSelectorIntents()
    /**
     * The processor acts only on stations already in my stations; for any other station it does
     * nothing.
     */
    data class OnStationClicked(val station: StationScreenSections.Station) : StationsSelectorIntents()

    /**
     * The whole list as shown, after loading or after the user moved a station.
     */
    data class OnMyStationsModified(val stations: List<StationScreenSections>) : StationsSelectorIntents()
    data class AddToMyStationsIntent(val station: StationScreenSections.Station) : StationsSelectorIntents()
    data class RemoveFromMyStationsIntent(val station: StationScreenSections.Station) : StationsSelectorIntents()
}
