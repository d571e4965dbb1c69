/*
 * Builds a StreamUpdate from each incoming status and the status kept in a shared Ref, then
 * advances that Ref only for PLAYING, STOPPED or PAUSED, so later updates compare against the last
 * such status.
 */
package com.sylerio.guacamole.playback

import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamStatus.State
import com.sylerio.guacamole.playback.streams.StreamUpdate

import io.reactivex.rxjava3.functions.Function

import kotlin.jvm.internal.Ref

// Pairs each new status with the last one that was in a loggable state.
internal class CombineStreamUpdateFunction(private val lastStatusHolder: Ref.ObjectRef<StreamStatus?>,
                                          private val playbackStreamManager: PlaybackStreamManagerImpl) : Function<StreamStatus, StreamUpdate> {
    override fun apply(newStreamStatus: StreamStatus): StreamUpdate {
        // The update is built before the Ref changes, so its previous status is the prior kept
        // one, or null on the first call.
        val streamUpdate = StreamUpdate(lastStatusHolder.element, newStreamStatus)
        when (newStreamStatus.state) {
            State.PLAYING, State.STOPPED, State.PAUSED -> lastStatusHolder.element = newStreamStatus
            else -> {}
        }
        return streamUpdate
    }
}
