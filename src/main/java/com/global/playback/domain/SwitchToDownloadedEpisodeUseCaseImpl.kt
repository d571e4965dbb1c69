/*
 * For a catch-up or podcast episode streamed remotely, looks up a completed download and, if one
 * exists, swaps the current stream to the local file at the same position. Depending on play, it
 * either plays or only prepares the new stream. The lookup runs on the background scheduler and
 * the swap on the main scheduler. The result is true only when the swap happened. Other origins,
 * other model types, no download, a changed stream, casting and errors all yield false.
 */
package com.global.playback.domain

import com.global.analytics.api.AnalyticsLogger
import com.global.cast.api.CastSessionInteractorMedia3
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.downloads.domain.GetCompletedDownloadUseCase
import com.global.downloads.mydownloads.DownloadedEpisode
import com.global.guacamole.download.ShowType
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamModel
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.playback.api.domain.SwitchToDownloadedEpisodeUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import io.reactivex.rxjava3.core.Single

public class SwitchToDownloadedEpisodeUseCaseImpl(
    private val getCompletedDownloadUseCase: GetCompletedDownloadUseCase,
    private val streamMultiplexer: IStreamMultiplexer,
    private val castSessionInteractor: CastSessionInteractorMedia3,
    private val analyticsLogger: AnalyticsLogger,
    private val schedulers: SchedulerProvider,
) : SwitchToDownloadedEpisodeUseCase {
    /**
     * Catch-up models are looked up as RADIO and podcast models as PODCAST by their model id. Any
     * other model type gives false. An empty lookup becomes false through defaultIfEmpty, and an
     * error is logged wrapped in an IllegalStateException, then turned into false.
     */
    override fun invoke(model: StreamModel, play: Boolean): Single<Boolean> =
        if (model.audioPlaybackOrigin != AudioPlaybackOrigin.REMOTE) {
            // Nothing to do if the content is not remotely played
            Single.just(false)
        } else {
            ((model as? CatchUpStreamModel)?.let { it.model.id to ShowType.RADIO }
                ?: (model as? PodcastStreamModel)?.let { it.model.id to ShowType.PODCAST })
                ?.let { (episodeId, showType) ->
                    getCompletedDownloadUseCase(episodeId, showType)
                        .subscribeOn(schedulers.background)
                        .observeOn(schedulers.main)
                        .map { download -> switchTo(model, download, play) }
                        .defaultIfEmpty(false)
                        .doOnError { cause ->
                            analyticsLogger.logException(
                                IllegalStateException("Unable to switch to the downloaded episode: ${cause.message}", cause)
                            )
                        }.onErrorReturnItem(false)
                } ?: Single.just(false)
        }

    /**
     * Attempts to switch the current stream to the equivalent downloaded episode, keeping the playback position.
     */
    private fun switchTo(
        current: StreamModel,
        download: DownloadedEpisode,
        play: Boolean
    ): Boolean {
        // Read once and used as the base of the copy below, so every other field of the current
        // stream info carries over to the local stream.
        val streamInfo = streamMultiplexer.streamInfo
        // The lookup ran asynchronously, so the multiplexer must still hold this exact model, and
        // no cast session may be working, before anything is switched.
        if (streamInfo.streamIdentifier.model != current || castSessionInteractor.isCastWorking) {
            return false
        }

        // create a new StreamModel to switch to
        val localOrigin = AudioPlaybackOrigin.LOCAL
        // Each branch swaps in the download's URL and premium flag and marks the origin LOCAL,
        // keeping all other model fields.
        val newStreamModel: StreamModel? = when (current) {
            is CatchUpStreamModel ->
                current.copy(
                    model = current.model.copy(playUrl = download.url, isPremium = download.isPremium),
                    playbackOrigin = localOrigin
                )

            is PodcastStreamModel ->
                current.copy(
                    model = current.model.copy(playUrl = download.url, isPremium = download.isPremium),
                    playbackOrigin = localOrigin
                )

            else -> null
        }

        newStreamModel?.let { model ->
            val newStreamInfo = streamInfo.copy(streamIdentifier = GenericStreamIdentifier(model))

            // With no known position, the local stream starts at 0 ms.
            val positionMs = streamMultiplexer.currentPositionMs ?: 0L

            // play starts the local stream at the offset with restartPlaybackSpeed false; prepare
            // only loads it at the same offset.
            if (play) {
                streamMultiplexer.play(
                    streamInfo = newStreamInfo, offsetMs = positionMs, restartPlaybackSpeed = false
                )
            } else {
                streamMultiplexer.prepare(
                    streamInfo = newStreamInfo, offsetMs = positionMs
                )
            }

            return true
        }

        // Reached for model types other than catch-up and podcast.
        return false
    }
}
