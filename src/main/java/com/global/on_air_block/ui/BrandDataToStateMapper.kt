/*
 * Turns one BrandData into a stream of state reducers for the on-air block: a placeholder artwork
 * reducer first, then a fresh reducer whenever the live metadata, the playing flag or the badge
 * expression results change. The live sources are keyed by the brand id, by the block's universal
 * id and by the block's badge expressions.
 */
package com.global.on_air_block.ui

import com.global.brandhub.nowplaying.ArtworkRepository
import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.guacamole.brand.BrandData
import com.global.on_air_block.domain.GetBrandLiveMetadataUseCase
import com.global.on_air_block.domain.IsLiveStreamPlayingUseCase
import com.global.on_air_block.domain.OnAirBlock
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.rx3.asObservable

class BrandDataToStateMapper(private val artworkRepository: ArtworkRepository,
                             private val brandLiveMetadataUseCase: GetBrandLiveMetadataUseCase,
                             private val isLiveStreamPlayingUseCase: IsLiveStreamPlayingUseCase,
                             private val block: OnAirBlock,
                             private val evaluateExpressionsUseCase: EvaluateExpressionsUseCase)
    : Function<BrandData, ObservableSource<out Function1<OnAirBlockState, OnAirBlockState>>> {
    override fun apply(data: BrandData): Observable<out Function1<OnAirBlockState, OnAirBlockState>> {
        // The placeholder comes from the theme and sub-theme by a direct call, so it is ready
        // before any live source emits.
        val brandPlaceholder = artworkRepository.brandArtworkPlaceholder(data.theme, data.subTheme)

        // combineLatest waits until each of the three sources has emitted at least once, so until
        // then only the placeholder reducer reaches the state.
        val brandMetaDataObservable = brandLiveMetadataUseCase(data.id)
        val isPlayingObservable = isLiveStreamPlayingUseCase(block.brandUniversalId)
        val expressionsObservable =
            evaluateExpressionsUseCase(block.badges.map { it.visibilityExpression }).asObservable()

        // The placeholder artwork is emitted first, before any live data arrives
        return Observable.combineLatest(
            brandMetaDataObservable,
            isPlayingObservable,
            expressionsObservable,
            OnAirMetaDataCombiner(block))
            .startWithItem(OnAirReducers.loadBrandPlaceholderReducer(brandPlaceholder))
    }
}
