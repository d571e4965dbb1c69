/*
 * Keeps FetchDataAction items from the action stream, pairs each with the latest state from
 * core.stateRelay, and switches to the processor's result, so a new fetch disposes the previous
 * one.
 */
package com.global.brandhub

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

class RxProcessorFunction(private val core: MviCore<*, *, *, *>, private val processor: (MviAction, MviState) -> ObservableSource<*>) :
    Function1<Observable<*>, Observable<*>> {
    override fun invoke(it: Observable<*>): Observable<*> {
        // withLatestFrom drops any action that arrives before stateRelay has emitted at least
        // once.
        return it
            .ofType(BrandHubAction.FetchDataAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(RxProcessorPairFunction(processor))
    }

}
