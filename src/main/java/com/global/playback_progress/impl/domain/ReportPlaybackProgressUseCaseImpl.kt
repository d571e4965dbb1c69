/*
 * Reports how far playback of one content item has progressed, but only while the cross-device
 * sync flag is on and the user is signed in. invoke watches both conditions, gets an auth header,
 * and switches into a stream of ticks driven by status changes of the given stream. Each tick, and
 * the teardown of that stream, calls reportProgressIfActive, which sends the player position only
 * if the player is active. Errors are swallowed, so the returned Completable completes instead of
 * failing.
 */
package com.global.playback_progress.impl.domain

import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playback.api.streams.IStreamPlayer
import com.global.playback_progress.api.domain.ReportPlaybackProgressUseCase
import com.global.user.models.SignInState
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.util.concurrent.TimeUnit

internal class ReportPlaybackProgressUseCaseImpl(
    private val featureFlags: FeatureFlagProvider,
    private val signInUser: SignInUserModel,
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
    private val streamPlayer: IStreamPlayer,
    private val progressReporter: ProgressReporter,
    private val globalConfig: GlobalConfigInteractor,
    private val schedulers: SchedulerProvider,
) : ReportPlaybackProgressUseCase {

    private fun reportOngoingProgress(
        streamIdentifier: StreamIdentifier,
        contentId: String,
        gigyaAuthHeader: String,
    ): Observable<Long> {
        val intervalSeconds = globalConfig.features.events.playbackProgress.pushIntervalSeconds

        // A PLAYING status only counts once no other PLAYING status arrives within 5 seconds, and
        // switchMap cancels the previous timer. So a settled PLAYING status for another stream
        // stops periodic reports for this one.
        val playingStateReportingObservable = mediaSessionConnection.onStreamStatusChanged()
            .filter { it.state == StreamStatus.State.PLAYING }
            .debounce(5L, TimeUnit.SECONDS)
            .switchMap { streamStatus ->
                if (intervalSeconds <= 0 || streamStatus.streamIdentifier != streamIdentifier) {
                    Observable.empty()
                } else {
                    // The first tick is immediate, so with an interval of 30 reports go out 0, 30
                    // and 60 seconds after playback settles.
                    Observable.interval(0L, intervalSeconds, TimeUnit.SECONDS)
                }
            }

        // A debounced BUFFERING status gives exactly one report.
        val bufferingStateReportingObservable = mediaSessionConnection.onStreamStatusChanged()
            .filter { it.state == StreamStatus.State.BUFFERING }
            .debounce(5L, TimeUnit.SECONDS)
            .switchMap { streamStatus ->
                if (intervalSeconds <= 0 || streamStatus.streamIdentifier != streamIdentifier) {
                    Observable.empty()
                } else {
                    Observable.just(1L)
                }
            }

        // There is no debounce here, so a pause or stop reports at once.
        val pausedStoppedStateReportingObservable = mediaSessionConnection.onStreamStatusChanged()
            .filter { it.state == StreamStatus.State.PAUSED || it.state == StreamStatus.State.STOPPED }
            .switchMap { streamStatus ->
                if (intervalSeconds <= 0 || streamStatus.streamIdentifier != streamIdentifier) {
                    Observable.empty()
                } else {
                    Observable.just(1L)
                }
            }

        // doOnDispose sends one last report when the subscription ends. The outer switchMap in
        // invoke ends it whenever the flag or sign-in state changes.
        return Observable.merge(
            playingStateReportingObservable,
            bufferingStateReportingObservable,
            pausedStoppedStateReportingObservable,
        ).subscribeOn(schedulers.main)
            .observeOn(schedulers.main)
            .doOnNext { reportProgressIfActive(contentId, gigyaAuthHeader) }
            .doOnDispose { reportProgressIfActive(contentId, gigyaAuthHeader) }
    }

    private fun reportProgressIfActive(contentId: String, gigyaAuthHeader: String) {
        if (streamPlayer.isActive()) {
            progressReporter.report(
                itemId = contentId,
                positionSeconds = streamPlayer.getCurrentPositionMs().div(other = 1000),
                gigyaToken = gigyaAuthHeader,
            )
        }
    }

    override fun invoke(contentId: String, streamIdentifier: StreamIdentifier): Completable {
        // combineLatest waits until both sources have emitted. After that, any change re-evaluates
        // the pair and restarts or stops reporting.
        return Observables.combineLatest(
            featureFlags.observeState(Feature.CROSS_DEVICE_SYNC),
            signInUser.signInStateObservable.map { it == SignInState.SIGNED_IN },
        ).switchMap { (isFeatureEnabled, isSignedIn) ->
            if (isFeatureEnabled && isSignedIn) {
                // A fresh auth header is fetched each time both conditions become true.
                signInUser.getGigyaAuthHeader().flatMapObservable { gigyaAuthHeader ->
                    reportOngoingProgress(streamIdentifier, contentId, gigyaAuthHeader)
                }
            } else {
                Observable.empty()
            }
        }.ignoreElements()
            .onErrorComplete()
    }
}
