/*
 * Picks ScrollToTopAction items out of the action stream and replaces each one with the handler's
 * result, via ScrollToTopMapper.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

internal class ScrollToTopProcessor(
    private val handler: (MviAction) -> MviAction,
) : (Observable<MviAction>) -> Observable<MviAction> {
    /**
     * Each inner source emits once and completes, so every matching action yields one output.
     */
    override fun invoke(observable: Observable<MviAction>): Observable<MviAction> =
        observable.ofType(PageAction.ScrollToTopAction::class.java)
            .switchMap(ScrollToTopMapper(handler))
}
