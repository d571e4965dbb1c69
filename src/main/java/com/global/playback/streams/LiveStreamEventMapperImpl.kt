/*
 * Turns playback status updates into live stream events for analytics. For each StreamUpdate,
 * mapToLiveStreamEvent chooses which brand and state to report and passes them to
 * prepareEventForBrand. That method gathers localization ids, the HD radio preference, the latest
 * TapExtraInfo and the car connection state, then adds the station's cast link. A failure while
 * building an event drops only that event and leaves the outer stream running.
 */
package com.global.playback.streams

import com.global.analytics.api.AnalyticsLogger
import com.global.car.api.common.CarConnectionState
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.StreamStatus
import com.global.playback.api.domain.streams.LiveStreamEvent
import com.global.playback.api.domain.streams.LiveStreamEventMapper
import com.global.playback.api.domain.streams.StreamUpdate
import com.global.settings.api.platform.PlaybackPreferences

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class LiveStreamEventMapperImpl(
    private val playbackPreferences: PlaybackPreferences,
    private val localizationModel: ILocalizationModel,
    private val carConnectionState: CarConnectionState,
    private val nowPlayingInteractor: INowPlayingInteractor,
    private val analyticsLogger: AnalyticsLogger,
    private val tapExtraInfoSubject: BehaviorSubject<TapExtraInfo>
) : LiveStreamEventMapper {

    override fun Observable<StreamUpdate>.mapToLiveStreamEvent(): Observable<LiveStreamEvent> {
        // flatMap merges the results of each update, so events from different updates are not held
        // in update order; only the two events of a channel change keep their order, through
        // concat.
        return flatMap {
            // Branch order matters because a channel change is checked before a stream change.
            // Example: an update from brand A to brand B emits PAUSED for A and then PLAYING for
            // B, while a stream change on the same channel emits only PAUSED for the previous
            // brand.
            when {
                // simulate pause for previous brand and PLAYING update for new one
                it.hasChannelChanged -> Observable.concat(
                    prepareEventForBrand(
                        StreamStatus.State.PAUSED,
                        it.previousBrand,
                        it.previousStatus.isPremium
                    ),
                    prepareEventForBrand(
                        StreamStatus.State.PLAYING,
                        it.brand,
                        it.newStatus.isPremium
                    )
                )

                // when channel did not change but stream has, PAUSED will be triggered for the previous brand
                it.hasStreamChanged -> prepareEventForBrand(
                    StreamStatus.State.PAUSED,
                    it.previousBrand,
                    it.previousStatus.isPremium
                )

                it.newStatus == StreamStatus.EMPTY -> handleEmptyNewStatus()

                else -> prepareEventForBrand(
                    it.newStatus.state,
                    it.brand,
                    it.newStatus.isPremium
                )
            }
        }
    }

    private fun handleEmptyNewStatus(): Observable<LiveStreamEvent> {
        // An empty new status is logged as an AssertionError and then swallowed, so it produces no
        // event.
        analyticsLogger.logException(AssertionError("Live stream status shouldn't be empty"))
        return Observable.empty()
    }

    private fun prepareEventForBrand(
        state: StreamStatus.State,
        data: BrandData?,
        premium: Boolean?
    ): Observable<LiveStreamEvent> {
        // A null brand produces no event. Otherwise each input contributes only its first value,
        // so the event shows the values current when the update arrives.
        data?.let {
            // firstOrError turns an input that completes without a value into an error.
            // onErrorComplete then turns any such error, including a failed cast-link lookup, into
            // an empty result. The cast link is fetched only after the event is built because the
            // lookup needs the event's stationId.
            return Single.zip(
                localizationModel.getCurrentLocalizationIdSingle(data),
                localizationModel.getCurrentLocalizationUniversalIdObservable(data)
                    .firstOrError(),
                playbackPreferences.isHdRadioEnabledObservable()
                    .firstOrError(),
                tapExtraInfoSubject
                    .firstOrError(),
                Function4 { localizationId: Int, universalId: String, hdRadioEnabled: Boolean, tapExtraInfo: TapExtraInfo ->
                    LiveStreamEvent(
                        data,
                        localizationId,
                        "",
                        universalId,
                        hdRadioEnabled,
                        state,
                        tapExtraInfo,
                        carConnectionState.state,
                        premium
                    )
                }
            )
                .flatMap { event ->
                    nowPlayingInteractor.getCastLinkObservable(event.stationId)
                        .firstOrError()
                        .map { event.copy(castLink = it) }
                }
                .onErrorComplete()
                .toObservable()
        } ?: return Observable.empty()
    }
}
