/*
 * For streams of remote origin, this watches the media session's status for that stream and asks
 * the switch use case to move to the downloaded episode while playback is buffering or paused. It
 * completes once one switch reports success. Statuses are handled on the main scheduler, one at a
 * time via concatMapSingle. Any error is logged as an IllegalStateException and then swallowed.
 */
package com.global.playback.domain

import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.StreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playback.api.domain.SwitchToDownloadedEpisodeUseCase
import com.global.playback.api.domain.SwitchToDownloadedEpisodeWhenNotPlayingUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SwitchToDownloadedEpisodeWhenNotPlayingUseCaseImpl(private val mediaSessionConnection: MediaSessionConnectionMedia3, private val switchToDownloadedEpisodeUseCase: SwitchToDownloadedEpisodeUseCase, private val analyticsLogger: AnalyticsLogger, private val schedulers: SchedulerProvider) : SwitchToDownloadedEpisodeWhenNotPlayingUseCase {
    override operator fun invoke(streamModel: StreamModel): Completable {
        if (streamModel.audioPlaybackOrigin != AudioPlaybackOrigin.REMOTE) {
            // Only auto switch for streams enqueued from remote origins.
            return Completable.complete()
        }
        // skip(1) drops the first status the connection emits. Only later statuses whose model
        // equals this stream are considered.
        return mediaSessionConnection.onStreamStatusChanged().skip(1L).filter { streamStatus -> streamStatus.streamIdentifier.model == streamModel }.observeOn(schedulers.main).concatMapSingle { streamStatus ->
            when (streamStatus.state) {
                // BUFFERING switches and keeps autoplay equal to the current playWhenReady.
                StreamStatus.State.BUFFERING -> mediaSessionConnection.playWhenReady
                // A pause while playWhenReady is still true gives null, so no switch is tried.
                // Otherwise the switch happens with autoplay off.
                StreamStatus.State.PAUSED -> if (mediaSessionConnection.playWhenReady) null else false
                // A null choice becomes Single.just(false), which the switched filter drops, so
                // waiting continues.
                StreamStatus.State.PLAYING, StreamStatus.State.STOPPED, StreamStatus.State.IDLE, StreamStatus.State.UNKNOWN -> null
            }?.let { autoPlay -> switchToDownloadedEpisodeUseCase(streamModel, autoPlay) } ?: Single.just(false)
        }.filter { switched -> switched }.firstElement().ignoreElement().doOnError { it: Throwable -> analyticsLogger.logException(IllegalStateException("Error while waiting to switch to the downloaded episode: ${it.message}", it)) }.onErrorComplete()
    }
}
