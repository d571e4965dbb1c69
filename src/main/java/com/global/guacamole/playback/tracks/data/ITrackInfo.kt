package com.global.guacamole.playback.tracks.data

import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.playback.streams.StreamType

/** A track as the tracklist, playbar and notifications show it. */
interface ITrackInfo {
    val title: String
    val artist: String
    val imageUrl: IImageUrl?
    val imageThumbnailUrl: IImageUrl?
    val isSkippable: Boolean
    val trackType: TrackType

    /** The kind of stream the track plays on. */
    val source: StreamType
}
