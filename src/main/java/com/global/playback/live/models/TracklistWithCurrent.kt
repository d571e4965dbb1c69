package com.global.playback.live.models

import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.kotlin.extractValue

import io.reactivex.rxjava3.functions.BiFunction

import java8.util.Optional

/**
 * Used when a HAPPENING track exists. Remaining keeps the order of the COMMITTED tracks.
 */
internal object TracklistWithCurrent :
    BiFunction<List<Optional<ITrackInfo>>, Optional<ITrackInfo>, Tracklist> {
    override fun apply(
        remainings: List<Optional<ITrackInfo>>,
        current: Optional<ITrackInfo>
    ): Tracklist {
        return Tracklist(
            current = current.extractValue(),
            remaining = remainings.map(Optional<ITrackInfo>::extractValue)
        )
    } }
