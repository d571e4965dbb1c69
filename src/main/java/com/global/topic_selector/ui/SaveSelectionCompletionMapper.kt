/*
 * Ignores whatever throwable it gets and returns TopicSelectorReducer.onSaveComplete(). Its type
 * fits RxJava's onErrorResumeNext.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.Lce
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal object SaveSelectionCompletionMapper :
    Function<Throwable, ObservableSource<out ((Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState>)>> {
    override fun apply(t: Throwable) = TopicSelectorReducer.onSaveComplete()
}
