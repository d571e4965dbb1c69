package com.global.videos.platform

import com.global.guacamole.data.services.StationsDTO
import io.reactivex.rxjava3.functions.Function

/**
 * A response without a now-playing URL fails, and is retried like any failed request.
 */
internal object NowPlayingUrlMapper : Function<StationsDTO, String> {
    override fun apply(t: StationsDTO) =
        checkNotNull(t.nowPlayingUrl) { "No now_playing_url in the stations response" }
}
