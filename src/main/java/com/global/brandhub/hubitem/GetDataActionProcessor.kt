/*
 * Forms one branch of the action pipeline. From the full BrandHubItemAction stream it produces
 * only the reducer output for data-loading actions, and it reads current state from the relay that
 * mviCore holds.
 */
package com.global.brandhub.hubitem

import com.global.brandhub.state.BrandHubItemAction
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

/**
 * Pairs every [BrandHubItemAction.GetDataAction] with the latest state and switches to the reducer's output.
 */
internal class GetDataActionProcessor(
    private val mviCore: MviCore,
    private val reducer: (MviAction, MviState) -> ObservableSource<*>
) : (Observable<BrandHubItemAction>) -> Observable<*> {

    override fun invoke(actions: Observable<BrandHubItemAction>): Observable<*> {
        // ofType drops every other action. withLatestFrom discards GetDataActions that arrive
        // before stateRelay has emitted. switchMap disposes an unfinished earlier load once a
        // newer GetDataAction comes in.
        return actions.ofType(BrandHubItemAction.GetDataAction::class.java)
            .withLatestFrom(mviCore.stateRelay)
            .switchMap(GetDataActionSwitchMapper(reducer))
    }
}
