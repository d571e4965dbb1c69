/*
 * Turns each selection-modified action into a reducer through the injected function. The reducer
 * acts only on loaded Content and may return null, and the type filter drops every other action.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.Lce
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.ofType

internal class OnSelectionModifiedActionProcessor(
    private val function: (TopicSelectorAction.OnSelectionModifiedAction) -> (Lce.Content<TopicSelectorViewState>.() -> Lce.Content<TopicSelectorViewState>?)
) : (Observable<TopicSelectorAction>) -> Observable<out Lce.Content<TopicSelectorViewState>.() -> Lce.Content<TopicSelectorViewState>?> {
    /**
     * Each inner source emits one item and completes, so switchMap never cancels a reducer.
     */
    override fun invoke(observable: Observable<TopicSelectorAction>) =
        observable.ofType<TopicSelectorAction.OnSelectionModifiedAction>().switchMap { action ->
            Observable.just(function(action))
        }
}
