/*
 * Accepts an update only when its new state is PLAYING, STOPPED or PAUSED, a live stream is on
 * either side, and the stream or state changed, then drops a live restart stream that starts
 * playing.
 */
package com.sylerio.guacamole.playback

import com.global.guacamole.playback.streams.StreamStatus.State
import com.global.guacamole.playback.streams.isLiveRestartStream
import com.global.guacamole.playback.streams.isLiveStream
import com.sylerio.guacamole.playback.streams.StreamUpdate

import io.reactivex.rxjava3.functions.Predicate

internal class LiveStreamUpdateFilter(private val playbackStreamManager: PlaybackStreamManagerImpl) : Predicate<StreamUpdate> {
    override fun test(it: StreamUpdate): Boolean {
        val validState = when (it.newStatus?.state) {
            State.PLAYING, State.STOPPED, State.PAUSED -> true
            else -> false
        }
        // Checking the previous status too lets a switch from a live stream to another stream
        // still pass.
        val liveStream = isLiveStream(it.newStatus) || isLiveStream(it.previousStatus)
        val liveRestart = isLiveRestartStream(it.newStatus) && it.isNewStatePlaying

        return validState && liveStream && (it.hasStreamChanged || it.hasStateChanged) && !liveRestart
    }
}
