package com.global.playback.live.models

import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.kotlin.extractValue

import io.reactivex.rxjava3.functions.Function

import java8.util.Optional

/**
 * Used only when the metadata holds no HAPPENING track, so current is always null.
 */
internal object TracklistFromTrackInfos :
    Function<List<Optional<ITrackInfo>>, Tracklist> { override fun apply(list: List<Optional<ITrackInfo>>): Tracklist {
    return Tracklist(
        current = null,
        remaining = list.map(Optional<ITrackInfo>::extractValue)
    )
} }
