/*
 * Converts each metadata value into the reducer returned by
 * StationsSelectorReducer.updateMetadata, leaving it to the caller to apply that reducer to a
 * state.
 */
package com.global.stations_selector.ui

import com.global.stations_selector.domain.data.StationMetadata
import io.reactivex.rxjava3.functions.Function

internal class MetadataUpdateMapper(): Function<StationMetadata, (StationsSelectorViewState) -> StationsSelectorViewState> {
    override fun apply(t: StationMetadata) =
        StationsSelectorReducer.updateMetadata(t)
}
