/*
 * Starts playback of a podcast or catch-up item, preferring a downloaded copy when one exists.
 * Each branch builds a stream model, asks the downloads model for a matching episode on the
 * background scheduler, and then on the main scheduler swaps in the local URL and premium flag.
 * The playable check runs only when the stream's origin is not local. A failed check yields
 * PlaybackUnauthorisedException, and a passed one hands the model to the stream multiplexer.
 * Catch-up items first need their station's brand data to build the model.
 */
package com.global.play_data.domain

import com.global.core.analytics.data.Subplatform
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.downloads.mydownloads.DownloadsModel
import com.global.guacamole.download.ShowType
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.play_data.data.CatchUpPlayable
import com.global.play_data.data.Playable
import com.global.play_data.data.PodcastPlayable
import com.global.play_data.data.toStreamModel
import com.global.playback.api.domain.PlayUseCase
import com.global.playback.api.domain.PlaybackUnauthorisedException
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import io.reactivex.rxjava3.core.Completable

class PlayPlayableUseCase(
    private val streamMultiplexer: IStreamMultiplexer,
    private val isPlayableUseCase: IsPlayableUseCase,
    private val downloadsModel: DownloadsModel,
    private val schedulers: SchedulerProvider,
    private val stationsModel: StationsModel
) : PlayUseCase<Playable> {

    /**
     * Any Playable that is neither a podcast nor a catch-up item completes at once without playing
     * anything.
     */
    override fun invoke(playable: Playable, subplatform: Subplatform): Completable {
        return if (playable is PodcastPlayable) {
            val model = playable.toStreamModel()
            // A blank URL on the returned episode means there is no usable download, so the remote
            // model is kept; a failed lookup also falls back to the unchanged model, so playback
            // still goes ahead from the stream.
            downloadsModel.getDownloadedEpisode(model.model.id, ShowType.PODCAST)
                .subscribeOn(schedulers.background)
                .observeOn(schedulers.main)
                .map { downloadedEpisode ->
                    if (downloadedEpisode.url.isNotBlank()) {
                        // The downloaded URL and premium flag replace the streamed values, and the
                        // origin becomes LOCAL, so the authorisation check below is skipped.
                        model.copy(
                            model = model.model.copy(
                                playUrl = downloadedEpisode.url,
                                isPremium = downloadedEpisode.isPremium
                            ),
                            playbackOrigin = AudioPlaybackOrigin.LOCAL
                        )
                    } else model
                }
                .onErrorReturn { model }
                .flatMapCompletable { streamModel ->
                    if (streamModel.audioPlaybackOrigin == AudioPlaybackOrigin.LOCAL || isPlayableUseCase(playable)) {
                        // fromAction defers the play call until subscription, and any exception
                        // thrown by the play call becomes an error of the returned Completable.
                        Completable.fromAction { streamMultiplexer.playPodcast(streamModel, subplatform) }
                    } else Completable.error(PlaybackUnauthorisedException())
                }
        } else if (playable is CatchUpPlayable) {
            // An error from the brand lookup is not caught here, so it fails the whole Completable
            // before any download lookup happens.
            stationsModel.getBrandData(playable.brandId)
                .flatMapCompletable { brandData ->
                    val model = playable.toStreamModel(brandData)
                    // Catch-up downloads are looked up under ShowType.RADIO, not PODCAST.
                    downloadsModel.getDownloadedEpisode(model.model.id, ShowType.RADIO)
                        .subscribeOn(schedulers.background)
                        .observeOn(schedulers.main)
                        .map { downloadedEpisode ->
                            if (downloadedEpisode.url.isNotBlank()) {
                                model.copy(
                                    model = model.model.copy(
                                        playUrl = downloadedEpisode.url,
                                        isPremium = downloadedEpisode.isPremium
                                    ),
                                    playbackOrigin = AudioPlaybackOrigin.LOCAL
                                )
                            } else model
                        }
                        .onErrorReturn { model }
                        .flatMapCompletable { streamModel ->
                            if (streamModel.audioPlaybackOrigin == AudioPlaybackOrigin.LOCAL || isPlayableUseCase(playable)) {
                                Completable.fromAction { streamMultiplexer.playCatchUp(streamModel, subplatform) }
                            } else Completable.error(PlaybackUnauthorisedException())
                        }
                }
        } else Completable.complete()
    }
}
