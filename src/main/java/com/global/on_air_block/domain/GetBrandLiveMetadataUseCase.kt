/*
 * Turns a brand's now-playing feed into on-air block metadata. Each update is mapped to an
 * optional OnAirBlockMetaData, empty results are dropped and repeats are suppressed. The work runs
 * on the background scheduler and results are delivered on main.
 */
package com.global.on_air_block.domain

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.guacamole.data.nowplaying.Track
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.kotlin.toOptional
import com.global.playback.api.domain.GetBrandNowPlayingDataUseCase
import io.reactivex.rxjava3.core.Observable
import java8.util.Optional

class GetBrandLiveMetadataUseCase(
    private val brandNowPlayingDataUseCase: GetBrandNowPlayingDataUseCase,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * An update with neither a current track nor a show emits nothing, so subscribers keep the
     * last value; distinctUntilChanged uses data class equality, so identical metadata is not
     * re-emitted.
     */
    operator fun invoke(brandId: Int): Observable<OnAirBlockMetaData> =
        brandNowPlayingDataUseCase(brandId)
            .map { nowPlayingData ->
                nowPlayingData.extractMetadata()
            }
            .filter { it.isPresent }
            .map {
                // The filter leaves only present optionals; checkNotNull narrows to a non-null
                // type and throws IllegalStateException with this message otherwise.
                checkNotNull(it.extractValue()) { "GetBrandLiveMetadataUseCase never should emit null" }
            }
            .distinctUntilChanged()
            .subscribeOn(schedulerProvider.background).observeOn(schedulerProvider.main)

    /**
     * A current track wins over a show even when both are set. Track fields pass through unchanged
     * with backgroundUrl left "", while null show fields become "" via orEmpty.
     */
    private fun NowPlayingData.extractMetadata(): Optional<OnAirBlockMetaData> {
        val show = this.show
        val currentTrack = this.currentTrack
        val upNextPrevious = this.upNextPrevious
        val nextTrack = getTracks(upNextPrevious?.upNext)
        val prevTrack = getTracks(upNextPrevious?.previous)

        return when {
            currentTrack != null -> {
                OnAirBlockMetaData(
                    title = currentTrack.title,
                    subtitle = currentTrack.artist,
                    artworkUrl = currentTrack.artworkUrl,
                    isTrack = true,
                    upNext = nextTrack,
                    previous = prevTrack
                ).toOptional()
            }
            show != null -> {
                OnAirBlockMetaData(
                    title = show.name.orEmpty(),
                    subtitle = show.schedule.orEmpty(),
                    artworkUrl = show.artworkUrl.orEmpty(),
                    backgroundUrl = show.hubBackgroundUrl.orEmpty(),
                    isTrack = false,
                    upNext = nextTrack,
                    previous = prevTrack
                ).toOptional()
            }
            else -> Optional.empty()
        }
    }
}

/**
 * Maps first to first and second to second; a null pair, when upNextPrevious or that side is
 * missing, gives two OnAirTrack.EMPTY values.
 */
private fun getTracks(tracks: Pair<Track, Track>?): Pair<OnAirTrack, OnAirTrack> {
    return tracks?.let { tracks ->
        val nextTrack = tracks.first
        val previousTrack = tracks.second

        Pair(
            OnAirTrack(
                title = nextTrack.title,
                artist = nextTrack.artist,
                artworkUrl = nextTrack.artworkUrl
            ),
            OnAirTrack(
                title = previousTrack.title,
                artist = previousTrack.artist,
                artworkUrl = previousTrack.artworkUrl
            ),
        )
    } ?: Pair(OnAirTrack.EMPTY, OnAirTrack.EMPTY)
}
