/*
 * Keeps only SubmitAction items, attaches the latest state from the core's relay to each, and
 * switch-maps every pair through SubmitSwitch.
 */
package com.global.user.ui.additional_data

import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviCore
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class SubmitProcessor(private val core: MviCore<*, *, *>, private val function: Function2<*, *, *>) :
    (Observable<MviAction>) -> Observable<*> {
    /**
     * Submits made before the relay first emits are lost to withLatestFrom, and switchMap cuts off
     * an earlier submit's stream.
     */
    override fun invoke(actions: Observable<MviAction>): Observable<*> =
        actions.ofType(AdditionalDataAction.SubmitAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(SubmitSwitch(function))
}
