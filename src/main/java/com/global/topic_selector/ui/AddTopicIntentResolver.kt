/*
 * Converts an add-topic intent into its action through the injected function. Any other intent
 * type throws an Exception that names both the received class and the expected class.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.MviIntent

internal class AddTopicIntentResolver(private val function: (TopicSelectorIntent.AddTopicIntent) -> TopicSelectorAction.AddTopicAction) :
    (MviIntent) -> TopicSelectorAction.AddTopicAction {
    override fun invoke(intent: MviIntent) = when (intent) {
        is TopicSelectorIntent.AddTopicIntent -> function(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${TopicSelectorIntent.AddTopicIntent::class} intent resolver")
    }
}
