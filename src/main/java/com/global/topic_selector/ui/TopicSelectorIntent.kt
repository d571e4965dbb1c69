/*
 * Lists the inputs the topic selector logic consumes, matching TopicSelectorAction case for case
 * with the same payloads. Object cases carry no data, item cases compare by their Item value, and
 * OnSectionsModifiedIntent compares by its full section list.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.MviIntent
import com.global.topic_selector.domain.data.TopicSelectorSection

/**
 * MVI intents of the topic selector screen.
 */
internal sealed class TopicSelectorIntent : MviIntent {
    data object InitialIntent : TopicSelectorIntent()

    data object OnLifecycleResumeIntent : TopicSelectorIntent()

    data class AddTopicIntent(
        val item: TopicSelectorSection.Item,
    ) : TopicSelectorIntent()

    data class RemoveTopicIntent(
        val item: TopicSelectorSection.Item,
    ) : TopicSelectorIntent()

    data object OnResetIntent : TopicSelectorIntent()

    data object OnResetConfirmedIntent : TopicSelectorIntent()

    data object OnSaveIntent : TopicSelectorIntent()

    data class OnSectionsModifiedIntent(
        val sections: List<TopicSelectorSection>,
    ) : TopicSelectorIntent()
}
