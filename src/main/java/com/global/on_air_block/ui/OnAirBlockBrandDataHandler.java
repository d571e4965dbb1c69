/*
 * Handles the observe-brand-data action for an on-air block. It asks the brand data use case for
 * the block's universal id, converts that result with toObservable, and switchMaps each emission
 * into a stream built from artwork, live metadata, live-stream playing state and expression
 * evaluation. The caller subscribes to the returned Observable. Neither the action nor the current
 * state changes what is built.
 */
package com.global.on_air_block.ui;

import com.global.brandhub.nowplaying.ArtworkRepository;
import com.global.expressions.api.domain.EvaluateExpressionsUseCase;
import com.global.on_air_block.domain.GetBrandLiveMetadataUseCase;
import com.global.on_air_block.domain.IsLiveStreamPlayingUseCase;
import com.global.on_air_block.domain.OnAirBlock;
import com.global.stations.domain.GetBrandDataUseCase;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class OnAirBlockBrandDataHandler implements Function2 {
    public final GetBrandDataUseCase brandDataUseCase;
    public final OnAirBlock onAirBlock;
    public final ArtworkRepository artworkRepository;
    public final GetBrandLiveMetadataUseCase brandLiveMetadataUseCase;
    public final IsLiveStreamPlayingUseCase isLiveStreamPlayingUseCase;
    public final EvaluateExpressionsUseCase evaluateExpressionsUseCase;

    public OnAirBlockBrandDataHandler(GetBrandDataUseCase brandDataUseCase, OnAirBlock onAirBlock,
            ArtworkRepository artworkRepository, GetBrandLiveMetadataUseCase brandLiveMetadataUseCase,
            IsLiveStreamPlayingUseCase isLiveStreamPlayingUseCase, EvaluateExpressionsUseCase evaluateExpressionsUseCase) {
        this.brandDataUseCase = brandDataUseCase;
        this.onAirBlock = onAirBlock;
        this.artworkRepository = artworkRepository;
        this.brandLiveMetadataUseCase = brandLiveMetadataUseCase;
        this.isLiveStreamPlayingUseCase = isLiveStreamPlayingUseCase;
        this.evaluateExpressionsUseCase = evaluateExpressionsUseCase;
    }

    @Override
    public final Object invoke(Object observeAction, Object state) {
        // Both casts act only as type checks: a wrong action or state type throws
        // ClassCastException, and neither value is used afterwards.
        OnAirBlockActions.ObserveBrandDataAction action = (OnAirBlockActions.ObserveBrandDataAction) observeAction;
        OnAirBlockState blockState = (OnAirBlockState) state;
        // switchMap drops the inner stream of an earlier brand-data emission as soon as a newer
        // one arrives, so only the latest brand data drives the output. The chain is only
        // assembled here, so no use case does any work until someone subscribes.
        Observable r =
            brandDataUseCase.invoke_ru9QE2Y(
                onAirBlock.getBrandUniversalId_oU60NRc())
                .toObservable().switchMap (new OnAirBlockViewModel$1$2$1(
                            artworkRepository,
                            brandLiveMetadataUseCase,
                            isLiveStreamPlayingUseCase,
                            onAirBlock,
                            evaluateExpressionsUseCase));
        return r;
    }
}
