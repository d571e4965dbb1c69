/*
 * Registers the videos feature with Koin: the BFF API, the repository, analytics, the brand hub
 * socket pieces, the player models, the use cases, the view models, and the screen factories and
 * entries of the video detail and full-screen screens. Singles share one instance across every
 * resolution, and factories build a new one each time. viewModel entries take their arguments from
 * the caller's parameters.
 */
package com.global.videos

import com.global.corecontracts.nowplaying.ISocketLifecycleRepository
import com.global.navigation.api.ScreenEntries
import com.global.navigation.api.screens.ScreenFactory
import com.global.videos.domain.BrandHubSocketController
import com.global.videos.domain.GetFullScreenVideoUseCase
import com.global.videos.domain.GetRelatedVideosUseCase
import com.global.videos.domain.LiveVideoInteractor
import com.global.videos.domain.LiveVideoPlayerModel
import com.global.videos.domain.LiveVideoPlayerModelImpl
import com.global.videos.domain.OnDemandVideoAnalytics
import com.global.videos.domain.OnDemandVideoPlayerModel
import com.global.videos.domain.OnDemandVideoPlayerModelImpl
import com.global.videos.domain.SetRelatedVideosUseCase
import com.global.videos.domain.VideoAnalytics
import com.global.videos.domain.VideosRepository
import com.global.videos.platform.Api
import com.global.videos.platform.OnDemandVideoAnalyticsImpl
import com.global.videos.platform.ScarletBrandHubSocketController
import com.global.videos.platform.SocketFactory
import com.global.videos.platform.SocketLifecycle
import com.global.videos.platform.SocketLifecycleRepository
import com.global.videos.platform.VideoAnalyticsImpl
import com.global.videos.platform.VideosRepositoryImpl
import com.global.videos.ui.FullScreenExoPlayerPresenter
import com.global.videos.ui.OverlayViewModel
import com.global.videos.ui.fullscreen.FullScreenVideoEntries
import com.global.videos.ui.fullscreen.FullScreenVideoScreenFactory
import com.global.videos.ui.fullscreen.FullScreenVideoViewModel
import com.global.videos.ui.video_detail.VideoDetailEntries
import com.global.videos.ui.video_detail.VideoDetailScreenFactory
import com.global.videos.ui.video_detail.VideoDetailViewModel
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val videosModule = module {
    single<Api> { Api.Impl(get()) }
    // A single, so the related videos set by SetRelatedVideosUseCase are the ones
    // GetRelatedVideosUseCase reads, both being factories over this one repository.
    single<VideosRepository> { VideosRepositoryImpl(get<Api>().videos) }
    // The caller passes the video's position as parameter 0.
    factory { params ->
        FullScreenExoPlayerPresenter(params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    single<VideoAnalytics> { VideoAnalyticsImpl(get()) }
    // The brand hub socket follows the app's lifecycle, kept in one shared repository.
    single<ISocketLifecycleRepository> { SocketLifecycleRepository() }
    // Each SocketLifecycle gets its own LifecycleRegistry, but all of them follow the one
    // SocketLifecycleRepository above, which SocketLifecycle casts to that class.
    factory { SocketLifecycle(get(), LifecycleRegistry()) }
    factory { LiveVideoInteractor(get(), get(), get()) }
    factory { SocketFactory(get(), get(), get()) }
    // One controller is shared by everything that observes live video or now playing through it.
    single<BrandHubSocketController> { ScarletBrandHubSocketController(get(), get(), get()) }
    single<OnDemandVideoAnalytics> { OnDemandVideoAnalyticsImpl(get()) }
    factoryOf(::SetRelatedVideosUseCase)
    factoryOf(::GetRelatedVideosUseCase)
    factoryOf(::GetFullScreenVideoUseCase)
    factoryOf(::OverlayViewModel)
    // Bound to its interface, so code asking for LiveVideoPlayerModel or OnDemandVideoPlayerModel
    // gets this one shared instance.
    singleOf(::LiveVideoPlayerModelImpl) { bind<LiveVideoPlayerModel>() }
    singleOf(::OnDemandVideoPlayerModelImpl) { bind<OnDemandVideoPlayerModel>() }
    // The caller passes the VideoPlayerArgs of the video to show.
    viewModel { params -> VideoDetailViewModel(params.get(), get(), get(), get(), get()) }
    // Both video screens register their factory under ScreenFactory and their entries under
    // ScreenEntries, so they are found by those shared types.
    factoryOf(::VideoDetailScreenFactory) { bind<ScreenFactory>() }
    factoryOf(::VideoDetailEntries) { bind<ScreenEntries>() }
    // The caller passes the VideoPlayerArgs of the video to play.
    viewModel { params -> FullScreenVideoViewModel(params.get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factoryOf(::FullScreenVideoScreenFactory) { bind<ScreenFactory>() }
    factoryOf(::FullScreenVideoEntries) { bind<ScreenEntries>() }
}
