/*
 * Handles initial actions by pairing each one with the latest state from the core's stateRelay.
 * The injected function then returns a source of reducers that apply to any Lce state.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.ofType
import io.reactivex.rxjava3.kotlin.withLatestFrom

internal class InitialActionProcessor(
    private val mviCore: MviCore<Lce<TopicSelectorViewState>, TopicSelectorIntent, TopicSelectorAction, TopicSelectorSideEffect>,
    private val function: (TopicSelectorAction.InitialAction, Lce<TopicSelectorViewState>) -> ObservableSource<out ((Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState>)>
) : (Observable<TopicSelectorAction>) -> Observable<out ((Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState>)> {
    override fun invoke(observable: Observable<TopicSelectorAction>) =
        observable.ofType<TopicSelectorAction.InitialAction>().withLatestFrom(mviCore.stateRelay).switchMap { (action, state) ->
            function(action, state)
        }
}
