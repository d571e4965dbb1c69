/*
 * Pairs each ObserveState action with the latest value of core.stateRelay and lets the handler
 * build the stream for that pair. withLatestFrom drops actions that arrive before the relay has
 * emitted, and switchMap cancels the previous handler stream on each new action.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

class ObserveStateProcessor(
    private val core: MviCore<*, *, *, *>,
    private val handler: (MviAction, MviState) -> ObservableSource<*>,
) : (Observable<*>) -> Observable<*> {
    override fun invoke(upstream: Observable<*>): Observable<*> =
        upstream.ofType(StationsSelectorActions.ObserveState::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(ObserveStateMapper(handler))
}
