/*
 * Reports track events to a station's My Radio service as fire-and-forget calls. Each public
 * method builds an event with a type constant, the track's two ids and a position, and report
 * sends it through the station's API.
 */
package com.global.myradio.models

import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.myradio.request.MyRadioEventDTO
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.logger.api.android_logger.Logger
import com.global.myradio.injection.MyRadioId
import com.global.myradio.injection.MyRadioParameterProvider
import io.reactivex.rxjava3.schedulers.Schedulers

/** Tells the My Radio service what the listener did with a track, so it can shape the playlist. */
class MyRadioEventModel(private val parameterProvider: MyRadioParameterProvider) {

    /**
     * This method takes a brand and derives the id itself; the other two take a ready id. Votes
     * always send position 0.
     */
    fun reportComplete(brand: BrandData, track: MyRadioTrackDTO, positionMs: Int) =
        report(MyRadioId.fromBrand(brand), MyRadioEventDTO(COMPLETE, track.id, track.trackId, positionMs))

    fun reportSkip(id: MyRadioId, track: MyRadioTrackDTO, positionMs: Int) =
        report(id, MyRadioEventDTO(SKIP, track.id, track.trackId, positionMs))

    fun reportVote(id: MyRadioId, track: MyRadioTrackDTO, up: Boolean) =
        report(id, MyRadioEventDTO(if (up) VOTE_UP else VOTE_DOWN, track.id, track.trackId, 0))

    /**
     * take(1) uses the first API the provider emits and then completes, so a later URL change
     * doesn't resend the event. A failure is only logged and never retried.
     */
    private fun report(id: MyRadioId, event: MyRadioEventDTO) {
        parameterProvider.getApi(id)
            .take(1)
            .switchMap { api -> api.event(event).toRx3Observable() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { LOGGER.e("My Radio event not sent: ${event.type}", it) })
    }

    companion object {
        const val COMPLETE = "complete"
        const val SKIP = "skip"
        const val VOTE_UP = "vote_up"
        const val VOTE_DOWN = "vote_down"
        private val LOGGER: Logger = Logger.create(MyRadioEventModel::class.java)
    }
}
