package com.global.brandhub.nowplaying

import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.corecontracts.nowplaying.ISocketLifecycleRepository
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.kotlin.toOptional
import io.reactivex.rxjava3.core.Observable
import java8.util.Optional

/** The show on air for a brand; the now-playing socket is kept open while it is observed. */
class NowPlayingShowUseCase(
    private val interactor: INowPlayingInteractor,
    private val socketLifecycleRepository: ISocketLifecycleRepository,
) {
    operator fun invoke(brandData: BrandData): Observable<Optional<Show>> =
        interactor.nowPlaying(brandData.id)
            .map { it.show.toOptional() }
            .doOnSubscribe { socketLifecycleRepository.start() }
            .doFinally { socketLifecycleRepository.stop() }

    /** Only known shows, each time the show on air changes. */
    fun findLiveEpisode(streamIdentifier: LiveStreamIdentifier): Observable<Show> =
        invoke(streamIdentifier.brand)
            .filter { it.isPresent }
            .map { it.extractValue()!! }
            .distinctUntilChanged()
}
