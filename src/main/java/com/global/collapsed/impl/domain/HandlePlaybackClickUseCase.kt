/*
 * Turns a play, pause or stop click on the collapsed player into a Completable of
 * IStreamMultiplexer calls, chosen by stream type and requested button state. invoke picks a
 * branch. Simple branches wrap one multiplexer call. Catch-up plays go through CatchUpPlayHandler,
 * which may look up a finished download and swap in a local copy, and playlist plays go through
 * PlaylistPlayHandler. Apart from the null-identifier case, which logs and fails at once, the
 * returned Completable is subscribed and observed on the main scheduler, and any error it ends
 * with is logged before reaching the caller.
 */
package com.global.collapsed.impl.domain

import com.global.analytics.api.AnalyticsLogger
import com.global.core.SignInGateOrigin
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.DownloadState
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.downloads.mydownloads.DownloadsModel
import com.global.guacamole.download.ShowType
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.StreamInfo
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class HandlePlaybackClickUseCase(
    internal val streamMultiplexer: IStreamMultiplexer,
    internal val analyticsLogger: AnalyticsLogger,
    internal val signInUserModel: SignInUserModel,
    private val downloadsModel: DownloadsModel,
    private val schedulers: SchedulerProvider,
) {
    /**
     * buttonState is the state the click asks for: for a LIVE stream, PLAYING calls play and
     * STOPPED calls stop. media3State is only read for podcast and catch-up plays. States other
     * than PLAYING, PAUSED and STOPPED complete without doing anything.
     */
    operator fun invoke(
        buttonState: StreamStatus.State,
        media3State: StreamStatus.State?,
        streamIdentifier: StreamIdentifier?,
        openSignIn: (Runnable, SignInGateOrigin) -> Unit,
    ): Completable {
        // A missing identifier can't be routed, so the error is logged here and returned directly,
        // without the main-scheduler wrapping below.
        if (streamIdentifier == null) {
            val handlingError = NullPointerException(
                "Unable handle playback: $buttonState because streamIdentifier is null")
            analyticsLogger.logException(handlingError)
            return Completable.error(handlingError)
        }

        // The outer when has no else, so it must cover every StreamType, and a new type needs its
        // own branch here.
        return when (streamIdentifier.streamType) {
            StreamType.LIVE -> when (buttonState) {
                // Live always calls play with a fresh StreamInfo rather than resume.
                StreamStatus.State.PLAYING ->
                    Completable.create {
                        streamMultiplexer.play(StreamInfo(streamIdentifier))
                        it.onComplete()
                    }

                StreamStatus.State.PAUSED -> pausePlayback()

                StreamStatus.State.STOPPED ->
                    Completable.create {
                        streamMultiplexer.stop()
                        it.onComplete()
                    }

                else -> complete()
            }

            StreamType.PODCAST -> when (buttonState) {
                StreamStatus.State.PLAYING ->
                    Completable.create {
                        // When media3State is STOPPED the identity check is skipped and play is
                        // always called; with null or any other state, a matching loaded
                        // identifier is resumed instead.
                        if (media3State != StreamStatus.State.STOPPED) {
                            // Same stream is already loaded, so continue it instead of restarting
                            if (streamMultiplexer.streamInfo.streamIdentifier == streamIdentifier) {
                                streamMultiplexer.resume()
                                it.onComplete()
                                return@create
                            }
                        }
                        streamMultiplexer.play(StreamInfo(streamIdentifier))
                        it.onComplete()
                    }

                StreamStatus.State.PAUSED -> pausePlayback()
                // Stopping is not supported for this type: stopPlayback fails the Completable and
                // doOnError logs it. The same holds for MyRadio, catch-up and live-restart.
                StreamStatus.State.STOPPED -> stopPlayback(buttonState, streamIdentifier.streamType)
                else -> complete()
            }

            StreamType.MYRADIO -> when (buttonState) {
                // resume acts on whatever the multiplexer already holds; the clicked identifier is
                // not used.
                StreamStatus.State.PLAYING -> resume()
                StreamStatus.State.PAUSED -> pausePlayback()
                StreamStatus.State.STOPPED -> stopPlayback(buttonState, streamIdentifier.streamType)
                else -> complete()
            }

            StreamType.CATCH_UP -> when (buttonState) {
                // Catch-up play depends on media3State and on whether a finished download exists.
                StreamStatus.State.PLAYING -> CatchUpPlayHandler(media3State, streamIdentifier).play()
                StreamStatus.State.PAUSED -> pausePlayback()
                StreamStatus.State.STOPPED -> stopPlayback(buttonState, streamIdentifier.streamType)
                else -> complete()
            }

            StreamType.LIVE_RESTART -> when (buttonState) {
                StreamStatus.State.PLAYING -> resume()
                StreamStatus.State.PAUSED -> pausePlayback()
                StreamStatus.State.STOPPED -> stopPlayback(buttonState, streamIdentifier.streamType)
                else -> complete()
            }

            StreamType.PLAYLIST -> when (buttonState) {
                // Playlist play hands openSignIn on to PlaylistPlaybackSubscriber through
                // PlaylistPlayHandler.
                StreamStatus.State.PLAYING -> PlaylistPlayHandler(streamIdentifier, openSignIn).play()
                StreamStatus.State.PAUSED -> stopPlayback(buttonState, streamIdentifier.streamType)
                StreamStatus.State.STOPPED ->
                    Completable.create {
                        streamMultiplexer.stop()
                        it.onComplete()
                    }

                else -> complete()
            }

            // These types have no supported action, so any button state ends in an
            // IllegalStateException.
            StreamType.NONE,
            StreamType.ON_DEMAND_VIDEO,
            StreamType.LIVE_VIDEO ->
                stopPlayback(buttonState, streamIdentifier.streamType)
        }
            .subscribeOn(schedulers.main)
            .observeOn(schedulers.main)
            .doOnError { analyticsLogger.logException(it) }
    }

    private fun resume(): Completable =
        Completable.create {
            streamMultiplexer.resume()
            it.onComplete()
        }

    private fun pausePlayback(): Completable =
        Completable.create {
            streamMultiplexer.pause()
            it.onComplete()
        }

    /**
     * Decides how to start or continue catch-up audio, preferring a downloaded file when the
     * model's origin is REMOTE and the download is DONE.
     */
    inner class CatchUpPlayHandler(
        private val media3State: StreamStatus.State?,
        private val streamIdentifier: StreamIdentifier,
    ) {
        fun play(): Completable =
            when {
                // With the player STOPPED, the clicked identifier's own model is used and play is
                // always called, never resume.
                media3State == StreamStatus.State.STOPPED -> {
                    val model = streamIdentifier.model
                    when (model) {
                        is CatchUpStreamModel -> {
                            if (model.audioPlaybackOrigin == AudioPlaybackOrigin.REMOTE) { // try to play from local
                                // map runs play as a side effect and ignoreElement drops its
                                // result; if no offline file was found, the clicked identifier is
                                // played unchanged.
                                getDownloadedEpisodeLink(model.model.id).map { episode ->
                                    val streamInfo = if (episode.foundOfflineFile) {
                                        getOfflineStreamInfo(model, episode.playUrl, episode.isPremium)
                                    } else {
                                        StreamInfo(streamIdentifier)
                                    }
                                    streamMultiplexer.play(streamInfo)
                                }.ignoreElement()

                            } else Completable.create {
                                streamMultiplexer.play(StreamInfo(streamIdentifier))
                                it.onComplete()
                            }
                        }

                        else -> Completable.create {
                            streamMultiplexer.play(StreamInfo(streamIdentifier))
                            it.onComplete()
                        }
                    }
                }

                else -> {
                    // Otherwise the model comes from the stream already loaded in the multiplexer,
                    // not from the clicked identifier. A remote catch-up is checked again for a
                    // download, and anything else is resumed.
                    val model = streamMultiplexer.streamInfo.streamIdentifier.model
                    when (model) {
                        is CatchUpStreamModel -> {
                            if (model.audioPlaybackOrigin == AudioPlaybackOrigin.REMOTE) {
                                getDownloadedEpisodeLink(model.model.id)
                                    .flatMapCompletable { episode ->
                                        Completable.create {
                                            // A found file is played as the local copy; without
                                            // one, playRemote calls play on the clicked identifier
                                            // rather than resume.
                                            if (episode.foundOfflineFile) {
                                                streamMultiplexer.play(
                                                    getOfflineStreamInfo(model, episode.playUrl, episode.isPremium)
                                                )
                                            } else playRemote()
                                            it.onComplete()
                                        }
                                    }
                            } else {
                                resume()
                            }
                        }

                        else -> {
                            resume()
                        }
                    }
                }
            }

        /**
         * Copies the catch-up model with the downloaded URL, premium flag and LOCAL origin; a null
         * playUrl becomes an empty string.
         */
        internal fun getOfflineStreamInfo(model: CatchUpStreamModel, playUrl: String?, premium: Boolean): StreamInfo {
            val modelCopy = model.copy(
                model.model.copy(playUrl = playUrl.orEmpty(), isPremium = premium),
                playbackOrigin = AudioPlaybackOrigin.LOCAL
            )

            return StreamInfo(GenericStreamIdentifier(modelCopy))
        }

        /**
         * Takes the first emitted download status, treating an empty Optional, an error or no
         * emission as NONE. Only DONE leads to fetching the stored episode's url and premium flag.
         * Any other status yields OfflineEpisode(false). Errors from the episode fetch go through
         * OfflineEpisodeOnErrorMapper, and the result arrives on the main scheduler.
         */
        private fun getDownloadedEpisodeLink(downloadId: String):
                Single<OfflineEpisode> =
            downloadsModel.getDownloadStatus(downloadId, ShowType.RADIO)
                .subscribeOn(schedulers.background)
                .observeOn(schedulers.main)
                .map { it.orElse(DownloadingStatus.NONE) }
                .take(1)
                .onErrorReturn { DownloadingStatus.NONE }
                .single(DownloadingStatus.NONE)
                .flatMap { offlineDownloadState ->
                    if (offlineDownloadState.downloadState == DownloadState.DONE) {
                        downloadsModel.getDownloadedEpisode(downloadId, ShowType.RADIO)
                            .subscribeOn(schedulers.background)
                            .map {
                                OfflineEpisode(
                                    true,
                                    it.url,
                                    it.isPremium
                                )
                            }
                            .onErrorReturn(OfflineEpisodeOnErrorMapper())
                    } else {
                        Single.just(OfflineEpisode(false))
                    }
                }
                .observeOn(schedulers.main)

        /**
         * Plays the clicked identifier as given; it is used when no offline file was found.
         */
        private fun playRemote() =
            streamMultiplexer.play(StreamInfo(streamIdentifier))
    }

    /**
     * play delegates all work to PlaylistPlaybackSubscriber, passing both this handler and the
     * outer use case, whose multiplexer, logger and sign-in model are internal rather than
     * private.
     */
    inner class PlaylistPlayHandler(
        val streamIdentifier: StreamIdentifier,
        val openSignIn: (Runnable, SignInGateOrigin) -> Unit,
    ) {
        fun play(): Completable =
            Completable.create(PlaylistPlaybackSubscriber(this, this@HandlePlaybackClickUseCase))
    }

    /**
     * Always fails with an IllegalStateException naming the requested state and stream type, such
     * as "Unable to STOPPED on PODCAST".
     */
    private fun stopPlayback(
        buttonState: StreamStatus.State,
        streamType: StreamType,
    ) = Completable.create {
        it.onError(IllegalStateException("Unable to $buttonState on $streamType"))
    }

    /**
     * Completes at once without touching the multiplexer.
     */
    private fun complete() = Completable.complete()
}
