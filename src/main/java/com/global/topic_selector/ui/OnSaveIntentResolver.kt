/*
 * Converts a save intent into its action through the injected function. Any other intent type
 * throws an Exception that names the received class and the expected class.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.MviIntent

internal class OnSaveIntentResolver(private val function: (TopicSelectorIntent.OnSaveIntent) -> TopicSelectorAction.OnSaveAction) :
    (MviIntent) -> TopicSelectorAction.OnSaveAction {
    override fun invoke(intent: MviIntent) = when (intent) {
        is TopicSelectorIntent.OnSaveIntent -> function(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${TopicSelectorIntent.OnSaveIntent::class} intent resolver")
    }
}
