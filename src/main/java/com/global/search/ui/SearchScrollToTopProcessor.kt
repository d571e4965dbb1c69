/*
 * Converts each ScrollToTopAction into another SearchAction through a plain function, emitted as a
 * one-item stream, while other action types are filtered out.
 */
package com.global.search.ui

import io.reactivex.rxjava3.core.Observable

class SearchScrollToTopProcessor(
    private val processor: (SearchAction) -> SearchAction
) : (Observable<*>) -> Observable<*> {

    override fun invoke(observable: Observable<*>): Observable<*> {
        return observable
            .ofType(SearchAction.ScrollToTopAction::class.java)
            .switchMap { action -> Observable.just(processor(action)) }
    }
}
