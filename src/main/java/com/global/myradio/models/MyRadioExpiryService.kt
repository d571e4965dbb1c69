/*
 * Builds two Completables per station that prune its playlist as side effects; neither emits
 * items, and each works only while subscribed. getExpiry watches API, session and station id
 * together. On each session change after the first, it fetches a page and keeps the playing head
 * plus that page as phantom tracks. getAdvertExpiry runs a timer while any advert waits behind the
 * head, then has the playlist remove tracks of the advert type.
 */
package com.global.myradio.models

import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.myradio.MyRadioApi
import com.global.guacamole.data.myradio.types.MyRadioPlaylistDTO
import com.global.guacamole.data.tracks.TrackType
import com.global.logger.api.android_logger.Logger
import com.global.myradio.MyRadioAnalytics
import com.global.myradio.injection.MyRadioId
import com.global.myradio.injection.MyRadioParameterProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Drops what has gone stale from each station's playlist: the tracks of a session the service has
 * replaced (a new session gives a fresh page in their place), and adverts left waiting behind the
 * head for longer than [ADVERT_EXPIRY_MS].
 */
class MyRadioExpiryService(
    @JvmField val retryHandler: IRetryHandler,
    private val sessionModel: MyRadioSessionModel,
    private val stationModel: MyRadioStationModel,
    private val fixResponseValidator: IMyRadioResponseValidator,
    @JvmField val schedulerProvider: SchedulerProvider,
    private val parameterProvider: MyRadioParameterProvider,
    private val analytics: MyRadioAnalytics,
) {
    @JvmField
    val schedulers: SchedulerProvider = schedulerProvider

    /** What one playlist request needs. */
    class RequestParameters {
        @JvmField var api: MyRadioApi? = null
        @JvmField var sessionId: String = ""
        @JvmField var stationId: Int = 0
    }

    /**
     * Changes are keyed on sessionId only, so a new API or station id under the same session
     * fetches nothing. skip(1) ignores the first session: sessions A, A, B fetch once, for B.
     * switchMap drops a pending fetch if the session changes again.
     */
    @Suppress("UNCHECKED_CAST")
    fun getExpiry(id: MyRadioId): Completable {
        val playlist = parameterProvider.getPlaylist(id)
        // Each session after the station's first one replaces the tracks after the head.
        return Observable.combineLatest(
            parameterProvider.getApi(id),
            sessionModel.observe(id),
            stationModel.getStationIdObservable(id),
            PlaylistRequestParamsFactory(0.toByte()) as io.reactivex.rxjava3.functions.Function3<MyRadioApi, String, Int, Any>,
        )
            .distinctUntilChanged { parameters -> (parameters as RequestParameters).sessionId }
            .skip(1)
            .switchMap(PlaylistRequestMapper(this, EXPIRY_COUNT, 0.toByte()) as io.reactivex.rxjava3.functions.Function<Any, Observable<MyRadioPlaylistDTO>>)
            .doOnNext { page -> playlist.setPhantomTracks(playlist.tracks.take(1) + page.items) }
            .share()
            .ignoreElements()
    }

    /**
     * Only adverts after the head count, so [advert, song] never starts the timer while [song,
     * advert] does. distinctUntilChanged passes only flips of the flag, so a new list that still
     * has a waiting advert doesn't restart the timer.
     */
    fun getAdvertExpiry(id: MyRadioId): Completable {
        val playlist = parameterProvider.getPlaylist(id)
        return playlist.getValidPlaylistObservable()
            .map { tracks -> tracks.drop(1).any { it.type == TrackType.ADVERT } }
            .distinctUntilChanged()
            .switchMap { waiting ->
                if (waiting) Observable.timer(ADVERT_EXPIRY_MS, TimeUnit.MILLISECONDS, schedulers.background) else Observable.empty()
            }
            .doOnNext { playlist.removeAllOfType(TrackType.ADVERT) }
            .share()
            .ignoreElements()
    }

    companion object {
        @JvmField
        val LOGGER: Logger = Logger.create(MyRadioExpiryService::class.java)
        @JvmField
        val LOG: Logger = LOGGER
        const val EXPIRY_COUNT = 6
        /**
         * 30 × 60 × 1000 = 1,800,000 ms, that is 30 minutes.
         */
        const val ADVERT_EXPIRY_MS = 30 * 60 * 1000L
    }
}
