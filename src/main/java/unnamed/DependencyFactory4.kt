/*
 * Builds the object selected by a one-byte id: data stores, block transformers, repositories,
 * playback services, view models and an event-sync topic spec. A DependencyFactory4 is created
 * with a fixed id, and each invoke call with a scope and a parameter holder runs only the branch
 * for that id. Most branches build a new instance whose constructor arguments come from scope.f
 * with a class token, each cast to the type the constructor needs. A few branches read one runtime
 * argument from parameters.a at index 0, and some return what scope.f yields under a different
 * interface instead of building anything.
 */
package unnamed

import com.global.action.BlockActionAnalyticsImpl
import com.global.ads.inaudio.InAudioStreamAdsManager
import com.global.analytics.api.AnalyticsLogger
import com.global.block.episodes_details_block.platform.EpisodeDetailsBlockTransformer
import com.global.brandhub.GetMyStationsInSortedOrder
import com.global.brandhub.api.BrandHubInteractor
import com.global.brandhub.ui.BrandHubViewModel
import com.global.car.api.common.CarConnectionState
import com.global.car.api.common.PlaybackSpeedManager
import com.global.core.injection.Rx3SchedulerProvider
import com.global.core.navigation.GetTopBarActionsUseCase
import com.global.core.storage.defaultSharedPreferencesKeysToMigrate
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.share.ShareAnalytics
import com.global.downloads.mydownloads.DownloadsModel
import com.global.event_sync.domain.ConsumeEventsUseCase
import com.global.event_sync.domain.EventMapper
import com.global.event_sync.domain.EventSyncSpec
import com.global.event_sync.domain.EventType
import com.global.event_sync.domain.TopicSpec
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.layout.BlocksApi
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.tracks.models.TrackDetailsModel
import com.global.guacamole.storage.AvocadoDataStore
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.DataStoreFactory
import com.global.guacamole.storage.LastPlayedPreferences
import com.global.layout.api.Api
import com.global.layout.chips.ChipSetAnimator
import com.global.layout.chips.NavigateHomeListener
import com.global.layout.chips.PageGroupViewModel
import com.global.layout.chips.domain.UnderChipSelectedUseCase
import com.global.layout.domain.BlocksDependenciesInMemoryRepository
import com.global.layout.domain.sync.UpdateBlockDependenciesPullStrategyUseCase
import com.global.layout.domain.sync.UpdateBlockDependenciesUseCase
import com.global.layout.domain.use_cases.GetLinkingToFeaturePageEnabledHeaderUseCase
import com.global.layout.platform.repositories.BlocksRepositoryImpl
import com.global.layout.platform.repositories.PageRepositoryImpl
import com.global.layout.platform.repositories.TransformBlocksToDomain
import com.global.layout.platform.sync.DependencyKeysEventDto
import com.global.location.domain.GetGeolocationCoordinatesUseCase
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.metadata.MetadataModel
import com.global.media_service.api.playback.AudioPlayerConnectionMedia3
import com.global.media_service.api.stream.GetStreamDurationUseCase
import com.global.on_air_block.platform.OnAirBlockTransformer
import com.global.play_data.domain.IsPlayableUseCase
import com.global.play_data.domain.PlayPlayableUseCase
import com.global.playback.api.PlaybackActionsHandler
import com.global.playback.api.PlaybackStack
import com.global.playback.api.brand.IBrandedServicesProvider
import com.global.playback.api.domain.GetPlayStateUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.streams.StreamMultiplexer
import com.global.playlists.data.models.PlaylistTracklistModel
import com.global.settings.alexa.GetAlexaExternalLinkUseCase
import com.global.settings.domain.LinkingAnalytics
import com.global.settings.domain.LinkingRepository
import com.global.settings.ui.linking.LinkingViewModel
import com.global.sharecontent.NativeShareUtil
import com.global.sharecontent.ShareContent
import com.global.show_details_block.platform.ShowDetailsBlockTransformer
import com.global.stations.StationsModel
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.subsync.revision.RevisionUpdatingStore
import com.global.user.api.AccountApiFactory
import com.global.user.gigya.network.IGigyaApi
import com.global.user.models.IRemoteLogoutHandler
import com.global.user.models.SignInUserModel
import com.global.userconsent.iab.IabConsentStringRepo
import com.global.videos.domain.SetRelatedVideosUseCase
import com.global.videos.domain.VideosRepository
import com.global.weather_block.domain.WeatherAnalytics
import com.global.webviews.ChromeTab
import com.google.gson.Gson

/**
 * The id is fixed at construction and turned into a branch on each call through id.toInt(). Ids 0
 * to 28 each select a specific branch. Any other Byte value, negative ones included, falls to the
 * else branch, which builds a new BlocksDependenciesInMemoryRepository. Implementing Function2
 * lets an instance be passed wherever a (st8, de7) -> Any? function is expected.
 */
class DependencyFactory4(val id: Byte) : Function2<st8, de7, Any?> {
    /**
     * Returns Any? because each branch yields a different type, so callers must cast the result.
     * Every cast inside uses as, not as?, so a value of the wrong type throws ClassCastException
     * instead of producing null.
     */
    override fun invoke(
        scope: st8,
        parameters: de7,
    ): Any? =
        when (id.toInt()) {
            // The package name is read through px.o(scope) and used unchanged as the store name;
            // only the AvocadoDataStore wrapper around the created DataStore is returned.
            0 -> {
                val factory = scope.f(null, DataStoreFactory::class, null) as DataStoreFactory
                val packageName = px.o(scope).packageName
                // Unlike id 8, no suffix and no migration keys are given here, so the two branches
                // ask the factory for stores under different names.
                val store: DataStore = factory.create(packageName)
                AvocadoDataStore(store)
            }
            // Has no constructor arguments, so each call builds a fresh transformer without
            // touching the scope.
            1 -> OnAirBlockTransformer()
            // Builds nothing: returns the object scope.f gives for IGigyaApi, typed as
            // IRemoteLogoutHandler. If that object does not implement IRemoteLogoutHandler, the
            // cast throws ClassCastException.
            2 -> scope.f(null, IGigyaApi::class, null) as IRemoteLogoutHandler
            3 -> UpdateBlockDependenciesPullStrategyUseCase()
            4 -> {
                // Each dependency is taken from the injected values when one of its type is present,
                // otherwise it is resolved from the scope.
                val injected = arrayListOf<Any?>()
                // Removing a taken entry means one injected object that implements several of
                // these types fills only the first matching argument. Later arguments then fall
                // back to scope.f, so the order of these lookups decides where such an object
                // goes.
                val multiplexer = (injected.firstOrNull { it is IStreamMultiplexer }
                    ?.also { injected.remove(it) }
                    ?: scope.f(null, IStreamMultiplexer::class, null)) as IStreamMultiplexer
                val isPlayable = (injected.firstOrNull { it is IsPlayableUseCase }
                    ?.also { injected.remove(it) }
                    ?: scope.f(null, IsPlayableUseCase::class, null)) as IsPlayableUseCase
                val downloadsModel = (injected.firstOrNull { it is DownloadsModel }
                    ?.also { injected.remove(it) }
                    ?: scope.f(null, DownloadsModel::class, null)) as DownloadsModel
                val schedulerProvider = (injected.firstOrNull { it is SchedulerProvider }
                    ?.also { injected.remove(it) }
                    ?: scope.f(null, SchedulerProvider::class, null)) as SchedulerProvider
                val stationsModel = (injected.firstOrNull { it is StationsModel }
                    ?.also { injected.remove(it) }
                    ?: scope.f(null, StationsModel::class, null)) as StationsModel
                // Arguments are passed in the order they were resolved: multiplexer, playability
                // check, downloads, schedulers, stations.
                PlayPlayableUseCase(multiplexer, isPlayable, downloadsModel, schedulerProvider, stationsModel)
            }
            // Builds a new StreamMultiplexer from seven scope.f lookups plus a DependencyFactory5
            // with id 1. That factory is passed as an object and is not invoked here. Ids 11 and
            // 19 build nothing; they hand out what scope.f returns for StreamMultiplexer under two
            // interfaces.
            5 -> StreamMultiplexer(
                scope.f(
                    null,
                    LastPlayedPreferences::class,
                    null,
                ) as LastPlayedPreferences,
                scope.f(
                    null,
                    AudioPlayerConnectionMedia3::class,
                    null,
                ) as AudioPlayerConnectionMedia3,
                DependencyFactory5(1),
                scope.f(
                    null,
                    PlaybackStack::class,
                    null,
                ) as PlaybackStack,
                scope.f(
                    null,
                    CarConnectionState::class,
                    null,
                ) as CarConnectionState,
                scope.f(
                    null,
                    GetStreamDurationUseCase::class,
                    null,
                ) as GetStreamDurationUseCase,
                scope.f(
                    null,
                    AnalyticsLogger::class,
                    null,
                ) as AnalyticsLogger,
                scope.f(
                    null,
                    PlaybackSpeedManager::class,
                    null,
                ) as PlaybackSpeedManager,
            )
            // The playlist id is this branch's only runtime argument. It is read first, so a
            // non-String value throws at this cast before any lookup runs.
            6 -> {
                val playlistId = parameters.a(
                    0,
                    String::class,
                ) as String
                // The same id goes into the constructor and, through sz8.s, into the first
                // argument of the TrackDetailsModel lookup. That lookup is the only one in this
                // branch whose first argument is not null; the other three pass null.
                PlaylistTracklistModel(
                    playlistId,
                    scope.f(
                        null,
                        MetadataModel::class,
                        null,
                    ) as MetadataModel,
                    scope.f(
                        null,
                        MediaSessionConnectionMedia3::class,
                        null,
                    ) as MediaSessionConnectionMedia3,
                    scope.f(
                        null,
                        IRetryHandler::class,
                        null,
                    ) as IRetryHandler,
                    scope.f(
                        sz8.s(playlistId),
                        TrackDetailsModel::class,
                        null,
                    ) as TrackDetailsModel,
                )
            }
            // The cast to List<Nothing> is unchecked: generic types are erased, so at runtime only
            // the List type is checked and the elements are not inspected.
            7 -> {
                val links = parameters.a(
                    0,
                    List::class,
                ) as List<Nothing>
                // The links list is the second constructor argument, between the Alexa link use
                // case and the message bus; the remaining five arguments come from scope.f.
                LinkingViewModel(
                    scope.f(
                        null,
                        GetAlexaExternalLinkUseCase::class,
                        null,
                    ) as GetAlexaExternalLinkUseCase,
                    links,
                    scope.f(
                        null,
                        IMessageBus::class,
                        null,
                    ) as IMessageBus,
                    scope.f(
                        null,
                        IResourceProvider::class,
                        null,
                    ) as IResourceProvider,
                    scope.f(
                        null,
                        LinkingRepository::class,
                        null,
                    ) as LinkingRepository,
                    scope.f(
                        null,
                        LinkingAnalytics::class,
                        null,
                    ) as LinkingAnalytics,
                    scope.f(
                        null,
                        FeatureFlagProvider::class,
                        null,
                    ) as FeatureFlagProvider,
                )
            }
            // Unlike id 0, the DataStore is returned without an AvocadoDataStore wrapper. Its name
            // is the package name plus "_preferences", so a package x.y gives x.y_preferences.
            // defaultSharedPreferencesKeysToMigrate is passed as the second argument to create.
            8 -> (scope.f(
                null,
                DataStoreFactory::class,
                null,
            ) as DataStoreFactory).create(
                px.o(scope).packageName + "_preferences",
                defaultSharedPreferencesKeysToMigrate,
            )
            // The first argument is a Function0 read from parameters at index 0. The cast to
            // Function0<Nothing> checks only that it is a Function0, because the type argument is
            // erased.
            9 -> ShareContent(
                parameters.a(
                    0,
                    Function0::class,
                ) as Function0<Nothing>,
                scope.f(
                    null,
                    ShareAnalytics::class,
                    null,
                ) as ShareAnalytics,
                scope.f(
                    null,
                    NativeShareUtil::class,
                    null,
                ) as NativeShareUtil,
            )
            // Builds the spec for the topic "DependencyKeys.Changes" with the flag false and a map
            // of exactly one event type, "dependency_key_event". Its EventSyncSpec pairs
            // UpdateBlockDependenciesUseCase, cast to ConsumeEventsUseCase<DependencyKeysEventDto>
            // with only the raw interface checked at runtime, with an EventMapper built from Gson
            // and the DependencyKeysEventDto class. The pull strategy from scope.f is the last
            // argument.
            10 -> TopicSpec(
                "DependencyKeys.Changes",
                false,
                mapOf(
                    Pair(
                        EventType("dependency_key_event"),
                        EventSyncSpec(
                            scope.f(
                                null,
                                UpdateBlockDependenciesUseCase::class,
                                null,
                            ) as ConsumeEventsUseCase<DependencyKeysEventDto>,
                            EventMapper(
                                scope.f(
                                    null,
                                    Gson::class,
                                    null,
                                ) as Gson,
                                DependencyKeysEventDto::class,
                            ),
                        ),
                    ),
                ),
                scope.f(
                    null,
                    UpdateBlockDependenciesPullStrategyUseCase::class,
                    null,
                ) as UpdateBlockDependenciesPullStrategyUseCase,
            )
            // Returns the StreamMultiplexer from scope.f typed as IStreamMultiplexer, so a request
            // for the interface gets that object and no second multiplexer is built here.
            11 -> scope.f(
                null,
                StreamMultiplexer::class,
                null,
            ) as IStreamMultiplexer
            // Has no constructor arguments, so each call builds a new transformer.
            12 -> ShowDetailsBlockTransformer()
            // Builds the nested Impl class of RevisionUpdatingStore with no arguments.
            13 -> RevisionUpdatingStore.Impl()
            // Has no constructor arguments and does not use the scope.
            14 -> IabConsentStringRepo()
            // The VideosRepository from scope.f is the only constructor argument.
            15 -> SetRelatedVideosUseCase(
                scope.f(
                    null,
                    VideosRepository::class,
                    null,
                ) as VideosRepository,
            )
            // Returns a Kotlin Lazy, not a built value. ScopeInitializer(scope, 4) runs only on
            // the first read of value, and lazy's default synchronized mode runs it once even with
            // concurrent readers. Each call to this branch yields a new Lazy with its own single
            // run.
            16 -> lazy(ScopeInitializer(scope, 4))
            // Uses the same take-or-fall-back pattern as id 4, with a single AnalyticsLogger as
            // its only argument.
            17 -> {
                val injected = arrayListOf<Any?>()
                val logger = (injected.firstOrNull { it is AnalyticsLogger }
                    ?.also { injected.remove(it) }
                    ?: scope.f(null, AnalyticsLogger::class, null)) as AnalyticsLogger
                // The logger, taken either from injected or from scope.f, is the only constructor
                // argument.
                WeatherAnalytics.Impl(logger)
            }
            // getPages() is called on the Api while this branch runs, so the repository receives
            // its result and not the Api itself.
            18 -> PageRepositoryImpl(
                (scope.f(
                    null,
                    Api::class,
                    null,
                ) as Api).getPages(),
                scope.f(
                    null,
                    TransformBlocksToDomain::class,
                    null,
                ) as TransformBlocksToDomain,
            )
            // Returns the same StreamMultiplexer from scope.f, this time typed as
            // PlaybackActionsHandler; the cast throws ClassCastException if that object does not
            // implement it.
            19 -> scope.f(
                null,
                StreamMultiplexer::class,
                null,
            ) as PlaybackActionsHandler
            // Only the result of getAccountApi() is returned. The AccountApiFactory.Impl built
            // around BffApiFactory is used once and then dropped.
            20 -> AccountApiFactory.Impl(
                scope.f(
                    null,
                    BffApiFactory::class,
                    null,
                ) as BffApiFactory,
            ).getAccountApi()
            // ChromeTab is referenced as an object, so every call returns the same instance.
            21 -> ChromeTab
            // The list is seeded with the result of Api.getBlocks(), and getBlocks() is called
            // every time this branch runs.
            22 -> {
                val injected = arrayListOf<Any?>(
                    (scope.f(null, Api::class, null) as Api).getBlocks(),
                )
                // If the seeded value is a BlocksApi, it becomes this argument and is removed, so
                // the four later lookups find the list empty and use scope.f. If it is not a
                // BlocksApi, it stays in the list and each later type is tested against it first.
                val blocksApi = (injected.firstOrNull { it is BlocksApi }
                    ?.also { injected.remove(it) }
                    ?: scope.f(null, BlocksApi::class, null)) as BlocksApi
                val signInUserModel = (injected.firstOrNull { it is SignInUserModel }
                    ?.also { injected.remove(it) }
                    ?: scope.f(null, SignInUserModel::class, null)) as SignInUserModel
                val geolocation = (injected.firstOrNull { it is GetGeolocationCoordinatesUseCase }
                    ?.also { injected.remove(it) }
                    ?: scope.f(null, GetGeolocationCoordinatesUseCase::class, null)) as GetGeolocationCoordinatesUseCase
                val transformBlocks = (injected.firstOrNull { it is TransformBlocksToDomain }
                    ?.also { injected.remove(it) }
                    ?: scope.f(null, TransformBlocksToDomain::class, null)) as TransformBlocksToDomain
                val linkingHeader = (injected.firstOrNull { it is GetLinkingToFeaturePageEnabledHeaderUseCase }
                    ?.also { injected.remove(it) }
                    ?: scope.f(
                        null,
                        GetLinkingToFeaturePageEnabledHeaderUseCase::class,
                        null,
                    )) as GetLinkingToFeaturePageEnabledHeaderUseCase
                // Arguments are passed in resolution order: the blocks API, the signed-in user,
                // geolocation, the domain transformer and the linking-header use case.
                BlocksRepositoryImpl(blocksApi, signInUserModel, geolocation, transformBlocks, linkingHeader)
            }
            // Builds the nested Impl from three scope.f lookups: the scheduler provider, the ad
            // coordinator and the branded-services provider, in that order.
            23 -> InAudioStreamAdsManager.Impl(
                scope.f(
                    null,
                    SchedulerProvider::class,
                    null,
                ) as SchedulerProvider,
                scope.f(
                    null,
                    InAudioStreamAdsCoordinator::class,
                    null,
                ) as InAudioStreamAdsCoordinator,
                scope.f(
                    null,
                    IBrandedServicesProvider::class,
                    null,
                ) as IBrandedServicesProvider,
            )
            // Has no constructor arguments, so each call builds a new transformer.
            24 -> EpisodeDetailsBlockTransformer()
            // The String at parameters index 0 is the first constructor argument; the other four
            // come from scope.f.
            25 -> PageGroupViewModel(
                parameters.a(
                    0,
                    String::class,
                ) as String,
                scope.f(
                    null,
                    GlobalConfigInteractor::class,
                    null,
                ) as GlobalConfigInteractor,
                scope.f(
                    null,
                    NavigateHomeListener::class,
                    null,
                ) as NavigateHomeListener,
                scope.f(
                    null,
                    ChipSetAnimator::class,
                    null,
                ) as ChipSetAnimator,
                scope.f(
                    null,
                    UnderChipSelectedUseCase::class,
                    null,
                ) as UnderChipSelectedUseCase,
            )
            // The Link argument is read and cast before anything else, so a wrong type throws
            // before any of the fifteen lookups below. It is passed as the last constructor
            // argument.
            26 -> {
                val link = parameters.a(
                    0,
                    Link::class,
                ) as Link
                // Fifteen scope.f lookups fill the constructor in a fixed order, and a new view
                // model is built on each call.
                BrandHubViewModel(
                    scope.f(
                        null,
                        BrandHubInteractor::class,
                        null,
                    ) as BrandHubInteractor,
                    scope.f(
                        null,
                        StationsModel::class,
                        null,
                    ) as StationsModel,
                    scope.f(
                        null,
                        IRetryHandler::class,
                        null,
                    ) as IRetryHandler,
                    scope.f(
                        null,
                        SignInUserModel::class,
                        null,
                    ) as SignInUserModel,
                    scope.f(
                        null,
                        FeatureFlagProvider::class,
                        null,
                    ) as FeatureFlagProvider,
                    scope.f(
                        null,
                        IStreamMultiplexer::class,
                        null,
                    ) as IStreamMultiplexer,
                    scope.f(
                        null,
                        ShowStationsSelectorUseCase::class,
                        null,
                    ) as ShowStationsSelectorUseCase,
                    scope.f(
                        null,
                        HideStationsSelectorUseCase::class,
                        null,
                    ) as HideStationsSelectorUseCase,
                    scope.f(
                        null,
                        GetSelectedStationsUniversalIdsUseCase::class,
                        null,
                    ) as GetSelectedStationsUniversalIdsUseCase,
                    scope.f(
                        null,
                        VisibleBrandHubStationInteractor::class,
                        null,
                    ) as VisibleBrandHubStationInteractor,
                    scope.f(
                        null,
                        GetMyStationsInSortedOrder::class,
                        null,
                    ) as GetMyStationsInSortedOrder,
                    scope.f(
                        null,
                        GetPlayStateUseCase::class,
                        null,
                    ) as GetPlayStateUseCase,
                    scope.f(
                        null,
                        GetTopBarActionsUseCase::class,
                        null,
                    ) as GetTopBarActionsUseCase,
                    scope.f(
                        null,
                        SchedulerProvider::class,
                        null,
                    ) as SchedulerProvider,
                    scope.f(
                        null,
                        INavigator::class,
                        null,
                    ) as INavigator,
                    link,
                )
            }
            // Has no constructor arguments and does not use the scope.
            27 -> Rx3SchedulerProvider()
            // The AnalyticsLogger from scope.f is the only constructor argument.
            28 -> BlockActionAnalyticsImpl(
                scope.f(
                    null,
                    AnalyticsLogger::class,
                    null,
                ) as AnalyticsLogger,
            )
            else -> BlocksDependenciesInMemoryRepository()
        }
}
