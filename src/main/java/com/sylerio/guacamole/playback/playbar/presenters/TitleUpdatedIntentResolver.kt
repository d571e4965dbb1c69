/*
 * Adapts a handler for PlaybarIntent.OnTitleUpdated into a generic (MviIntent) -> PlaybarAction
 * function. The when check smart-casts the intent before the handler runs.
 */
package com.sylerio.guacamole.playback.playbar.presenters

import com.global.guacamole.mvi3.MviIntent

/**
 * Class responsible for cast generic [MviIntent] to [PlaybarIntent.OnTitleUpdated] intent.
 */
@Suppress("UNCHECKED_CAST")
internal class TitleUpdatedIntentResolver(
    private val function: (PlaybarIntent.OnTitleUpdated) -> PlaybarAction,
) : (MviIntent) -> PlaybarAction {
    override fun invoke(it: MviIntent): PlaybarAction {
        return when (it) {
            is PlaybarIntent.OnTitleUpdated -> {
                function(it)
            }

            else -> {
                // Any other intent type is a wiring error and throws a plain Exception naming both
                // classes.
                throw Exception("Intent type ${it::class} is trying to be resolved with ${PlaybarIntent.OnTitleUpdated::class} intent resolver")
            }
        }
    }
}
