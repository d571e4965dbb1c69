/*
 * Picks SearchAction.Initial items out of an action stream and runs the processor with the core's
 * latest state.
 */
package com.global.search.ui

import com.global.guacamole.mvi3.MviCore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.withLatestFrom

class SearchInitialProcessor(
    private val core: MviCore<SearchViewState, SearchIntent, SearchAction, SearchSideEffect>,
    private val processor: (SearchAction, SearchViewState) -> Observable<*>
) : (Observable<*>) -> Observable<*> {

    override fun invoke(observable: Observable<*>): Observable<*> {
        // Actions arriving before stateRelay first emits are dropped, and each new action cancels
        // the previous processor stream.
        return observable
            .ofType(SearchAction.Initial::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap { (action, state) -> processor(action, state) }
    }
}
