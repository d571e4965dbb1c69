package com.global.weather_settings.search.ui.presenter

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.location.LocationData
import com.global.weather_settings.platform.repository.NetworkWeatherSettingsRepository
import com.global.weather_settings.search.domain.SearchLocationListItem
import io.reactivex.rxjava3.core.Observable

/**
 * Looks the query up and lists the places found. The places are kept in [foundLocations], so a
 * clicked name can be matched back to its coordinates. A blank query or a failed search shows the
 * prompt again.
 */
class LocationSearchFunction(
    private val repository: NetworkWeatherSettingsRepository,
    private val schedulers: SchedulerProvider,
    private val foundLocations: FoundLocations,
) : (SearchLocationAction.SearchLocation, SearchLocationState) -> Observable<(SearchLocationState) -> SearchLocationState> {

    override fun invoke(
        action: SearchLocationAction.SearchLocation,
        state: SearchLocationState,
    ): Observable<(SearchLocationState) -> SearchLocationState> {
        if (action.query.isBlank()) {
            foundLocations.locations = emptyList()
            return Observable.just(SearchLocationReducers.data(listOf(SearchLocationListItem.RequestLocation)))
        }
        return repository.searchLocations(action.query)
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .map { locations ->
                foundLocations.locations = locations
                SearchLocationReducers.data(locations.map { SearchLocationListItem.LocationItem(it.locationName) })
            }
            .onErrorReturn { SearchLocationReducers.data(listOf(SearchLocationListItem.RequestLocation)) }
            .toObservable()
    }

    /** The places of the latest search, shared with the processor that applies a clicked one. */
    class FoundLocations {
        var locations: List<LocationData> = emptyList()
    }
}
