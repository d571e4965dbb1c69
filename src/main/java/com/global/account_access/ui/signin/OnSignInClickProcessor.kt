/*
 * Filters the stream to OnSignInClickAction and pairs each action with the latest SignInState from
 * the core's state relay. It passes them to the handler and emits the reducers of the source the
 * handler returns.
 */
package com.global.account_access.ui.signin

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.withLatestFrom

internal class OnSignInClickProcessor(
    private val core: MviCore<SignInState, *, *, SignInSideEffects>,
    private val handler: (MviAction, SignInState) -> ObservableSource<(SignInState) -> SignInState>
) : (Observable<MviAction>) -> Observable<(SignInState) -> SignInState> {

    /**
     * withLatestFrom drops sign-in clicks that precede stateRelay's first value. switchMap
     * disposes an unfinished handler source from an earlier click when a new one arrives.
     */
    override fun invoke(
        upstream: Observable<MviAction>
    ): Observable<(SignInState) -> SignInState> =
        upstream
            .ofType(SignInAction.OnSignInClickAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(Pairer(handler))

    private class Pairer(
        private val handler: (MviAction, SignInState) -> ObservableSource<(SignInState) -> SignInState>
    ) : Function<Pair<MviAction, SignInState>, ObservableSource<(SignInState) -> SignInState>> {

        // Feeds the pair's action and state to the handler as separate arguments.
        override fun apply(source: Pair<MviAction, SignInState>): ObservableSource<(SignInState) -> SignInState> =
            with(source) { handler(first, second) }

    }

}
