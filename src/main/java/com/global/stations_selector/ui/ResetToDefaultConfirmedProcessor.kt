/*
 * Filters upstream down to OnResetToDefaultConfirmedAction and, through switchMap, replaces each
 * action with the single value the handler yields.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

class ResetToDefaultConfirmedProcessor(
    private val handler: (action: MviAction) -> Any,
) : (Observable<*>) -> Observable<*> {
    override fun invoke(upstream: Observable<*>): Observable<*> =
        upstream.ofType(StationsSelectorActions.OnResetToDefaultConfirmedAction::class.java)
            .switchMap(ResetToDefaultConfirmedMapper(handler))
}
