/*
 * Builds the MVI view model for the block. It starts from an empty state and the
 * ObserveBrandDataIntent, so brand data starts loading as soon as the view model is created.
 * Intents resolve to actions, and each action's Rx processor emits reducer functions that the base
 * class applies to the current state.
 */
package com.global.schedules_and_catch_up_block.ui

import com.global.brandhub.nowplaying.ArtworkRepository
import com.global.guacamole.mvi3.MviSideEffects
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.item.ItemClickAction
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.schedules_and_catch_up_block.domain.GetBrandLiveShowMetadataUseCase
import com.global.schedules_and_catch_up_block.domain.GetBrandStationConfigUseCase
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock
import com.global.stations.domain.GetBrandDataUseCase

class SchedulesAndCatchUpBlockViewModel(
    block: SchedulesAndCatchUpBlock,
    val brandDataUseCase: GetBrandDataUseCase,
    brandLiveShowMetadataUseCase: GetBrandLiveShowMetadataUseCase,
    brandStationUseCase: GetBrandStationConfigUseCase,
    artworkRepository: ArtworkRepository,
    blocksActionsHandler: BlocksActionsHandler,
) : BaseMviViewModel<
        SchedulesAndCatchUpBlockState,
        SchedulesAndCatchUpBlockIntents,
        SchedulesAndCatchUpBlockActions,
        MviSideEffects>(
    SchedulesAndCatchUpBlockState(),
    SchedulesAndCatchUpBlockIntents.ObserveBrandDataIntent,
    { core, _ -> with(core) {
        // Each intent maps to exactly one action. The actions carry no data, because the
        // processors read everything they need from the block and the use cases.
        intentResolvers {
            resolver<SchedulesAndCatchUpBlockIntents.ObserveBrandDataIntent> {
                SchedulesAndCatchUpBlockActions.ObserveBrandDataAction
            }
            resolver<SchedulesAndCatchUpBlockIntents.OpenScheduleAndCatchupIntent> {
                SchedulesAndCatchUpBlockActions.OpenScheduleAndCatchupAction
            }
        }

        // switchMap disposes the previous mapper stream whenever the brand data use case emits
        // again. This stops metadata for an older brand from overwriting the state after a newer
        // one arrives.
        applyRxProcessor<SchedulesAndCatchUpBlockActions.ObserveBrandDataAction> { _, _ ->
            brandDataUseCase(block.brandUniversalId).toObservable()
                .switchMap(
                    BrandDataStateMapper(
                        artworkRepository = artworkRepository,
                        block = block,
                        liveShowMetadataUseCase = brandLiveShowMetadataUseCase,
                        stationConfigUseCase = brandStationUseCase,
                    )
                )
        }

        /**
         * Opening the schedules is a click on the block itself and changes no state. Each emitted
         * Link still maps to a reducer because processors must yield reducers.
         */
        applyRxProcessor<SchedulesAndCatchUpBlockActions.OpenScheduleAndCatchupAction> { _, _ ->
            blocksActionsHandler(TapAction.ClickAction(ItemClickAction(block, block.identifier, block.index)))
                .map(LinkToIdentityReducer.instance())
        }
    } },
)
