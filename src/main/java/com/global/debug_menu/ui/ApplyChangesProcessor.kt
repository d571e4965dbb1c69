/*
 * Picks ApplyChangesAction items out of the mixed action stream, pairs each with the core's latest
 * state, and runs the effect handler on that pair through ApplyChangesSwitchMapper.
 */
package com.global.debug_menu.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

class ApplyChangesProcessor(
    private val core: MviCore<*, *, *, *>,
    private val effectHandler: (MviAction, MviState) -> ObservableSource<*>
) : (Observable<*>) -> Observable<*> {
    override fun invoke(p1: Observable<*>): Observable<*> {
        // withLatestFrom drops actions that arrive before stateRelay has emitted, and switchMap
        // disposes the previous effect stream when a newer action arrives.
        return p1.ofType(FeatureFlagsMenuAction.ApplyChangesAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(ApplyChangesSwitchMapper(effectHandler))
    }
}
