/*
 * Produces functions that map the current Lce state to the next one, some wrapped in a one-shot
 * Observable. Every content path goes through buildContentState, which rebuilds the whole flat
 * section list from selected and unselected items, so headers, empty messages and Reset are
 * recomputed rather than edited. The add and remove reducers read items back out of the current
 * sections and leave non-content states unchanged.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.Lce
import com.global.topic_selector.domain.data.TopicSelection
import com.global.topic_selector.domain.data.TopicSelectorHeaderType
import com.global.topic_selector.domain.data.TopicSelectorMessageType
import com.global.topic_selector.domain.data.TopicSelectorSection
import com.global.topic_selector.domain.data.TopicSelectorSection.Header
import com.global.topic_selector.domain.data.TopicSelectorSection.Item
import com.global.topic_selector.domain.data.TopicSelectorSection.Message
import com.global.topic_selector.domain.data.TopicSelectorSection.Reset
import io.reactivex.rxjava3.core.Observable

internal object TopicSelectorReducer {
    /**
     * Section order is fixed: Selected header, selected items, SelectedEmpty, Reset, Unselected
     * header, unselected items, UnselectedEmpty, and each optional part is added only when its
     * condition holds. The viewId comparison depends on order, so with default [b, a] the
     * selection [b, a] hides Reset and [a, b] shows it.
     */
    fun buildContentState(
        currentState: Lce<TopicSelectorViewState>,
        selectedItems: List<Item>,
        unselectedItems: List<Item>,
        defaultOrder: List<String>,
    ): Lce.Content<TopicSelectorViewState> {
        // The reset entry is only offered while the selection differs from the default order.
        val isDefaultOrder = selectedItems.map { item -> item.viewId } == defaultOrder
        // The saving flag survives a rebuild only from an earlier Content, and from Loading or any
        // other state it starts as false.
        val isSaving = (currentState as? Lce.Content)?.data?.isSaving ?: false

        val sections =
            buildList<TopicSelectorSection> {
                add(Header(TopicSelectorHeaderType.Selected))
                addAll(selectedItems)
                // With nothing selected and a non-empty defaultOrder, both SelectedEmpty and Reset
                // appear, because an empty list never equals it.
                if (selectedItems.isEmpty()) add(Message(TopicSelectorMessageType.SelectedEmpty))
                if (!isDefaultOrder) add(Reset)
                add(Header(TopicSelectorHeaderType.Unselected))
                addAll(unselectedItems)
                if (unselectedItems.isEmpty()) add(Message(TopicSelectorMessageType.UnselectedEmpty))
            }

        return Lce.Content(TopicSelectorViewState(sections = sections, isSaving = isSaving))
    }

    /**
     * Splits a flat [List] of sections into selected and unselected item lists.
     *
     * Non-[Item] entries (headers, messages, reset button) are discarded.
     */
    fun partitionBySelection(sections: List<TopicSelectorSection>): Pair<MutableList<Item>, MutableList<Item>> {
        // Each list keeps its items' relative order, and the mutable copies let the add and remove
        // reducers edit them without altering the state's own list.
        val (selected, unselected) = sections.filterIsInstance<Item>().partition { it.isSelected }
        return selected.toMutableList() to unselected.toMutableList()
    }

    /**
     * Identity over the bare view state, not over the Lce wrapper that the other reducers take.
     */
    fun nothing(): (TopicSelectorViewState) -> TopicSelectorViewState = { it }

    /**
     * Emits one reducer and then completes. The flag changes only on Content, and any other state
     * passes through, as in onSaveComplete.
     */
    fun onSaveStart(): Observable<(Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState>> =
        Observable.just(
            { state: Lce<TopicSelectorViewState> ->
                if (state is Lce.Content) Lce.Content(state.data.copy(isSaving = true)) else state
            },
        )

    fun onSaveComplete(): Observable<(Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState>> =
        Observable.just(
            { state: Lce<TopicSelectorViewState> ->
                if (state is Lce.Content) Lce.Content(state.data.copy(isSaving = false)) else state
            },
        )

    /**
     * Moves the state to [Lce.Loading].
     */
    fun showLoading(): (Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState> = { Lce.Loading }

    /**
     * Emits a [Lce.Content] state with the given [sections].
     */
    fun updateSectionsReducer(
        sections: List<TopicSelectorSection>,
        defaultOrder: List<String>,
    ): (Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState> =
        { currentState ->
            val filtered = sections.filterIsInstance<Item>()
            val selectedItems = filtered.filter { it.isSelected }
            val unselectedItems = filtered.filterNot { it.isSelected }
            buildContentState(currentState, selectedItems, unselectedItems, defaultOrder)
        }

    /**
     * Emits a [Lce.Content] state with the given [selection].
     */
    fun showSelection(
        selection: TopicSelection,
    ): (Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState> =
        { currentState ->
            buildContentState(
                currentState = currentState,
                selectedItems = selection.selected,
                unselectedItems = selection.unselected,
                defaultOrder = selection.defaultOrder,
            )
        }

    /**
     * Emits a [Lce.Content] state that adds [item] to the selected list.
     */
    fun addTopicReducer(
        item: Item,
        defaultOrder: List<String>,
    ): (Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState> =
        { currentState ->
            when (currentState) {
                is Lce.Content -> {
                    val (selected, unselected) = partitionBySelection(currentState.data.sections)
                    // The new topic is appended, so it becomes the last selected one, and that
                    // changes the comparison against defaultOrder.
                    selected.add(item.copy(isSelected = true))
                    // Removal uses data-class equality, so [item] must exactly equal the
                    // unselected entry, or nothing is removed.
                    unselected.remove(item)
                    buildContentState(currentState, selected, unselected, defaultOrder)
                }
                // No-op while the content is not loaded.
                else -> currentState
            }
        }

    /**
     * Emits a [Lce.Content] state that removes [item] from the selected list.
     */
    fun removeTopicReducer(
        item: Item,
        defaultOrder: List<String>,
    ): (Lce<TopicSelectorViewState>) -> Lce<TopicSelectorViewState> =
        { currentState ->
            when (currentState) {
                is Lce.Content -> {
                    val (selected, unselected) = partitionBySelection(currentState.data.sections)
                    // The selected entry has isSelected = true, so [item] must equal it for the
                    // removal to take effect.
                    selected.remove(item)
                    // Appended, so a removed topic goes to the end of the unselected list.
                    unselected.add(item.copy(isSelected = false))
                    buildContentState(currentState, selected, unselected, defaultOrder)
                }
                else -> currentState
            }
        }
}
