/*
 * Filters an action stream down to LoadPageAction and turns each one into a single state reducer,
 * which the injected handler builds synchronously.
 */
package com.global.account_access.ui.signin

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class LoadPageSequentialProcessor(
    private val handler: (MviAction) -> (SignInState) -> SignInState
) : (Observable<MviAction>) -> Observable<(SignInState) -> SignInState> {

    /**
     * switchMap subscribes to each one-item source in turn. Observable.just completes at once, so
     * each LoadPageAction yields exactly one reducer, in arrival order.
     */
    override fun invoke(
        upstream: Observable<MviAction>
    ): Observable<(SignInState) -> SignInState> =
        upstream.ofType(SignInAction.LoadPageAction::class.java)
            .switchMap(Mapper(handler))

    private class Mapper(
        private val handler: (MviAction) -> (SignInState) -> SignInState
    ) : Function<MviAction, ObservableSource<(SignInState) -> SignInState>> {

        // The handler runs when the action arrives, not later when the returned reducer is applied
        // to state.
        override fun apply(source: MviAction): ObservableSource<(SignInState) -> SignInState> =
            Observable.just(handler(source))

    }

}
