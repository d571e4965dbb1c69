/*
 * Converts a confirmed-reset intent into its action through the injected function. Any other
 * intent type throws an Exception that names both the received class and the expected class.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.MviIntent

internal class OnResetConfirmedIntentResolver(private val function: (TopicSelectorIntent.OnResetConfirmedIntent) -> TopicSelectorAction.OnResetConfirmedAction) :
    (MviIntent) -> TopicSelectorAction.OnResetConfirmedAction {
    override fun invoke(intent: MviIntent) = when (intent) {
        is TopicSelectorIntent.OnResetConfirmedIntent -> function(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${TopicSelectorIntent.OnResetConfirmedIntent::class} intent resolver")
    }
}
