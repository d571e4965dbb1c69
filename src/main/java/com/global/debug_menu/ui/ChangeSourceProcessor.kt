/*
 * Picks ChangeSourceAction items out of the mixed action stream, pairs each with the core's latest
 * state, and runs the effect handler on that pair through ChangeSourceSwitchMapper.
 */
package com.global.debug_menu.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

class ChangeSourceProcessor(
    private val core: MviCore<*, *, *, *>,
    private val effectHandler: (MviAction, MviState) -> ObservableSource<*>
) : (Observable<*>) -> Observable<*> {
    override fun invoke(p1: Observable<*>): Observable<*> {
        // Actions arriving before stateRelay has emitted are dropped by withLatestFrom; switchMap
        // disposes the previous effect stream when a newer action arrives.
        return p1.ofType(FeatureFlagsMenuAction.ChangeSourceAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(ChangeSourceSwitchMapper(effectHandler))
    }
}
