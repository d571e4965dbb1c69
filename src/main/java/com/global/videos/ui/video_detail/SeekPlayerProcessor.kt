/*
 * Keeps only SeekPlayerAction from the action stream and pairs each one with the latest value of
 * core.stateRelay. SeekPlayerProcessorSwitch then hands the pair to onAction, whose stream
 * supplies the results.
 */
package com.global.videos.ui.video_detail

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.ofType
import io.reactivex.rxjava3.kotlin.withLatestFrom

class SeekPlayerProcessor(
    private val core: MviCore<*, *, *, *>,
    private val onAction: (MviAction, MviState) -> ObservableSource<*>
) : (Observable<*>) -> Observable<*> {

    /**
     * withLatestFrom drops any action that arrives before the state relay has emitted once, and
     * switchMap disposes the previous inner stream when a newer action arrives.
     */
    override fun invoke(observable: Observable<*>): Observable<*> =
        observable.ofType<VideoDetailAction.SeekPlayerAction>()
            .withLatestFrom(core.stateRelay)
            .switchMap(SeekPlayerProcessorSwitch(onAction))
}
