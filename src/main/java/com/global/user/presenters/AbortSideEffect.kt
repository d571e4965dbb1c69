/*
 * Merges the reducer stream, unchanged, with a navigation stream that Effects builds from the same
 * upstream using NavigateToMainAfterAbort.
 */
package com.global.user.presenters

import com.global.guacamole.mvi.Effects
import io.reactivex.Observable
import io.reactivex.ObservableSource

class AbortSideEffect : (Observable<(AdditionalDataState) -> AdditionalDataState>) ->
        ObservableSource<(AdditionalDataState) -> AdditionalDataState> {
    /**
     * Upstream is also a direct merge source, so its reducers still reach the state while the
     * navigation stream runs.
     */
    override fun invoke(upstream: Observable<(AdditionalDataState) -> AdditionalDataState>):
            ObservableSource<(AdditionalDataState) -> AdditionalDataState> =
        Observable.merge(Effects(upstream, Function1::class)
            .navigation(NavigateToMainAfterAbort)
            .toObservable(),
            upstream
        )
}
