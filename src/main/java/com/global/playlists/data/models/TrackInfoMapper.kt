/*
 * Builds track info from fetched track details, tagging every track as a PLAYLIST stream song with
 * the boolean flag set to false.
 */
package com.global.playlists.data.models

import com.global.guacamole.data.tracks.TrackDetailsDTO
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.tracks.data.TrackInfo

import io.reactivex.rxjava3.functions.Function

object TrackInfoMapper : Function<TrackDetailsDTO, TrackInfo> {

    override fun apply(trackDetailsDTO: TrackDetailsDTO): TrackInfo =
        TrackInfo(StreamType.PLAYLIST, trackDetailsDTO, false, TrackType.SONG)
}
