/*
 * Lets metadata through only when the state captured at construction is not loading; later state
 * changes are not seen by this filter.
 */
package com.global.stations_selector.ui

import com.global.stations_selector.domain.data.StationMetadata
import io.reactivex.rxjava3.functions.Predicate

internal class NotLoadingFilter(
    private val state: StationsSelectorViewState
) : Predicate<StationMetadata> {
    override fun test(t: StationMetadata) = !state.isLoading
}
