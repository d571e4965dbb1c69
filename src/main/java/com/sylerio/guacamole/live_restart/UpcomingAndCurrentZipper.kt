/*
 * Builds a Tracklist from the upcoming list and the current track, unwrapping every Optional with
 * extractValue. It is used only when a HAPPENING track exists.
 */
package com.sylerio.guacamole.live_restart

import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.kotlin.extractValue
import io.reactivex.rxjava3.functions.BiFunction
import java8.util.Optional

object UpcomingAndCurrentZipper :  BiFunction<List<Optional<ITrackInfo>>, Optional<ITrackInfo>, Tracklist> {
    override fun apply(upcomingTracksOptional: List<Optional<ITrackInfo>>, currentTrackOptional: Optional<ITrackInfo>): Tracklist {
        return Tracklist(currentTrackOptional.extractValue(), upcomingTracksOptional.map { it.extractValue() })
    }
}
