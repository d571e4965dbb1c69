/*
 * Maps each StreamUpdate to zero, one or two LiveStreamEvents. A channel change yields PAUSED for
 * the previous brand and then PLAYING for the new one, a stream change only pauses the previous
 * brand, and otherwise the update's own state is reported for the current brand. Each event
 * combines the first value of the station ids, the HD audio preference and the tap extra info.
 */
package com.sylerio.guacamole.playback.streams

import com.global.car.api.common.CarConnectionState
import com.global.core.analytics.AnalyticsLogger
import com.global.corecontracts.brand.IBrandPreferences
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.StreamStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.subjects.BehaviorSubject

class LiveStreamEventMapperImpl(
    private val brandPreferences: IBrandPreferences,
    private val localizationModel: ILocalizationModel,
    private val carConnectionState: CarConnectionState,
    private val analyticsLogger: AnalyticsLogger,
    private val tapExtraInfoSubject: BehaviorSubject<TapExtraInfo>
) : LiveStreamEventMapper {

    /**
     * A missing status is logged as an AssertionError and then dropped: the update emits nothing
     * rather than failing the stream.
     */
    private fun handleNullNewStatus(): Observable<LiveStreamEvent> {
        val e = AssertionError("Live stream status shouldn't be null")
        analyticsLogger.logException(e)
        return Observable.empty()
    }

    /**
     * A null brand yields no event. Single.zip waits for the first value of all four sources; if
     * any of them completes empty, firstOrError fails with NoSuchElementException and that error
     * reaches the outer stream.
     */
    private fun prepareEventForBrand(
        currentState: StreamStatus.State,
        currentBrand: BrandData?
    ): Observable<LiveStreamEvent> = if (currentBrand != null) {
        val single = localizationModel.getCurrentLocalizationIdObservable(currentBrand).firstOrError()
        val single2 = localizationModel.getCurrentLocalizationUniversalIdObservable(currentBrand).firstOrError()

        // tapExtraInfoSubject is a BehaviorSubject, so its current value is taken at once if it
        // has one; otherwise the zip waits for the next value.
        Single.zip(
            single,
            single2,
            brandPreferences.getHdAudioEnabled(currentBrand.id).observable.firstOrError(),
            tapExtraInfoSubject.firstOrError(),
            Function4<Int, String, Boolean, TapExtraInfo, LiveStreamEvent> { stationId, stationUniversalId,
                                                                              hdEnabled, homeHubInfo ->
                LiveStreamEvent(
                    brand = currentBrand,
                    stationId = stationId,
                    stationUniversalId = stationUniversalId,
                    hdEnabled = hdEnabled,
                    state = currentState,
                    extraInfo = homeHubInfo,
                    subplatform = carConnectionState.state
                )
            }
        ).toObservable()
    } else {
        Observable.empty()
    }

    override fun Observable<StreamUpdate>.mapToLiveStreamEvent(): Observable<LiveStreamEvent> {
        // flatMap lets the events of successive updates interleave, while concat still keeps
        // PAUSED before PLAYING within one update.
        return flatMap { streamResult ->
            val newState = streamResult.newStatus
            // The checks run in order, and newStatus is tested only when neither flag is set. For
            // example, an update with hasStreamChanged true and a null newStatus still emits
            // PAUSED for the previous brand.
            when {
                streamResult.hasChannelChanged -> {
                    Observable.concat(
                        prepareEventForBrand(StreamStatus.State.PAUSED, streamResult.previousBrand),
                        prepareEventForBrand(StreamStatus.State.PLAYING, streamResult.brand)
                    )
                }
                streamResult.hasStreamChanged -> {
                    prepareEventForBrand(StreamStatus.State.PAUSED, streamResult.previousBrand)
                }
                newState == null -> {
                    handleNullNewStatus()
                }
                else -> {
                    // A null current brand still produces nothing here, via prepareEventForBrand.
                    prepareEventForBrand(newState.state, streamResult.brand)
                }
            }
        }
    }
}
