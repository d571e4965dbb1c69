/*
 * Adapts a handler for PlaybarIntent.OnProgressUpdated into a generic (MviIntent) -> PlaybarAction
 * function. The when check smart-casts the intent before the handler runs.
 */
package com.sylerio.guacamole.playback.playbar.presenters

import com.global.guacamole.mvi3.MviIntent

/**
 * Class responsible for cast generic [MviIntent] to [PlaybarIntent.OnProgressUpdated] intent.
 */
@Suppress("UNCHECKED_CAST")
internal class ProgressUpdatedIntentResolver(
    private val function: (PlaybarIntent.OnProgressUpdated) -> PlaybarAction,
) : (MviIntent) -> PlaybarAction {
    override fun invoke(it: MviIntent): PlaybarAction {
        return when (it) {
            is PlaybarIntent.OnProgressUpdated -> {
                function(it)
            }

            else -> {
                // Any other intent type is a wiring error and throws a plain Exception naming both
                // classes.
                throw Exception("Intent type ${it::class} is trying to be resolved with ${PlaybarIntent.OnProgressUpdated::class} intent resolver")
            }
        }
    }
}
