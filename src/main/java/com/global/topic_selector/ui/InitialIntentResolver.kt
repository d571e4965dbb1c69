/*
 * Converts the initial intent into the initial action through the injected function. Any other
 * intent type throws an Exception that names the received class and the expected class.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.MviIntent

internal class InitialIntentResolver(private val function: (TopicSelectorIntent.InitialIntent) -> TopicSelectorAction.InitialAction) :
    (MviIntent) -> TopicSelectorAction.InitialAction {
    override fun invoke(intent: MviIntent) = when (intent) {
        is TopicSelectorIntent.InitialIntent -> function(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${TopicSelectorIntent.InitialIntent::class} intent resolver")
    }
}
