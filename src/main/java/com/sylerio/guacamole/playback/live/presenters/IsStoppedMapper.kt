/*
 * Maps a stream state to true only for STOPPED; every other state gives false.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.playback.streams.StreamStatus
import io.reactivex.rxjava3.functions.Function

internal object IsStoppedMapper : Function<StreamStatus.State, Boolean> {

    override fun apply(state: StreamStatus.State): Boolean {
        return state == StreamStatus.State.STOPPED
    }
}
