/*
 * Turns each reset action into one reducer over any Lce state through the injected function. The
 * type filter drops every other action, and switchMap emits the reducer at once.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.Lce
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.ofType

internal class OnResetActionProcessor(
    private val function: (TopicSelectorAction.OnResetAction) -> ((Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState>)
) : (Observable<TopicSelectorAction>) -> Observable<out ((Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState>)> {
    override fun invoke(observable: Observable<TopicSelectorAction>) =
        observable.ofType<TopicSelectorAction.OnResetAction>().switchMap { action ->
            Observable.just(function(action))
        }
}
