package com.global.videos.ui

import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import com.global.core.video.PlayState
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.core.analytics.data.Subplatform
import com.global.core.video.ExoPlayerManager
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.utils.rx3.toRx3Single
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoType
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import com.global.videos.domain.AutoplayOverlayPayload
import com.global.videos.domain.OverlayData
import com.global.videos.domain.OnDemandVideoAnalytics
import com.global.videos.domain.VideoAnalytics
import com.global.videos.domain.VideosRepository
import com.global.videos.ui.fullscreen.PlaybackStatus
import com.global.videos.ui.fullscreen.isLiveVideo
import com.global.videos.ui.fullscreen.isOnDemandVideo
import com.global.videos.ui.fullscreen.isVideo
import com.global.videos.ui.fullscreen.toPlaybackStatus
import io.reactivex.rxjava3.core.Observable

private typealias Reducer = (FullScreenExoPlayerState) -> FullScreenExoPlayerState

/**
 * The full-screen video player: plays the video the view sends through the stream multiplexer and
 * follows the media session's stream status. [brandId] is the brand of a live video (-1 when
 * none), whose brand data a direct stream URL plays with.
 */
class FullScreenExoPlayerPresenter(
    brandId: Int,
    streamMultiplexer: IStreamMultiplexer,
    mediaSessionConnection: MediaSessionConnectionMedia3,
    onDemandVideoAnalytics: OnDemandVideoAnalytics,
    schedulerProvider: SchedulerProvider,
    videosRepository: VideosRepository,
    stationsModel: StationsModel,
    val exoPlayerManager: ExoPlayerManager,
    featureFlagProvider: FeatureFlagProvider,
    videoAnalytics: VideoAnalytics,
) : BaseMviPresenter<MviView<FullScreenExoPlayerIntent, FullScreenExoPlayerState>, FullScreenExoPlayerState, FullScreenExoPlayerIntent, FullScreenExoPlayerAction>(
    initialState = FullScreenExoPlayerState(),
    initialIntent = FullScreenExoPlayerIntent.InitialIntent,
    builderFunc = { core ->
        core.intentResolverMap[FullScreenExoPlayerIntent.InitialIntent::class] = { FullScreenExoPlayerAction.GetDataAction }
        core.intentResolverMap[FullScreenExoPlayerIntent.SendVideoDataIntent::class] = { intent ->
            with(intent as FullScreenExoPlayerIntent.SendVideoDataIntent) {
                FullScreenExoPlayerAction.SendVideoDataAction(videoId, title, urlType, videoType, origin, startPosition, isInitialVideo)
            }
        }
        core.intentResolverMap[FullScreenExoPlayerIntent.CloseViewIntent::class] = { intent ->
            with(intent as FullScreenExoPlayerIntent.CloseViewIntent) { FullScreenExoPlayerAction.CloseViewAction(activeVideoId, referrer) }
        }
        core.intentResolverMap[FullScreenExoPlayerIntent.PrepareAutoplayOverlayIntent::class] = {
            FullScreenExoPlayerAction.PrepareAutoplayOverlayAction
        }

        core.applyRxProcessor<FullScreenExoPlayerAction.GetDataAction> { _, _ ->
            // Audio that is not a video is paused or stopped before the player takes over.
            if (!streamMultiplexer.currentStreamModel.isVideo()) {
                streamMultiplexer.pauseOrStopAudio()
            }
            mediaSessionConnection.onStreamStatusChanged()
                .map { it.state }
                .scan(Pair(StreamStatus.State.UNKNOWN, PlaybackStatus.IDLE)) { previous, state ->
                    Pair(state, state.toPlaybackStatus(previous.second))
                }
                .switchMap { (state, playbackStatus) ->
                    when (state) {
                        StreamStatus.State.BUFFERING -> Observable.just(FullScreenExoPlayerReducer.loadingReducer())
                        StreamStatus.State.PLAYING -> Observable.just(
                            FullScreenExoPlayerReducer.videoPlayerReadyReducer(streamMultiplexer.currentStreamModel.isOnDemandVideo())
                        )
                        StreamStatus.State.PAUSED -> Observable.just(FullScreenExoPlayerReducer.videoPlayerPausedReducer())
                        else -> {
                            // A live video that stopped after playing gives the audio back.
                            if (playbackStatus == PlaybackStatus.STOPPED && streamMultiplexer.currentStreamModel.isLiveVideo()) {
                                streamMultiplexer.resumeAudio()
                            }
                            Observable.empty<Reducer>()
                        }
                    }
                }
                .onErrorReturn { FullScreenExoPlayerReducer.errorReducer(it) }
        }

        core.applyRxProcessor<FullScreenExoPlayerAction.SendVideoDataAction> { action, _ ->
            when (action.urlType) {
                // A stream URL plays as the live video of the brand.
                UrlType.DIRECT -> stationsModel.getBrandData(brandId)
                    .subscribeOn(schedulerProvider.background)
                    .observeOn(schedulerProvider.main)
                    .doOnSuccess { brandData ->
                        streamMultiplexer.playLiveVideo(brandData, action.videoId, action.title, Subplatform.APP)
                    }
                    .ignoreElement()
                    .toObservable<Reducer>()
                    .onErrorReturn { FullScreenExoPlayerReducer.errorReducer(it) }

                UrlType.BFF -> {
                    val video = if (action.videoType == VideoType.LIVE) {
                        videosRepository.getLiveEventVideo(action.videoId)
                    } else {
                        videosRepository.getVideo(action.videoId)
                    }
                    video.toRx3Single()
                        .subscribeOn(schedulerProvider.background)
                        .observeOn(schedulerProvider.main)
                        .doOnSuccess { found ->
                            if (action.videoType == VideoType.LIVE) {
                                streamMultiplexer.playLiveVideo(null, found.url, found.title, Subplatform.APP)
                            } else {
                                streamMultiplexer.playOnDemandVideo(found.id, found.title, found.url, Subplatform.APP, action.startPosition)
                                // The video the player opened with was counted by the screen that opened it.
                                if (!action.isInitialVideo) {
                                    onDemandVideoAnalytics.videoStartedEvent(found.id, action.origin)
                                }
                            }
                        }
                        .ignoreElement()
                        .toObservable<Reducer>()
                        .onErrorReturn { FullScreenExoPlayerReducer.errorReducer(it) }
                }
            }
        }

        core.applyRxProcessor<FullScreenExoPlayerAction.PrepareAutoplayOverlayAction> { _, _ ->
            // Each payload of the flag prepares the overlay again; a newer one replaces the last.
            featureFlagProvider.observePayload(
                Feature.VIDEO_AUTOPLAY_OVERLAY,
                AutoplayOverlayPayload(),
                AutoplayOverlayPayload::class.java,
            )
                .observeOn(schedulerProvider.main)
                .switchMap { payload -> autoplayOverlay(payload, exoPlayerManager, videosRepository) }
        }

        core.applyRxProcessor<FullScreenExoPlayerAction.CloseViewAction> { action, _ ->
            // Only closing a live video is logged.
            if (streamMultiplexer.currentStreamModel.isLiveVideo()) {
                videoAnalytics.closeEventAnalytics(action.referrer)
            }
            // Paused or stopped first, then the audio from before the video resumes.
            streamMultiplexer.pauseOrStopAudio()
            streamMultiplexer.resumeAudio()
            Observable.just(FullScreenExoPlayerReducer.closeReducer(exoPlayerManager.getResumePosition(action.currentVideoId)))
        }
    }
)

/**
 * The autoplay overlay of the playing video for [payload]: the related videos, the playing one first
 * when it is among them. It shows at the trigger point (right away once playback is past it); none
 * without an offset in the payload, without related videos, or when the last of them plays.
 */
private fun autoplayOverlay(
    payload: AutoplayOverlayPayload,
    exoPlayerManager: ExoPlayerManager,
    videosRepository: VideosRepository,
): Observable<Reducer> {
    val offsetSeconds = payload.displayTimeOffset ?: return Observable.empty()
    val player = exoPlayerManager.getPlayer() as? ExoPlayer ?: return Observable.empty()
    val videos = videosRepository.getRelatedVideos()
    if (videos.isEmpty()) return Observable.empty()
    val activeVideoId = (exoPlayerManager.playState as? PlayState.Playing)?.id
    val activeIndex = videos.indexOfFirst { it.id == activeVideoId }.takeIf { it != -1 }
    if (activeIndex == videos.lastIndex) return Observable.empty()
    // Videos [A, B, C] with B playing are listed as [B, A, B, C].
    val viewItems = if (activeIndex == null) videos else listOf(videos[activeIndex]) + videos
    val overlayData = OverlayData(true, videos, viewItems, activeIndex ?: 0, payload.countdown)
    val duration = exoPlayerManager.duration
    val showAtMs = duration - triggerPointMs(payload.minimumThreshold, offsetSeconds, duration)
    if (player.currentPosition >= showAtMs) {
        return Observable.just(FullScreenExoPlayerReducer.showAutoPlayOverlayReducer(overlayData))
    }
    return Observable.create { emitter ->
        // For example, a 60000 ms video with a 10 s offset shows the overlay at 50000 ms.
        val message = player
            .createMessage { _, _ -> emitter.onNext(FullScreenExoPlayerReducer.showAutoPlayOverlayReducer(overlayData)) }
            .setLooper(Looper.getMainLooper())
            .setPosition(showAtMs)
            .send()
        emitter.setCancellable { message.cancel() }
    }
}

/**
 * How long before the end the overlay shows, in ms: at the very end for a video no longer than
 * [minimumThresholdSeconds], else [offsetSeconds] before it.
 */
private fun triggerPointMs(minimumThresholdSeconds: Int?, offsetSeconds: Int, durationMs: Long): Long =
    if (minimumThresholdSeconds != null && minimumThresholdSeconds * 1000L >= durationMs) 0L else offsetSeconds * 1000L
