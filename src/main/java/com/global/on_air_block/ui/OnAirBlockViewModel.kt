/*
 * Builds the on-air block's view model by handing BaseMviViewModel three things: an initial state,
 * the ObserveBrandDataIntent, and an OnAirBlockCore. That core is wired with the block, the brand
 * data, the live metadata, the playing state, the artwork, the expression use cases and the block
 * actions handler.
 */
package com.global.on_air_block.ui

import com.global.brandhub.nowplaying.ArtworkRepository
import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.mvi3.MviSideEffects
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.on_air_block.domain.GetBrandLiveMetadataUseCase
import com.global.on_air_block.domain.IsLiveStreamPlayingUseCase
import com.global.on_air_block.domain.OnAirBlock
import com.global.stations.domain.GetBrandDataUseCase
import unnamed.OnAirBlockCore

/**
 * The feature flag is read once, while the initial state is built, so rivieraOverhaulEnabled
 * starts with the value the flag has when the view model is constructed.
 */
class OnAirBlockViewModel(onAirBlock: OnAirBlock,
                          private val brandDataUseCase: GetBrandDataUseCase,
                          getBrandLiveMetaDataUseCase: GetBrandLiveMetadataUseCase,
                          isLiveStreamPlayingUseCase: IsLiveStreamPlayingUseCase,
                          artworkRepository: ArtworkRepository,
                          private val expressionsUseCase: EvaluateExpressionsUseCase,
                          blocksActionsHandler: BlocksActionsHandler,
                          featureFlagProvider: FeatureFlagProvider) :
    BaseMviViewModel<OnAirBlockState, OnAirBlockIntents, OnAirBlockActions, MviSideEffects>(
        OnAirBlockState(rivieraOverhaulEnabled = featureFlagProvider.isEnabled(Feature.RIVIERA_BRAND_HUB)),
        OnAirBlockIntents.ObserveBrandDataIntent,
        OnAirBlockCore(brandDataUseCase,
            onAirBlock,
            artworkRepository,
            getBrandLiveMetaDataUseCase,
            isLiveStreamPlayingUseCase,
            expressionsUseCase,
            blocksActionsHandler))
