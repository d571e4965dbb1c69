/*
 * Wires the play-data feature into Koin. One shared Api object supplies the play-data API, and the
 * repository and use-case factories receive it through their constructors. Each factoryOf call
 * resolves constructor parameters from the graph, and bind registers the implementation under its
 * interface. Callers therefore request interfaces only. The two PlayUseCase bindings have the same
 * generic type, so only their qualifiers tell them apart, and an unqualified request for that type
 * matches neither.
 */
package com.global.play_data

import com.global.play_data.api.PlayDataRepository
import com.global.play_data.data.Api
import com.global.play_data.data.ApiImpl
import com.global.play_data.data.CatchUpPlayable
import com.global.play_data.data.GetPlayDataUseCase
import com.global.play_data.data.PlayDataRepositoryImpl
import com.global.play_data.data.Playable
import com.global.play_data.data.PodcastPlayable
import com.global.play_data.domain.GetPlayDataUseCaseImpl
import com.global.play_data.domain.GetPlayableUseCase
import com.global.play_data.domain.GetPlayableUseCaseImpl
import com.global.play_data.domain.GetStationPlaybackItemsUseCaseImpl
import com.global.play_data.domain.IsPlayableUseCase
import com.global.play_data.domain.IsPlayableUseCaseImpl
import com.global.play_data.domain.PlayMediaIdUseCase
import com.global.play_data.domain.PlayMediaIdUseCaseImpl
import com.global.play_data.domain.PlayPlayableUseCase
import com.global.play_data.domain.PlayStreamModelUseCase
import com.global.play_data.domain.PlayStreamModelUseCaseImpl
import com.global.playback.api.domain.GetStationPlaybackItemsUseCase
import com.global.playback.api.domain.PlayUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Every binding but the shared [Api] is a factory, so each injection gets a new instance.
 */
val playDataModule =
    module {
        // The get() argument is resolved from the graph when the singleton is first requested.
        single<Api> { ApiImpl(get()) }

        // This is registered under getPlayDataApi's return type, so every injection of that type
        // calls the shared Api again.
        factory { get<Api>().getPlayDataApi() }

        // A constructor parameter with no binding fails when this is injected, not when the module
        // loads.
        factoryOf(::GetPlayDataUseCaseImpl) bind GetPlayDataUseCase::class

        factoryOf(::PlayMediaIdUseCaseImpl) bind PlayMediaIdUseCase::class

        factoryOf(::PlayStreamModelUseCaseImpl) bind PlayStreamModelUseCase::class

        factoryOf(::IsPlayableUseCaseImpl) bind IsPlayableUseCase::class

        factoryOf(::GetPlayableUseCaseImpl) bind GetPlayableUseCase::class

        factoryOf(::PlayDataRepositoryImpl) bind PlayDataRepository::class

        factoryOf(::GetStationPlaybackItemsUseCaseImpl) bind GetStationPlaybackItemsUseCase::class

        // The PlayUseCase for a podcast or catch-up episode is looked up with the item's class as
        // qualifier.
        factory<PlayUseCase<Playable>>(named<PodcastPlayable>()) { PlayPlayableUseCase(get(), get(), get(), get(), get()) }
        // The five get() calls resolve PlayPlayableUseCase's arguments by type, so both qualifiers
        // produce equivalent instances.
        factory<PlayUseCase<Playable>>(named<CatchUpPlayable>()) { PlayPlayableUseCase(get(), get(), get(), get(), get()) }
    }
