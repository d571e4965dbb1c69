/*
 * Wraps fetched track details as a TrackInfo. It is always tagged as a PLAYLIST stream and SONG
 * track with the flag false, whatever the details hold.
 */
package com.sylerio.guacamole.live_restart

import com.global.guacamole.data.tracks.TrackDetailsDTO
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.tracks.data.TrackInfo
import io.reactivex.rxjava3.functions.Function

object TrackDetailsToTrackInfo : Function<TrackDetailsDTO, TrackInfo> {
    override fun apply(dto: TrackDetailsDTO): TrackInfo =
            TrackInfo(StreamType.PLAYLIST, dto, false, TrackType.SONG)

}
