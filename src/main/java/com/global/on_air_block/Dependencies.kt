package com.global.on_air_block

import com.global.on_air_block.domain.GetBrandLiveMetadataUseCase
import com.global.on_air_block.domain.IsLiveStreamPlayingUseCase
import com.global.on_air_block.domain.PlayLiveRadioUseCase
import com.global.on_air_block.ui.OnAirBlockViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Koin factoryOf creates a new use case instance on every injection; none are shared.
 */
val onAirBlockModule = module {
    factoryOf(::GetBrandLiveMetadataUseCase)
    factoryOf(::IsLiveStreamPlayingUseCase)
    factoryOf(::PlayLiveRadioUseCase)
    viewModelOf(::OnAirBlockViewModel)
}
