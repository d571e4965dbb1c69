/*
 * Accepts an update only when its new state is PLAYING, STOPPED or PAUSED, neither status is a
 * live stream, and the stream or state changed. Since the live filter requires a live stream, no
 * update passes both filters.
 */
package com.sylerio.guacamole.playback

import com.global.guacamole.playback.streams.StreamStatus.State
import com.global.guacamole.playback.streams.isLiveStream
import com.sylerio.guacamole.playback.streams.StreamUpdate

import io.reactivex.rxjava3.functions.Predicate

internal class StreamUpdateFilter(private val playbackStreamManager: PlaybackStreamManagerImpl) : Predicate<StreamUpdate> {
    override fun test(it: StreamUpdate): Boolean {
        val validState = when (it.newStatus?.state) {
            State.PLAYING, State.STOPPED, State.PAUSED -> true
            else -> false
        }
        val nonLiveStream = !isLiveStream(it.newStatus) && !isLiveStream(it.previousStatus)
        val newEvent = it.hasStreamChanged || it.hasStateChanged

        return validState && nonLiveStream && newEvent
    }
}
