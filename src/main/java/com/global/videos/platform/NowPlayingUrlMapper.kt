package com.global.videos.platform

import com.global.guacamole.data.bff.brandhub.BrandHubDTO
import io.reactivex.rxjava3.functions.Function

/**
 * Declared nullable, so a now-playing URL may be absent downstream.
 */
internal object NowPlayingUrlMapper : Function<BrandHubDTO, String?> {
    override fun apply(t: BrandHubDTO) =
        t.nowPlayingUrl
}
