/*
 * Filters the action stream to PlayStationAction, pairs each with the latest state from the core's
 * state relay and switches to the reducer's stream for that pair. A new play action disposes the
 * previous stream; actions arriving before any state are dropped.
 */
package com.global.on_air_block.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

class PlayStationProcessor(private val core: MviCore<*, *, *, *>,
                                private val reducer: (MviAction, MviState) -> ObservableSource<*>) :
    (Observable<*>) -> Observable<*> {
    override fun invoke(action: Observable<*>): Observable<*> =
        action.ofType(OnAirBlockActions.PlayStationAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(PlayStationSwitchMapper(reducer))
}
