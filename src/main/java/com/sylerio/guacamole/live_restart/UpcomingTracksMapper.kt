/*
 * Builds a Tracklist with a null current track from the upcoming list alone, unwrapping each
 * Optional. It is used when no metadata track is HAPPENING.
 */
package com.sylerio.guacamole.live_restart

import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.kotlin.extractValue
import io.reactivex.rxjava3.functions.Function
import java8.util.Optional

object UpcomingTracksMapper : Function<List<Optional<ITrackInfo>>, Tracklist> {
    override fun apply(upcomingTracksOptional: List<Optional<ITrackInfo>>): Tracklist {
        return Tracklist(null, upcomingTracksOptional.map { it.extractValue() })
    }
}
