/*
 * Picks OnForgotPasswordClicked actions, joins each with the newest value of the core's
 * stateRelay, and forwards the pair through ForgotPasswordSwitchMapper to function.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import com.global.guacamole.mvi3.MviCore

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom


private class ForgotPasswordProcessor(
    private val core: MviCore<*, *, *, *>,
    private val function: (MviAction, MviState) -> ObservableSource<*>
) : (Observable<*>) -> Observable<*> {

    /**
     * withLatestFrom drops clicks made before stateRelay emits; with switchMap, a new click
     * disposes of the source started by the previous one.
     */
    override operator fun invoke(actions: Observable<*>) =
        actions.ofType(RegistrationAction.OnForgotPasswordClicked::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(ForgotPasswordSwitchMapper(function))
}
