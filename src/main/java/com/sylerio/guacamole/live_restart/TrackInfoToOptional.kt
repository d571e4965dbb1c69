/*
 * Exposes toOptional as an Rx Function, so each track lookup emits an Optional that both tracklist
 * mappers unwrap the same way.
 */
package com.sylerio.guacamole.live_restart

import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.utils.kotlin.toOptional
import io.reactivex.rxjava3.functions.Function
import java8.util.Optional

object TrackInfoToOptional : Function<ITrackInfo, Optional<ITrackInfo>> {
    override fun apply(it: ITrackInfo): Optional<ITrackInfo> = it.toOptional()
}
