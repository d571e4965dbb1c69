/*
 * Selects LoadAccountAction items, joins each with the most recent state from the core's relay and
 * switch-maps the pair through LoadAccountSwitch.
 */
package com.global.user.ui.additional_data

import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviCore
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class LoadAccountProcessor(private val core: MviCore<*, *, *>, private val function: Function2<*, *, *>) :
    (Observable<MviAction>) -> Observable<*> {
    /**
     * An action emitted before the relay has any state is dropped, and each new load action
     * cancels the previous load stream.
     */
    override fun invoke(actions: Observable<MviAction>): Observable<*> =
        actions.ofType(AdditionalDataAction.LoadAccountAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(LoadAccountSwitch(function))
}
