/*
 * Wraps each resolved track through toOptional, so it shares the Optional type that
 * CurrentTrackMapper emits when no HAPPENING track exists.
 */
package com.global.playlists.data.models

import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.utils.kotlin.toOptional

import io.reactivex.rxjava3.functions.Function

import java8.util.Optional

object CurrentTrackOptionalMapper : Function<ITrackInfo, Optional<ITrackInfo>> {

    override fun apply(trackInfo: ITrackInfo): Optional<ITrackInfo> = trackInfo.toOptional()
}
