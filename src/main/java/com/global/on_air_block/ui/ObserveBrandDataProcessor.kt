/*
 * Keeps only ObserveBrandDataAction items from the action stream, pairs each with the latest state
 * and hands the pair to the reducer.
 */
package com.global.on_air_block.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

class ObserveBrandDataProcessor(private val core: MviCore<*, *, *, *>,
                                private val reducer: (MviAction, MviState) -> ObservableSource<*>) :
    (Observable<*>) -> Observable<*> {
    /**
     * withLatestFrom drops actions that arrive before the state relay has emitted, and switchMap
     * disposes the previous reducer stream when a new action arrives.
     */
    override fun invoke(action: Observable<*>): Observable<*> =
        action.ofType(OnAirBlockActions.ObserveBrandDataAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(ObserveBrandDataSwitchMapper(reducer))
}
