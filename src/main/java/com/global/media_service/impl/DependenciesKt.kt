/*
 * Declares the Koin module that wires the media service: each definition says whether a type is
 * shared across the container (single) or rebuilt on every request (factory), and which interfaces
 * an implementation answers for. Singles are built lazily on first request, apart from the video
 * track controller, which is built when the container starts. The Exo playback preparer is the
 * hub: its player becomes the DevicePlayer and is cast for each MediaLoader, and the event handler
 * receives the preparer itself. The cast preparer, kept under the "cast" qualifier, feeds the
 * MobileSessionPlayer. The JvmName names the JVM class that holds the top-level mediaServiceModule
 * and createModule.
 */
@file:JvmName("DependenciesKt")

package com.global.media_service.impl

import androidx.media3.cast.CastPlayer
import com.global.ads.inaudio.InAudioStreamAdsManager
import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser
import com.global.configuration.style.BrandThemeResolver
import com.global.corecontracts.ITracklistObservableFactory
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.PlatformVariant
import com.global.media.ImageUriProvider
import com.global.media.ResourceToUriConverter
import com.global.media_service.api.GetChildrenUseCase
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.RequestChildrenUseCase
import com.global.media_service.api.ServiceComponent
import com.global.media_service.api.client.BrandHelper
import com.global.media_service.api.media_builder.GetMediaItemWithUriUseCase
import com.global.media_service.api.metadata.MetadataModel
import com.global.media_service.api.notification.MessageNotificationHandler as MessageNotificationHandlerApi
import com.global.media_service.api.notification.NotificationStrategyFactory
import com.global.media_service.api.notification.SleepNotificationBuilder
import com.global.media_service.api.notification.SleepTimer
import com.global.media_service.api.notification.StreamMetadataUtils
import com.global.media_service.api.playback.AudioPlayerConnectionMedia3
import com.global.media_service.api.playback.IncludePlaybackBufferUseCase
import com.global.media_service.api.player.DevicePlaybackPreparer
import com.global.media_service.api.player.DevicePlayer
import com.global.media_service.api.player.MediaLoader
import com.global.media_service.api.player.PlaybackModeHolder
import com.global.media_service.api.player.PlayerEventHandler
import com.global.media_service.api.player.PreparedItemProvider
import com.global.media_service.api.player.SessionPlayer
import com.global.media_service.api.player.VideoPlayerProvider
import com.global.media_service.api.player.VideoTrackController
import com.global.media_service.api.stream.AudioStreamManager
import com.global.media_service.api.stream.GetCurrentStreamStatusUseCase
import com.global.media_service.api.stream.GetStreamDurationUseCase
import com.global.media_service.api.util.UserAgentProvider
import com.global.media_service.api.voice_assistant.GetUniversalIdFromVoiceCommandUseCase
import com.global.media_service.impl.actions.CustomActionsManager
import com.global.media_service.impl.actions.CustomActionsManagerImpl
import com.global.media_service.impl.datasources.DefaultDataSourceFactory
import com.global.media_service.impl.datasources.DefaultOkHttpDataSource
import com.global.media_service.impl.media_builder.GetMediaItemWithUriUseCaseImpl
import com.global.media_service.impl.metadata.HlsMetadataExtractor
import com.global.media_service.impl.metadata.IceCastMetadataModel
import com.global.media_service.impl.metadata.InstantMetadataModel
import com.global.media_service.impl.metadata.LiveStreamResolver
import com.global.media_service.impl.metadata.MetadataModelImpl
import com.global.media_service.impl.metadata.MetadataTrackInfoDecoder
import com.global.media_service.impl.metadata.TracklistObservableFactory
import com.global.media_service.impl.notification.MessageNotificationHandler
import com.global.media_service.impl.notification.NotificationStrategyFactoryImpl
import com.global.media_service.impl.notification.SleepTimerImpl
import com.global.media_service.impl.notification.StreamMetadataUtilsImpl
import com.global.media_service.impl.notification.strategies.CatchUpNotificationStrategy
import com.global.media_service.impl.notification.strategies.LiveNotificationStrategy
import com.global.media_service.impl.notification.strategies.LiveRestartNotificationStrategy
import com.global.media_service.impl.notification.strategies.LiveVideoNotificationStrategy
import com.global.media_service.impl.notification.strategies.MyRadioNotificationStrategy
import com.global.media_service.impl.notification.strategies.OnDemandVideoNotificationStrategy
import com.global.media_service.impl.notification.strategies.PodcastNotificationStrategy
import com.global.media_service.impl.playback.AudioPlayerConnectionImplMedia3
import com.global.media_service.impl.playback.IncludePlaybackBufferUseCaseImpl
import com.global.media_service.impl.playback_stack.PlaybackStackFactory
import com.global.media_service.impl.playback_stack.PlaybackStackLoaderFactory
import com.global.media_service.impl.player.CastPlaybackPreparer
import com.global.media_service.impl.player.ExoPlaybackPreparer
import com.global.media_service.impl.player.ExoPlayerWrapper
import com.global.media_service.impl.player.LiveRestartSeeker
import com.global.media_service.impl.player.LiveStreamErrorRecovery
import com.global.media_service.impl.player.MediaLoaderImpl
import com.global.media_service.impl.player.MobileSessionPlayer
import com.global.media_service.impl.player.PlaybackModeHolderImpl
import com.global.media_service.impl.player.PlaybackPreparer
import com.global.media_service.impl.player.PlayerEventHandlerImpl
import com.global.media_service.impl.player.PreparedItemProviderImpl
import com.global.media_service.impl.player.StreamMediaSourceFactory
import com.global.media_service.impl.player.VideoPlayerProviderImpl
import com.global.media_service.impl.player.VideoTrackControllerImpl
import com.global.media_service.impl.stream.AudioStreamManagerImpl
import com.global.media_service.impl.stream.GetCurrentStreamStatusUseCaseImpl
import com.global.media_service.impl.stream.GetStreamDurationUseCaseImpl
import com.global.media_service.impl.utils.HdAuthGenerator
import com.global.media_service.impl.utils.IRadioUrlBuilder
import com.global.media_service.impl.utils.ImageUriProviderImpl
import com.global.media_service.impl.utils.PackageNameRepo
import com.global.media_service.impl.utils.ResourceToUriConverterImpl
import com.global.media_service.impl.utils.UserAgentProviderImpl
import com.global.media_service.impl.voice_assistant.GetUniversalIdFromVoiceCommandUseCaseImpl
import com.global.playback.api.ILiveStreamResolver
import com.global.playback.api.domain.streams.PlaybackStreamManager
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamPlayer
import com.global.settings.sleep.SleepNotificationHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The helper reads BrandThemeResolver.globalMoodTheme each time getGlobalMoodTheme is called
 * instead of storing the value in the helper.
 */
val mediaServiceModule: Module = createModule(object : BrandHelper {
    override fun getGlobalMoodTheme(): Int = BrandThemeResolver.globalMoodTheme
})

/**
 * Only the BrandHelper binding depends on the argument, so passing another helper yields the same
 * definitions around that helper; building the module registers definitions but creates none of
 * their instances.
 */
fun createModule(helper: BrandHelper): Module = module {
    // Returns the very object passed to createModule, so every BrandHelper request gets that same
    // helper.
    single<BrandHelper> { helper }
    // singleOf calls the constructor with get() for each parameter, and the bind makes one
    // instance serve both the implementation type and the interface.
    singleOf(::IncludePlaybackBufferUseCaseImpl) { bind<IncludePlaybackBufferUseCase>() }
    singleOf(::ServiceComponentImpl) { bind<ServiceComponent>() }
    singleOf(::PlaybackModeHolderImpl) { bind<PlaybackModeHolder>() }
    // The service name is read once, when the connection is built; the stream multiplexer only
    // on first use.
    single<MediaSessionConnectionMedia3> {
        // The three trailing get() calls are resolved by the constructor's parameter types, and
        // androidContext() throws if the container was started without an Android context.
        MediaSessionConnectionImplMedia3(
            androidContext(),
            get<ServiceComponent>().name,
            { get<IStreamMultiplexer>() },
            get(),
            get(),
            get(),
        )
    }
    // Factory: each injection point receives its own PreparedItemProviderImpl, so no instance is
    // shared through this binding.
    factory<PreparedItemProvider> { PreparedItemProviderImpl() }
    // The cast player is resolved only when the cast preparer first needs it.
    single(named("cast")) { CastPlaybackPreparer(get(), get(), get(), inject<CastPlayer>()) } bind PlaybackPreparer::class
    // One instance answers for ExoPlaybackPreparer, PlaybackPreparer and DevicePlaybackPreparer,
    // so unqualified PlaybackPreparer requests resolve to this preparer.
    single { ExoPlaybackPreparer(androidContext(), get(), get(), get(), get(), get(), get(), get(), get()) } binds
        arrayOf(PlaybackPreparer::class, DevicePlaybackPreparer::class)
    // The local player is the one the device preparer owns.
    single<DevicePlayer> { requireNotNull(get<ExoPlaybackPreparer>().player) }
    // A new loader per request, but every loader wraps the player of the single Exo preparer,
    // which must be a non-null ExoPlayerWrapper or the cast throws.
    factory<MediaLoader> {
        MediaLoaderImpl(
            androidContext(),
            get(),
            get(),
            get(),
            get(),
            get<ExoPlaybackPreparer>().player as ExoPlayerWrapper,
        )
    }
    // Receives the same single ExoPlaybackPreparer as the DevicePlayer and MediaLoader
    // definitions, along with the shared metadata extractors.
    singleOf(::PlayerEventHandlerImpl) { bind<PlayerEventHandler>() }
    single<SessionPlayer> {
        // The cast player is resolved at once when the session player is first built, and the
        // lambda below reads isCastSessionAvailable at each call, so the session player sees the
        // current cast state rather than a value fixed at construction; get(named("cast")) selects
        // the cast preparer, not the Exo one.
        val castPlayer = get<CastPlayer>()
        MobileSessionPlayer(
            get(),
            castPlayer,
            { castPlayer.isCastSessionAvailable },
            get(named("cast")),
            get(),
            get(),
            get(),
        )
    }
    // createdAtStart makes Koin build this controller when the container starts, so both of its
    // dependencies must be resolvable at that moment.
    single<VideoTrackController>(createdAtStart = true) {
        // The flag is true only for the AUTOMOTIVE platform variant; every other variant passes
        // false.
        VideoTrackControllerImpl(get(), get<BuildConfiguration>().platformVariant == PlatformVariant.AUTOMOTIVE)
    }
    single<VideoPlayerProvider> { VideoPlayerProviderImpl(get()) }
    // Factories: each request builds a new use case, and the duration and status use cases both
    // take the single session connection.
    factoryOf(::GetStreamDurationUseCaseImpl) { bind<GetStreamDurationUseCase>() }
    factoryOf(::GetCurrentStreamStatusUseCaseImpl) { bind<GetCurrentStreamStatusUseCase>() }
    factoryOf(::GetMediaItemWithUriUseCaseImpl) { bind<GetMediaItemWithUriUseCase>() }
    singleOf(::StreamMetadataUtilsImpl) { bind<StreamMetadataUtils>() }
    singleOf(::CustomActionsManagerImpl) { bind<CustomActionsManager>() }
    singleOf(::GetUniversalIdFromVoiceCommandUseCaseImpl) { bind<GetUniversalIdFromVoiceCommandUseCase>() }
    // One instance serves both IStreamPlayer and AudioPlayerConnectionMedia3 requests, so stream
    // players and the tracklist factory talk to the same connection.
    single { AudioPlayerConnectionImplMedia3(get()) } binds
        arrayOf(IStreamPlayer::class, AudioPlayerConnectionMedia3::class)
    // The API interface is imported as MessageNotificationHandlerApi because the implementation
    // has the same simple name.
    single { MessageNotificationHandler(get(), get(), get()) } bind MessageNotificationHandlerApi::class
    // Singles, so the event handler and every stream media source factory share one HLS extractor,
    // and all metadata models and the event handler share one IceCast model.
    singleOf(::HlsMetadataExtractor)
    singleOf(::IceCastMetadataModel)
    // Each MetadataModel request builds a new model, which gets a fresh MetadataTrackInfoDecoder
    // from the factory definition further down.
    factoryOf(::MetadataModelImpl) { bind<MetadataModel>() }
    // Factories: every StreamMediaSourceFactory gets its own DefaultDataSourceFactory.
    factoryOf(::DefaultDataSourceFactory)
    factoryOf(::DefaultOkHttpDataSource)
    // The live and MyRadio strategies are built for the brand given as first parameter.
    factory { params -> MyRadioNotificationStrategy(params.get(), get(), get(), get()) }
    // Both brand-dependent strategies are rebuilt per request, and callers must supply the brand
    // through parametersOf; without it, params.get() fails.
    factory { params -> LiveNotificationStrategy(params.get(), get(), get(), get(), get(), get()) }
    singleOf(::InstantMetadataModel)
    singleOf(::TracklistObservableFactory) { bind<ITracklistObservableFactory>() }
    factory { MetadataTrackInfoDecoder() }
    // These strategies take no parameters and are singles, so each is built once and reused for
    // every request.
    singleOf(::CatchUpNotificationStrategy)
    singleOf(::LiveRestartNotificationStrategy)
    singleOf(::OnDemandVideoNotificationStrategy)
    singleOf(::PodcastNotificationStrategy)
    singleOf(::LiveVideoNotificationStrategy)
    singleOf(::NotificationStrategyFactoryImpl) { bind<NotificationStrategyFactory>() }
    singleOf(::SleepTimerImpl) { bind<SleepTimer>() }
    // The four get() calls fill the helper's Context, stream multiplexer, brand resources provider
    // and scheduler provider, in that order.
    single<SleepNotificationBuilder> { SleepNotificationHelper(get(), get(), get(), get()) }
    // Both are factories, so each RequestChildrenUseCase built here gets a new GetChildrenUseCase.
    factoryOf(::RequestChildrenAppUseCaseImpl) { bind<RequestChildrenUseCase>() }
    factoryOf(::GetChildrenUseCaseImpl) { bind<GetChildrenUseCase>() }
    // The ads manager hears about the stream before the playback stream manager.
    single<AudioStreamManager> {
        // Both listeners are resolved once, when the manager is first built, and held in a fixed
        // list from then on.
        AudioStreamManagerImpl(listOf(get<InAudioStreamAdsManager>(), get<PlaybackStreamManager>()))
    }
    // Factory, so each request builds a new resolver; the arguments are bound by parameter name,
    // so a change in the constructor's parameter order does not alter the wiring.
    factory<ILiveStreamResolver> {
        LiveStreamResolver(
            localizationModel = get(),
            retryHandler = get(),
            installationIdProvider = get(),
            playbackPreferences = get(),
            signInUserModel = get(),
            featureFlagProvider = get(),
            getStationPlaybackItemsUseCase = get(),
            messageBus = get(),
            inAudioStreamAdsCoordinator = get(),
        )
    }
    // IRadioUrlBuilder resolves to an HdAuthGenerator, and a new one is built on every request.
    factory<IRadioUrlBuilder> { HdAuthGenerator(get()) }
    // One instance answers both ImageUriProvider and PackageNameRepo requests.
    single { ImageUriProviderImpl(androidContext(), get(), get()) } binds
        arrayOf(ImageUriProvider::class, PackageNameRepo::class)
    factory<ResourceToUriConverter> { ResourceToUriConverterImpl(androidContext()) }
    factoryOf(::LiveRestartSeeker)
    single { LiveStreamErrorRecovery() }
    // The explicit type selects the media service API's UserAgentProvider; as that type is a
    // factory below, each source factory gets a new provider, and the four bare get() calls fill
    // the HLS extractor, DRM source factory, data source factory and installation id provider.
    factory { StreamMediaSourceFactory(androidContext(), get(), get(), get(), get(), get<UserAgentProvider>()) }
    // Factories: each PlaybackStackLoaderFactory is built with a new PlaybackStackFactory and a
    // new StreamMediaSourceFactory.
    factoryOf(::PlaybackStackFactory)
    factoryOf(::PlaybackStackLoaderFactory)
    factoryOf(::UserAgentProviderImpl) { bind<UserAgentProvider>() }
    // A single exposed under ApplicationStartupInitialiser, built with no constructor arguments.
    singleOf(::MediaSessionConnectionAppInitialiser) { bind<ApplicationStartupInitialiser>() }
}
