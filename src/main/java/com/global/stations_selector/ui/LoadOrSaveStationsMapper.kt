/*
 * Turns a loading flag into a stream of state reducers: true fetches the station lists and shows
 * them, false closes the sheet and either does nothing, clears the saved choices or saves the
 * edited list. Three shared Ref holders connect the two branches. A load fills the full sorted
 * ids, the saved ids and an editable copy, and a later false value compares those same holders.
 * Outcome messages go out on messageBus, while a load failure is reported as a side effect through
 * core.
 */
package com.global.stations_selector.ui

import com.global.corecontracts.IResourceProvider
import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.messages.ConfirmationMessage
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.MviCore
import com.global.player.R
import com.global.stations_selector.domain.DeleteMyStationsChoicesUseCase
import com.global.stations_selector.domain.GetStationsByTypeUseCase
import com.global.stations_selector.domain.SaveMyStationsUseCase
import com.global.stations_selector.utils.MyStationsAnalytics
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import unnamed.DeleteCompleteAction

internal class LoadOrSaveStationsMapper(
    private val analytics: MyStationsAnalytics,
    private val getStationsByType: GetStationsByTypeUseCase,
    private val allStationIds: Ref.ObjectRef<List<BrandUniversalId>>,
    private val myStationIds: Ref.ObjectRef<List<BrandUniversalId>>,
    private val myStationIdsCopy: Ref.ObjectRef<MutableList<BrandUniversalId>>,
    private val core: StationsSelectorCore,
    private val canUpdate: Boolean,
    private val deleteMyStationsChoices: DeleteMyStationsChoicesUseCase,
    private val saveMyStations: SaveMyStationsUseCase,
    private val messageBus: IMessageBus,
    private val resourcesProvider: IResourceProvider
) : Function<Boolean, ObservableSource<((StationsSelectorViewState) -> StationsSelectorViewState)>> {
    /**
     * Each branch begins with an immediate reducer through startWithItem: showLoading for a load,
     * hideBottomSheet for a close. The view therefore updates before any use case finishes.
     */
    override fun apply(isLoading: Boolean) =
        if (isLoading) {
            analytics.logMyStationsOpenEvent()
            // On failure, doOnError first posts the toast side effect, then onErrorReturn replaces
            // the error with showLoading. The stream completes normally, and the view stays in the
            // loading state.
            getStationsByType.invoke()
                .toObservable()
                .doOnNext {
                    // Merges both lists and orders them by position to form the reference order.
                    // Example: my [B pos 2] and other [A pos 1, C pos 3] give [A, B, C].
                    allStationIds.element = (it.myStations + it.otherStations).sortedBy { it.position }.map {
                        it.brandUniversalId
                    }
                    // The copy is a separate mutable list, so edits made to it leave myStationIds
                    // unchanged for the equality check on close.
                    val ids = it.myStations.map { it.brandUniversalId }
                    myStationIds.element = ids
                    myStationIdsCopy.element = ids.toMutableList()
                }
                .doOnError {
                    core.postSideEffect(StationsSelectorSideEffects.LoadingErrorToastMessage)
                }
                .map {
                    // hasPendingChanges runs right after doOnNext has reset the copy to the loaded
                    // selection. It is therefore true when the saved selection differs from the
                    // full sorted list and canUpdate is set.
                    StationsSelectorReducer.showStations(
                        it.myStations,
                        it.otherStations,
                        StationsSelectorViewModel.hasPendingChanges(allStationIds, myStationIdsCopy, canUpdate)
                    )
                }
                .onErrorReturn {
                    StationsSelectorReducer.showLoading()
                }
                .startWithItem(StationsSelectorReducer.showLoading())
        }

        else {
            // Unchanged: just close; back to the full sorted list: clear saved choices; otherwise save the edited list.
            when {
                (myStationIds.element == myStationIdsCopy.element) -> {
                    // List equality compares elements in order, so the same ids in a different
                    // order count as a change and fall through to a later branch.
                    Observable.just(StationsSelectorReducer.hideBottomSheet())
                }

                // Reached when the edit differs from the saved list but equals the full sorted
                // order, for example every station kept in position order; the stored choices are
                // then deleted instead of saving this list.
                allStationIds.element == myStationIdsCopy.element -> {
                    // On completion, DeleteCompleteAction posts its message. On failure, a
                    // not-saved error is posted and onErrorComplete swallows the error, so closing
                    // the sheet never depends on the delete succeeding.
                    deleteMyStationsChoices.invoke()
                        .doOnComplete(
                            DeleteCompleteAction(
                                messageBus,
                                resourcesProvider
                            )
                        )
                        .doOnError {
                            messageBus.postMessage(
                                ErrorMessage(
                                    resourcesProvider.getString(R.string.changes_not_saved),
                                    resourcesProvider.getString(R.string.changes_not_saved_message),
                                    5000
                                )
                            )
                        }
                        .onErrorComplete()
                        .toObservable<Unit>()
                        .map {
                            StationsSelectorReducer.hideBottomSheet()
                        }
                        .startWithItem(StationsSelectorReducer.hideBottomSheet())
                }

                else -> {
                    // Saves the edited copy. On failure a not-saved message is posted and
                    // onErrorComplete turns the failure into an empty completion, so the
                    // confirmation in doOnSuccess is posted only after a successful save.
                    saveMyStations.invoke(myStationIdsCopy.element)
                        .doOnError {
                            messageBus.postMessage(
                                ErrorMessage(
                                    resourcesProvider.getString(R.string.changes_not_saved),
                                    resourcesProvider.getString(R.string.changes_not_saved_message),
                                    5000
                                )
                            )
                        }
                        .onErrorComplete()
                        .doOnSuccess {
                            messageBus.postMessage(
                                ConfirmationMessage(
                                    resourcesProvider.getString(R.string.changes_saved),
                                    resourcesProvider.getString(R.string.changes_saved_message),
                                    5000
                                )
                            )
                        }
                        .toObservable()
                        .map {
                            StationsSelectorReducer.hideBottomSheet()
                        }
                        .startWithItem(StationsSelectorReducer.hideBottomSheet())
                }
            }
        }
}
