/*
 * Processes open-link actions. From the mixed action stream it keeps only OpenLinkAction items,
 * pairs each with the newest state from the core's stateRelay, and hands the pair to the mapper
 * through OpenLinkRequestMapper.
 */
package com.global.user.presenters

import com.global.guacamole.mvi.MviCore
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.rxkotlin.withLatestFrom

class OpenLinkRequestProcessor(
    private val core: MviCore<CreateAccountTabState, *, *>,
    val mapper: (
        CreateAccountTabAction.OpenLinkAction,
        CreateAccountTabState
    ) -> ObservableSource<*>
) : (Observable<Any>) -> Observable<*> {

    /**
     * switchMap disposes the previous action's stream when a new action arrives. Actions that come
     * before stateRelay has emitted any state are dropped by withLatestFrom.
     */
    override fun invoke(
        p1: Observable<Any>
    ): Observable<*> = p1
        .ofType(CreateAccountTabAction.OpenLinkAction::class.java)
        .withLatestFrom(core.stateRelay)
        .switchMap(OpenLinkRequestMapper(mapper))
}
