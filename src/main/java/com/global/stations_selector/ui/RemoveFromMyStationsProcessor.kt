/*
 * Forwards only RemoveFromMyStationsAction items to RemoveFromMyStationsMapper; through switchMap,
 * each one becomes the handler's single result.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

class RemoveFromMyStationsProcessor(
    private val handler: (action: MviAction) -> Any,
) : (Observable<*>) -> Observable<*> {
    override fun invoke(upstream: Observable<*>): Observable<*> =
        upstream.ofType(StationsSelectorActions.RemoveFromMyStationsAction::class.java)
            .switchMap(RemoveFromMyStationsMapper(handler))
}
