package com.global.corecontracts.nowplaying

import com.global.guacamole.data.nowplaying.NowPlayingData
import io.reactivex.rxjava3.core.Observable

/** What a brand plays now, and what the players share and cast for one of its stations. */
interface INowPlayingInteractor {
    fun nowPlaying(brandId: Int): Observable<NowPlayingData>

    /** The brand name and brand image URL shared for the station. */
    fun getShareDataObservable(stationId: Int): Observable<Pair<String, String>>

    fun getCastLinkObservable(stationId: Int): Observable<String>
}
