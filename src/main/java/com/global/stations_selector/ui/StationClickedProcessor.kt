/*
 * Selects StationsSelectorActions.OnStationClicked from upstream and maps each action, via
 * switchMap, to the handler's single result.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

class StationClickedProcessor(
    private val handler: (action: MviAction) -> Any,
) : (Observable<*>) -> Observable<*> {
    override fun invoke(upstream: Observable<*>): Observable<*> =
        upstream.ofType(StationsSelectorActions.OnStationClicked::class.java)
            .switchMap(StationClickedMapper(handler))
}
