/*
 * Wires the MVI core of the topic selector. Each intent class maps to one action through a
 * resolver, and each action maps to a processor that returns reducers over
 * Lce<TopicSelectorViewState> or posts side effects. Loading and the confirmed reset share
 * createShowSelectionObservable and a default-order holder. The add, remove and sections-updated
 * reducers read that holder at the moment they reduce. Saving emits a start reducer, runs the
 * save, and then emits a completion reducer or goes through the error handling.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.topic_selector.analytics.TopicSelectorAnalytics
import com.global.topic_selector.domain.GetTopicSelectionUseCase
import com.global.topic_selector.domain.ResetTopicSelectionUseCase
import com.global.topic_selector.domain.SaveTopicSelectionUseCase
import com.global.topic_selector.domain.data.TopicSelectorSection
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Shortens the core type: this screen's view state wrapped in Lce, with its intents, actions and
 * side effects.
 */
private typealias TopicSelectorCore =
    MviCore<Lce<TopicSelectorViewState>, TopicSelectorIntent, TopicSelectorAction, TopicSelectorSideEffect>

/**
 * Registers the topic selector's intent resolvers, then its processors: load, analytics, save,
 * the three selection updates, reset request and confirmed reset.
 */
internal class TopicSelectorViewModelSetup(
    private val getSelectionUseCase: GetTopicSelectionUseCase,
    private val analytics: TopicSelectorAnalytics,
    private val saveSelectionUseCase: SaveTopicSelectionUseCase,
    private val resetSelectionUseCase: ResetTopicSelectionUseCase,
) : (TopicSelectorCore, CoroutineScope) -> Unit {

    // Add and Remove carry their item into the action and OnSectionsModified carries its sections;
    // every other intent maps to a fixed action.
    override fun invoke(core: TopicSelectorCore, scope: CoroutineScope) {
        // The default order of the last loaded selection, shared by the processors below.
        val defaultOrder = Ref.ObjectRef<List<String>>()
        // Starts empty, so reducers that run before the first load get an empty default order.
        defaultOrder.element = emptyList()

        // Keyed by intent class, so each intent type has one resolver, and a second assignment
        // would replace the first.
        core.intentResolverMap[TopicSelectorIntent.InitialIntent::class] =
            InitialIntentResolver { TopicSelectorAction.InitialAction }
        core.intentResolverMap[TopicSelectorIntent.OnLifecycleResumeIntent::class] =
            OnLifecycleResumeIntentResolver { TopicSelectorAction.OnLifecycleResumeAction }
        core.intentResolverMap[TopicSelectorIntent.OnSaveIntent::class] =
            OnSaveIntentResolver { TopicSelectorAction.OnSaveAction }
        core.intentResolverMap[TopicSelectorIntent.AddTopicIntent::class] =
            AddTopicIntentResolver { TopicSelectorAction.AddTopicAction(it.item) }
        core.intentResolverMap[TopicSelectorIntent.RemoveTopicIntent::class] =
            RemoveTopicIntentResolver { TopicSelectorAction.RemoveTopicAction(it.item) }
        core.intentResolverMap[TopicSelectorIntent.OnSectionsModifiedIntent::class] =
            OnSectionsModifiedIntentResolver { TopicSelectorAction.OnSelectionModifiedAction(it.sections) }
        core.intentResolverMap[TopicSelectorIntent.OnResetIntent::class] =
            OnResetIntentResolver { TopicSelectorAction.OnResetAction }
        core.intentResolverMap[TopicSelectorIntent.OnResetConfirmedIntent::class] =
            OnResetConfirmedIntentResolver { TopicSelectorAction.OnResetConfirmedAction }

        core.processors(
            InitialActionProcessor(core) { _, _ ->
                TopicSelectorViewModel.createShowSelectionObservable(getSelectionUseCase(), defaultOrder, core)
            },
            OnLifecycleResumeActionProcessor {
                // Runs on every resume; the identity reducer leaves the state unchanged.
                analytics.logTopicSelectionScreen()
                identityComposeReducer()
            },
            OnSaveActionProcessor(core) { _, state -> saveSelection(core, state) },
            // Items can only be added, removed or moved while the content is shown.
            AddTopicActionProcessor { action ->
                { TopicSelectorReducer.addTopicReducer(action.item, defaultOrder.element)(this) as Lce.Content }
            },
            RemoveTopicActionProcessor { action ->
                { TopicSelectorReducer.removeTopicReducer(action.item, defaultOrder.element)(this) as Lce.Content }
            },
            OnSelectionModifiedActionProcessor { action ->
                { TopicSelectorReducer.updateSectionsReducer(action.sections, defaultOrder.element)(this) as Lce.Content }
            },
            OnResetActionProcessor {
                // No state change here; the screen opens its dialog on this side effect, and the
                // reset waits for OnResetConfirmedIntent.
                core.postSideEffect(TopicSelectorSideEffect.OpenResetDialog)
                identityComposeReducer()
            },
            OnResetConfirmedActionProcessor(core) { _, _ ->
                TopicSelectorViewModel.createShowSelectionObservable(resetSelectionUseCase(), defaultOrder, core)
            },
        )
    }

    /**
     * Saves the selected items' ids in their shown order. Only content can be saved; any other
     * state is left as it is.
     */
    private fun saveSelection(
        core: TopicSelectorCore,
        state: Lce<TopicSelectorViewState>,
    ): Observable<(Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState>> =
        if (state is Lce.Content) {
            // Only item sections that are selected, in list order, with viewId as the id; for
            // example, items a (selected), b and c (selected) save as [a, c].
            val selected = state.data.sections
                .filterIsInstance<TopicSelectorSection.Item>()
                .filter { it.isSelected }
                .map { it.viewId }
            // Order: onSaveStart is emitted first. On completion, OnSaveSuccessful is posted and
            // then onSaveComplete is emitted. On error, SaveSelectionErrorConsumer sees the error
            // and SaveSelectionCompletionMapper supplies the replacement stream.
            saveSelectionUseCase(selected)
                .doOnError(SaveSelectionErrorConsumer(core))
                .doOnComplete { core.postSideEffect(TopicSelectorSideEffect.OnSaveSuccessful) }
                .andThen(TopicSelectorReducer.onSaveComplete())
                .onErrorResumeNext(SaveSelectionCompletionMapper)
                .startWith(TopicSelectorReducer.onSaveStart())
        } else {
            // One identity reducer, so a save while the state is not content changes nothing.
            Observable.just(identityComposeReducer())
        }
}
