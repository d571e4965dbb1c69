package com.global.myradio.models

import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.guacamole.data.myradio.MyRadioApi
import com.global.guacamole.data.myradio.types.MyRadioPlaylistDTO
import com.global.myradio.injection.MyRadioId
import com.global.myradio.injection.MyRadioParameterProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Keeps each station's playlist filled: when fewer than [MIN_TRACKS] tracks are left, asks the
 * station's session for as many as bring it back to [TARGET_TRACKS] and adds them.
 */
class MyRadioKeepPlaylistReplenishedService(
    private val myRadioSessionModel: MyRadioSessionModel,
    private val stationModel: MyRadioStationModel,
    private val fixResponseValidator: IMyRadioResponseValidator,
    @JvmField val retryHandler: IRetryHandler,
    @JvmField val parameterProvider: MyRadioParameterProvider,
) {
    /** What one playlist request needs. */
    class RequestParameters {
        @JvmField var api: MyRadioApi? = null
        @JvmField var sessionId: String = ""
        @JvmField var stationId: Int = 0
    }

    @Suppress("UNCHECKED_CAST")
    fun getKeepPlaylistReplenished(id: MyRadioId): Completable {
        val playlist = parameterProvider.getPlaylist(id)
        // Once the station's session is open, each time the playlist runs low a page is asked for.
        return Observable.combineLatest(
            parameterProvider.getApi(id),
            myRadioSessionModel.observe(id),
            stationModel.getStationIdObservable(id),
            PlaylistRequestParamsFactory(1.toByte()) as io.reactivex.rxjava3.functions.Function3<MyRadioApi, String, Int, Any>,
        )
            .switchMap { parameters ->
                playlist.getValidPlaylistObservable()
                    .map { tracks -> tracks.size }
                    .filter { size -> size < MIN_TRACKS }
                    .map { size -> TARGET_TRACKS - size }
                    .distinctUntilChanged()
                    .switchMap { count ->
                        Observable.just(parameters)
                            .switchMap(PlaylistRequestMapper(this, count, 1.toByte()) as io.reactivex.rxjava3.functions.Function<Any, Observable<MyRadioPlaylistDTO>>)
                    }
            }
            .doOnNext { page -> playlist.addTracks(page.items) }
            .share()
            .ignoreElements()
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val MIN_TRACKS = 3
        const val TARGET_TRACKS = 6
    }
}
