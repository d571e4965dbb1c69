/*
 * Turns a brand's now-playing stream into live show metadata. Each NowPlayingData passes through
 * extractMetadata, emissions without a show are dropped, and present values are unwrapped.
 * Consecutive equal values are suppressed using the data class's field equality. The chain
 * subscribes on the background scheduler and is then handed to applySchedulers with the same
 * provider.
 */
package com.global.schedules_and_catch_up_block.domain

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.kotlin.toOptional
import com.global.playback.api.domain.GetBrandNowPlayingDataUseCase
import io.reactivex.rxjava3.core.Observable
import java8.util.Optional
import unnamed.applySchedulers

class GetBrandLiveShowMetadataUseCase(
    private val nowPlayingDataUseCase: GetBrandNowPlayingDataUseCase,
    private val schedulerProvider: SchedulerProvider
) {
    operator fun invoke(brandId: Int): Observable<SchedulesAndCatchUpLiveShowMetadata> {
        return applySchedulers(
            schedulerProvider,
            nowPlayingDataUseCase(brandId)
                .map(::extractMetadata)
                .filter {
                    // Dropping empty Optionals here is what lets the next map treat a missing
                    // value as impossible.
                    it.isPresent
                }.map { optionalSchedulesAndCatchUpLiveShowMetadata ->
                    optionalSchedulesAndCatchUpLiveShowMetadata.extractValue()
                        ?: error("GetBrandLiveMetadataUseCase never should emit null")
                }
                .distinctUntilChanged()
                .subscribeOn(schedulerProvider.background)
        )
    }
}

/**
 * A null show gives an empty Optional, and a show's null fields become empty strings; for example,
 * a show with only a name yields a blank subtitle and blank URLs.
 */
private fun extractMetadata(nowPlaying: NowPlayingData): Optional<SchedulesAndCatchUpLiveShowMetadata> {
    return nowPlaying.show
        ?.let {
            SchedulesAndCatchUpLiveShowMetadata(
                title = it.name.orEmpty(),
                subtitle = it.schedule.orEmpty(),
                artworkUrl = it.artworkUrl.orEmpty(),
                backgroundUrl = it.hubBackgroundUrl.orEmpty()
            ).toOptional()
        } ?: Optional.empty()
}
