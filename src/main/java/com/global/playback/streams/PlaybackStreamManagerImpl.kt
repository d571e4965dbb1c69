/*
 * Observes the inherited stream-status subject on the background scheduler and runs two logging
 * pipelines, both rebuilt on every start(). One pipeline logs changes to non-live streams and
 * resets the shared TapExtraInfo subject. The other maps live stream changes to LiveStreamEvents,
 * attaches a sign-in token and logs them. Each pipeline keeps its own last loggable status in a
 * captured local variable.
 */
package com.global.playback.streams

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.isLiveRestartStream
import com.global.guacamole.playback.streams.isLiveStream
import com.global.guacamole.playback.streams.isLoggable
import com.global.corecontracts.playback.AudioStreamListener
import com.global.playback.api.domain.PlaybackEventLogger
import com.global.playback.api.domain.streams.LiveStreamEventMapper
import com.global.playback.api.domain.streams.PlaybackStreamManager
import com.global.playback.api.domain.streams.StreamUpdate
import com.global.user.models.SignInUserModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class PlaybackStreamManagerImpl(
    schedulersProvider: SchedulerProvider,
    private val playbackEventLogger: PlaybackEventLogger,
    private val liveStreamEventMapper: LiveStreamEventMapper,
    private val tapExtraInfoSubject: BehaviorSubject<TapExtraInfo>,
    private val signInUserModel: SignInUserModel
) : PlaybackStreamManager, AudioStreamListener.Impl() {

    private var nonLiveLoggingDisposable: Disposable? = null
    private var liveLoggingDisposable: Disposable? = null
    /**
     * Both pipelines share this observable, so their map and filter steps run on the background
     * scheduler.
     */
    private val streamStatusObservable: Observable<StreamStatus> =
        streamStatusSubject.observeOn(schedulersProvider.background)

    override fun start() {
        super.start()

        // non live streams logging
        nonLiveLoggingDisposable?.dispose()
        // This is reset to EMPTY on every start(), so the first loggable status after a restart is
        // compared against EMPTY.
        var previousStatus = StreamStatus.EMPTY
        nonLiveLoggingDisposable = streamStatusObservable.map { status ->
            if (status.state.isLoggable()) {
                val result = StreamUpdate(previousStatus, status)
                previousStatus = status
                result
            } else {
                // A non-loggable status leaves previousStatus untouched, so the next loggable
                // status is compared with the last loggable one, not with the status that was
                // skipped.
                StreamUpdate(StreamStatus.EMPTY, StreamStatus.EMPTY)
            }
        }.filter { streamUpdate ->
            val newState = streamUpdate.newStatus.state
            val newStatus = streamUpdate.newStatus
            // A change counts if either the stream is different or the same stream has entered a
            // new state.
            val hasStreamChanged = streamUpdate.hasStreamChanged || streamUpdate.hasStateChanged
            // Live streams are left out here because the second pipeline handles them.
            newState.isLoggable() && !newStatus.isLiveStream() && hasStreamChanged
        }.doOnEach {
            // reset tap extra info
            tapExtraInfoSubject.onNext(TapExtraInfo())
        }.subscribe {
            // By the time this runs, doOnEach has already replaced tapExtraInfoSubject's value
            // with a fresh TapExtraInfo.
            playbackEventLogger.logStreamUpdateEvent(it.newStatus, it.previousStatus)
        }.addTo(disposables).also {
            nonLiveLoggingDisposable = it
        }

        // live streams logging
        liveLoggingDisposable?.dispose()
        var liveStreamPreviousStatus = StreamStatus.EMPTY
        liveLoggingDisposable = streamStatusObservable.map { status ->
            var newStatus = StreamStatus.EMPTY
            var previousStatus = StreamStatus.EMPTY
            if (status.state.isLoggable()) {
                newStatus = status
                previousStatus = liveStreamPreviousStatus
                liveStreamPreviousStatus = status
            }
            StreamUpdate(previousStatus, newStatus)
        }.filter { streamUpdate ->
            val newState = streamUpdate.newStatus.state
            // Because the previous status is also checked, a switch from a live stream to a
            // non-live one still passes, so the mapper can report the live stream as paused.
            val newStatusOrPrevious =
                streamUpdate.newStatus.isLiveStream() || streamUpdate.previousStatus.isLiveStream()
            // A live-restart stream that starts playing is never logged as a live event.
            val isRestartPlaying =
                streamUpdate.newStatus.isLiveRestartStream() && streamUpdate.isNewStatePlaying
            val hasStreamChanged = streamUpdate.hasStreamChanged || streamUpdate.hasStateChanged
            newState.isLoggable() && newStatusOrPrevious && hasStreamChanged && !isRestartPlaying
        }.let {
            // mapToLiveStreamEvent is a member extension of the mapper, so it can only be called
            // inside with(liveStreamEventMapper).
            with(liveStreamEventMapper) { it.mapToLiveStreamEvent() }
        }.filter {
            it.isValidEvent()
        }.flatMap {
            // An event is logged only if the token lookup returns a value and the user is signed
            // in at that moment. A failed lookup or a signed-out user drops the event without
            // ending the pipeline.
            signInUserModel.getGigyaToken()
                .onErrorComplete()
                .filter { signInUserModel.isSignedIn() }
                .toObservable()
                .map { token -> it to token }
        }.subscribe { (event, gigyaToken) ->
            playbackEventLogger.logLiveStreamUpdateEvent(event, gigyaToken)
        }.addTo(disposables).also {
            liveLoggingDisposable = it
        }
    }
}
