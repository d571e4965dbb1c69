/*
 * Wires the weather settings screen as an MVI presenter: intents resolve to actions, a processor
 * for each action turns it into reducers or navigation, and each reducer replaces the menu items.
 * The screen starts as Data with an empty list and the Initial intent, which resolves to
 * ShowSettingsItems and fills it. A temperature change saves the unit, refreshes the weather
 * block, then rebuilds the list; an auto-location change rebuilds it after the location work
 * emits. The close and location-search actions emit an identity reducer and navigate through a
 * published side effect.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.guacamole.data.location.LocationData
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.storage.Preferences
import com.global.location.domain.CheckLocationPermissionGrantedUseCase
import com.global.location.domain.EnsureLocationPermissionUseCase
import com.global.location.domain.LocationActions
import com.global.location.domain.SetLocationSourceUseCase
import com.global.player.R
import com.global.weather_settings.domain.RefreshWeatherBlockUseCase
import com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase
import com.global.weather_settings.settings.domain.SaveTemperatureUnitUseCase
import com.global.weather_settings.settings.domain.WeatherSettingsMenuItem
import io.reactivex.rxjava3.core.Observable

/**
 * locationActions is kept as a public property; the other arguments are only captured by the
 * builder lambda.
 */
class WeatherSettingsPresenter(
    getTemperatureUnitUseCase: GetTemperatureUnitUseCase,
    saveTemperatureUnitUseCase: SaveTemperatureUnitUseCase,
    ensureLocationPermissionUseCase: EnsureLocationPermissionUseCase,
    setLocationSourceUseCase: SetLocationSourceUseCase,
    checkLocationPermissionGrantedUseCase: CheckLocationPermissionGrantedUseCase,
    val locationActions: LocationActions,
    preferences: Preferences,
    refreshWeatherBlockUseCase: RefreshWeatherBlockUseCase,
) : BaseMviPresenter<MviView<WeatherSettingsIntent, WeatherSettingsState>,
        WeatherSettingsState,
        WeatherSettingsIntent,
        WeatherSettingsAction>(
    initialState = WeatherSettingsState.Data(
        menuItems = emptyList(),
    ),
    initialIntent = WeatherSettingsIntent.Initial,
    builderFunc = { core ->

        core.intentResolvers {
            // OnBackPressed and Exit both resolve to CloseActivity. The two intents that carry a
            // value copy it into their action, so the processors never read the intent itself.
            core.run {
                resolver<WeatherSettingsIntent.Initial> { WeatherSettingsAction.ShowSettingsItems }
                resolver<WeatherSettingsIntent.OnBackPressed> { WeatherSettingsAction.CloseActivity }
                resolver<WeatherSettingsIntent.Exit> { WeatherSettingsAction.CloseActivity }
                resolver<WeatherSettingsIntent.ChangeLocation> { WeatherSettingsAction.OpenSearchLocationScreen }
                resolver<WeatherSettingsIntent.ChangeTemperatureUnit> {
                    WeatherSettingsAction.ChangeTemperatureUnit(it.temperatureUnit)
                }
                resolver<WeatherSettingsIntent.OnAutoLocationSwitch> { WeatherSettingsAction.OnAutoLocationSwitch(it.enabled) }
            }
        }

        core.processors(
            ShowSettingsItemsProcessor(core) { _, _ ->
                Observable.just(
                    WeatherSettingsReducers.data(
                        buildMenuItems(getTemperatureUnitUseCase, preferences)
                    )
                )
            },
            CloseActivityProcessor(core) { _, _ ->
                Observable.just<(WeatherSettingsState) -> WeatherSettingsState> { it }
                    .publish(CloseActivitySideEffect())
            },
            OpenSearchLocationScreenProcessor(core) { _, _ ->
                Observable.just<(WeatherSettingsState) -> WeatherSettingsState> { it }
                    .publish(OpenLocationSearchSideEffect())
            },
            ChangeTemperatureUnitProcessor(core) { action, _ ->
                saveTemperatureUnitUseCase(
                    (action as WeatherSettingsAction.ChangeTemperatureUnit).temperatureUnit
                )
                    .andThen(refreshWeatherBlockUseCase())
                    .andThen(
                        Observable.just(
                            WeatherSettingsReducers.data(
                                buildMenuItems(getTemperatureUnitUseCase, preferences)
                            )
                        )
                    )
            },
            OnAutoLocationSwitchProcessor(core) { action, _ ->
                // Only a switch turned on asks for the location permission; one turned off sets the
                // manual location as the source.
                val enabled = (action as WeatherSettingsAction.OnAutoLocationSwitch).enabled
                // Off: the source is set with false and a Unit is emitted. On with the permission
                // already granted: true is emitted at once. Otherwise the explainer's Boolean
                // decides, and a false is filtered out. For example, enabled = true, no
                // permission, and the user declining: nothing is emitted, so the list is not
                // rebuilt. The filter and flatMap apply only to the enabled branch.
                val requestObservable = if (!enabled) setLocationSourceUseCase(false).andThen(Observable.just(Unit)) else (
                    // Without the permission the explainer is shown first, and only its consent goes on.
                    if (checkLocationPermissionGrantedUseCase()) Observable.just(enabled)
                    else locationActions.showExplainerBeforeAskingPermission().toObservable())
                    .filter(GrantedFilter)
                    .flatMap(LocationRequestMapper(ensureLocationPermissionUseCase, setLocationSourceUseCase))
                // Each Unit becomes a reducer that rebuilds the items, so the switch shows the
                // stored shouldUseGpsForLocation value rather than the position given in the
                // intent.
                requestObservable.map(BuildMenuItemsMapper(getTemperatureUnitUseCase, preferences))
            },
        )
    }
) {
    companion object {
        /**
         * Reads storage anew on each call and returns a temperature section with the unit from the
         * use case, then a location section with the GPS switch state and the manual location's
         * name. The presenter's processors and BuildMenuItemsMapper share this builder.
         */
        fun buildMenuItems(
            temperatureUnitUseCase: GetTemperatureUnitUseCase,
            preferences: Preferences,
        ): MutableList<WeatherSettingsMenuItem> {
            // A manual location that was never set is stored as INVALID_LOCATION and shown as no name
            val geolocationSetManually = preferences.geolocationSetManually.getOrElseGet(
                LocationData.INVALID_LOCATION
            ).takeIf { it != LocationData.INVALID_LOCATION }?.locationName ?: ""

            // There are always five entries: a title, the unit selector, a title, the
            // auto-location switch, and the search row, which holds either a name or an empty
            // string.
            return mutableListOf<WeatherSettingsMenuItem>(
                WeatherSettingsMenuItem.SectionTitle(R.string.temperature),
                WeatherSettingsMenuItem.TemperatureUnitSelector(temperatureUnitUseCase()),
                WeatherSettingsMenuItem.SectionTitle(R.string.location),
                WeatherSettingsMenuItem.AutoLocation(preferences.shouldUseGpsForLocation.get()),
                WeatherSettingsMenuItem.SearchLocation(geolocationSetManually),
            )
        }
    }
}
