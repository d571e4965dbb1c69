/*
 * Picks OnXClickAction from the action stream and combines each with the latest SignInState from
 * the core's state relay. It gives both to the handler and outputs the reducers its source emits.
 */
package com.global.account_access.ui.signin

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.withLatestFrom

internal class OnXClickProcessor(
    private val core: MviCore<SignInState, *, *, SignInSideEffects>,
    private val handler: (MviAction, SignInState) -> ObservableSource<(SignInState) -> SignInState>
) : (Observable<MviAction>) -> Observable<(SignInState) -> SignInState> {

    /**
     * withLatestFrom ignores any action arriving before stateRelay emits. switchMap drops the
     * previous handler source whenever another click comes through.
     */
    override fun invoke(
        upstream: Observable<MviAction>
    ): Observable<(SignInState) -> SignInState> =
        upstream
            .ofType(SignInAction.OnXClickAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(Pairer(handler))

    private class Pairer(
        private val handler: (MviAction, SignInState) -> ObservableSource<(SignInState) -> SignInState>
    ) : Function<Pair<MviAction, SignInState>, ObservableSource<(SignInState) -> SignInState>> {

        // Hands the paired action and state to the handler as two arguments.
        override fun apply(source: Pair<MviAction, SignInState>): ObservableSource<(SignInState) -> SignInState> =
            with(source) { handler(first, second) }

    }

}
