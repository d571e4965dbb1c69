/*
 * Selects initial actions from the action stream and emits one handler result for each, using
 * switchMap over a single-value inner observable.
 */
package com.global.appearance.ui

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

class InitialActionProcessor(private val handler: (MviAction) -> Any) :
    (Observable<MviAction>) -> Observable<Any> {
    override operator fun invoke(it: Observable<MviAction>): Observable<Any> =
        it.ofType(AppearanceAction.InitialAction::class.java)
            .switchMap(InitialActionSwitchMapper(handler))
}
