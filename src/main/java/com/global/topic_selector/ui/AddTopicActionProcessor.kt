/*
 * Turns each add-topic action into a reducer that edits loaded content; the injected function
 * builds the reducer, and the type filter drops every other action.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.Lce
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.ofType

internal class AddTopicActionProcessor(
    private val function: (TopicSelectorAction.AddTopicAction) -> (Lce.Content<TopicSelectorViewState>.() -> Lce.Content<TopicSelectorViewState>?)
) : (Observable<TopicSelectorAction>) -> Observable<out Lce.Content<TopicSelectorViewState>.() -> Lce.Content<TopicSelectorViewState>?> {
    /**
     * Each inner source is a single-item just, so switchMap never has a pending emission to
     * cancel.
     */
    override fun invoke(observable: Observable<TopicSelectorAction>) =
        observable.ofType<TopicSelectorAction.AddTopicAction>().switchMap { action ->
            Observable.just(function(action))
        }
}
