package com.global.myradio.injection

import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.myradio.MyRadioApi
import com.global.guacamole.data.services.LocalizationDetailsDTO
import com.global.httpclient.ApiFactory
import com.global.myradio.MyRadioAnalytics
import com.global.myradio.models.IMyRadioTrackScoreModel
import com.global.myradio.models.MyRadioEventModel
import com.global.myradio.models.MyRadioPlaylist
import com.global.myradio.models.MyRadioPlaylistModel
import com.global.myradio.models.MyRadioTrackLinkModel
import com.global.myradio.models.MyRadioTrackScoreModel
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The My Radio settings of a brand, read from the features of the brand's current localization,
 * and the per-station objects built from them (the station's API, playlist, track links, scores).
 */
class MyRadioParameterProvider(
    private val localizationModel: ILocalizationModel,
    private val apiFactory: ApiFactory,
    private val buildConfiguration: BuildConfiguration,
) : KoinComponent {
    private val playlists = ConcurrentHashMap<MyRadioId, MyRadioPlaylist>()
    private val trackLinkModels = ConcurrentHashMap<MyRadioId, MyRadioTrackLinkModel>()
    private val trackScoreModels = ConcurrentHashMap<MyRadioId, MyRadioTrackScoreModel>()

    /** Whether My Radio is enabled for the brand's current local station; emits again when that changes. */
    fun getEnabledObservable(brandData: BrandData): Observable<Boolean> =
        localizationModel.getDetailsObservable(brandData)
            .map { details: LocalizationDetailsDTO -> details.features.myRadio.isEnabled }
            .distinctUntilChanged()

    /** The name of the brand's My Radio station. */
    fun getStationName(brandData: BrandData): Observable<String> =
        localizationModel.getDetailsObservable(brandData)
            .map { details -> details.features.myRadio.name.orEmpty() }
            .distinctUntilChanged()

    /** The station's My Radio service, at the URL its localization's My Radio feature names. */
    fun getApi(id: MyRadioId): Observable<MyRadioApi> =
        localizationModel.getDetailsObservable(id.brandData)
            .map { details -> details.features.myRadio.apiUrl }
            .filter { url -> url.isNotEmpty() }
            .distinctUntilChanged()
            .map { url -> apiFactory.createMyRadioApi(url) }

    fun getPlaylist(id: MyRadioId): MyRadioPlaylist = playlists.getOrPut(id) {
        MyRadioPlaylist(id, id.brandData, get<MyRadioEventModel>(), get<MyRadioAnalytics>())
    }

    fun getTrackLinkModel(brandData: BrandData): MyRadioTrackLinkModel =
        MyRadioId.fromBrand(brandData).let { id ->
            trackLinkModels.getOrPut(id) { MyRadioTrackLinkModel(getApi(id), get<IRetryHandler>()) }
        }

    fun getTrackScoreModel(brandData: BrandData): IMyRadioTrackScoreModel =
        MyRadioId.fromBrand(brandData).let { id ->
            trackScoreModels.getOrPut(id) {
                MyRadioTrackScoreModel(get<MyRadioPlaylistModel>(), get<MyRadioEventModel>(), get<MyRadioAnalytics>(), brandData)
            }
        }
}
