package com.global.brandhub.nowplaying

import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.stations.StationsModel
import io.reactivex.rxjava3.core.Observable

/**
 * What a brand plays now (the now-playing socket of the brand's current local station), and what
 * the players share and cast for a station. The first commit names no cast link source for a
 * station, so a station's cast link is empty (as a player track's is by default).
 */
class NowPlayingInteractor(
    private val socketInteractor: NowPlayingSocketInteractor,
    private val stationsModel: StationsModel,
    private val localizationModel: ILocalizationModel,
) : INowPlayingInteractor {

    override fun nowPlaying(brandId: Int): Observable<NowPlayingData> =
        stationsModel.getBrandData(brandId).flatMapObservable { brand ->
            localizationModel.getDetailsObservable(brand)
                .switchMap { details -> socketInteractor.nowPlaying(details.id, BrandUniversalId(brand.universalId)) }
        }

    override fun getShareDataObservable(stationId: Int): Observable<Pair<String, String>> =
        stationsModel.getBrandDataByStationId(stationId).map { it.title to it.selectorLogo }.toObservable()

    override fun getCastLinkObservable(stationId: Int): Observable<String> = Observable.just("")
}
