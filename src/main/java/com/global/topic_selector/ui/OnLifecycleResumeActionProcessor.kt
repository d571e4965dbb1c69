/*
 * Turns each lifecycle-resume action into one reducer through the injected function. The reducer
 * takes and returns any Lce state, not just Content, and the type filter drops every other action.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.Lce
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.ofType

internal class OnLifecycleResumeActionProcessor(
    private val function: (TopicSelectorAction.OnLifecycleResumeAction) -> ((Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState>)
) : (Observable<TopicSelectorAction>) -> Observable<out ((Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState>)> {
    override fun invoke(observable: Observable<TopicSelectorAction>) =
        observable.ofType<TopicSelectorAction.OnLifecycleResumeAction>().switchMap { action ->
            Observable.just(function(action))
        }
}
