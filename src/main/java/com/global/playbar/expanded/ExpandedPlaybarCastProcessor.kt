/*
 * Turns the whole action stream into a result stream: it keeps only cast actions, attaches the
 * core's current state, and has ExpandedPlaybarCastStateMapper hand each pair to the supplied
 * function.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

/**
 * Pairs [ExpandedPlaybarAction.CastAction] actions with the latest state and switches to the processor's result.
 */
internal class ExpandedPlaybarCastProcessor(
    private val core: MviCore<*, *, *, *>,
    private val function: (MviAction, MviState) -> ObservableSource<*>
) : (Observable<*>) -> Observable<*> {

    override fun invoke(actions: Observable<*>): Observable<*> {
        // withLatestFrom drops an action that arrives before stateRelay has emitted, and switchMap
        // disposes the previous inner source when a newer action arrives.
        return actions.ofType(ExpandedPlaybarAction.CastAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(ExpandedPlaybarCastStateMapper(function))
    }
}
