/*
 * Builds the reducer functions the stations selector processors return, each mapping the current
 * view state to the next one. Every list change goes through applyStationLists, which rebuilds the
 * flat sections list from the two station groups, so the headers and the edit mode always match
 * the lists. Add, remove and reset first split the current sections back into my stations and
 * other stations by their isInMyStations flag, then move stations between the two groups.
 */
package com.global.stations_selector.ui

import com.global.stations_selector.domain.data.HeadersSections
import com.global.stations_selector.domain.data.StationMetadata
import com.global.stations_selector.domain.data.StationScreenSections
import com.global.stations_selector.domain.data.StationScreenSections.Station

/**
 * Holds no state: all reducers live in the companion and depend only on their arguments and the
 * state they receive.
 */
internal class StationsSelectorReducer {
    companion object {
        /**
         * Returns the state unchanged, for processors whose only work is a side effect.
         */
        fun nothing(): (StationsSelectorViewState) -> StationsSelectorViewState = { it }

        fun showLoading(): (StationsSelectorViewState) -> StationsSelectorViewState =
            { it.copy(isLoading = true) }

        /**
         * Back to the initial state, so the next opening loads the stations again.
         */
        fun hideBottomSheet(): (StationsSelectorViewState) -> StationsSelectorViewState =
            { StationsSelectorViewState() }

        /**
         * Clears the loading flag while laying out the lists; the caller supplies both groups
         * already in order.
         */
        fun showStations(
            myStations: List<Station>,
            otherStations: List<Station>,
            showResetToDefault: Boolean,
        ): (StationsSelectorViewState) -> StationsSelectorViewState =
            { state -> applyStationLists(state.copy(isLoading = false), myStations, otherStations, showResetToDefault) }

        /**
         * Builds the list: the header, my stations, the reset entry when offered, then the other
         * stations under their header. Removing is possible while more than one station is left.
         */
        fun applyStationLists(
            state: StationsSelectorViewState,
            myStations: List<StationScreenSections>,
            otherStations: List<StationScreenSections>,
            showResetToDefault: Boolean,
        ): StationsSelectorViewState {
            // Example: my stations A and B, no reset entry and other stations C gives
            // Header(ADD_REMOVE), A, B, Header(OTHER_STATIONS), C; with no other stations, the
            // second header is left out.
            val sections = buildList {
                add(StationScreenSections.Header(HeadersSections.ADD_REMOVE))
                addAll(myStations)
                // The reset entry sits between my stations and the other stations header.
                if (showResetToDefault) add(StationScreenSections.ResetToDefaultStations)
                if (otherStations.isNotEmpty()) {
                    add(StationScreenSections.Header(HeadersSections.OTHER_STATIONS))
                    addAll(otherStations)
                }
            }
            // The size counts whatever is passed as my stations; every caller here passes Station
            // rows only.
            return state.copy(sections = sections, isEditMode = myStations.size > 1)
        }

        /**
         * Moves [station] to the end of my stations.
         */
        fun addToMyStationsReducer(
            station: Station,
            showResetToDefault: Boolean,
        ): (StationsSelectorViewState) -> StationsSelectorViewState = { state ->
            val (mine, other) = state.stations()
            applyStationLists(
                state,
                mine.filterNot { it.brandUniversalId == station.brandUniversalId } + station.copy(isInMyStations = true),
                other.filterNot { it.brandUniversalId == station.brandUniversalId },
                showResetToDefault,
            )
        }

        /**
         * Moves [station] back among the other stations, at its place in the brand list.
         */
        fun removeFromMyStationsReducer(
            station: Station,
            showResetToDefault: Boolean,
        ): (StationsSelectorViewState) -> StationsSelectorViewState = { state ->
            val (mine, other) = state.stations()
            applyStationLists(
                state,
                mine.filterNot { it.brandUniversalId == station.brandUniversalId },
                (other + station.copy(isInMyStations = false)).sortedBy { it.position },
                showResetToDefault,
            )
        }

        /**
         * Keeps the stations in the order given, e.g. after the user moved one.
         */
        fun reorderReducer(
            sections: List<StationScreenSections>,
            showResetToDefault: Boolean,
        ): (StationsSelectorViewState) -> StationsSelectorViewState = { state ->
            val stations = sections.filterIsInstance<Station>()
            applyStationLists(
                state,
                stations.filter { it.isInMyStations },
                stations.filterNot { it.isInMyStations },
                showResetToDefault,
            )
        }

        /**
         * Every station becomes one of my stations, in brand list order, and the list scrolls to
         * the top.
         */
        fun resetToDefaultStationsReducer(): (StationsSelectorViewState) -> StationsSelectorViewState = { state ->
            val (mine, other) = state.stations()
            applyStationLists(
                state.copy(resetScrollPosition = true),
                (mine + other).map { it.copy(isInMyStations = true) }.sortedBy { it.position },
                emptyList(),
                false,
            )
        }

        /**
         * Called once the list has scrolled, so the scroll request set by the reset is not applied
         * again.
         */
        fun resetScrollPositionDone(): (StationsSelectorViewState) -> StationsSelectorViewState =
            { it.copy(resetScrollPosition = false) }

        /**
         * Attaches metadata to the matching station row by universal id. Other stations, the
         * headers and the reset entry are kept as they are, and an id with no matching row changes
         * nothing.
         */
        fun updateMetadata(metadata: StationMetadata): (StationsSelectorViewState) -> StationsSelectorViewState =
            { state ->
                state.copy(
                    sections = state.sections.map { section ->
                        if (section is Station && section.brandUniversalId == metadata.brandUniversalId) {
                            section.copy(metadata = metadata)
                        } else {
                            section
                        }
                    }
                )
            }

        /**
         * Splits by isInMyStations alone and keeps the current order within each group; headers
         * and the reset entry are dropped here, and applyStationLists adds them back.
         */
        private fun StationsSelectorViewState.stations(): Pair<List<Station>, List<Station>> =
            sections.filterIsInstance<Station>().partition { it.isInMyStations }
    }
}
