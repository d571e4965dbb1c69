/*
 * Turns each BrandData into a stream of state reducers, and the view model uses it as a switchMap
 * function, so each new BrandData drops the stream built for the previous one. The placeholder
 * artwork is resolved at once. Station config and live show metadata are then combined into data
 * reducers.
 */
package com.global.schedules_and_catch_up_block.ui

import com.global.brandhub.api.BrandConfig
import com.global.brandhub.nowplaying.ArtworkRepository
import com.global.guacamole.brand.BrandData
import com.global.schedules_and_catch_up_block.domain.GetBrandLiveShowMetadataUseCase
import com.global.schedules_and_catch_up_block.domain.GetBrandStationConfigUseCase
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpLiveShowMetadata
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function

// Emits the brand placeholder reducer first, then a reducer for every station config / live show metadata pair.
internal class BrandDataStateMapper(
    private val block: SchedulesAndCatchUpBlock,
    private val stationConfigUseCase: GetBrandStationConfigUseCase,
    private val liveShowMetadataUseCase: GetBrandLiveShowMetadataUseCase,
    private val artworkRepository: ArtworkRepository,
) : Function<BrandData, ObservableSource<(SchedulesAndCatchUpBlockState) -> SchedulesAndCatchUpBlockState>> {

    override fun apply(input: BrandData): ObservableSource<(SchedulesAndCatchUpBlockState) -> SchedulesAndCatchUpBlockState> =
        with(input) {
            // The placeholder is fetched while apply runs, before anyone subscribes, so it is
            // ready when startWithItem emits it.
            val placeholder = artworkRepository.brandArtworkPlaceholder(theme, subTheme)
            // Station config is keyed by the block's brandUniversalId, while the metadata below is
            // keyed by the incoming BrandData id.
            val brandStation = stationConfigUseCase(block.brandUniversalId)
            // combineLatest stays silent until both sources have emitted once. After that, each
            // emission from either source pairs with the other's latest value. For example, one
            // config followed by three metadata updates gives three reducers.
            Observable.combineLatest(
                brandStation,
                liveShowMetadataUseCase(input.id),
                BiFunction<BrandConfig, SchedulesAndCatchUpLiveShowMetadata, (SchedulesAndCatchUpBlockState) -> SchedulesAndCatchUpBlockState> {
                    // Only screenBackgroundImage is taken from the config; the rest of BrandConfig
                    // is ignored.
                    brandConfig, liveShowMetadata ->
                    SchedulesAndCatchUpReducers.loadScheduleAndCatchupDataReducer(
                        schedulesAndCatchUpLiveShowMetadata = liveShowMetadata,
                        background = brandConfig.screenBackgroundImage,
                        brandId = input.id,
                    )
                }
            ).startWithItem(SchedulesAndCatchUpReducers.loadBrandPlaceholderReducer(placeholder))
        }
}
