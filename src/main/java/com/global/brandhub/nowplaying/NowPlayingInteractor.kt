package com.global.brandhub.nowplaying

import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.stations.StationsModel
import io.reactivex.rxjava3.core.Observable

/**
 * What a brand plays now, from the brand hub socket for the brand's current local station; a
 * change of local station moves to the new station's metadata.
 */
class NowPlayingInteractor(
    private val socketInteractor: NowPlayingSocketInteractor,
    private val stationsModel: StationsModel,
    private val localizationModel: ILocalizationModel,
) : INowPlayingInteractor {

    override fun nowPlaying(brandId: Int): Observable<NowPlayingData> =
        stationsModel.getBrandData(brandId).flatMapObservable { brand ->
            localizationModel.getCurrentLocalizationIdObservable(brand)
                .switchMap { stationId -> socketInteractor.nowPlaying(stationId, BrandUniversalId(brand.universalId)) }
        }

    override fun getShareDataObservable(stationId: Int): Observable<Pair<String, String>> =
        stationsModel.getBrandDataByStationId(stationId).flatMapObservable { brand ->
            localizationModel.getDetailsObservable(brand).map { details -> Pair(brand.title, details.station.brandImage) }
        }

    /** A cast receiver plays the station named by its universal id. */
    override fun getCastLinkObservable(stationId: Int): Observable<String> =
        stationsModel.getBrandDataByStationId(stationId).flatMapObservable { brand ->
            localizationModel.getDetailsObservable(brand).map { details -> details.station.universalId }
        }
}
