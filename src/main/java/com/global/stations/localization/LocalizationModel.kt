/*
 * Keeps each brand's chosen regional station in brand preferences, as a numeric id and a universal
 * id stored side by side. It maps that choice to station details from the services config. A zero
 * or empty stored value means no choice, and reads then fall back to the brand's default station.
 * Details streams are cached by key, so callers following the same brand or station share one
 * upstream.
 */
package com.global.stations.localization

import com.global.corecontracts.configuration.IServicesConfigModel
import com.global.corecontracts.stations.ILocalizationModel
import com.global.database.storage.IBrandPreferences
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.services.FeatureListDTO
import com.global.guacamole.data.services.LocalizationDetailsDTO
import com.global.guacamole.data.services.LocalizedStation
import com.global.guacamole.data.services.ServiceDTO
import com.global.guacamole.storage.Preferences
import com.global.stations.StationsModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The regional station (localization) the user listens to for each brand. Until the user picks one,
 * the brand's default station is used.
 */
class LocalizationModel(
    private val servicesConfigModel: IServicesConfigModel,
    private val brandPreferences: IBrandPreferences,
    private val preferences: Preferences,
    val stationsRepository: StationsModel,
    private val expressionEvaluator: ExpressionEvaluator,
) : ILocalizationModel {

    /** One shared details stream per brand and per station, as long as anyone follows it. */
    private val detailsObservables = HashMap<String, Observable<LocalizationDetailsDTO>>()

    /**
     * getOrPut under the lock builds each key's stream only once. replay(1) hands the latest
     * details to late subscribers, and refCount disconnects upstream when the last one leaves. The
     * map entry stays, so a later subscriber reconnects through the same stream.
     */
    private fun shared(key: String, details: () -> Observable<LocalizationDetailsDTO>) =
        synchronized(detailsObservables) { detailsObservables.getOrPut(key) { details().replay(1).refCount() } }

    /**
     * The "brand:" prefix keeps these keys apart from the station-id keys of
     * getLocalizationDetails. switchMap drops the previous station's lookup when the choice
     * changes. A station missing from the brand's services gives empty details rather than an
     * error.
     */
    override fun getDetailsObservable(brandData: BrandData): Observable<LocalizationDetailsDTO> = shared("brand:${brandData.universalId}") {
        getCurrentLocalizationUniversalIdObservable(brandData)
            .distinctUntilChanged()
            .switchMap { universalId ->
                servicesConfigModel.getServicesOfParentId(brandData.universalId)
                    .map { services -> services.firstOrNull { it.universalId == universalId }?.toDetails() ?: LocalizationDetailsDTO() }
            }
    }

    /**
     * just plus distinctUntilChanged emits the single id once, so this is one lookup among the
     * root services, made shareable.
     */
    override fun getLocalizationDetails(stationId: String): Observable<LocalizationDetailsDTO> = shared(stationId) {
        Observable.just(stationId).distinctUntilChanged().switchMap {
            servicesConfigModel.rootServices
                .map { services -> services.firstOrNull { it.universalId == stationId }?.toDetails() ?: LocalizationDetailsDTO() }
                .toObservable()
        }
    }

    /**
     * A stored id of zero or less means none is chosen. For example, 0 becomes
     * brandData.defaultStationId.
     */
    override fun getCurrentLocalizationIdObservable(brandData: BrandData): Observable<Int> =
        brandPreferences.getLocalizationId(brandData).observable
            .map { id -> if (id > 0) id else brandData.defaultStationId }

    /**
     * With [refresh], a stored localization the brand no longer offers is dropped and the default
     * station is used again.
     */
    override fun getCurrentLocalizationIdSingle(brandData: BrandData, refresh: Boolean): Single<Int> {
        val stored = Single.fromCallable { brandPreferences.getLocalizationId(brandData).get() }
        if (!refresh) {
            return stored.map { id -> if (id > 0) id else brandData.defaultStationId }
        }
        // The stored id is kept if the first emission of the brand's station list still contains
        // it. Otherwise both stored ids are reset to 0 and "" and the default is returned, so
        // later reads fall back too.
        return stored.flatMap { id ->
            if (id <= 0) {
                Single.just(brandData.defaultStationId)
            } else {
                getAvailableLocalizationsListObservable(brandData).firstOrError()
                    .map { stations ->
                        if (stations.any { it.id == id }) {
                            id
                        } else {
                            brandPreferences.getLocalizationId(brandData).set(0)
                            brandPreferences.getLocalizationUniversalId(brandData).set("")
                            brandData.defaultStationId
                        }
                    }
            }
        }
    }

    override fun getCurrentLocalizationUniversalIdObservable(brandData: BrandData): Observable<String> =
        brandPreferences.getLocalizationUniversalId(brandData).observable
            .map { id -> id.ifEmpty { brandData.defaultStationUniversalId } }

    override fun getAvailableLocalizationsListObservable(brandData: BrandData): Observable<List<LocalizedStation>> =
        stationsRepository.getLocalizedStationsObservable(brandData.universalId)

    /**
     * Both ids are written together, because the observables read the universal id while the
     * Single and the numeric stream read the heraldId.
     */
    override fun setLocalizationId(brandData: BrandData, universalId: String, heraldId: Int) {
        brandPreferences.getLocalizationUniversalId(brandData).set(universalId)
        brandPreferences.getLocalizationId(brandData).set(heraldId)
    }

    /**
     * A service without features gets an empty feature list instead of null.
     */
    private fun ServiceDTO.toDetails() = LocalizationDetailsDTO(heraldId, station, features ?: FeatureListDTO())
}
