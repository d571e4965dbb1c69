/*
 * Picks AbortAction items from the action stream, pairs each with the core's latest state and
 * passes the pair to AbortSwitch.
 */
package com.global.user.ui.additional_data

import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviCore
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class AbortProcessor(private val core: MviCore<*, *, *>, private val function: Function2<*, *, *>) :
    (Observable<MviAction>) -> Observable<*> {
    /**
     * withLatestFrom drops actions that arrive before the state relay has emitted; switchMap ends
     * the previous abort stream when another abort arrives.
     */
    override fun invoke(actions: Observable<MviAction>): Observable<*> =
        actions.ofType(AdditionalDataAction.AbortAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(AbortSwitch(function))
}
