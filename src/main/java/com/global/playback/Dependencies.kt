package com.global.playback

import com.global.core.device.InstallationIdProvider
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable
import com.global.guacamole.playback.tracks.models.ITrackDetailsModelProvider
import com.global.playback.api.HeroTransitionModel
import com.global.playback.api.PlaybackActionsHandler
import com.global.playback.api.IObitModeMessageModel
import com.global.playback.api.PlaybackAnalytics
import com.global.playback.api.brand.IBrandedServicesProvider
import com.global.playback.api.PlaybackStack
import com.global.playback.api.domain.GetPlayStateUseCase
import com.global.playback.api.domain.IsHdEnabledUseCase
import com.global.playback.api.domain.PlayUseCaseFactory
import com.global.playback.api.domain.SwitchToDownloadedEpisodeUseCase
import com.global.playback.api.domain.SwitchToDownloadedEpisodeWhenNotPlayingUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamProgressObservable
import com.global.playback.api.streams.LiveEpisodeStreamProgressObservable
import com.global.playback.api.streams.LiveRestartEpisodeStreamProgressObservable
import com.global.playback.domain.GetBrandNowPlayingDataUseCaseImpl
import com.global.playback.domain.GetPlayStateUseCaseImpl
import com.global.playback.domain.IsHdEnabledUseCaseImpl
import com.global.playback.domain.PlayUseCaseFactoryImpl
import com.global.playback.domain.SwitchToDownloadedEpisodeUseCaseImpl
import com.global.playback.domain.SwitchToDownloadedEpisodeWhenNotPlayingUseCaseImpl
import com.global.playback.live.models.HeroTransitionModelImpl
import com.global.playback.live.models.LiveTrackInfoModelImpl
import com.global.playback.live.models.ObitModeMessageModel
import com.global.playback.live.models.LiveTrackListModel
import com.global.playback.models.PlayerModelProvider
import com.global.playback.models.LivePlayerModel
import com.global.playback.models.LiveRestartPlayerModel
import com.global.playback.models.LiveRestartStreamUrlModel
import com.global.playback.api.domain.models.ILiveRestartStreamUrlModel
import com.global.guacamole.brand.BrandData
import org.koin.core.parameter.parametersOf
import com.global.playback.schedules.LiveEpisodeModel
import com.global.playback.schedules.ScheduleApiAdapter
import com.global.playback.schedules.ScheduleObservable
import com.global.playback.service.BrandedServicesProviderImpl
import com.global.playback.service.PlaylistServicesProvider
import com.global.corecontracts.playlists.IPlaylistServicesProvider
import com.global.playback.service.stream.ExoPlayerStreamProgressObservable
import com.global.playback.service.stream.LiveEpisodeStreamProgressObservableImpl
import com.global.playback.service.stream.LiveRestartEpisodeStreamProgressObservableImpl
import com.global.playback.service.stream.StreamProgressObservableProvider
import com.global.playback.streams.StreamMultiplexer
import com.global.playback.streams.LiveStreamEventMapperImpl
import com.global.playback.streams.PlaybackEventLoggerImpl
import com.global.playback.streams.PlaybackStreamManagerImpl
import com.global.playback.api.domain.PlaybackEventLogger
import com.global.playback.api.domain.streams.LiveStreamEventMapper
import com.global.playback.api.domain.streams.PlaybackStreamManager
import com.global.playback.utils.uri.UrlParameterizer
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.binds
import org.koin.dsl.module
import com.global.guacamole.blocks.TapExtraInfo
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Koin fills every constructor parameter from this container, so each listed type must be declared
 * here or in another loaded module. Otherwise resolution fails at runtime, not at compile time.
 */
val playbackModule = module {

    // Where the last tapped item sat; every subscriber gets the latest (or this empty) info at once.
    single { BehaviorSubject.createDefault(TapExtraInfo()) }

    // api
    singleOf(::PlaybackAnalyticsImpl) { bind<PlaybackAnalytics>() }
    singleOf(::PlayUseCaseFactoryImpl) { bind<PlayUseCaseFactory>() }
    singleOf(::PlaylistServicesProvider) { bind<IPlaylistServicesProvider>() }
    // factoryOf builds a fresh instance on every injection, so nothing is shared between callers.
    factoryOf(::SwitchToDownloadedEpisodeUseCaseImpl) { bind<SwitchToDownloadedEpisodeUseCase>() }
    factoryOf(::SwitchToDownloadedEpisodeWhenNotPlayingUseCaseImpl) {
        bind<SwitchToDownloadedEpisodeWhenNotPlayingUseCase>()
    }


    // domain
    factoryOf(::GetBrandNowPlayingDataUseCaseImpl)
    singleOf(::IsHdEnabledUseCaseImpl) { bind<IsHdEnabledUseCase>() }
    // singleOf keeps one instance for the container's lifetime, so any state it holds is shared by
    // every consumer.
    singleOf(::GetPlayStateUseCaseImpl) { bind<GetPlayStateUseCase>() }


    // schedules
    factoryOf(::LiveEpisodeModel) { bind<ILiveEpisodeObservable>() }
    singleOf(::ScheduleObservable) { bind<com.global.catchup.api.IScheduleObservable>() }
    singleOf(::ScheduleApiAdapter)


    // service
    singleOf(::BrandedServicesProviderImpl) { bind<IBrandedServicesProvider>() }
    singleOf(::StreamProgressObservableProvider)
    factoryOf(::LiveTrackInfoModelImpl)
    singleOf(::UrlParameterizer)
    // A new provider per injection; callers never share an instance.
    factoryOf(::InstallationIdProvider)


    // service.stream
    singleOf(::ExoPlayerStreamProgressObservable) { bind<IStreamProgressObservable>() }
    // bind adds the interface as a second key for the same singleton, so both types resolve to one
    // object.
    singleOf(::LiveEpisodeStreamProgressObservableImpl) { bind<LiveEpisodeStreamProgressObservable>() }
    singleOf(::LiveRestartEpisodeStreamProgressObservableImpl) { bind<LiveRestartEpisodeStreamProgressObservable>() }


    // live.models
    singleOf(::HeroTransitionModelImpl) { bind<HeroTransitionModel>() }
    singleOf(::TrackDetailsModelProvider) { bind<ITrackDetailsModelProvider>() }
    singleOf(::ObitModeMessageModel) { bind<IObitModeMessageModel>() }
    // The live player models PlayerModelProvider asks for, with the stream's brand as parameter; the
    // live one passes the brand on to its stream resolver and stream identifier provider.
    factory { (brand: BrandData) ->
        LivePlayerModel(brand, get { parametersOf(brand) }, get { parametersOf(brand) }, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    factory { (brand: BrandData) -> LiveTrackListModel(brand, get(), get(), get(), get(), get(), get()) }
    factory { LiveRestartPlayerModel(get(), get(), get(), get(), get(), get(), get()) }
    singleOf(::LiveRestartStreamUrlModel) { bind<ILiveRestartStreamUrlModel>() }


    // other
    singleOf(::PlaybackStack)
    // Logs playback starts and stops; the media service's AudioStreamManager asks for the manager.
    singleOf(::PlaybackEventLoggerImpl) { bind<PlaybackEventLogger>() }
    singleOf(::LiveStreamEventMapperImpl) { bind<LiveStreamEventMapper>() }
    singleOf(::PlaybackStreamManagerImpl) { bind<PlaybackStreamManager>() }
    // One multiplexer for the app; it builds the player model of each stream it is asked to play.
    single {
        StreamMultiplexer(get(), get(), { stream -> PlayerModelProvider.getStreamModel(stream)!! }, get(), get(), get(), get(), get())
    } binds arrayOf(IStreamMultiplexer::class, PlaybackActionsHandler::class)
}
