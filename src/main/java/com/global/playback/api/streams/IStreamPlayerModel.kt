/*
 * Declares the per-stream model that is bound to an IStreamPlayer by attach and released by
 * detach. Between those two calls it receives lifecycle events: prepare, play, resume, pause,
 * complete, skip, restart and error. prepare has a default no-op body, so only models that need it
 * override it.
 */
package com.global.playback.api.streams

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.LiveRestartSwitcherAction

@Suppress("UnsafeCallOnNullableType")
interface IStreamPlayerModel {

    fun attach(streamPlayer: IStreamPlayer)

    fun prepare(identifier: StreamIdentifier, offsetMs: Long) = Unit

    fun play(identifier: StreamIdentifier, offsetMs: Long)

    /**
     * The time is passed as an Int, unlike the Long offset used by play and prepare.
     */
    fun complete(currentTimeMs: Int)

    fun resume()

    fun pause()

    fun detach()

    fun skip(fromNotification: Boolean)

    fun restart(action: LiveRestartSwitcherAction)

    fun error(e: Exception)

    companion object {

        // EMPTY relies on the default body of prepare and makes every other method a no-op.
        val EMPTY: IStreamPlayerModel = object : IStreamPlayerModel {

            override fun attach(streamPlayer: IStreamPlayer) = Unit
            override fun play(identifier: StreamIdentifier, offsetMs: Long) = Unit
            override fun complete(currentTimeMs: Int) = Unit
            override fun resume() = Unit
            override fun pause() = Unit
            override fun detach() = Unit
            override fun skip(fromNotification: Boolean) = Unit
            override fun restart(action: LiveRestartSwitcherAction) = Unit
            override fun error(e: Exception) = Unit
        }
    }
}
