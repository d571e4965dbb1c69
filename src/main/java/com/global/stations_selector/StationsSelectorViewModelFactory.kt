/*
 * Koin definition that builds StationsSelectorViewModel from twelve dependencies, each found in
 * the resolving scope, and is registered through viewModel in stationsSelectorModule. The use
 * cases and analytics come from this module's factory definitions, so each view model gets new
 * ones. The repository behind those use cases and the brand hub interactor are shared singles.
 */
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
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StationsSelectorViewModelFactory :
    Function2<Scope, ParametersHolder, StationsSelectorViewModel> {
        /**
         * Arguments are positional and must follow the constructor's order. The show and hide use
         * cases are found through their bound interfaces. BottomSheetContainer, IMessageBus,
         * IResourceProvider and FeatureFlagProvider are not defined in this module, so another
         * loaded module must supply them, or creating the view model fails.
         */
        override fun invoke(dependencyScope: Scope, parametersHolder: ParametersHolder): StationsSelectorViewModel =
                StationsSelectorViewModel(dependencyScope.get(GetStationsByTypeUseCase::class, null, null) as GetStationsByTypeUseCase, dependencyScope.get(GetStationsMetadataUseCase::class, null, null) as GetStationsMetadataUseCase, dependencyScope.get(SaveMyStationsUseCase::class, null, null) as SaveMyStationsUseCase,
                        dependencyScope.get(DeleteMyStationsChoicesUseCase::class, null, null) as DeleteMyStationsChoicesUseCase, dependencyScope.get(ShowStationsSelectorUseCase::class, null, null) as ShowStationsSelectorUseCase, dependencyScope.get(HideStationsSelectorUseCase::class, null, null) as HideStationsSelectorUseCase,
                        dependencyScope.get(BottomSheetContainer::class, null, null) as BottomSheetContainer, dependencyScope.get(MyStationsAnalytics::class, null, null) as MyStationsAnalytics, dependencyScope.get(IMessageBus::class, null, null) as IMessageBus,
                        dependencyScope.get(IResourceProvider::class, null, null) as IResourceProvider, dependencyScope.get(VisibleBrandHubStationInteractor::class, null, null) as VisibleBrandHubStationInteractor, dependencyScope.get(FeatureFlagProvider::class, null, null) as FeatureFlagProvider)
    }
