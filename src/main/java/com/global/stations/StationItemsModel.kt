/*
 * Exposes the stations model's stream as lists of station items by mapping each emitted DTO list
 * through the brand mapper. The derived observable is built on the first request and the same
 * instance is returned to later callers.
 */
package com.global.stations

import com.global.guacamole.data.services.BrandServiceDTO
import com.global.guacamole.types.ListMapper
import io.reactivex.rxjava3.core.Observable

class StationItemsModel(private val stationModel: StationsModel) {
    private var cachedStationItemsObservable: Observable<List<StationItem>>? = null
    private val mMapper: ListMapper<BrandServiceDTO, StationItem> = BrandServiceDtoToStationItemMapper()

    private fun createStationPickerItemsObservable(): Observable<List<StationItem>> {
        // Mapping runs once per emission, so each upstream list yields a fresh sorted and filtered
        // list.
        return stationModel.stationsObservable
                .map { brandServiceDtoList -> mMapper.map(brandServiceDtoList) }
    }

    fun getStationItemsObservable(): Observable<List<StationItem>> {
        if (cachedStationItemsObservable == null) {
            cachedStationItemsObservable = createStationPickerItemsObservable()
        }

        return cachedStationItemsObservable!!
    }
}
