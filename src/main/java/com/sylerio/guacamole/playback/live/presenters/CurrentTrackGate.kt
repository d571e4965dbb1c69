/*
 * Gates the optional current track on two Boolean flags, acting as a three-argument RxJava
 * combiner.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.playback.tracks.data.ITrackInfo
import io.reactivex.rxjava3.functions.Function3
import java8.util.Optional

internal object CurrentTrackGate : Function3<Boolean, Boolean, Optional<ITrackInfo>, Optional<ITrackInfo>> {

    override fun apply(
        isUserPaused: Boolean,
        isMidrollPlaying: Boolean,
        currentTrack: Optional<ITrackInfo>
    ): Optional<ITrackInfo> {
        // The track passes through only when it is present and both flags are false; otherwise the
        // result is empty.
        return if (isUserPaused || isMidrollPlaying || !currentTrack.isPresent) {
            Optional.empty()
        } else {
            currentTrack
        }
    }
}
