/*
 * Sends each InvokeButtonAction from the action stream, paired with the latest state in
 * core.stateRelay, to switchMapFunction through ExpandedPlaybarInvokeButtonSwitchMapper, and emits
 * the states its source produces.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviCore

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

class ExpandedPlaybarInvokeButtonHandler(
    val core: MviCore<ExpandedPlaybarState, *, *, *>,
    val switchMapFunction: (ExpandedPlaybarAction.InvokeButtonAction, ExpandedPlaybarState) -> ObservableSource<out ExpandedPlaybarState>
) : (Observable<ExpandedPlaybarAction>) -> Observable<ExpandedPlaybarState> {

    /**
     * switchMap drops the previous action's inner source when a new action arrives, and
     * withLatestFrom skips actions that come before stateRelay first emits.
     */
    override fun invoke(actions: Observable<ExpandedPlaybarAction>): Observable<ExpandedPlaybarState> =
        actions.ofType(ExpandedPlaybarAction.InvokeButtonAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(ExpandedPlaybarInvokeButtonSwitchMapper(switchMapFunction))

}
