/*
 * Turns the action stream into the actions produced for each
 * ExpandedPlaybarAction.GetMetadataAction. Each such action is paired with the latest state from
 * core.stateRelay before the wrapped function is called.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

class GetMetadataProcessor5(
        private val core: MviCore<*, *, *, *>,
        private val function: (
            action: MviAction,
            state: MviState
        ) -> ObservableSource<out MviAction>
): (Observable<MviAction>) -> Observable<MviAction> {
    /**
     * withLatestFrom drops actions that arrive before stateRelay has emitted anything. switchMap
     * disposes the previous function result when a newer GetMetadataAction arrives.
     */
    override fun invoke(observable: Observable<MviAction>): Observable<MviAction> = observable.ofType(ExpandedPlaybarAction.GetMetadataAction::class.java).withLatestFrom(core.stateRelay).switchMap { pair -> function(pair.first as MviAction, pair.component2() as MviState) }
}
