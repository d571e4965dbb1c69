/*
 * Keeps only OnRegisterClickAction from the action stream and maps each one to exactly one state
 * reducer built synchronously by the handler.
 */
package com.global.account_access.ui.signin

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class OnRegisterClickSequentialProcessor(
    private val handler: (MviAction) -> (SignInState) -> SignInState
) : (Observable<MviAction>) -> Observable<(SignInState) -> SignInState> {

    /**
     * Each inner Observable.just completes immediately, so switchMap never cuts a reducer short,
     * and one reducer comes out per action.
     */
    override fun invoke(
        upstream: Observable<MviAction>,
    ): Observable<(SignInState) -> SignInState> =
        upstream.ofType(SignInAction.OnRegisterClickAction::class.java)
            .switchMap(Mapper(handler))

    private class Mapper(
        private val handler: (MviAction) -> (SignInState) -> SignInState
    ) : Function<MviAction, ObservableSource<(SignInState) -> SignInState>> {

        // The handler is called here, at the moment the action is mapped.
        override fun apply(source: MviAction): ObservableSource<(SignInState) -> SignInState> =
            Observable.just(handler(source))

    }

}
