/*
 * Turns the presenter's action stream into reducers for abort. Other action types are filtered
 * out, and the supplied function builds what is emitted from each action and its state.
 */
package com.global.user.presenters

import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.mvi.MviState
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.rxkotlin.withLatestFrom

// Runs each AbortAction together with the latest state, dropping the previous run.
class AbortProcessor(
    private val core: MviCore<*, *, *>,
    private val function: (MviAction, MviState) -> ObservableSource<*>
) : (Observable<*>) -> Observable<*> {
    override fun invoke(observable: Observable<*>): Observable<*> {
        // An abort action that arrives before core.stateRelay has emitted anything is dropped by
        // withLatestFrom, not queued, so it depends on the relay already holding a state.
        return observable
            .ofType(AdditionalDataAction.AbortAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap { (action, state) -> function(action, state) }
    }
}
