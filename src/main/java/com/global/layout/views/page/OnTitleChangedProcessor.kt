/*
 * Picks OnTitleChangedAction items out of the action stream and replaces each one with the
 * handler's result, via OnTitleChangedMapper.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

internal class OnTitleChangedProcessor(
    private val handler: (MviAction) -> MviAction,
) : (Observable<MviAction>) -> Observable<MviAction> {
    /**
     * Each inner source emits once and completes, so every matching action yields exactly one
     * output.
     */
    override fun invoke(observable: Observable<MviAction>): Observable<MviAction> =
        observable.ofType(PageAction.OnTitleChangedAction::class.java)
            .switchMap(OnTitleChangedMapper(handler))
}
