package com.global.on_air_block

import com.global.on_air_block.domain.GetBrandLiveMetadataUseCase
import com.global.on_air_block.domain.IsLiveStreamPlayingUseCase
import com.global.layout.api.BlockDeserializer
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.on_air_block.domain.OnAirBlock
import com.global.on_air_block.domain.PlayLiveRadioUseCase
import com.global.on_air_block.domain.Station
import com.global.on_air_block.platform.BlockTypeOnAir
import com.global.on_air_block.platform.OnAirBlockDeserializer
import com.global.on_air_block.platform.OnAirBlockTransformer
import com.global.on_air_block.ui.OnAirBlockRenderer
import com.global.on_air_block.ui.OnAirBlockViewModel
import com.global.playback.api.domain.PlayUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin factoryOf creates a new use case instance on every injection; none are shared.
 */
val onAirBlockModule = module {
    // The deserializer and transformer are found by the block's type, the renderer by the hash
    // code of the block class, the play use case by the playable's class.
    factory<BlockDeserializer<*>>(named(BlockTypeOnAir.ON_AIR.type)) { OnAirBlockDeserializer(get()) }
    factory<BlockTransformer<*>>(named(BlockTypeOnAir.ON_AIR.type)) { OnAirBlockTransformer() }
    factory<NoFrameBlockRenderer<*>>(named(OnAirBlock::class.hashCode().toString())) { OnAirBlockRenderer() }
    factory<PlayUseCase<Station>>(named<Station>()) { PlayLiveRadioUseCase(get(), get(), get()) }
    factoryOf(::GetBrandLiveMetadataUseCase)
    factoryOf(::IsLiveStreamPlayingUseCase)
    factoryOf(::PlayLiveRadioUseCase)
    // One view model per block of a page, living in the page's scope; the caller passes the block.
    scope(named("PageKoinScope")) { viewModelOf(::OnAirBlockViewModel) }
}
