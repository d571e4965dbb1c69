package com.global.block.episodes_details_block

import com.global.block.episode_details_block.api.domain.CreateOfflineEpisodeDetailsBlockUseCase
import com.global.block.episodes_details_block.domain.CreateOfflineEpisodeDetailsBlockUseCaseImpl
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin registration: a new use case per request, constructor arguments resolved from the graph.
 */
val episodeDetailsBlockModule = module {
    factoryOf(::CreateOfflineEpisodeDetailsBlockUseCaseImpl) bind CreateOfflineEpisodeDetailsBlockUseCase::class
}
