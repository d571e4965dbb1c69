package com.global.brandhub

import com.global.brandhub.api.BrandHubApiFactory
import com.global.brandhub.api.BrandHubCache
import com.global.brandhub.api.BrandHubInteractor
import com.global.brandhub.nowplaying.ArtworkRepository
import com.global.brandhub.nowplaying.NowPlayingInteractor
import com.global.brandhub.nowplaying.NowPlayingShowUseCase
import com.global.brandhub.nowplaying.NowPlayingSocketInteractor
import com.global.brandhub.nowplaying.NowStreamingInteractorFactory
import com.global.brandhub.ui.BrandHubEntries
import com.global.brandhub.ui.BrandHubFragmentProviderImpl
import com.global.brandhub.ui.BrandHubScreenFactory
import com.global.webviews.ConstructFullArticleLinkInteractor
import com.global.webviews.LinkWebViewPresenter

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Koin builds each class from its constructor, resolving parameters by type, so every dependency
 * must be registered here or in another loaded module.
 */
val brandHubsModule = module {
    // Factories build a new instance for every injection, so consumers share no state.
    factoryOf(::NowPlayingSocketInteractor)
    factoryOf(::NowPlayingInteractor)
    factoryOf(::BrandHubEntries)
    factoryOf(::BrandHubScreenFactory)
    factoryOf(::LinkWebViewPresenter)
    factoryOf(::GetMyStationsInSortedOrder)

    // Singletons keep one instance per Koin application, so any state they hold is shared by every
    // consumer.
    singleOf(::NowStreamingInteractorFactory)
    singleOf(::BrandHubApiFactory)
    singleOf(::BrandHubFragmentProviderImpl)
    singleOf(::ArtworkRepository)
    singleOf(::BrandHubInteractor)
    singleOf(::BrandHubCache)
    singleOf(::ConstructFullArticleLinkInteractor)
    singleOf(::NowPlayingShowUseCase)
}
