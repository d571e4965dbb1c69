/*
 * Builds the topic selector view model by passing Lce.Loading, InitialIntent and a
 * TopicSelectorViewModelSetup, made from the use cases and analytics, to BaseMviViewModel. The
 * companion turns a one-shot selection fetch into a stream of state reducers.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.topic_selector.analytics.TopicSelectorAnalytics
import com.global.topic_selector.domain.GetTopicSelectionUseCase
import com.global.topic_selector.domain.ResetTopicSelectionUseCase
import com.global.topic_selector.domain.SaveTopicSelectionUseCase
import com.global.topic_selector.domain.data.TopicSelection
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.internal.Ref

/**
 * The constructor parameters are only forwarded to the setup, so the class holds no fields of its
 * own.
 */
internal class TopicSelectorViewModel(
    analytics: TopicSelectorAnalytics,
    getSelectionUseCase: GetTopicSelectionUseCase,
    saveSelectionUseCase: SaveTopicSelectionUseCase,
    resetSelectionUseCase: ResetTopicSelectionUseCase
) : BaseMviViewModel<Lce<TopicSelectorViewState>, TopicSelectorIntent, TopicSelectorAction, TopicSelectorSideEffect>(
    Lce.Loading,
    TopicSelectorIntent.InitialIntent,
    TopicSelectorViewModelSetup(getSelectionUseCase, analytics, saveSelectionUseCase, resetSelectionUseCase)
) {

    companion object {
        /**
         * Emits showLoading first, before the fetch subscribes. On success it stores defaultOrder
         * into defaultOrderRef and then emits showSelection. On failure it posts OnLoadingError
         * and emits showLoading again, so the stream completes rather than erroring. For example,
         * a failed fetch yields exactly two showLoading reducers.
         */
        @JvmStatic
        internal fun createShowSelectionObservable(
            getSelectionSingle: Single<TopicSelection>,
            defaultOrderRef: Ref.ObjectRef<List<String>>,
            mviCore: MviCore<Lce<TopicSelectorViewState>, TopicSelectorIntent, TopicSelectorAction, TopicSelectorSideEffect>
        ): Observable<(Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState>> = getSelectionSingle
            .toObservable()
            .doOnNext { topicSelection -> defaultOrderRef.element = topicSelection.defaultOrder }
            .doOnError { mviCore.postSideEffect(TopicSelectorSideEffect.OnLoadingError) }
            .map { topicSelection -> TopicSelectorReducer.showSelection(topicSelection) }
            .onErrorReturn { TopicSelectorReducer.showLoading() }
            .startWithItem(TopicSelectorReducer.showLoading())
    }
}
