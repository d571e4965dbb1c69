/*
 * Builds objects on request for a dependency scope. ModuleLambdaD is a two-argument function, and
 * its byte field picks which object invoke creates. invoke tests kind against 0 through 28 in turn
 * and returns from the first match; any other value, negative bytes included, falls through to the
 * DRM token repository at the end. Most branches fetch collaborators from the DependencyScope with
 * get(null, Class, qualifier) and cast the result. Branches 7, 14, 25 and 26 also read positional
 * values from the ParametersHolder, which the caller must supply at the indices those branches
 * use.
 */
package unnamed

import com.global.action.ActionDeserializer
import com.global.analytics.api.AnalyticsLogger
import com.global.analytics.api.IForegroundAnalytics
import com.global.block.episodes_details_block.ui.EpisodeDetailsBlockRenderer
import com.global.catchup.api.CatchUpAnalytics
import com.global.catchup.api.CatchUpInteractor
import com.global.catchup.api.domain.GetCatchUpEpisodeUsecase
import com.global.catchup.views.episodedetail.EpisodePresenter
import com.global.catchup.views.episodedetail.EpisodeSideEffects
import com.global.continue_listening.ui.PlayableBlockRenderer
import com.global.core.ConnectivityManagerWrapper
import com.global.core.IBackgroundWatcher
import com.global.core.IDependencyKeyPollingWatcher
import com.global.core.IO
import com.global.core.analytics.data.ReferrerParameters
import com.global.core.navigation.GetTopBarActionsUseCase
import com.global.core.storage.SecureDataStore
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.database.GlobalPlayerDb
import com.global.database.storage.IBrandPreferences
import com.global.db.dao.RevisionsDao
import com.global.db.dao.podcast.PodcastsDao
import com.global.drm.domain.DrmTokenPreferences
import com.global.drm.platform.DrmTokenRepositoryImpl
import com.global.error_block.ui.ErrorBlockRenderer
import com.global.error_block.ui.mapper.ErrorLayoutMapper
import com.global.event_sync.platform.EventSyncApi
import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.favourite_brands.domain.FavouriteBrandsRepository
import com.global.favourite_brands.domain.SaveBrandsRepository
import com.global.favourite_brands.domain.SetFavouriteBrandsUseCase
import com.global.favourite_brands.platform.FavouriteBrandsAnalytics
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.PlatformVariant
import com.global.guacamole.blocks.BlocksDependencies
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.Metadata
import com.global.guacamole.data.bff.layout.MetadataDeserializer
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.time.TimeUtils
import com.global.httpclient.ApiFactory
import com.global.httpclient.HttpClientProviderImpl
import com.global.httpclient.cache.GetSessionCacheUseCase
import com.global.httpclient.cache.GetStandardCacheUseCase
import com.global.httpclient.okhttp.UserAgentProvider
import com.global.layout.LayoutsAnalytics
import com.global.layout.api.BlockDeserializerFactory
import com.global.layout.api.DeserializeBlockUseCase
import com.global.layout.chips.NavigateHome
import com.global.layout.chips.ScrollAtTopSetter
import com.global.layout.domain.ReferrerState
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.domain.use_cases.EvaluateBlockBadgesUseCase
import com.global.layout.domain.use_cases.GetNextGroupOfBlocksUseCase
import com.global.layout.domain.use_cases.GetOfflinePageUseCase
import com.global.layout.domain.use_cases.GetPageUseCase
import com.global.layout.domain.use_cases.RefreshBlocksUseCase
import com.global.layout.domain.use_cases.RefreshOfflineBlocksUseCase
import com.global.layout.domain.use_cases.ShouldFetchBlockBeforePresentingUseCase
import com.global.layout.domain.use_cases.SortBlocksUseCase
import com.global.layout.views.itemlist.ListItemDataMapper
import com.global.layout.views.page.PageViewModel
import com.global.layout.views.page.PageViewModelParams
import com.global.layout.views.page.item.link.LayoutLinkInfoMapper
import com.global.listing_block.domain.ListingBlock
import com.global.listing_block.ui.ListingBlockRenderer
import com.global.location.domain.LocationActions
import com.global.location.domain.LocationActionsImpl
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.impl.player.VideoTrackControllerImpl
import com.global.my_library.ui.podcasts.PodcastsLibraryViewModel
import com.global.navigation.deeplink.MapToFeatureLinkUseCase
import com.global.on_air_block.ui.OnAirBlockRenderer
import com.global.play_data.data.Api
import com.global.playback.api.domain.IsHdEnabledUseCase
import com.global.playbar.expanded.PlaybarStreamIdentifierProvider
import com.global.playlists.data.PlaylistInfoInteractor
import com.global.podcasts.api.domain.PodcastsAnalytics
import com.global.settings.expressions.SettingsNamespaceLookup
import com.global.sharecontent.ShareAnalyticsImpl
import com.global.show_details_block.ui.ShowDetailsBlockRenderer
import com.global.stations.StationsModel
import com.global.subsync.revision.RevisionDispatchManager
import com.global.subsync.revision.RevisionUpdatingStore
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import com.global.user.models.SignInUserModel
import com.global.userconsent.repository.CachedConsentRepository
import com.global.videos.domain.GetRelatedVideosUseCase
import com.global.videos.domain.VideosRepository
import com.global.weather_block.platform.WeatherBlockDeserializer
import com.google.gson.GsonBuilder

/**
 * Each instance is tied to one branch by kind and holds no other state. Branches that call a
 * constructor build a new object on every invoke; the others return something resolved from the
 * scope or taken from a resolved object.
 */
class ModuleLambdaD(@JvmField val kind: Byte) : Function2<DependencyScope, ParametersHolder, Any> {

    /**
     * The scope argument supplies shared collaborators and the parameter holder supplies
     * per-request values. Every result is cast with a plain `as`, so a value of the wrong type
     * throws here instead of being returned.
     */
    override fun invoke(p1: DependencyScope, p2: ParametersHolder): Any {
        if (kind == 0.toByte()) {
            // Kind 0: a renderer whose only collaborator is the error layout mapper resolved from
            // the scope.
            return ErrorBlockRenderer(p1.get(null, ErrorLayoutMapper::class, null) as ErrorLayoutMapper)
        }
        if (kind == 1.toByte()) {
            // Kind 1: no constructor is called here. The result is whatever the BFF API factory's
            // create returns for the EventSyncApi Java class.
            return (p1.get(null, BffApiFactory::class, null) as BffApiFactory).create(EventSyncApi::class.java)
        }
        if (kind == 2.toByte()) {
            // Kind 2: the save repository, the favourites repository and the analytics are passed
            // in that order, which must match the use case's constructor.
            return SetFavouriteBrandsUseCase(p1.get(null, SaveBrandsRepository::class, null) as SaveBrandsRepository, p1.get(null, FavouriteBrandsRepository::class, null) as FavouriteBrandsRepository, p1.get(null, FavouriteBrandsAnalytics::class, null) as FavouriteBrandsAnalytics)
        }
        if (kind == 3.toByte()) {
            // The provider gets the application context taken from the scope's context, not that
            // context itself.
            val applicationContext = ScopeExtensions.requireContext(p1).applicationContext
            // A single configuration lookup feeds the three trailing arguments brandId, isDebug
            // and bffHeader, so all three come from the same instance.
            val configuration = p1.get(null, BuildConfiguration::class, null) as BuildConfiguration
            return HttpClientProviderImpl(ContextLambda(20, applicationContext), p1.get(null, UserAgentProvider::class, null) as UserAgentProvider, p1.get(null, GetSessionCacheUseCase::class, null) as GetSessionCacheUseCase, p1.get(null, GetStandardCacheUseCase::class, null) as GetStandardCacheUseCase, configuration.brandId, configuration.isDebug, configuration.bffHeader)
        }
        if (kind == 4.toByte()) {
            // The dispatcher is looked up with a NamedQualifier built from IO::class. Dropping the
            // qualifier would ask the scope for an unqualified IoDispatcher binding instead.
            return PodcastsLibraryViewModel(p1.get(null, PodcastsDao::class, null) as PodcastsDao, p1.get(null, PodcastsAnalytics::class, null) as PodcastsAnalytics, p1.get(null, INavigator::class, null) as INavigator, p1.get(null, SignInUserModel::class, null) as SignInUserModel, p1.get(null, EvaluateExpressionsUseCase::class, null) as EvaluateExpressionsUseCase, p1.get(null, IoDispatcher::class, NamedQualifier(IO::class)) as IoDispatcher)
        }
        if (kind == 5.toByte()) {
            // Kind 5 returns the BlockDeserializerFactory object itself rather than constructing
            // anything, so every call yields the same reference.
            return BlockDeserializerFactory
        }
        if (kind == 6.toByte()) {
            // Kind 6 takes the same two collaborators, in the same order, as the link info mapper
            // in kind 18.
            return ListItemDataMapper(p1.get(null, MapToFeatureLinkUseCase::class, null) as MapToFeatureLinkUseCase, p1.get(null, FeatureFlagProvider::class, null) as FeatureFlagProvider)
        }
        if (kind == 7.toByte()) {
            // Kind 7 needs the listing block at parameter index 0; nothing comes from the scope.
            return ListingBlockRenderer(p2.get(0, ListingBlock::class) as ListingBlock)
        }
        if (kind == 8.toByte()) {
            // Kind 8 builds nothing. It returns whatever the scope resolves for the implementation
            // class, exposed through the LocationActions interface.
            return p1.get(null, LocationActionsImpl::class, null) as LocationActions
        }
        if (kind == 9.toByte()) {
            // The second argument is true only when the build's platformVariant equals AUTOMOTIVE.
            // Any other variant, for example a phone build, passes false.
            return VideoTrackControllerImpl(p1.get(null, MediaSessionConnectionMedia3::class, null) as MediaSessionConnectionMedia3, (p1.get(null, BuildConfiguration::class, null) as BuildConfiguration).platformVariant == PlatformVariant.AUTOMOTIVE)
        }
        if (kind == 10.toByte()) {
            // Each call builds a fresh Gson. Fields declared as exactly Action or Metadata are
            // parsed by the registered deserializers instead of Gson's default reflection; all
            // other types use the defaults.
            return GsonBuilder().registerTypeAdapter(Action::class.java, ActionDeserializer()).registerTypeAdapter(Metadata::class.java, MetadataDeserializer()).create()
        }
        if (kind == 11.toByte()) {
            return OnAirBlockRenderer()
        }
        if (kind == 12.toByte()) {
            // Kind 12 returns the playDataApi member of the play_data Api, a different Api class
            // from the DRM one used in the final branch.
            return (p1.get(null, Api::class, null) as Api).playDataApi
        }
        if (kind == 13.toByte()) {
            // Kind 13 asks the httpclient ApiFactory for its schedule API.
            return (p1.get(null, ApiFactory::class, null) as ApiFactory).createScheduleApi()
        }
        if (kind == 14.toByte()) {
            // The brand data must be at parameter index 0. The brand preferences come from the
            // scope.
            return PlaybarStreamIdentifierProvider(p2.get(0, BrandData::class) as BrandData, p1.get(null, IBrandPreferences::class, null) as IBrandPreferences)
        }
        if (kind == 15.toByte()) {
            // This is the ApiFactory from the playlists package, not the httpclient one imported
            // above; the fully qualified name keeps the two apart.
            return PlaylistInfoInteractor(p1.get(null, com.global.playlists.data.ApiFactory::class, null) as com.global.playlists.data.ApiFactory, p1.get(null, SchedulerProvider::class, null) as SchedulerProvider)
        }
        if (kind == 16.toByte()) {
            return EpisodeDetailsBlockRenderer()
        }
        if (kind == 17.toByte()) {
            // Kind 17: the lookup receives only the HD-enabled use case.
            return SettingsNamespaceLookup(p1.get(null, IsHdEnabledUseCase::class, null) as IsHdEnabledUseCase)
        }
        if (kind == 18.toByte()) {
            return LayoutLinkInfoMapper(p1.get(null, MapToFeatureLinkUseCase::class, null) as MapToFeatureLinkUseCase, p1.get(null, FeatureFlagProvider::class, null) as FeatureFlagProvider)
        }
        if (kind == 19.toByte()) {
            // Kind 19: share analytics are built on the shared analytics logger.
            return ShareAnalyticsImpl(p1.get(null, AnalyticsLogger::class, null) as AnalyticsLogger)
        }
        if (kind == 20.toByte()) {
            return ShowDetailsBlockRenderer()
        }
        if (kind == 21.toByte()) {
            // Kind 21 builds the nested Impl of RevisionDispatchManager from the updating store
            // and the revisions DAO.
            return RevisionDispatchManager.Impl(p1.get(null, RevisionUpdatingStore::class, null) as RevisionUpdatingStore, p1.get(null, RevisionsDao::class, null) as RevisionsDao)
        }
        if (kind == 22.toByte()) {
            // Kind 22 returns the cached consent repository exactly as the scope resolves it.
            return p1.get(null, CachedConsentRepository::class, null) as CachedConsentRepository
        }
        if (kind == 23.toByte()) {
            // Kind 23: the related-videos use case depends only on the videos repository.
            return GetRelatedVideosUseCase(p1.get(null, VideosRepository::class, null) as VideosRepository)
        }
        if (kind == 24.toByte()) {
            // Take a matching instance from the argument list if present, otherwise resolve it from the scope.
            val arguments = ArgumentListFactory.argumentListOf()
            // The list is walked with an explicit iterator, so the match found below can then be
            // removed from the list.
            val iterator = arguments.iterator()
            var dependency: Any? = null
            // The loop stops at the first DeserializeBlockUseCase. If the list runs out first,
            // dependency is set back to null so that the check below falls through to the scope.
            while (true) {
                if (!iterator.hasNext()) {
                    dependency = null
                    break
                }
                dependency = iterator.next()
                // Only the first match counts; any later DeserializeBlockUseCase entries stay in
                // the list.
                if (dependency is DeserializeBlockUseCase) break
            }
            if (dependency is DeserializeBlockUseCase) {
                // Once taken, the matched entry is removed from the list.
                arguments.remove(dependency)
            } else {
                dependency = p1.get(null, DeserializeBlockUseCase::class, null)
            }
            // Both paths leave a DeserializeBlockUseCase in dependency, so this cast holds unless
            // the scope lookup returns some other type.
            return WeatherBlockDeserializer(dependency as DeserializeBlockUseCase)
        }
        if (kind == 25.toByte()) {
            // Kind 25 needs the page parameters at parameter index 0; every other constructor
            // argument comes from the scope.
            val params = p2.get(0, PageViewModelParams::class) as PageViewModelParams
            // Two watchers of the same interface are told apart only by their string qualifiers.
            // Swapping "screenVisible" and "hasKeys" would put each watcher in the other's
            // constructor slot without any type error.
            val screenVisibleWatcher = p1.get(null, IDependencyKeyPollingWatcher::class, StringKeyQualifier("screenVisible")) as IDependencyKeyPollingWatcher
            val hasKeysWatcher = p1.get(null, IDependencyKeyPollingWatcher::class, StringKeyQualifier("hasKeys")) as IDependencyKeyPollingWatcher
            val schedulerProvider = p1.get(null, SchedulerProvider::class, null) as SchedulerProvider
            val layoutsAnalytics = p1.get(null, LayoutsAnalytics::class, null) as LayoutsAnalytics
            val analyticsLogger = p1.get(null, AnalyticsLogger::class, null) as AnalyticsLogger
            val retryHandler = p1.get(null, IRetryHandler::class, null) as IRetryHandler
            val globalConfigInteractor = p1.get(null, GlobalConfigInteractor::class, null) as GlobalConfigInteractor
            val backgroundWatcher = p1.get(null, IBackgroundWatcher::class, null) as IBackgroundWatcher
            // The shared blocks dependencies are resolved once per call and passed on as a single
            // object.
            val blocksDependencies = p1.get(null, BlocksDependencies::class, null) as BlocksDependencies
            val signInUserModel = p1.get(null, SignInUserModel::class, null) as SignInUserModel
            val getTopBarActionsUseCase = p1.get(null, GetTopBarActionsUseCase::class, null) as GetTopBarActionsUseCase
            val getPageUseCase = p1.get(null, GetPageUseCase::class, null) as GetPageUseCase
            val shouldFetchBlockBeforePresentingUseCase = p1.get(null, ShouldFetchBlockBeforePresentingUseCase::class, null) as ShouldFetchBlockBeforePresentingUseCase
            val refreshBlocksUseCase = p1.get(null, RefreshBlocksUseCase::class, null) as RefreshBlocksUseCase
            val getNextGroupOfBlocksUseCase = p1.get(null, GetNextGroupOfBlocksUseCase::class, null) as GetNextGroupOfBlocksUseCase
            val getSelectedTopicsUseCase = p1.get(null, GetSelectedTopicsUseCase::class, null) as GetSelectedTopicsUseCase
            val expressionEvaluator = p1.get(null, ExpressionEvaluator::class, null) as ExpressionEvaluator
            val sortBlocksUseCase = p1.get(null, SortBlocksUseCase::class, null) as SortBlocksUseCase
            val evaluateBlockBadgesUseCase = p1.get(null, EvaluateBlockBadgesUseCase::class, null) as EvaluateBlockBadgesUseCase
            val referrerState = p1.get(null, ReferrerState::class, null) as ReferrerState
            val blocksActionsHandler = p1.get(null, BlocksActionsHandler::class, null) as BlocksActionsHandler
            val refreshOfflineBlocksUseCase = p1.get(null, RefreshOfflineBlocksUseCase::class, null) as RefreshOfflineBlocksUseCase
            val getOfflinePageUseCase = p1.get(null, GetOfflinePageUseCase::class, null) as GetOfflinePageUseCase
            val navigateHome = p1.get(null, NavigateHome::class, null) as NavigateHome
            val scrollAtTopSetter = p1.get(null, ScrollAtTopSetter::class, null) as ScrollAtTopSetter
            // The argument order differs from the resolution order above. For example,
            // refreshOfflineBlocksUseCase follows refreshBlocksUseCase, and getOfflinePageUseCase
            // follows blocksActionsHandler. Many of these parameters have distinct types, but the
            // two watchers share one, so check the order against PageViewModel's constructor.
            return PageViewModel(params, schedulerProvider, layoutsAnalytics, analyticsLogger, retryHandler, globalConfigInteractor, backgroundWatcher, blocksDependencies, signInUserModel, screenVisibleWatcher, hasKeysWatcher, getTopBarActionsUseCase, getPageUseCase, shouldFetchBlockBeforePresentingUseCase, refreshBlocksUseCase, refreshOfflineBlocksUseCase, getNextGroupOfBlocksUseCase, getSelectedTopicsUseCase, expressionEvaluator, sortBlocksUseCase, evaluateBlockBadgesUseCase, referrerState, blocksActionsHandler, getOfflinePageUseCase, navigateHome, scrollAtTopSetter)
        }
        if (kind == 26.toByte()) {
            // The three callbacks share one type, so only their positions 0, 1 and 2 tell them
            // apart. The cast checks only for Function0, because the Unit return type is erased at
            // runtime.
            val first = p2.get(0, Function0::class) as Function0<Unit>
            val second = p2.get(1, Function0::class) as Function0<Unit>
            val third = p2.get(2, Function0::class) as Function0<Unit>
            // Side effects and referrer parameters must sit at indices 3 and 4, after the three
            // callbacks.
            val sideEffects = p2.get(3, EpisodeSideEffects::class) as EpisodeSideEffects
            val referrerParameters = p2.get(4, ReferrerParameters::class) as ReferrerParameters
            // The positional values are mixed in among scope lookups. sideEffects goes after the
            // resource provider and referrerParameters goes last, so this order must track
            // EpisodePresenter's constructor.
            return EpisodePresenter(first, second, third, p1.get(null, ILocalizationModel::class, null) as ILocalizationModel, p1.get(null, CatchUpInteractor::class, null) as CatchUpInteractor, p1.get(null, GetCatchUpEpisodeUsecase::class, null) as GetCatchUpEpisodeUsecase, p1.get(null, IForegroundAnalytics::class, null) as IForegroundAnalytics, p1.get(null, CatchUpAnalytics::class, null) as CatchUpAnalytics, p1.get(null, Preferences::class, null) as Preferences, p1.get(null, ConnectivityManagerWrapper::class, null) as ConnectivityManagerWrapper, p1.get(null, MviErrorHandler::class, null) as MviErrorHandler, p1.get(null, SchedulerProvider::class, null) as SchedulerProvider, p1.get(null, IMessageBus::class, null) as IMessageBus, p1.get(null, IResourceProvider::class, null) as IResourceProvider, sideEffects, p1.get(null, StationsModel::class, null) as StationsModel, p1.get(null, TimeUtils::class, null) as TimeUtils, p1.get(null, LayoutsAnalytics::class, null) as LayoutsAnalytics, referrerParameters)
        }
        if (kind == 27.toByte()) {
            // Kind 27: a renderer built with no collaborators.
            return PlayableBlockRenderer()
        }
        if (kind == 28.toByte()) {
            // Kind 28 returns the podcasts DAO from the resolved database object rather than
            // building one.
            return (p1.get(null, GlobalPlayerDb::class, null) as GlobalPlayerDb).podcastsDao()
        }
        // Any kind outside 0 to 28 ends up here. The drmApi member comes from the DRM platform
        // Api. The lazy wraps an InjectDefault built over this scope, so that dependency is not
        // resolved now: it is computed once, under a lock, the first time the repository reads it.
        return DrmTokenRepositoryImpl((p1.get(null, com.global.drm.platform.Api::class, null) as com.global.drm.platform.Api).drmApi, lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectDefault(p1, null, null)), p1.get(null, SecureDataStore::class, null) as SecureDataStore, p1.get(null, DrmTokenPreferences::class, null) as DrmTokenPreferences)
    }
}
