/*
 * Drives the video detail screen as an MVI view model that starts in Lce.Loading and fires
 * LoadPageIntent at once. The builder maps each of the four intents to its action, then registers
 * one processor per action; each processor returns a stream of reducers over
 * Lce<VideoDetailState>, and the full-screen one also posts a side effect. A Ref holder shared by
 * the processors keeps the current player arguments, so after a change-video action, later loads
 * and full-screen links read the new ones. loadVideo in the companion does the fetch, analytics,
 * retries and error mapping for both load paths.
 */
package com.global.videos.ui.video_detail

import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.Lce
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.guacamole.utils.rx3.toRx3Single
import com.global.navigation.links.VideoLink
import com.global.navigation.links.VideoType
import com.global.videos.domain.OnDemandVideoAnalytics
import com.global.videos.domain.VideoPlayerArgs
import com.global.videos.domain.VideosRepository
import com.global.videos.domain.getVideoId
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref

class VideoDetailViewModel(
    videoPlayerArgs: VideoPlayerArgs,
    private val schedulerProvider: SchedulerProvider,
    private val videosRepository: VideosRepository,
    private val retryHandler: IRetryHandler,
    private val onDemandVideoAnalytics: OnDemandVideoAnalytics
) : BaseMviViewModel<Lce<VideoDetailState>, VideoDetailIntent, VideoDetailAction, VideoDetailSideEffect>(
    initialState = Lce.Loading,
    initialIntent = VideoDetailIntent.LoadPageIntent,
    builderFunc = { core, _ ->
        // Shared holder for the player arguments that loadVideo reads
        val currentArgs = Ref.ObjectRef<VideoPlayerArgs>().apply { element = videoPlayerArgs }
        core.intentResolverMap[VideoDetailIntent.LoadPageIntent::class] = { VideoDetailAction.LoadPageAction }
        core.intentResolverMap[VideoDetailIntent.FullscreenButtonClickIntent::class] = {
            VideoDetailAction.OpenFullscreenAction((it as VideoDetailIntent.FullscreenButtonClickIntent).position) }
        core.intentResolverMap[VideoDetailIntent.ChangeVideoIntent::class] = {
            VideoDetailAction.ChangeVideoAction((it as VideoDetailIntent.ChangeVideoIntent).videoPlayerArgs) }
        core.intentResolverMap[VideoDetailIntent.SeekPlayerIntent::class] = {
            VideoDetailAction.SeekPlayerAction((it as VideoDetailIntent.SeekPlayerIntent).position) }
        core.processorStreamList += LoadPageProcessor(core) { _, _ -> loadVideo(videosRepository, currentArgs, schedulerProvider, onDemandVideoAnalytics, retryHandler, false) }
        core.processorStreamList += ChangeVideoProcessor(core) { action, _ ->
            currentArgs.element = (action as VideoDetailAction.ChangeVideoAction).videoPlayerArgs
            // Changing video overwrites the shared arguments before loading and passes true, so a
            // started event can be sent; the first page load passes false and never sends one.
            loadVideo(videosRepository, currentArgs, schedulerProvider, onDemandVideoAnalytics, retryHandler, true)
        }
        core.processorStreamList += OpenFullscreenProcessor(core) { action, _ ->
            val position = (action as VideoDetailAction.OpenFullscreenAction).position
            // The full-screen player opens the video shown now, from the position playback reached.
            with(currentArgs.element) {
                // The side effect carries a link built from the current arguments, with
                // startPosition replaced by the position from the action.
                core.postSideEffect(
                    VideoDetailSideEffect.OpenFullScreen(
                        VideoLink(getVideoId(), brandId = brandId, videoType = videoType, urlType = urlType, origin = origin,
                            startPosition = position, referrerParameters = referrerParameters, universalLinkInfo = universalLink)
                    )
                )
            }
            // The position is also stored in state: for example, position 5000 sets seekPosition
            // to 5000 when the state is Content, while Loading and Error stay unchanged.
            Observable.just(seekPlayerReducer(position))
        }
        core.processorStreamList += SeekPlayerProcessor(core) { action, _ -> Observable.just(seekPlayerReducer((action as VideoDetailAction.SeekPlayerAction).position)) }
    }
) {

    companion object {

        /**
         * Fetches the video for the id in the shared arguments on the background scheduler and
         * delivers it on the main one, emitting one reducer that turns any state into Content.
         * Failures are retried under the retry handler's connectivity and backoff policy; an error
         * that still gets through becomes a single Error reducer, so the stream completes instead
         * of failing.
         */
        @JvmStatic
        fun loadVideo(
            videosRepository: VideosRepository,
            videoPlayerArgs: Ref.ObjectRef<VideoPlayerArgs>,
            schedulerProvider: SchedulerProvider,
            onDemandVideoAnalytics: OnDemandVideoAnalytics,
            retryHandler: IRetryHandler,
            shouldSendAnalytics: Boolean
        ): Observable<(Lce<VideoDetailState>) -> Lce<VideoDetailState>> {
            // The id is read from the Ref when loadVideo is called, while the type, origin and
            // start position are read again once the video arrives.
            return videosRepository.getVideo(videoPlayerArgs.element.getVideoId()).toRx3Single()
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
                .toObservable()
                .map { video ->
                    if(shouldSendAnalytics && videoPlayerArgs.element.videoType == VideoType.ON_DEMAND) {
                        // Only a change-video load of type ON_DEMAND sends the started event,
                        // using the fetched video's id and the origin from the arguments.
                        onDemandVideoAnalytics.videoStartedEvent(video.id, videoPlayerArgs.element.origin)
                    }
                    pageLoadReducer(video, videoPlayerArgs.element.startPosition)
                }
                .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                .onErrorResumeNext { exception ->
                    Observable.just(errorReducer(exception))
                }
        }
    }
}
