/*
 * Connects a full-screen live-video screen to an MVI core. For each of four intents it registers a
 * resolver that turns the intent into an action, and a processor that turns the action into a
 * stream of state reducers. The initial intent watches live-video stream status and maps
 * buffering, playing and stop-after-play to the loading, ready and closing reducers. Sending video
 * data starts playback without touching state, backgrounding only reports analytics, and closing
 * stops the multiplexer and emits the closing reducer. Every processor uses switchMap, so a new
 * action of one kind cancels the work still running for the previous action of that kind.
 */
package com.global.brandhub.video

import com.global.brandhub.BrandHubAnalytics
import com.global.brandhub.video.FullScreenExoPlayerAction.BackgroundViewAction
import com.global.brandhub.video.FullScreenExoPlayerAction.CloseViewAction
import com.global.brandhub.video.FullScreenExoPlayerAction.GetDataAction
import com.global.brandhub.video.FullScreenExoPlayerAction.SendVideoDataAction
import com.global.brandhub.video.FullScreenExoPlayerIntent.BackgroundViewIntent
import com.global.brandhub.video.FullScreenExoPlayerIntent.CloseViewIntent
import com.global.brandhub.video.FullScreenExoPlayerIntent.InitialIntent
import com.global.brandhub.video.FullScreenExoPlayerIntent.SendVideoDataIntent
import com.global.guacamole.brand.Brand
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.IStreamMultiplexer
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.LiveVideoStreamIdentifier
import io.reactivex.Observable

/**
 * getBrand is called on each play request, so the brand is read when a video starts, not when this
 * setup runs.
 */
internal class FullScreenExoPlayerMviSetup(
        private val streamObservable: IStreamObservable,
        private val streamMultiplexer: IStreamMultiplexer,
        private val getBrand: () -> Brand,
        private val analytics: BrandHubAnalytics
) : MviSetup<FullScreenExoPlayerState, FullScreenExoPlayerIntent, FullScreenExoPlayerAction> {

    override fun invoke(mviCore: MviCore<FullScreenExoPlayerState, FullScreenExoPlayerIntent, FullScreenExoPlayerAction>) {

        // With statuses BUFFERING, PLAYING, STOPPED, the scan yields (BUFFERING, PLAYING),
        // (PLAYING, PLAYING), (STOPPED, STOPPED), giving loading, ready and then closing. A
        // STOPPED with no earlier play stays NOT_YET_STARTED and emits nothing. An error in the
        // stream ends it with the error reducer.
        val getDataFunc: (GetDataAction) -> Observable<(FullScreenExoPlayerState) -> FullScreenExoPlayerState> = {
            streamObservable.onStreamStatusChanged()
                    .filter { it.streamIdentifier is LiveVideoStreamIdentifier }
                    .map { it.state }
                    // remembers whether playback has started, so that a stop after playing closes the view
                    .scan(Pair<StreamStatus.State, PlaybackStatus>(StreamStatus.State.UNKNOWN, PlaybackStatus.NOT_YET_STARTED),
                            { accumulator, state ->
                                val playbackStatus = when {
                                    (state in listOf(StreamStatus.State.BUFFERING, StreamStatus.State.PLAYING)) -> PlaybackStatus.PLAYING
                                    (state == StreamStatus.State.STOPPED && accumulator.second == PlaybackStatus.PLAYING) -> PlaybackStatus.STOPPED
                                    else -> accumulator.second
                                }
                                // Once STOPPED, the flag stays STOPPED until a later buffering or
                                // playing status arrives, so any other status after the stop
                                // reaches the closing branch again.
                                Pair(state, playbackStatus)
                            })
                    .switchMap { state ->
                        when (state.first) {
                            StreamStatus.State.BUFFERING -> {
                                Observable.just(FullScreenExoPlayerReducer.loadingReducer())
                            }
                            StreamStatus.State.PLAYING -> {
                                Observable.just(FullScreenExoPlayerReducer.videoPlayerReadyReducer())
                            }
                            else -> {
                                // The seed pair (UNKNOWN, NOT_YET_STARTED), which scan emits
                                // first, also lands here and produces no reducer.
                                when (state.second) {
                                    PlaybackStatus.STOPPED -> {
                                        // Audio is resumed as a side effect each time a status
                                        // reaches this branch, before the closing reducer is
                                        // emitted.
                                        streamMultiplexer.resumeAudio()
                                        closeView()
                                    }
                                    else -> Observable.empty()
                                }
                            }
                        }
                    }
                    .onErrorReturn(FullScreenExoPlayerReducer::errorVideoReducer)
        }
        mviCore.registerIntentResolvers { intents -> intents.ofType(InitialIntent::class.java).map(InitialIntentToGetDataAction) }
        // A repeated initial intent drops the old status subscription and starts a fresh scan from
        // the seed.
        mviCore.processorStreamList.add { observable -> observable.ofType(GetDataAction::class.java).switchMap(getDataFunc) }


        // Playback starts when switchMap subscribes to this function's result. The returned empty
        // stream leaves the state unchanged.
        val sendVideoDataFunc: (SendVideoDataAction) -> Observable<(FullScreenExoPlayerState) -> FullScreenExoPlayerState> = {
            streamMultiplexer.playLiveVideo(getBrand(), it.videoUrl, it.title, it.thumbnail)
            Observable.empty()
        }
        mviCore.registerIntentResolvers { intents -> intents.ofType(SendVideoDataIntent::class.java).map(SendVideoDataIntentToAction) }
        mviCore.processorStreamList.add { observable -> observable.ofType(SendVideoDataAction::class.java).switchMap(sendVideoDataFunc) }

        // The analytics transformer is applied to a single no-op reducer, so backgrounding changes
        // no state.
        val backgroundViewFunc: (BackgroundViewAction) -> Observable<(FullScreenExoPlayerState) -> FullScreenExoPlayerState> = { action ->
            Observable.just(FullScreenExoPlayerReducer.emptyReducer())
                    .compose(analytics.liveVideoViewBackgrounded(action.videoTitle, action.brandId))
        }
        // The title and brand id are copied straight from the intent so the analytics event can
        // report them.
        mviCore.registerIntentResolvers { intents ->
            intents.ofType(BackgroundViewIntent::class.java).map { intent -> BackgroundViewAction(intent.videoTitle, intent.brandId) }
        }
        mviCore.processorStreamList.add { observable -> observable.ofType(BackgroundViewAction::class.java).switchMap(backgroundViewFunc) }

        // Unlike the stop-after-play path, which resumes audio, this path stops the multiplexer
        // completely before closing.
        val closeViewFunc: (CloseViewAction) -> Observable<(FullScreenExoPlayerState) -> FullScreenExoPlayerState> = {
            streamMultiplexer.stop()
            closeView()
        }
        mviCore.registerIntentResolvers { intents -> intents.ofType(CloseViewIntent::class.java).map(CloseViewIntentToAction) }
        mviCore.processorStreamList.add { observable -> observable.ofType(CloseViewAction::class.java).switchMap(closeViewFunc) }
    }

    /**
     * Both close paths use this: the explicit close action and a stop that follows playback.
     */
    private fun closeView() : Observable<(FullScreenExoPlayerState) -> FullScreenExoPlayerState> {
        return Observable.just(FullScreenExoPlayerReducer.closingViewReducer())
    }
}
