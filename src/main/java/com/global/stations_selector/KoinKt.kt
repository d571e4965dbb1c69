/*
 * Declares the Koin module for the stations selector. Its view model, use cases and analytics are
 * factories that produce a new object on each lookup. The Api, the brand hub interactor and the
 * repository are shared singles. The factory classes resolve their own dependencies from the
 * scope. Types this module does not define, such as BottomSheetContainer or SchedulerProvider,
 * must therefore come from another loaded module.
 */
package com.global.stations_selector

import com.global.design_system.bottom_sheet.BottomSheetContentRenderer
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.STATIONS_SELECTOR_CONTENT_KEY
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.stations_selector.domain.StationsSelectorRepository
import com.global.stations_selector.platform.Api
import com.global.stations_selector.platform.StationsSelectorRepositoryImpl
import com.global.stations_selector.ui.StationsSelectorBottomSheet
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind

// The stations selector definitions.
val stationsSelectorModule: Module = Module(false).apply {
    viewModel(definition = StationsSelectorViewModelFactory())
    // The bind adds the interface as a second lookup type for the same definition, so both
    // ShowStationsSelectorUseCase and ShowStationsSelectorUseCaseImpl resolve here.
    factory(definition = ShowStationsSelectorUseCaseFactory()) bind ShowStationsSelectorUseCase::class
    factory(definition = HideStationsSelectorUseCaseFactory()) bind HideStationsSelectorUseCase::class
    factory(definition = GetSelectedStationsUniversalIdsUseCaseFactory()) bind GetSelectedStationsUniversalIdsUseCase::class
    factory(definition = GetStationsByTypeUseCaseFactory())
    factory(definition = GetStationsMetadataUseCaseFactory())
    factory(definition = SaveMyStationsUseCaseFactory())
    factory(definition = DeleteMyStationsChoicesUseCaseFactory())
    factory(definition = MyStationsAnalyticsFactory())
    // The Api binding lets the repository definition below call get<Api>() and reach its
    // stationsSelectorApi.
    single(definition = ApiImplFactory()) bind Api::class
    single(definition = VisibleBrandHubStationInteractorFactory()) bind VisibleBrandHubStationInteractor::class
    // The last two get() calls take their types from the repository constructor's parameters.
    single<StationsSelectorRepository> { StationsSelectorRepositoryImpl(get<Api>().stationsSelectorApi, get(), get()) }
    // The bottom sheet shows this content when opened with the stations selector's key.
    factory<BottomSheetContentRenderer>(named(STATIONS_SELECTOR_CONTENT_KEY.value)) { StationsSelectorBottomSheet() }
}
