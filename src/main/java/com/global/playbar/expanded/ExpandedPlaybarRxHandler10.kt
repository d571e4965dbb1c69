/*
 * Feeds each GetMetadataAction, paired with the latest state in core.stateRelay, into
 * switchMapFunction through RxActionSwitchMapper10, and emits the resulting states.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviCore

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

class ExpandedPlaybarRxHandler10(
    val core: MviCore<ExpandedPlaybarState, *, *, *>,
    val switchMapFunction: (ExpandedPlaybarAction.GetMetadataAction, ExpandedPlaybarState) -> ObservableSource<out ExpandedPlaybarState>
) : (Observable<ExpandedPlaybarAction>) -> Observable<ExpandedPlaybarState> {

    /**
     * switchMap keeps only the newest action's source active, and withLatestFrom drops actions
     * that arrive before stateRelay emits.
     */
    override fun invoke(actions: Observable<ExpandedPlaybarAction>): Observable<ExpandedPlaybarState> =
        actions.ofType(ExpandedPlaybarAction.GetMetadataAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(RxActionSwitchMapper10(switchMapFunction))

}
