package com.global.corecontracts.stations

import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.services.LocalizationDetailsDTO
import com.global.guacamole.data.services.LocalizedStation
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Which local station of a brand the user listens to (the "localization"), and that station's
 * details. Ids are Herald station ids; universal ids are the stations' universal ids.
 */
interface ILocalizationModel {

    /** The details of the brand's current local station; emits again when the user changes it. */
    fun getDetailsObservable(brandData: BrandData): Observable<LocalizationDetailsDTO>

    /** The details of the station with the given universal id. */
    fun getLocalizationDetails(stationId: String): Observable<LocalizationDetailsDTO>

    fun getCurrentLocalizationIdObservable(brandData: BrandData): Observable<Int>

    /** The current local station id; [refresh] re-reads the brand's stations first. */
    fun getCurrentLocalizationIdSingle(brandData: BrandData, refresh: Boolean = false): Single<Int>

    fun getCurrentLocalizationUniversalIdObservable(brandData: BrandData): Observable<String>

    /** The local stations the user can choose from for the brand. */
    fun getAvailableLocalizationsListObservable(brandData: BrandData): Observable<List<LocalizedStation>>

    /** Makes the station with [universalId] and [heraldId] the brand's current local station. */
    fun setLocalizationId(brandData: BrandData, universalId: String, heraldId: Int)
}
