package com.global.brandhub

import com.global.brandhub.api.ApiFactory
import com.global.brandhub.api.BrandHubApiFactory
import com.global.brandhub.api.BrandHubCache
import com.global.brandhub.api.BrandHubInteractor
import com.global.brandhub.api.ui.BrandHubFragmentProvider
import com.global.brandhub.nowplaying.ArtworkRepository
import com.global.brandhub.nowplaying.NowPlayingInteractor
import com.global.brandhub.nowplaying.NowPlayingShowUseCase
import com.global.brandhub.nowplaying.NowPlayingSocketInteractor
// import com.global.brandhub.nowplaying.NowStreamingInteractorFactory  // not in the build yet
// import com.global.brandhub.ui.BrandHubEntries  // not in the build yet
// import com.global.brandhub.ui.BrandHubFragmentProviderImpl  // not in the build yet
import com.global.brandhub.ui.BrandHubScreenFactory
// import com.global.brandhub.ui.BrandHubViewModel  // not in the build yet
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.navigation.NotificationLinkPushStack
import com.global.navigation.links.SectionLink
import com.global.navigation.api.ScreenEntries
import com.global.navigation.api.screens.ScreenFactory
import com.global.webviews.ConstructFullArticleLinkInteractor
import com.global.webviews.LinkWebViewPresenter

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin builds each class from its constructor, resolving parameters by type, so every dependency
 * must be registered here or in another loaded module.
 */
val brandHubsModule = module {
    // Factories build a new instance for every injection, so consumers share no state.
    factoryOf(::NowPlayingSocketInteractor)
    factoryOf(::NowPlayingInteractor) { bind<INowPlayingInteractor>() }
//  factoryOf(::BrandHubEntries) { bind<ScreenEntries>() }  // not in the build yet
    factoryOf(::BrandHubScreenFactory) { bind<ScreenFactory>() }
    factoryOf(::LinkWebViewPresenter)
    factoryOf(::GetMyStationsInSortedOrder)

    // Singletons keep one instance per Koin application, so any state they hold is shared by every
    // consumer.
//  singleOf(::NowStreamingInteractorFactory)  // not in the build yet
    singleOf(::BrandHubApiFactory) { bind<ApiFactory>() }
//  singleOf(::BrandHubFragmentProviderImpl) { bind<BrandHubFragmentProvider>() }  // not in the build yet
    singleOf(::ArtworkRepository)
    // The application keeps the links pushed by notifications until a screen takes them.
    single<NotificationLinkPushStack> { androidApplication() as NotificationLinkPushStack }
    singleOf(::BrandHubInteractor)
    singleOf(::BrandHubCache)
    singleOf(::ConstructFullArticleLinkInteractor)
    singleOf(::NowPlayingShowUseCase)
    // The caller passes the hub's section link as parameter 0; it carries the deep link to open.
//  viewModel { params ->  // not in the build yet
//      BrandHubViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), params.get<SectionLink>().deepLink)  // not in the build yet
//  }  // not in the build yet
}
