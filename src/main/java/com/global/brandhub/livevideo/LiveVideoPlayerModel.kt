/*
 * Plays a brand's live video through an attached stream player, driven by socket status updates
 * for the brand's current station. play opens three subscriptions: ACTIVE statuses start or
 * crossfade a track, INACTIVE statuses stop playback and detach, and stream status changes are
 * only logged. attach stores the player and marks the socket lifecycle Started, while detach
 * reports analytics, disposes every subscription and marks it Stopped. A player should be attached
 * before play, since tracks sent to a null player are dropped.
 */
package com.global.brandhub.livevideo

import android.net.Uri
import android.util.Log
import com.global.brandhub.BrandHubAnalytics
import com.global.brandhub.api.BrandHubSocketController
import com.global.brandhub.lifecycle.SocketLifecycleRepository
import com.global.brandhub.lifecycle.SocketLifecycleState
import com.global.brandhub.state.LiveVideoStatus
import com.global.core.analytics.crashlytics.CrashlyticsLogger
import com.global.core.injection.SchedulersProvider
import com.global.core.player.IStreamPlayer
import com.global.core.player.IStreamPlayerModel
import com.global.core.player.PlayerTrack
import com.global.core.player.models.VariableUrlsProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.Brand
import com.global.guacamole.injection.scopes.LiveVideoBackgroundScope
import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.IStreamMultiplexer
import com.global.guacamole.playback.streams.identifiers.LiveVideoStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.streams.isStreamException
import com.global.guacamole.types.Mapper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.io.Serializable
import javax.inject.Inject

@LiveVideoBackgroundScope
class LiveVideoPlayerModel @Inject constructor(
    private val variableUrlsProvider: VariableUrlsProvider,
    private val streamMultiplexer: IStreamMultiplexer,
    private val streamObservable: IStreamObservable,
    private val schedulers: SchedulersProvider,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val analytics: BrandHubAnalytics,
    private val socketController: BrandHubSocketController,
    private val localizationModel: ILocalizationModel,
    private val lifecycleRepository: SocketLifecycleRepository
) : IStreamPlayerModel {

    /**
     * Set on each ACTIVE status and read by detach for the close analytics event, then cleared so
     * the event is sent once per shown title.
     */
    internal var videoTitle: String? = null
    /**
     * Assigned in play; detach reads it only when videoTitle is set, which happens only after
     * play, so detach before play does not touch it.
     */
    private lateinit var brand: Brand
    private var streamPlayer: IStreamPlayer? = null
    /**
     * Starts empty so the first play's dispose is a no-op; later it holds all three subscriptions
     * from the last play.
     */
    private var compositeDisposable: Disposable = Disposables.empty()

    /**
     * Replaceable within the module; by default it parses the active status's video URL unchanged.
     */
    internal var trackUriMapper: Mapper<LiveVideoStatus.ACTIVE, Uri> =
        Mapper { active -> Uri.parse(active.liveVideoData.videoLink.videoUrl) }

    override fun <T : Serializable> play(identifier: StreamIdentifier<T>, offsetMs: Long) {
        // Any identifier other than LiveVideoStreamIdentifier throws ClassCastException here.
        val typedIdentifier = identifier as LiveVideoStreamIdentifier
        // Disposes the previous play's subscriptions so repeated play calls never leave two sets
        // of handlers running.
        compositeDisposable.dispose()
        brand = typedIdentifier.brand

        val playDisposable = localizationModel
            .getCurrentLocalizationIdObservable(brand)
            .switchMap { stationId -> socketController.observeLiveVideo(stationId = stationId) }
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .distinctUntilChanged()
            .filter { it is LiveVideoStatus.ACTIVE }
            .map { it as LiveVideoStatus.ACTIVE }
            .subscribe(
                { onActive ->

                    val lloVideoUrl = onActive.liveVideoData.videoLink.videoUrl
                    // The URI comes from trackUriMapper, while lloVideoUrl is always the raw URL;
                    // the two differ only when the mapper has been replaced.
                    val uri = trackUriMapper.map(onActive)

                    val track = PlayerTrack(
                        uri = uri,
                        artistName = onActive.liveVideoData.title
                    )

                    // Records the URI-to-URL pairing in variableUrlsProvider before the track
                    // reaches the player.
                    variableUrlsProvider.set(uri, lloVideoUrl)

                    videoTitle = onActive.liveVideoData.title

                    // A playing player crossfades to the new track; otherwise play is called, and
                    // when no player is attached neither happens.
                    if (streamPlayer?.isPlaying == true) {
                        streamPlayer?.crossfade(track, typedIdentifier)
                    } else {
                        streamPlayer?.play(track, typedIdentifier)
                    }
                },
                { error ->
                    crashlyticsLogger.log("Error in LiveVideoPlayerModel stream: ${error.message}")
                }
            )

        // Subscribes to the same status chain a second time, independently of the play
        // subscription, and reacts only to INACTIVE statuses.
        val stopDisposable = localizationModel
            .getCurrentLocalizationIdObservable(brand)
            .switchMap { stationId -> socketController.observeLiveVideo(stationId = stationId) }
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .distinctUntilChanged()
            .filter { it is LiveVideoStatus.INACTIVE }
            .subscribe(
                {
                    // The multiplexer is stopped only while playing or buffering, but detach runs
                    // on every INACTIVE, disposing all three subscriptions including this one.
                    if (streamPlayer?.isPlaying == true) {
                        streamMultiplexer.stop()
                    } else if (streamPlayer?.isBuffering == true) {
                        streamMultiplexer.stop()
                    }
                    detach()
                },
                {
                    crashlyticsLogger.log("Error in LiveVideoPlayerModel stream: ${it.message}")
                }
            )

        // Only logs whether the player is playing or buffering on each stream status change;
        // playback is not affected.
        val stateDisposable = streamObservable.onStreamStatusChanged()
            .subscribe(
                {
                    val message = if (streamPlayer?.isPlaying == true || streamPlayer?.isBuffering == true) {
                        PLAYING
                    } else {
                        STOPPED
                    }
                    Log.d(TAG, message)
                },
                {
                    crashlyticsLogger.log("Error in LiveVideoPlayerModel stream: ${it.message}")
                }
            )

        // Kept together so one dispose call in play or detach ends all three subscriptions.
        compositeDisposable = CompositeDisposable(playDisposable, stopDisposable, stateDisposable)
    }

    override fun attach(streamPlayer: IStreamPlayer?) {
        this.streamPlayer = streamPlayer
        // Each attach counts as one Started in SocketLifecycle, so the socket stays started until
        // a matching detach.
        lifecycleRepository.updateState(SocketLifecycleState.Started)
    }

    /**
     * May run twice for one session, once from an INACTIVE status and once from the caller; the
     * second call finds videoTitle null, and its extra Stopped is absorbed because
     * SocketLifecycle's count cannot go below zero.
     */
    override fun detach() {
        videoTitle?.let {
            analytics.liveVideoViewClosedBgVersion(it, brand.brandId)
            videoTitle = null
        }
        compositeDisposable.dispose()
        lifecycleRepository.updateState(SocketLifecycleState.Stopped)
    }

    /**
     * Live video cannot be paused, resumed or skipped; these three calls always throw.
     */
    override fun pause(): Nothing = throw UnsupportedOperationException("LiveVideoPlayerModel::pause")
    override fun resume(): Nothing = throw UnsupportedOperationException("LiveVideoPlayerModel::resume")
    override fun skip(fromNotification: Boolean): Nothing = throw UnsupportedOperationException("LiveVideoPlayerModel::skip")
    /**
     * Completion always stops the multiplexer.
     */
    override fun complete(currentTimeMs: Int) { streamMultiplexer.stop() }
    override fun error(e: Exception) {
        // Only stream exceptions stop the multiplexer; other errors leave playback running.
        if (e.isStreamException()) {
            streamMultiplexer.stop()
        }
    }

    companion object {
        private const val TAG = "LiveVideoPlayerModel"
        private const val PLAYING = "PLAYING"
        private const val STOPPED = "STOPPED"
    }
}
