/*
 * Maps an optional current track to whether skipping is allowed: false when the track is absent,
 * otherwise the track's isSkippable. The presence check runs first, so get never throws on an
 * empty Optional.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.playback.tracks.data.ITrackInfo
import io.reactivex.rxjava3.functions.Function
import java8.util.Optional

internal object SkippableTrackMapper : Function<Optional<ITrackInfo>, Boolean> {

    override fun apply(currentTrack: Optional<ITrackInfo>): Boolean {
        return currentTrack.isPresent && currentTrack.get().isSkippable
    }
}
