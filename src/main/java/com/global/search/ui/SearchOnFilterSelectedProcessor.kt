/*
 * Picks SearchAction.OnFilterSelected items out of an action stream and runs the processor with
 * the core's latest state.
 */
package com.global.search.ui

import com.global.guacamole.mvi3.MviCore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.withLatestFrom

class SearchOnFilterSelectedProcessor(
    private val core: MviCore<SearchViewState, SearchIntent, SearchAction, SearchSideEffect>,
    private val processor: (SearchAction, SearchViewState) -> Observable<*>
) : (Observable<*>) -> Observable<*> {

    override fun invoke(observable: Observable<*>): Observable<*> {
        // Selecting another filter while one is still being processed disposes the older stream,
        // so only the newest selection's output arrives.
        return observable
            .ofType(SearchAction.OnFilterSelected::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap { (action, state) -> processor(action, state) }
    }
}
