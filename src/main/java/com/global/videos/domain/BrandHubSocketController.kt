/*
 * Declares per-station streams from the brand hub socket: live video status, and now-playing
 * metadata that may be absent.
 */
package com.global.videos.domain

import com.global.guacamole.data.nowplaying.NowPlayingMetadata
import io.reactivex.rxjava3.core.Observable
import java8.util.Optional

interface BrandHubSocketController {
    fun observeLiveVideo(stationId: Int): Observable<LiveVideoStatus>

    fun observeNowPlaying(stationId: Int, isPremium: Boolean): Observable<Optional<NowPlayingMetadata>>
}
