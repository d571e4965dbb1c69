/*
 * Registers the podcast feature's objects in a Koin module so other code can resolve them by type.
 * Most entries are single, so one lazily built instance is shared by every consumer; factory
 * entries build a new object on each lookup. Several entries hand construction to factory classes
 * in this package, which resolve their own dependencies from the same scope when first needed.
 * Because resolution is lazy, the order of the declarations does not matter, but every get() must
 * be resolvable in the scope or the lookup throws at runtime.
 */
package com.global.podcasts

import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser
import com.global.corecontracts.home.IPodcastsRepo
import com.global.guacamole.playback.playbar.ExtendedPlaybarStrategy
import com.global.layout.domain.offline.OfflinePageProvider
import com.global.layout.domain.use_cases.GetOfflinePageQualifierUseCase
import com.global.podcasts.api.PodcastLibraryModel
import com.global.podcasts.api.domain.EpisodeProgressTracker
import com.global.podcasts.api.domain.GetLocalEpisodeDataUseCase
import com.global.podcasts.api.domain.GetPodcastPlayableStreamModelUseCase
import com.global.podcasts.api.domain.PodcastsAnalytics
import com.global.podcasts.api.models.PodcastPlayerModel
import com.global.podcasts.api.network.Api
import com.global.podcasts.data.PodcastsRepo
import com.global.podcasts.domain.PodcastAnalyticsImpl
import com.global.podcasts.offline.PodcastEpisodeOfflinePageProvider
import com.global.podcasts.offline.PodcastOfflinePageProvider
import com.global.podcasts.playback.playbar.ExtendedPlaybarStrategyImpl
import com.global.podcasts.playback.player.PodcastUrlBuilder
import com.global.podcasts.views.EpisodeProgressTrackerImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

// Definitions of the podcast feature's dependencies.
val podcastsModule = module {
    single<Api> { Api.Impl(get()) }
    // The Api singleton supplies its podcasts endpoint; the other two arguments are resolved by
    // type from the container.
    single<IPodcastsRepo> { PodcastsRepo(get<Api>().podcasts, get(), get()) }
    // Bound both to the factory's return type and to PodcastLibraryModel, so lookups of either
    // type return the same instance.
    single(definition = PodcastSubscriptionModelFactory()) bind PodcastLibraryModel::class
    single(definition = PodcastRevisionUpdatingFactory())
    // A factory, so every lookup of ApplicationStartupInitialiser constructs a new initialiser.
    factory(definition = PodcastRevisionUpdatingAppInitialiserFactory()) bind ApplicationStartupInitialiser::class
    single(definition = PodcastPlayerModelFactory()) bind PodcastPlayerModel::class
    single<PodcastUrlBuilder> { PodcastUrlBuilder.Impl(get()) }
    factory(definition = GetNextPodcastStreamModelUseCaseFactory())
    factory(definition = GetPodcastPlayableStreamModelUseCaseFactory()) bind GetPodcastPlayableStreamModelUseCase::class
    factory(definition = GetLocalEpisodeDataUseCaseFactory()) bind GetLocalEpisodeDataUseCase::class
    singleOf(::PodcastAnalyticsImpl) { bind<PodcastsAnalytics>() }
    factory<ExtendedPlaybarStrategy> { ExtendedPlaybarStrategyImpl() }
    factoryOf(::EpisodeProgressTrackerImpl) { bind<EpisodeProgressTracker>() }
    // Both OfflinePageProvider entries share one type, so only the named qualifier tells them
    // apart; a caller must pass the matching qualifier to receive either one.
    factory<OfflinePageProvider>(named(GetOfflinePageQualifierUseCase.PODCAST_QUALIFIER)) {
        PodcastOfflinePageProvider(get(), get())
    }
    factory<OfflinePageProvider>(named(GetOfflinePageQualifierUseCase.PODCAST_EPISODE_QUALIFIER)) {
        PodcastEpisodeOfflinePageProvider(get())
    }
}
