/*
 * Joins the latest current track and upcoming list into one Tracklist; extractValue unwraps the
 * Optional for the current slot, and upcoming passes through unchanged.
 */
package com.global.playlists.data.models

import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.kotlin.extractValue

import io.reactivex.rxjava3.functions.BiFunction

import java8.util.Optional

object TracklistCombiner : BiFunction<Optional<ITrackInfo>, List<ITrackInfo>, Tracklist> {

    override fun apply(_current: Optional<ITrackInfo>, _upcoming: List<ITrackInfo>): Tracklist =
        Tracklist(_current.extractValue(), _upcoming)

}
