/*
 * Pairs each track with an HD-metadata flag that is always false, so TrackInfoConsumer given this
 * output shows an empty artist.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.playback.tracks.data.ITrackInfo
import io.reactivex.rxjava3.functions.Function

internal object TrackToPairMapper : Function<ITrackInfo, Pair<ITrackInfo, Boolean>> {

    override fun apply(it: ITrackInfo): Pair<ITrackInfo, Boolean> {
        val isHdMetadata = false
        return it to isHdMetadata
    }
}
