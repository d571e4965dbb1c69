/*
 * Turns the socket's optional station metadata into NowPlayingData: absent values are dropped, and
 * the lists of upcoming and previous tracks become pairs padded with Track.EMPTY.
 */
package com.global.brandhub.nowplaying

import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.guacamole.data.nowplaying.NowPlayingMetadata
import com.global.guacamole.data.nowplaying.Track
import com.global.guacamole.data.nowplaying.UpNextPrevious
import com.global.guacamole.utils.kotlin.extractValue
import com.global.videos.domain.BrandHubSocketController
import io.reactivex.rxjava3.core.Observable

/**
 * What a station plays now, from the brand hub socket. Nothing is emitted until the socket has sent
 * metadata for the station.
 */
class NowPlayingSocketInteractor(
    private val socketController: BrandHubSocketController,
) {
    /**
     * Absent values are filtered out first, so the non-null assertion in map cannot fail.
     */
    fun nowPlaying(stationId: Int, brandUniversalId: BrandUniversalId): Observable<NowPlayingData> =
        socketController.observeNowPlaying(stationId, false)
            .filter { it.isPresent }
            .map { metadata -> metadata.extractValue()!!.toNowPlayingData() }

    private fun NowPlayingMetadata.toNowPlayingData() = NowPlayingData(
        stationId = stationId,
        show = currentShow,
        currentTrack = nowPlaying,
        upNextPrevious = UpNextPrevious(
            upNext = upNext.pairOrEmpty(),
            previous = previouslyPlayed.pairOrEmpty(),
        ),
    )

    /**
     * Takes the first two entries. For example, a null list gives (EMPTY, EMPTY), a one-track list
     * gives (track, EMPTY), and any entries past the second are ignored.
     */
    private fun List<Track>?.pairOrEmpty(): Pair<Track, Track> =
        Pair(this?.getOrNull(0) ?: Track.EMPTY, this?.getOrNull(1) ?: Track.EMPTY)
}
