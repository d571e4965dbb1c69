/*
 * Converts a remove-topic intent into its action through the injected function. Any other intent
 * type throws an Exception that names both the received class and the expected class.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.MviIntent

internal class RemoveTopicIntentResolver(private val function: (TopicSelectorIntent.RemoveTopicIntent) -> TopicSelectorAction.RemoveTopicAction) :
    (MviIntent) -> TopicSelectorAction.RemoveTopicAction {
    override fun invoke(intent: MviIntent) = when (intent) {
        is TopicSelectorIntent.RemoveTopicIntent -> function(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${TopicSelectorIntent.RemoveTopicIntent::class} intent resolver")
    }
}
