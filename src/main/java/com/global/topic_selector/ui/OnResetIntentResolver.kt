/*
 * Converts a reset intent into its action through the injected function. Any other intent type
 * throws an Exception that names the received class and the expected class.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.MviIntent

internal class OnResetIntentResolver(private val function: (TopicSelectorIntent.OnResetIntent) -> TopicSelectorAction.OnResetAction) :
    (MviIntent) -> TopicSelectorAction.OnResetAction {
    override fun invoke(intent: MviIntent) = when (intent) {
        is TopicSelectorIntent.OnResetIntent -> function(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${TopicSelectorIntent.OnResetIntent::class} intent resolver")
    }
}
