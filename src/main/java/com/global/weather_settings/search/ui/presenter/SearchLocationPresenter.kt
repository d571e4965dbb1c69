/*
 * Wires the search screen's MVI loop. Each intent resolves to one action, each action has its own
 * processor, and processors return reducers that replace or keep the state. The FoundLocations
 * instance created in builderFunc is shared: the search function writes it and the apply processor
 * reads it. A click can therefore only pick a place from the most recent search.
 */
package com.global.weather_settings.search.ui.presenter

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.guacamole.mvi3.MviView
import com.global.location.domain.SaveGeolocationUseCase
import com.global.logger.api.android_logger.Logger
import com.global.weather_settings.platform.repository.NetworkWeatherSettingsRepository
import com.global.weather_settings.search.domain.SearchLocationListItem
import io.reactivex.rxjava3.core.Observable

/**
 * Searches places as the query changes; a clicked place is saved as the weather block's manual
 * location and the search closes.
 */
class SearchLocationPresenter(
    repository: NetworkWeatherSettingsRepository,
    schedulerProvider: SchedulerProvider,
    saveGeolocationUseCase: SaveGeolocationUseCase,
) : BaseMviPresenter<MviView<SearchLocationIntent, SearchLocationState>, SearchLocationState, SearchLocationIntent, SearchLocationAction>(
    initialState = SearchLocationState.Data(emptyList()),
    initialIntent = SearchLocationIntent.Initial,
    builderFunc = { core ->
        val foundLocations = LocationSearchFunction.FoundLocations()

        core.intentResolvers {
            // Mapping is one to one; the Initial intent makes the screen open on the search
            // prompt.
            core.run {
                resolver<SearchLocationIntent.Initial> { SearchLocationAction.ShowPrompt }
                resolver<SearchLocationIntent.OnBackPressed> { SearchLocationAction.CloseFragment }
                resolver<SearchLocationIntent.OnQueryChanged> { SearchLocationAction.SearchLocation(it.query) }
                resolver<SearchLocationIntent.OnLocationClicked> { SearchLocationAction.ApplyNewLocation(it.location) }
            }
        }

        core.applyRxProcessor(LocationSearchFunction(repository, schedulerProvider, foundLocations))

        core.applyRxProcessor<SearchLocationAction.ShowPrompt> { _, _ ->
            Observable.just(SearchLocationReducers.data(listOf(SearchLocationListItem.RequestLocation)))
        }

        core.applyRxProcessor<SearchLocationAction.CloseFragment> { _, _ ->
            core.postSideEffect(CloseSearchLocation)
            // identity keeps the state as it is; closing is done only by the side effect.
            Observable.just(SearchLocationReducers.identity())
        }

        // The first place of the latest search with the clicked name is saved; none clears the
        // manual location.
        core.applyRxProcessor<SearchLocationAction.ApplyNewLocation> { action, _ ->
            saveGeolocationUseCase(foundLocations.locations.firstOrNull { it.locationName == action.location })
            // The log uses the clicked name even when no place matched it.
            logger.d("Weather location set to ${action.location}")
            // Closing is posted after the save call, so the screen leaves once the manual location
            // has been handed to the use case.
            core.postSideEffect(CloseSearchLocation)
            Observable.just(SearchLocationReducers.identity())
        }
    },
) {
    companion object {
        /**
         * One logger for the class, used by the ApplyNewLocation processor.
         */
        val logger = Logger.create(SearchLocationPresenter::class.java)
    }
}
