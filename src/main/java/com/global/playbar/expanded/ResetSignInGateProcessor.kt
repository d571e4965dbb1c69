/*
 * Keeps only ExpandedPlaybarAction.ResetSignInGateAction from the action stream and maps each one
 * through the wrapped function.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

class ResetSignInGateProcessor(
        private val function: (action: MviAction) -> MviAction
): (Observable<MviAction>) -> Observable<MviAction> {
    /**
     * Observable.just completes right after its single item, so each reset action yields exactly
     * one mapped action.
     */
    override fun invoke(observable: Observable<MviAction>): Observable<MviAction> = observable.ofType(ExpandedPlaybarAction.ResetSignInGateAction::class.java).switchMap { action -> Observable.just(function(action)) }
}
