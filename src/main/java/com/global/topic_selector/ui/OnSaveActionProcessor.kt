/*
 * Handles save actions by pairing each one with the latest state from the core's stateRelay. The
 * injected function then builds a source of reducers for the save from that action and state.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.ofType
import io.reactivex.rxjava3.kotlin.withLatestFrom

internal class OnSaveActionProcessor(
    private val mviCore: MviCore<Lce<TopicSelectorViewState>, TopicSelectorIntent, TopicSelectorAction, TopicSelectorSideEffect>,
    private val function: (TopicSelectorAction.OnSaveAction, Lce<TopicSelectorViewState>) -> ObservableSource<out ((Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState>)>
) : (Observable<TopicSelectorAction>) -> Observable<out ((Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState>)> {
    /**
     * withLatestFrom drops a save that arrives before stateRelay has emitted. switchMap disposes
     * an unfinished earlier save source when a new save action arrives.
     */
    override fun invoke(observable: Observable<TopicSelectorAction>) =
        observable.ofType<TopicSelectorAction.OnSaveAction>().withLatestFrom(mviCore.stateRelay).switchMap { (action, state) ->
            function(action, state)
        }
}
