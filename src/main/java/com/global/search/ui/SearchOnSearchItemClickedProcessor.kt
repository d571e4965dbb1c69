/*
 * Converts each OnSearchItemClicked action into another SearchAction with a plain function,
 * without reading view state.
 */
package com.global.search.ui

import io.reactivex.rxjava3.core.Observable

class SearchOnSearchItemClickedProcessor(
    private val processor: (SearchAction) -> SearchAction
) : (Observable<*>) -> Observable<*> {

    override fun invoke(observable: Observable<*>): Observable<*> {
        // Observable.just completes at once, so switchMap never cancels anything here.
        return observable
            .ofType(SearchAction.OnSearchItemClicked::class.java)
            .switchMap { action -> Observable.just(processor(action)) }
    }
}
