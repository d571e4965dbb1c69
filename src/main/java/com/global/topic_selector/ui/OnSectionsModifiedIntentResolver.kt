/*
 * Converts OnSectionsModifiedIntent into OnSelectionModifiedAction through the injected function.
 * Any other intent type throws an Exception that names both the received class and the expected
 * class.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.MviIntent

internal class OnSectionsModifiedIntentResolver(private val function: (TopicSelectorIntent.OnSectionsModifiedIntent) -> TopicSelectorAction.OnSelectionModifiedAction) :
    (MviIntent) -> TopicSelectorAction.OnSelectionModifiedAction {
    override fun invoke(intent: MviIntent) = when (intent) {
        is TopicSelectorIntent.OnSectionsModifiedIntent -> function(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${TopicSelectorIntent.OnSectionsModifiedIntent::class} intent resolver")
    }
}
