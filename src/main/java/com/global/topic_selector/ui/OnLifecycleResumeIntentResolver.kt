/*
 * Converts a lifecycle-resume intent into its action through the injected function. Any other
 * intent type throws an Exception that names both the received class and the expected class.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.MviIntent

internal class OnLifecycleResumeIntentResolver(private val function: (TopicSelectorIntent.OnLifecycleResumeIntent) -> TopicSelectorAction.OnLifecycleResumeAction) :
    (MviIntent) -> TopicSelectorAction.OnLifecycleResumeAction {
    override fun invoke(intent: MviIntent) = when (intent) {
        is TopicSelectorIntent.OnLifecycleResumeIntent -> function(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${TopicSelectorIntent.OnLifecycleResumeIntent::class} intent resolver")
    }
}
