/*
 * Declares Koin factories for three on-air use cases, so each injection builds a fresh instance
 * from dependencies resolved in the Koin graph.
 */
package com.global.on_air_block

import com.global.on_air_block.domain.GetBrandLiveMetadataUseCase
import com.global.on_air_block.domain.IsLiveStreamPlayingUseCase
import com.global.on_air_block.domain.PlayLiveRadioUseCase
import org.koin.dsl.module

val onAirBlockModule = module {
  factory<GetBrandLiveMetadataUseCase> {
    // Positional get() calls resolve each constructor argument by its parameter type.
    GetBrandLiveMetadataUseCase(
      get(),
      get()
    )
  }

  factory<PlayLiveRadioUseCase> {
    PlayLiveRadioUseCase(
      streamMultiplexer = get(),
      stationsModel = get(),
      schedulerProvider = get()
    )
  }

  factory<IsLiveStreamPlayingUseCase> {
    IsLiveStreamPlayingUseCase(
      stationsModel = get(),
      streamObservable = get(),
      schedulerProvider = get()
    )
  }
}
