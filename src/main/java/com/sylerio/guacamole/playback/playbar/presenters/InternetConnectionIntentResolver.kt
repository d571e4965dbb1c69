/*
 * Adapts a handler for PlaybarIntent.OnInternetConnectionStateChanged into a generic (MviIntent)
 * -> PlaybarAction function. The when check smart-casts the intent, so the handler receives the
 * narrowed type.
 */
package com.sylerio.guacamole.playback.playbar.presenters

import com.global.guacamole.mvi3.MviIntent

/**
 * Class responsible for cast generic [MviIntent] to [PlaybarIntent.OnInternetConnectionStateChanged] intent.
 */
@Suppress("UNCHECKED_CAST")
internal class InternetConnectionIntentResolver(
    private val function: (PlaybarIntent.OnInternetConnectionStateChanged) -> PlaybarAction,
) : (MviIntent) -> PlaybarAction {
    override fun invoke(it: MviIntent): PlaybarAction {
        return when (it) {
            is PlaybarIntent.OnInternetConnectionStateChanged -> {
                function(it)
            }

            else -> {
                // Any other intent type is a wiring error and throws a plain Exception naming both
                // classes.
                throw Exception("Intent type ${it::class} is trying to be resolved with ${PlaybarIntent.OnInternetConnectionStateChanged::class} intent resolver")
            }
        }
    }
}
