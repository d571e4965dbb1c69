/*
 * Merges the stream of state updaters with the result of Effects' navigation using
 * AbortCloseAndOpenMain, so the updaters still reach the core alongside the abort navigation.
 */
package com.global.user.ui.additional_data

import com.global.guacamole.mvi.Effects
import io.reactivex.Observable
import io.reactivex.ObservableSource

class AbortNavigationSideEffect() : (Observable<(AdditionalDataState) -> AdditionalDataState>) -> ObservableSource<(AdditionalDataState) -> AdditionalDataState> {
    override fun invoke(states: Observable<(AdditionalDataState) -> AdditionalDataState>): ObservableSource<(AdditionalDataState) -> AdditionalDataState> = Observable.merge(
        Effects(states, Function1::class).navigation(AbortCloseAndOpenMain).toObservable(),
        states
    )
}
