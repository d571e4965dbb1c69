/*
 * Turns an action stream into handler output for create-account clicks only. Each click is paired
 * with the newest state from the core's stateRelay and passed through CreateAccountActionMapper.
 */
package com.global.account_access.ui.account_gate

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

class CreateAccountRxProcessor(
    private val core: MviCore<*, *, *, *>,
    private val function: Function2<MviAction, MviState, ObservableSource<*>>,
) : Function1<Observable<*>, Observable<*>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(observable: Observable<*>): Observable<*> {
        // withLatestFrom drops any click that arrives before stateRelay has emitted. switchMap
        // disposes the previous click's inner source when a new click comes, so only the latest
        // click's work keeps running.
        return observable.ofType<AccountGateAction.OnCreateAccountClickAction>(AccountGateAction.OnCreateAccountClickAction::class.java)
            .withLatestFrom(core.stateRelay as Observable<MviState>)
            .switchMap(CreateAccountActionMapper(function))
    }
}
