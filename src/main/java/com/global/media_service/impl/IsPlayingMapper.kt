/*
 * Pairs a playback state with a flag that says whether it counts as playing.
 */
package com.global.media_service.impl

import com.global.media_service.api.playback.PlaybackState

import io.reactivex.rxjava3.functions.Function

internal object IsPlayingMapper : Function<PlaybackState, Pair<Boolean, PlaybackState>> {
    override fun apply(playbackState: PlaybackState): Pair<Boolean, PlaybackState> {
        // BUFFERING counts as playing, so a stall while buffering does not look like a stop.
        return Pair(
            playbackState == PlaybackState.PLAYING ||
                    playbackState == PlaybackState.BUFFERING,
            playbackState
        )
    }
}
