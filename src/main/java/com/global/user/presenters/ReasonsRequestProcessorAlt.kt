/*
 * Processes reason-loading actions the same way as ReasonsRequestProcessor: it filters
 * GetReasonsAction items, pairs each with the newest state from stateRelay, and maps through
 * ReasonsRequestMapperAlt.
 */
package com.global.user.presenters

import com.global.guacamole.mvi.MviCore
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.rxkotlin.withLatestFrom

class ReasonsRequestProcessorAlt(
    private val core: MviCore<CreateAccountTabState, *, *>,
    val mapper: (
        CreateAccountTabAction.GetReasonsAction,
        CreateAccountTabState
    ) -> ObservableSource<*>
) : (Observable<Any>) -> Observable<*> {

    /**
     * switchMap disposes the previous request's stream when a new action arrives. Actions that
     * come before stateRelay has emitted any state are dropped by withLatestFrom.
     */
    override fun invoke(
        p1: Observable<Any>
    ): Observable<*> = p1
        .ofType(CreateAccountTabAction.GetReasonsAction::class.java)
        .withLatestFrom(core.stateRelay)
        .switchMap(ReasonsRequestMapperAlt(mapper))
}
