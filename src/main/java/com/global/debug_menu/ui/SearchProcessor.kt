/*
 * Picks SearchAction items out of the mixed action stream, pairs each with the core's latest
 * state, and runs the effect handler on that pair through SearchSwitchMapper.
 */
package com.global.debug_menu.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

class SearchProcessor(
    private val core: MviCore<*, *, *, *>,
    private val effectHandler: (MviAction, MviState) -> ObservableSource<*>
) : (Observable<*>) -> Observable<*> {
    override fun invoke(p1: Observable<*>): Observable<*> {
        // withLatestFrom drops actions that arrive before stateRelay has emitted; switchMap
        // disposes the previous search effect when a newer search action arrives.
        return p1.ofType(FeatureFlagsMenuAction.SearchAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(SearchSwitchMapper(effectHandler))
    }
}
