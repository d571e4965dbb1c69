/*
 * Selects PlaybarAction.OnSkipEnabledChanged from the action stream and pairs each one with the
 * latest state from the core's stateRelay. It then passes the pair to the injected handler through
 * SkipEnabledMapper.
 */
package com.sylerio.guacamole.playback.playbar.presenters

import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviSideEffects
import com.global.playbar.data.ui.PlaybarState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

internal class SkipEnabledProcessor(
    private val core: MviCore<PlaybarState, *, PlaybarAction, MviSideEffects>,
    private val function: (PlaybarAction, PlaybarState) -> ObservableSource<PlaybarAction>,
) : (Observable<PlaybarAction>) -> Observable<PlaybarAction> {

    override fun invoke(observable: Observable<PlaybarAction>): Observable<PlaybarAction> {
        return observable
            .ofType(PlaybarAction.OnSkipEnabledChanged::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap(SkipEnabledMapper(function))
    }
}
