/*
 * Feeds each GetMetadataAction, paired with the value core.stateRelay holds at that moment, into
 * switchMapFunction through RxActionSwitchMapper1, and emits the resulting states as the handler's
 * output.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviCore

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

/**
 * switchMapFunction gets the action already cast to GetMetadataAction. A newer action makes
 * switchMap drop the earlier source, and actions that arrive before the first state are dropped.
 */
class ExpandedPlaybarRxHandler1(
    val core: MviCore<ExpandedPlaybarState, *, *, *>,
    val switchMapFunction: (ExpandedPlaybarAction.GetMetadataAction, ExpandedPlaybarState) -> ObservableSource<out ExpandedPlaybarState>
) : (Observable<ExpandedPlaybarAction>) -> Observable<ExpandedPlaybarState> {

    // Pairs each matching action with the latest state and switches to the handler's result
    override fun invoke(actions: Observable<ExpandedPlaybarAction>): Observable<ExpandedPlaybarState> =
        actions.ofType(ExpandedPlaybarAction.GetMetadataAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(RxActionSwitchMapper1(switchMapFunction))

}
