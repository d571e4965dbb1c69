/*
 * Loads the root services once, keeps the radio ones as brand records, and answers brand and
 * station lookups from them. fetchBrands feeds one shared brandsSingle, and brandsMapSingle and
 * brandsObservable both derive from it. While the services load, the fetch fills two concurrent
 * maps that link brand universal ids to station ids and station ids to brand ids. Localized and
 * by-location station lists are fetched fresh from the services model on each call.
 */
package com.global.stations

import android.util.Log
import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.corecontracts.configuration.IServicesConfigModel
import com.global.guacamole.brand.BrandData
import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.brand.SubThemeName
import com.global.guacamole.brand.ThemeName
import com.global.guacamole.data.services.LocalizedStation
import com.global.guacamole.data.services.ServiceDTO
import com.global.guacamole.data.services.ServiceType
import com.global.guacamole.data.services.StationByLocalization
import com.global.guacamole.utils.rx3.replaySuccessOnly
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

internal class StationsModelImpl(
    private val mConfigServicesModel: IServicesConfigModel,
    private val endpointConfigInteractor: EndpointConfigInteractor
) : StationsModel {

    /**
     * Written only in fetchBrands' success step, so it stays empty until the brand fetch succeeds;
     * the key is each service's parentUniversalId.
     */
    private val stationIdsByBrandUniversalId = ConcurrentHashMap<String, Int>()
    /**
     * Gets an entry only for services whose parentId is not null.
     */
    private val brandIdsByStationId = ConcurrentHashMap<Int, Int>()

    /**
     * Lazy because brandsSingle is declared below it; an eager initializer here would read that
     * field before it is assigned.
     */
    private val brandsObservable by lazy {
        brandsSingle.toObservable()
    }

    /**
     * brandsMapSingle below maps this field, so this line has to stay above it in the declaration
     * order.
     */
    private val brandsSingle: Single<List<BrandData>> = fetchBrands().replaySuccessOnly()
    private val brandsMapSingle: Single<Map<Int, BrandData>> =
        brandsSingle.map { brands -> brands.associateBy(BrandData::id) }.replaySuccessOnly()

    override fun getLocalizedStationsObservable(
        parentUniversalId: String
    ): Observable<List<LocalizedStation>> = mConfigServicesModel
        .getServicesOfParentId(parentUniversalId)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .map { services ->
            services.map { service ->
                LocalizedStation(
                    id = service.heraldId,
                    universalId = service.universalId,
                    name = service.name
                )
            }
        }

    override fun getStationsObservable(): Observable<List<BrandData>> {
        return brandsObservable
    }

    override fun getStationIdSingle(
        brandUniversalId: String
    ) = brandsSingle.map {
        // Runs inside brandsSingle.map, so the lookup happens after fetchBrands has filled the
        // map; a missing key becomes an error on the returned Single.
        stationIdsByBrandUniversalId[brandUniversalId]
            ?: throw NoSuchElementException("No stationId for brandUniversalId $brandUniversalId")
    }

    /**
     * Reads the map directly, so it returns null both for unknown ids and before the brands have
     * loaded.
     */
    override fun getStationId(brandUniversalId: String): Int? =
        stationIdsByBrandUniversalId[brandUniversalId]

    /**
     * getValue throws NoSuchElementException for an unknown id, which turns into an error on the
     * returned Single.
     */
    override fun getBrandData(
        brandId: Int
    ) = brandsMapSingle.map { it.getValue(brandId) }

    /**
     * Linear scan over all brands, since the map is keyed by numeric id and not by universal id.
     */
    override fun getBrandData(
        brandUniversalId: BrandUniversalId
    ) = brandsMapSingle.map { brandsById ->
        brandsById.values.find {
            it.universalId == brandUniversalId.value
        } ?: run {
            Log.e("StationsModelImpl", "Brand with universalId $brandUniversalId not found")
            throw NoSuchElementException("Brand with universalId $brandUniversalId not found")
        }
    }

    override fun getBrandIdForStationId(
        stationId: Int
    ) = brandIdsByStationId[stationId]

    override fun getBrandDataByStationId(
        stationId: Int
    ): Single<BrandData> {
        // For example, station 42 with a stored brand id 7 resolves through getBrandData(7); with
        // no entry, the lookup falls back to matching default stations.
        return when (val brandId = brandIdsByStationId[stationId]) {
            // first throws when no brand has this default station, and onErrorResumeNext switches
            // to the per-brand localized search.
            null -> brandsSingle.map { brandsList ->
                brandsList.first { it.defaultStationId == stationId }
            }.onErrorResumeNext {
                // Fall back to looking the station up among each brand's localized stations
                brandsSingle.flatMap { brands: List<BrandData> ->
                    Observable.fromIterable(brands)
                        .concatMapSingle { brandData: BrandData ->
                            getLocalizedStationsObservable(brandData.universalId).firstOrError()
                                .map { brandData to it }
                        }
                        .filter { it.second.any { station -> station.id == stationId } }
                        .firstOrError()
                        .map { it.first }
                }
            }
            else -> getBrandData(brandId)
        }
    }

    /**
     * Keeps the station id and brand id from each brand entry, plus the station's universal id.
     */
    override fun getStationsByLocationObservable(lat: Double, lon: Double): Observable<List<StationByLocalization>> =
        mConfigServicesModel.getStationByLocation(lat, lon)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { stationByLocalizationDto ->
                stationByLocalizationDto.brands.map { stationDto ->
                    StationByLocalization(
                        universalId = stationDto.station.universalId,
                        id = stationDto.stationId,
                        brandId = stationDto.brandId
                    )
                }
            }

    /**
     * Fills both maps from all root services, including non-radio ones, before combining them with
     * the first base image URL emitted.
     */
    private fun fetchBrands(): Single<List<BrandData>> {
        return mConfigServicesModel.rootServices.doOnSuccess { services ->
            services.forEach { service ->
                stationIdsByBrandUniversalId[service.parentUniversalId] = service.id
                service.parentId?.toInt()?.let { brandIdsByStationId[service.id] = it }
            }
        }.zipWith(
            endpointConfigInteractor.getBaseImageUrlObservable().firstOrError()
        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { pair ->
                val (services, baseImageUrl) = pair
                // Services with no parentId yield null from toBrandData and are dropped here.
                services.filter(::isRadioService).mapNotNull { service ->
                    service.toBrandData(baseImageUrl)
                }.toList()
            }
    }

    /**
     * Keeps only RADIO services whose station name is not empty.
     */
    private fun isRadioService(service: ServiceDTO): Boolean =
        service.station.name.isNotEmpty() &&
                service.serviceType == ServiceType.RADIO

    /**
     * Returns null when parentId is null; the logo URL comes from joining the base image URL with
     * the station's selector logo.
     */
    private fun ServiceDTO.toBrandData(
        baseImageUrl: String
    ) = parentId?.toInt()?.let { brandID ->
        BrandData(
            brandID,
            parentUniversalId,
            station.name,
            id,
            universalId,
            ThemeName(theme),
            SubThemeName(subTheme),
            baseImageUrl.joinUrl(station.selectorLogo),
            brandSortOrder,
            station.backgroundImage,
            features?.gigya,
            isPremiumPlaybackSupported
        )
    }


}
