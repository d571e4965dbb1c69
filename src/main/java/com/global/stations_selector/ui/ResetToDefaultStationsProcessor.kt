/*
 * Keeps ResetToDefaultStationsAction items only and, through switchMap, turns each into the
 * handler's single output; a newer action cancels the previous inner stream.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

class ResetToDefaultStationsProcessor(
    private val handler: (action: MviAction) -> Any,
) : (Observable<*>) -> Observable<*> {
    override fun invoke(upstream: Observable<*>): Observable<*> =
        upstream.ofType(StationsSelectorActions.ResetToDefaultStationsAction::class.java)
            .switchMap(ResetToDefaultStationsMapper(handler))
}
