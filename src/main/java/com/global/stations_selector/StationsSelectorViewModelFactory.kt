package com.global.stations_selector

import com.global.corecontracts.IResourceProvider
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.messages.IMessageBus
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.stations_selector.domain.DeleteMyStationsChoicesUseCase
import com.global.stations_selector.domain.GetStationsByTypeUseCase
import com.global.stations_selector.domain.GetStationsMetadataUseCase
import com.global.stations_selector.domain.SaveMyStationsUseCase
import com.global.stations_selector.ui.StationsSelectorViewModel
import com.global.stations_selector.utils.MyStationsAnalytics
import kotlin.jvm.functions.Function2
import unnamed.de7
import unnamed.st8

/**
 * Each call constructs a new StationsSelectorViewModel, and its dependencies are resolved from the
 * scope only when invoke runs.
 */
class StationsSelectorViewModelFactory :
    Function2<st8, de7, StationsSelectorViewModel> {
        /**
         * Arguments are matched by position to the constructor, twelve in all, so a new dependency
         * needs its cast inserted at the matching place. Resolution runs left to right; the first
         * null or mistyped result throws, and later ones are never requested.
         */
        override fun invoke(dependencyScope: st8, parametersHolder: de7): StationsSelectorViewModel =
                StationsSelectorViewModel(dependencyScope.f(null, GetStationsByTypeUseCase::class, null) as GetStationsByTypeUseCase, dependencyScope.f(null, GetStationsMetadataUseCase::class, null) as GetStationsMetadataUseCase, dependencyScope.f(null, SaveMyStationsUseCase::class, null) as SaveMyStationsUseCase,
                        dependencyScope.f(null, DeleteMyStationsChoicesUseCase::class, null) as DeleteMyStationsChoicesUseCase, dependencyScope.f(null, ShowStationsSelectorUseCase::class, null) as ShowStationsSelectorUseCase, dependencyScope.f(null, HideStationsSelectorUseCase::class, null) as HideStationsSelectorUseCase,
                        dependencyScope.f(null, BottomSheetContainer::class, null) as BottomSheetContainer, dependencyScope.f(null, MyStationsAnalytics::class, null) as MyStationsAnalytics, dependencyScope.f(null, IMessageBus::class, null) as IMessageBus,
                        dependencyScope.f(null, IResourceProvider::class, null) as IResourceProvider, dependencyScope.f(null, VisibleBrandHubStationInteractor::class, null) as VisibleBrandHubStationInteractor, dependencyScope.f(null, FeatureFlagProvider::class, null) as FeatureFlagProvider)
    }
