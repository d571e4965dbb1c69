/*
 * Builds the stations selector view model on BaseMviViewModel. It starts from a default
 * StationsSelectorViewState and the ObserveState intent, and hands every use case and service to
 * StationsSelectorViewModelSetup. The companion's hasPendingChanges is the same check that
 * LoadOrSaveStationsMapper uses when it shows a freshly loaded list.
 */
package com.global.stations_selector.ui

import com.global.corecontracts.IResourceProvider
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.messages.IMessageBus
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.stations_selector.domain.DeleteMyStationsChoicesUseCase
import com.global.stations_selector.domain.GetStationsByTypeUseCase
import com.global.stations_selector.domain.GetStationsMetadataUseCase
import com.global.stations_selector.domain.SaveMyStationsUseCase
import com.global.stations_selector.utils.MyStationsAnalytics
import kotlin.jvm.internal.Ref

/**
 * Parameters without val are passed only to the setup; those marked private val are also kept as
 * properties of the view model.
 */
internal class StationsSelectorViewModel(
    getStationsByTypeUseCase: GetStationsByTypeUseCase,
    getStationsMetadataUseCase: GetStationsMetadataUseCase,
    saveMyStationsUseCase: SaveMyStationsUseCase,
    deleteMyStationsChoicesUseCase: DeleteMyStationsChoicesUseCase,
    private val showStationsSelectorUseCase: ShowStationsSelectorUseCase,
    private val hideStationsSelectorUseCase: HideStationsSelectorUseCase,
    private val bottomSheetContainer: BottomSheetContainer,
    myStationsAnalytics: MyStationsAnalytics,
    private val messageBus: IMessageBus,
    private val resourcesProvider: IResourceProvider,
    private val visibleBrandHubStationInteractor: VisibleBrandHubStationInteractor,
    private val featureFlagProvider: FeatureFlagProvider,
) : BaseMviViewModel<StationsSelectorViewState, StationsSelectorIntents, StationsSelectorActions, StationsSelectorSideEffects>(
    StationsSelectorViewState(),
    StationsSelectorIntents.ObserveState,
    StationsSelectorViewModelSetup(
        getStationsByTypeUseCase,
        getStationsMetadataUseCase,
        saveMyStationsUseCase,
        deleteMyStationsChoicesUseCase,
        showStationsSelectorUseCase,
        hideStationsSelectorUseCase,
        bottomSheetContainer,
        myStationsAnalytics,
        messageBus,
        resourcesProvider,
        visibleBrandHubStationInteractor,
        featureFlagProvider
    )
) {

    /**
     * Takes the shared Ref holders and reads their current elements. Example: full [A, B, C] with
     * copy [A, C] and canUpdate true gives true; a copy of [A, B, C] or canUpdate false gives
     * false.
     */
    companion object {
        // True when the edited selection differs from the full sorted station list and updates are allowed.
        fun hasPendingChanges(
            allStationIds: Ref.ObjectRef<List<BrandUniversalId>>,
            myStationIdsCopy: Ref.ObjectRef<MutableList<BrandUniversalId>>,
            canUpdate: Boolean)
        = (allStationIds.element != myStationIdsCopy.element) && canUpdate
    }
}
