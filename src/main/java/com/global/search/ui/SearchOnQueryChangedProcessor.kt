/*
 * Picks SearchAction.OnQueryChanged items out of an action stream and runs the processor with the
 * core's latest state.
 */
package com.global.search.ui

import com.global.guacamole.mvi3.MviCore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.withLatestFrom

class SearchOnQueryChangedProcessor(
    private val core: MviCore<SearchViewState, SearchIntent, SearchAction, SearchSideEffect>,
    private val processor: (SearchAction, SearchViewState) -> Observable<*>
) : (Observable<*>) -> Observable<*> {

    override fun invoke(observable: Observable<*>): Observable<*> {
        // With switchMap, typing "ab" quickly cancels the stream started for "a", so stale results
        // cannot overwrite newer ones.
        return observable
            .ofType(SearchAction.OnQueryChanged::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap { (action, state) -> processor(action, state) }
    }
}
