/*
 * Combines every OnMyStationsModified action with the newest state held by core.stateRelay and
 * hands the pair to the handler. Actions that arrive before any state exists are dropped, and each
 * new action cancels the stream built for the previous one.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

class OnMyStationsModifiedProcessor(
    private val core: MviCore<*, *, *, *>,
    private val handler: (MviAction, MviState) -> ObservableSource<*>,
) : (Observable<*>) -> Observable<*> {
    override fun invoke(upstream: Observable<*>): Observable<*> =
        upstream.ofType(StationsSelectorActions.OnMyStationsModified::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(OnMyStationsModifiedMapper(handler))
}
