/*
 * Pairs each LoadPageAction with the newest state from core.stateRelay, and passes both to the
 * injected function through LoadPageStateFunction.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

internal class LoadPageProcessor(
    private val core: MviCore<*, *, *, *>,
    private val function: (
        action: MviAction,
        state: MviState
    ) -> ObservableSource<MviAction>
) : (Observable<MviAction>) -> Observable<MviAction> {
    override fun invoke(observable: Observable<MviAction>): Observable<MviAction> =
        observable
            .ofType(PageAction.LoadPageAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(LoadPageStateFunction(function))
}
