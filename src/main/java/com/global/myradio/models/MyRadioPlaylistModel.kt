package com.global.myradio.models

import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.logger.api.android_logger.Logger
import com.global.myradio.injection.MyRadioId
import com.global.myradio.injection.MyRadioParameterProvider
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * The upcoming tracks of each My Radio station as one stream: the station's playlist, kept filled,
 * alive and free of stale entries while someone listens.
 */
class MyRadioPlaylistModel(
    private val parameterProvider: MyRadioParameterProvider,
    @JvmField val keepPlaylistReplenishedService: MyRadioKeepPlaylistReplenishedService,
    @JvmField val keepAlive: MyRadioKeepAliveService,
    @JvmField val expiryService: MyRadioExpiryService,
) {
    private val playlistObservables = ConcurrentHashMap<MyRadioId, Observable<List<MyRadioTrackDTO>>>()

    fun getPlaylistObservable(id: MyRadioId): Observable<List<MyRadioTrackDTO>> =
        playlistObservables.getOrPut(id) { createPlaylistObservable(id) }

    /** Drops the entry [trackId] (the playlist entry's id) from the brand's playlist. */
    fun removeTrack(trackId: Int, brand: BrandData) =
        parameterProvider.getPlaylist(MyRadioId.fromBrand(brand)).removeTrack(trackId)

    /** Moves the brand's playlist on by one track; false when no track is left to play. */
    fun pop(brand: BrandData): Boolean = parameterProvider.getPlaylist(MyRadioId.fromBrand(brand)).pop()

    private fun createPlaylistObservable(id: MyRadioId): Observable<List<MyRadioTrackDTO>> =
        Observable.merge(
            listOf(
                parameterProvider.getPlaylist(id).subject.distinctUntilChanged(),
                keepPlaylistReplenishedService.getKeepPlaylistReplenished(id).toObservable(),
                keepAlive.getKeepAlive(id).toObservable(),
                expiryService.getExpiry(id).toObservable(),
                expiryService.getAdvertExpiry(id).toObservable(),
            ),
        )
            .distinctUntilChanged()
            .replay(1)
            .refCount()

    companion object {
        @JvmField
        val LOGGER: Logger = Logger.create(MyRadioPlaylistModel::class.java)
    }
}
