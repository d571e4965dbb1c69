/*
 * Packs nine unrelated callbacks into one function object: invoke picks a branch by the kind byte
 * and uses two captured values and a flag. Four constructors store the same four fields in
 * different parameter orders, and two of them fix kind at 7 and 8. Each branch casts first, second
 * and the argument to the types it expects, so a mismatched kind or argument fails with a cast
 * exception. Branches return an updated state copy, register a listener, or set accessibility
 * semantics and return Unit.
 */
package unnamed

import androidx.compose.material.SnackbarData
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.global.catchup.views.episodedetail.EpisodeState
import com.global.corecontracts.IResourceProvider
import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.messages.ConfirmationMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.utils.time.TimeProxy
import com.global.layout.views.page.PageState
import com.global.layout.views.page.block.BlockCollection
import com.global.layout.views.page.getPreviousContent
import com.global.player.R
import com.global.playbar.data.PlaybarControls
import com.global.playbar.data.PlaybarMetadata
import com.global.playbar.expanded.ExpandedPlaybarState
import com.global.stations_selector.domain.data.StationScreenSections
import com.global.stations_selector.ui.StationsSelectorActions
import com.global.stations_selector.ui.StationsSelectorReducer
import com.global.stations_selector.ui.StationsSelectorViewModel
import com.global.stations_selector.ui.StationsSelectorViewState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class SwitchLambda2 : Function1<Any?, Any?> {
    /**
     * Values 0–7 select their own branch; every other value falls to the last branch.
     */
    val kind: Byte
    /**
     * Its meaning depends on the branch, such as the subscription request in kind 1 or vertical
     * orientation in kind 4.
     */
    val flag: Boolean
    val first: Any?
    val second: Any?

    constructor(first: Any?, flag: Boolean, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
    }

    /**
     * Same fields as the previous constructor with flag first; both leave kind to the caller.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind 7, where second is read as the station list and first as the episode list.
     */
    constructor(second: List<*>, first: List<*>, flag: Boolean) {
        this.kind = 7
        this.second = second
        this.first = first
        this.flag = flag
    }

    /**
     * Fixes kind 8, so invoke takes the last branch, which mutates the list held by first.
     */
    constructor(first: Ref.ObjectRef<*>, second: Ref.ObjectRef<*>, flag: Boolean) {
        this.kind = 8
        this.first = first
        this.second = second
        this.flag = flag
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            // Creates a SwitchLambda1 from the flag, the list and the host, and adds it to the
            // controller's listeners. It returns a ListenerRegistration holding the host and that
            // same listener.
            0 -> {
                val host = first as ListenerHost
                val items = second as List<*>
                p1 as EffectScope
                val stateUpdate =
                    SwitchLambda1(flag, items, host)
                host.controller.listeners.add(stateUpdate)
                ListenerRegistration(host, stateUpdate)
            }

            1 -> {
                val messageBus = first as IMessageBus
                val resourceProvider = second as IResourceProvider
                val it = p1 as EpisodeState
                // The added message is posted only when flag is true and the episode is still
                // ADDING. The removed message is posted only when flag is false and the episode is
                // REMOVING. At most one message is posted.
                val addedToLibrary =
                    flag && it.addedToLibraryState == CatchUpEpisodeDTO.AddedToLibraryState.ADDING
                val removedFromLibrary =
                    !flag && it.addedToLibraryState == CatchUpEpisodeDTO.AddedToLibraryState.REMOVING

                if (addedToLibrary) {
                    val addedToLibraryTitle =
                        resourceProvider.getString(R.string.added_to_library_title)
                    val addedToLibraryText =
                        resourceProvider.getString(R.string.added_to_library_text)

                    messageBus.postMessage(
                        ConfirmationMessage(
                            addedToLibraryTitle,
                            addedToLibraryText,
                            6000
                        )
                    )
                }

                if (removedFromLibrary) {
                    val removedFromLibraryTitle =
                        resourceProvider.getString(R.string.removed_from_library_title)
                    val removedFromLibraryText =
                        resourceProvider.getString(R.string.removed_from_library_text)

                    messageBus.postMessage(
                        ConfirmationMessage(
                            removedFromLibraryTitle,
                            removedFromLibraryText,
                            6000
                        )
                    )
                }

                // Returns the updated state whether or not a message was posted; its library state
                // comes from the flag alone.
                it.copy(
                    addedToLibraryState = CatchUpEpisodeDTO.AddedToLibraryState.fromSubscribed(flag)
                )
            }

            2 -> {
                val metadata =
                    first as PlaybarMetadata
                val controls =
                    second as PlaybarControls
                val state =
                    p1 as ExpandedPlaybarState

                // When flag is false the metadata carries the fixed "No internet connection" error
                // text. pausable is true if the controls can pause or the metadata can restart.
                state.copy(
                    metadata = if (flag)
                        metadata
                    else
                        metadata.copy(
                            errorDescription =
                            "No internet connection"
                        ),
                    pausable =
                    controls.canPause || metadata.canRestart,
                    skipTrack =
                    controls.canSkipTrack,
                    liveState =
                    controls.hasLiveLabel,
                    playbackType =
                    controls.actionType,
                )
            }

            3 -> {
                val topAppBarTitle =
                    first as String?
                val blocks =
                    second as BlockCollection
                val currentContent =
                    p1 as Lce<PageState>
                val previousContent = getPreviousContent(currentContent)

                // Builds on the previous content and falls back to its title when first is null.
                // The flag sets showPageError, and version is set one past the current time in
                // milliseconds.
                Lce.Content(
                    previousContent.copy(
                        topAppBarTitle =
                        topAppBarTitle ?: getPreviousContent(
                            currentContent
                        ).topAppBarTitle,
                        showPageError = flag,
                        blocks = blocks,
                        version =
                        TimeProxy.currentTimeMillis() + 1
                    )
                )
            }

            4 -> {
                val pagerState =
                    first as androidx.compose.foundation.pager.d
                val scope =
                    second as CoroutineScope
                val semantics =
                    p1 as SemanticsPropertyReceiver
                // A true flag sets the vertical pageUp and pageDown actions; false sets the
                // horizontal pageLeft and pageRight actions instead.
                if (flag) {
                    semantics[SemanticsActionKeys.pageUp] =
                        LabeledAction(
                            null,
                            androidx.compose.foundation.pager.c(pagerState, scope, 0)
                        )
                    semantics[SemanticsActionKeys.pageDown] =
                        LabeledAction(
                            null,
                            androidx.compose.foundation.pager.c(pagerState, scope, 1)
                        )
                } else {
                    semantics[SemanticsActionKeys.pageLeft] =
                        LabeledAction(
                            null,
                            androidx.compose.foundation.pager.c(pagerState, scope, 2)
                        )
                    semantics[SemanticsActionKeys.pageRight] =
                        LabeledAction(
                            null,
                            androidx.compose.foundation.pager.c(pagerState, scope, 3)
                        )
                }
                Unit
            }

            5 -> {
                val actionLabel =
                    first as String
                val snackbarData =
                    second as SnackbarData
                val semantics =
                    p1 as SemanticsPropertyReceiver
                // The live region is set only when flag is true; the title and the snackbar action
                // are set either way.
                if (flag) {
                    SemanticsKeys.setLiveRegion(semantics)
                }

                SemanticsKeys.setTitle(semantics, actionLabel)
                SemanticsKeys.addAction(semantics, SnackbarAction(snackbarData, 0))
                Unit
            }

            // Mirrors kind 5 for the Material3 snackbar type, but adds the action before setting
            // the title.
            6 -> {
                val actionLabel = first as String
                val snackbarData =
                    second as androidx.compose.material3.SnackbarData
                val semantics = p1 as SemanticsPropertyReceiver
                if (flag) {
                    SemanticsKeys.setLiveRegion(semantics)
                }

                SemanticsKeys.addAction(semantics, Material3SnackbarAction(snackbarData, 0))

                SemanticsKeys.setTitle(semantics, actionLabel)
                Unit
            }

            7 -> {
                // Edit mode is switched off before the lists and flag are applied to the state.
                val listOfStations = second as List<StationScreenSections>
                val listOfEpisodes = first as List<StationScreenSections>
                val state = p1 as StationsSelectorViewState
                StationsSelectorReducer.applyStationLists(
                    state.copy(isEditMode = false),
                    listOfStations,
                    listOfEpisodes,
                    flag
                )
            }

            else -> {
                // The station's id is appended to the first list before hasPendingChanges runs, so
                // the pending-change check already sees it.
                val listOfBrandId = first as Ref.ObjectRef<MutableList<BrandUniversalId>>
                val addedBrandIds = second as Ref.ObjectRef<MutableList<BrandUniversalId>>
                val action =
                    p1 as StationsSelectorActions.AddToMyStationsAction
                listOfBrandId.element.add(
                    action.station.brandUniversalId
                )
                val station = action.station
                StationsSelectorReducer.addToMyStationsReducer(
                    station,
                    StationsSelectorViewModel.hasPendingChanges(
                        addedBrandIds,
                        listOfBrandId,
                        flag
                    )
                )
            }
        }
    }
}
