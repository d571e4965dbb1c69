/*
 * Turns a tracklist into an optional current track, wrapping a null current track as empty because
 * RxJava 3 does not allow null values.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.models.Tracklist
import io.reactivex.rxjava3.functions.Function
import java8.util.Optional

internal object CurrentTrackMapper : Function<Tracklist, Optional<ITrackInfo>> {
    override fun apply(it: Tracklist): Optional<ITrackInfo> {
        return Optional.ofNullable(it.currentTrack)
    }
}
