/*
 * Handles create-account clicks. Each click is paired with the newest registration state from the
 * core's state relay. The pair then goes through RegistrationCreateAccountRxMapper to the injected
 * processor, and the streams the processor returns are merged into the output.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

/**
 * A new click disposes the previous processor stream because of switchMap. withLatestFrom drops
 * any click that arrives before the state relay has emitted.
 */
class RegistrationCreateAccountRxProcessor(
    private val core: MviCore<RegistrationState, *, *, *>,
    private val processor: (MviAction, RegistrationState) -> ObservableSource<MviAction>
) : Function1<Observable<MviAction>, Observable<MviAction>> {

    // Each action is paired with the latest state before it is processed
    override fun invoke(observable: Observable<MviAction>): Observable<MviAction> =
        observable.ofType(RegistrationAction.CreateAccountClicked::class.java)
            .withLatestFrom(core.stateRelay).switchMap(
                RegistrationCreateAccountRxMapper<RegistrationAction.CreateAccountClicked, RegistrationState>(processor)
            )
}
