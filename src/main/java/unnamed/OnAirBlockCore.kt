/*
 * Registers on the given MVI core two intent resolvers and two processors, all built around the
 * one block this object was created with. Both processors start from the block's brand universal
 * id. Observing turns brand data into state through BrandDataToStateMapper. Playing sends a play
 * tap through the shared actions handler and maps the result with PlayLinkMapper. The
 * constructor's dependencies are read only inside the processor lambdas, so they are used when
 * those processors run, not when this is invoked.
 */
package unnamed

import com.global.brandhub.nowplaying.ArtworkRepository
import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviSideEffects
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.views.actions.TapAction
import com.global.on_air_block.domain.GetBrandLiveMetadataUseCase
import com.global.on_air_block.domain.IsLiveStreamPlayingUseCase
import com.global.on_air_block.domain.OnAirBlock
import com.global.on_air_block.domain.Station
import com.global.on_air_block.ui.BrandDataToStateMapper
import com.global.on_air_block.ui.ObserveBrandDataIntentResolver
import com.global.on_air_block.ui.ObserveBrandDataProcessor
import com.global.on_air_block.ui.OnAirBlockActions
import com.global.on_air_block.ui.OnAirBlockIntents
import com.global.on_air_block.ui.OnAirBlockState
import com.global.on_air_block.ui.PlayLinkMapper
import com.global.on_air_block.ui.PlayStationIntentResolver
import com.global.on_air_block.ui.PlayStationProcessor
import com.global.stations.domain.GetBrandDataUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The on air block's MVI wiring: observing brand data follows the block's brand (its live metadata,
 * playing state and badge expressions); playing the station plays the block's brand live.
 */
class OnAirBlockCore(
    private val brandDataUseCase: GetBrandDataUseCase,
    private val block: OnAirBlock,
    private val artworkRepository: ArtworkRepository,
    private val brandLiveMetadataUseCase: GetBrandLiveMetadataUseCase,
    private val isLiveStreamPlayingUseCase: IsLiveStreamPlayingUseCase,
    private val evaluateExpressionsUseCase: EvaluateExpressionsUseCase,
    private val blocksActionsHandler: BlocksActionsHandler,
) : (MviCore<OnAirBlockState, OnAirBlockIntents, OnAirBlockActions, MviSideEffects>, CoroutineScope) -> Unit {

    /**
     * The scope is not read. All work changes the core's resolver map and processor list, so a
     * second call on the same core replaces both resolvers but appends both processors again.
     */
    override fun invoke(core: MviCore<OnAirBlockState, OnAirBlockIntents, OnAirBlockActions, MviSideEffects>, scope: CoroutineScope) {
        // Keyed by intent class. The resolver ignores the intent's contents and always yields the
        // same ObserveBrandDataAction.
        core.intentResolverMap[OnAirBlockIntents.ObserveBrandDataIntent::class] =
            ObserveBrandDataIntentResolver { OnAirBlockActions.ObserveBrandDataAction }
        // The play intent carries no data either; the block the core was built for already names
        // the station.
        core.intentResolverMap[OnAirBlockIntents.PlayStationIntent::class] =
            PlayStationIntentResolver { OnAirBlockActions.PlayStationAction }
        // Ignores action and state. Each emitted brand data is switch-mapped, so a newer value
        // drops the stream built from the older one.
        core.processorStreamList += ObserveBrandDataProcessor(core) { _, _ ->
            brandDataUseCase(block.brandUniversalId).toObservable().switchMap(
                BrandDataToStateMapper(artworkRepository, brandLiveMetadataUseCase, isLiveStreamPlayingUseCase, block, evaluateExpressionsUseCase)
            )
        }
        // The tap wraps the block's brand in a Station and the block's identifier in TapExtraInfo;
        // each handler result is mapped through PlayLinkMapper.
        core.processorStreamList += PlayStationProcessor(core) { _, _ ->
            blocksActionsHandler(TapAction.PlayAction(Station(block.brandUniversalId), TapExtraInfo(block.identifier))).map(PlayLinkMapper)
        }
    }
}
