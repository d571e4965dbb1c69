/*
 * Enumerates the events the topic selector screen can send, as a sealed hierarchy so that a `when`
 * over it can be exhaustive. Add and remove carry one TopicSelectorSection.Item,
 * OnSelectionModifiedAction carries a whole section list, and each case has a same-shaped
 * counterpart in TopicSelectorIntent.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.MviAction
import com.global.topic_selector.domain.data.TopicSelectorSection

/**
 * MVI actions of the topic selector screen.
 */
internal sealed class TopicSelectorAction : MviAction {
    data object InitialAction : TopicSelectorAction()

    data object OnLifecycleResumeAction : TopicSelectorAction()

    data object OnResetAction : TopicSelectorAction()

    data object OnResetConfirmedAction : TopicSelectorAction()

    data object OnSaveAction : TopicSelectorAction()

    data class AddTopicAction(
        val item: TopicSelectorSection.Item,
    ) : TopicSelectorAction()

    data class RemoveTopicAction(
        val item: TopicSelectorSection.Item,
    ) : TopicSelectorAction()

    data class OnSelectionModifiedAction(
        val sections: List<TopicSelectorSection>,
    ) : TopicSelectorAction()
}
