/*
 * Connects the stations selector's intents to processors on a shared MVI core. Each intent is
 * mapped by its class to an action, and each action's processor updates local edit state and
 * returns a reducer. That state lives in three Ref holders created per invoke call and shared by
 * the processors and LoadOrSaveStationsMapper. Loading and saving happen only while the
 * ObserveState action is being processed, because only its processor follows the bottom sheet.
 */
package com.global.stations_selector.ui

import com.global.corecontracts.IResourceProvider
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviIntent
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.STATIONS_SELECTOR_CONTENT_KEY
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.stations_selector.domain.DeleteMyStationsChoicesUseCase
import com.global.stations_selector.domain.GetStationsByTypeUseCase
import com.global.stations_selector.domain.GetStationsMetadataUseCase
import com.global.stations_selector.domain.SaveMyStationsUseCase
import com.global.stations_selector.domain.data.StationScreenSections
import com.global.stations_selector.utils.MyStationsAnalytics
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.asObservable

internal typealias StationsSelectorCore =
    MviCore<StationsSelectorViewState, StationsSelectorIntents, StationsSelectorActions, StationsSelectorSideEffects>

/**
 * Registers the stations selector's intent resolvers and processors. Opening the sheet loads the
 * stations; closing it saves the edited list of my stations, clears the saved choices when the
 * list is back to the default, or does nothing when it is unchanged.
 */
internal class StationsSelectorViewModelSetup(
    private val getStationsByType: GetStationsByTypeUseCase,
    private val getStationsMetadata: GetStationsMetadataUseCase,
    private val saveMyStations: SaveMyStationsUseCase,
    private val deleteMyStationsChoices: DeleteMyStationsChoicesUseCase,
    private val showStationsSelector: ShowStationsSelectorUseCase,
    private val hideStationsSelector: HideStationsSelectorUseCase,
    private val bottomSheetContainer: BottomSheetContainer,
    private val analytics: MyStationsAnalytics,
    private val messageBus: IMessageBus,
    private val resourcesProvider: IResourceProvider,
    private val visibleBrandHubStation: VisibleBrandHubStationInteractor,
    private val featureFlagProvider: FeatureFlagProvider,
) : (StationsSelectorCore, CoroutineScope) -> Unit {

    // Each call builds its own edit state, so two cores set up by one instance share nothing.
    override fun invoke(core: StationsSelectorCore, scope: CoroutineScope) {
        // All stations in brand list order (the default), my stations as loaded, and my stations
        // as edited since.
        val allStationIds = Ref.ObjectRef<List<BrandUniversalId>>().apply { element = emptyList() }
        val myStationIds = Ref.ObjectRef<List<BrandUniversalId>>().apply { element = emptyList() }
        // This list is mutable because add and remove change it in place, while reorder and reset
        // replace it with a new list.
        val myStationIdsCopy = Ref.ObjectRef<MutableList<BrandUniversalId>>().apply { element = mutableListOf() }
        // Read once per setup, so a flag change takes effect only when the core is set up again.
        val canReset = featureFlagProvider.isEnabled(Feature.RESET_MY_STATIONS)
        // Evaluated again on every call, so each reducer decides whether to show the reset entry
        // from the edits made so far.
        val pendingChanges = { StationsSelectorViewModel.hasPendingChanges(allStationIds, myStationIdsCopy, canReset) }

        // Each resolver wraps a lambda that turns the intent into its action. Those carrying data
        // cast the intent, and the cast holds because the map is keyed by that intent's class.
        resolve(core, StationsSelectorIntents.ObserveState::class, ObserveStateResolver { StationsSelectorActions.ObserveState })
        resolve(core, StationsSelectorIntents.OnBottomSheetShown::class, OnBottomSheetShownResolver { StationsSelectorActions.OnBottomSheetShowed })
        resolve(core, StationsSelectorIntents.OnBottomSheetHidden::class, OnBottomSheetHiddenResolver { StationsSelectorActions.OnBottomSheetHidden })
        resolve(core, StationsSelectorIntents.OnResetScrollPositionDoneIntent::class, OnResetScrollPositionDoneResolver { StationsSelectorActions.OnResetScrollPositionDoneAction })
        resolve(core, StationsSelectorIntents.ResetToDefaultStationsIntent::class, ResetToDefaultStationsResolver { StationsSelectorActions.ResetToDefaultStationsAction })
        resolve(core, StationsSelectorIntents.OnResetToDefaultConfirmedIntent::class, OnResetToDefaultConfirmedResolver { StationsSelectorActions.OnResetToDefaultConfirmedAction })
        resolve(core, StationsSelectorIntents.OnStationClicked::class, OnStationClickedResolver {
            StationsSelectorActions.OnStationClicked((it as StationsSelectorIntents.OnStationClicked).station)
        })
        resolve(core, StationsSelectorIntents.OnMyStationsModified::class, OnMyStationsModifiedResolver {
            StationsSelectorActions.OnMyStationsModified((it as StationsSelectorIntents.OnMyStationsModified).stations)
        })
        resolve(core, StationsSelectorIntents.AddToMyStationsIntent::class, AddToMyStationsResolver {
            StationsSelectorActions.AddToMyStationsAction((it as StationsSelectorIntents.AddToMyStationsIntent).station)
        })
        resolve(core, StationsSelectorIntents.RemoveFromMyStationsIntent::class, RemoveFromMyStationsResolver {
            StationsSelectorActions.RemoveFromMyStationsAction((it as StationsSelectorIntents.RemoveFromMyStationsIntent).station)
        })

        // The ObserveState processor keeps only the sheet states for this selector's content key
        // and maps them with BottomSheetExpandedMapper. distinctUntilChanged drops repeated
        // values, and switchMap cancels the work started for the previous value in
        // LoadOrSaveStationsMapper.
        core.processors(
            ObserveStateProcessor(core) { _, _ ->
                bottomSheetContainer.sheetState.asObservable()
                    .filter { (_, key) -> key == STATIONS_SELECTOR_CONTENT_KEY }
                    .map { (value, _) -> value to STATIONS_SELECTOR_CONTENT_KEY }
                    .map(BottomSheetExpandedMapper(bottomSheetContainer))
                    .distinctUntilChanged()
                    .switchMap(
                        LoadOrSaveStationsMapper(
                            analytics,
                            getStationsByType,
                            allStationIds,
                            myStationIds,
                            myStationIdsCopy,
                            core,
                            canReset,
                            deleteMyStationsChoices,
                            saveMyStations,
                            messageBus,
                            resourcesProvider,
                        )
                    )
            },
            // The list as shown: keeps the edited order and follows what each station plays.
            OnMyStationsModifiedProcessor(core) { action, state ->
                val stations = (action as StationsSelectorActions.OnMyStationsModified).stations
                // Rebuilt from the shown list so the copy follows a drag; it keeps only the
                // stations flagged as mine, in their shown order.
                myStationIdsCopy.element = stations
                    .filterIsInstance<StationScreenSections.Station>()
                    .filter { it.isInMyStations }
                    .mapTo(mutableListOf()) { it.brandUniversalId }
                // The reorder reducer is emitted first. The metadata stream follows, mapped by
                // MetadataUpdateMapper and filtered by a NotLoadingFilter built from the state at
                // the time this action arrived.
                Observable.just(StationsSelectorReducer.reorderReducer(stations, pendingChanges()))
                    .concatWith(
                        getStationsMetadata(stations)
                            .filter(NotLoadingFilter(state as StationsSelectorViewState))
                            .map(MetadataUpdateMapper())
                    )
            },
            StationClickedProcessor { action ->
                val station = (action as StationsSelectorActions.OnStationClicked).station
                // Clicking a station that is not in my stations only returns the no-op reducer;
                // adding a station is a separate intent.
                if (station.isInMyStations) {
                    analytics.logMyStationsNavEvent(station.brandUniversalId)
                    // The request is stored before the hub is told to update, so the hub can pop
                    // it when it reacts; the selector is closed last.
                    visibleBrandHubStation.request(station.brandUniversalId)
                    visibleBrandHubStation.updateUI(station.brandUniversalId.value)
                    hideStationsSelector()
                }
                StationsSelectorReducer.nothing()
            },
            AddToMyStationsProcessor { action ->
                val station = (action as StationsSelectorActions.AddToMyStationsAction).station
                // Appended before the reducer is built, so pendingChanges already sees the new
                // station.
                myStationIdsCopy.element.add(station.brandUniversalId)
                StationsSelectorReducer.addToMyStationsReducer(station, pendingChanges())
            },
            RemoveFromMyStationsProcessor { action ->
                val station = (action as StationsSelectorActions.RemoveFromMyStationsAction).station
                // At least one station stays in my stations.
                if (myStationIdsCopy.element.size <= 1) {
                    // Example: with ids [A] the size is 1, so removing A posts the toast and
                    // returns the no-op reducer; with [A, B], A is removed.
                    core.postSideEffect(StationsSelectorSideEffects.StationsLimitReachedToastMessage)
                    StationsSelectorReducer.nothing()
                } else {
                    // remove drops only the first matching id and changes nothing if the id is
                    // absent.
                    myStationIdsCopy.element.remove(station.brandUniversalId)
                    StationsSelectorReducer.removeFromMyStationsReducer(station, pendingChanges())
                }
            },
            ResetToDefaultStationsProcessor {
                // Only opens the dialog; the reset itself runs on OnResetToDefaultConfirmedIntent.
                core.postSideEffect(StationsSelectorSideEffects.OpenResetToDefaultDialog)
                StationsSelectorReducer.nothing()
            },
            ResetToDefaultConfirmedProcessor {
                // The copy becomes every station in brand list order, matching what
                // resetToDefaultStationsReducer shows. It is a new list, so later edits leave
                // allStationIds untouched.
                myStationIdsCopy.element = allStationIds.element.toMutableList()
                analytics.logRestMyStationsEvent()
                StationsSelectorReducer.resetToDefaultStationsReducer()
            },
            ResetScrollPositionDoneProcessor { StationsSelectorReducer.resetScrollPositionDone() },
            BottomSheetShowedProcessor {
                // Opening and closing are reported to the show and hide use cases, and the state
                // is left unchanged.
                showStationsSelector()
                StationsSelectorReducer.nothing()
            },
            BottomSheetHiddenProcessor {
                hideStationsSelector()
                StationsSelectorReducer.nothing()
            },
        )
    }

    // Stores the resolver under the intent's class; the cast to StationsSelectorActions fails at
    // run time if a resolver returns any other action type.
    private fun resolve(
        core: StationsSelectorCore,
        intent: kotlin.reflect.KClass<out StationsSelectorIntents>,
        resolver: (MviIntent) -> MviAction,
    ) {
        core.intentResolverMap[intent] = { resolver(it) as StationsSelectorActions }
    }
}
