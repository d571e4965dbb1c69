/*
 * Keeps only close actions from the incoming stream and, through switchMap, emits the handler's
 * result once for each of them.
 */
package com.global.appearance.ui

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

class CloseActionProcessor(private val handler: (MviAction) -> Any) :
    (Observable<MviAction>) -> Observable<Any> {
    override operator fun invoke(it: Observable<MviAction>): Observable<Any> =
        it.ofType(AppearanceAction.CloseAction::class.java)
            .switchMap(CloseActionSwitchMapper(handler))
}
