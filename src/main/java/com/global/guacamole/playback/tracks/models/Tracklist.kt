package com.global.guacamole.playback.tracks.models

import com.global.guacamole.playback.tracks.data.ITrackInfo

/** The track playing now (if known) and the tracks after it; unknown upcoming tracks are null. */
data class Tracklist(
    val current: ITrackInfo?,
    val remaining: List<ITrackInfo?>,
) {
    val currentTrack: ITrackInfo?
        get() = current

    /** The known upcoming tracks, in order. */
    val upcomingTracks: List<ITrackInfo>
        get() = remaining.filterNotNull()
}
