/*
 * Builds the objects behind one dependency-injection container's definitions. Each instance holds
 * a fixed byte kind, and invoke, called with the resolving scope and the caller's definition
 * parameters, switches on that kind to build one handler, model, use case, view model or the Room
 * database. Most branches take every constructor argument from the scope, so the scope must
 * already hold a definition for each of those types. A few branches read values from the
 * parameters, pass defaults, or return objects that already exist. The only state is the final
 * kind field, so calls share nothing and one instance always builds the same kind of object.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.global.action.api.BlockActionAnalytics;
import com.global.action.navigation.impl.DependenciesKt;
import com.global.action.navigation.impl.NavigateActionHandler;
import com.global.action.play.impl.PlayActionHandler;
import com.global.action.share.impl.ShareActionHandler;
import com.global.analytics.api.AnalyticsLogger;
import com.global.block.episodes_details_block.platform.EpisodeDetailsBlockDeserializer;
import com.global.car.data.children.CarInfo;
import com.global.car.data.children.MediaBrowserImageUriProviderImpl;
import com.global.car.util.MediaBrowserParentUpdater;
import com.global.catchup.api.Api;
import com.global.catchup.api.CatchUpMyLibraryModelImpl;
import com.global.configuration.endpoints.GetTwoStationsBrandHubHeaderUseCase;
import com.global.continue_listening.domain.GetUnfinishedEpisodesUseCase;
import com.global.core.AppInfoProvider;
import com.global.core.device.InstallationIdProvider;
import com.global.core.navigation.BottomNavBadgesManager;
import com.global.core.video.ExoPlayerManager;
import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator;
import com.global.corecontracts.configuration.GlobalConfigInteractor;
import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.corecontracts.share.IShareContent;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.database.GlobalPlayerDb;
import com.global.db.dao.catchup.CatchupEpisodesDao;
import com.global.db.dao.catchup.CatchupShowsDao;
import com.global.db.dao.podcast.PodcastsDao;
import com.global.db.migrations.Migration10to11Kt;
import com.global.db.migrations.Migration11To12Kt;
import com.global.db.migrations.Migration123To4Kt;
import com.global.db.migrations.Migration12To13Kt;
import com.global.db.migrations.Migration13To14Kt;
import com.global.db.migrations.Migration14To15Kt;
import com.global.db.migrations.Migration15To16Kt;
import com.global.db.migrations.Migration16to17Kt;
import com.global.db.migrations.Migration17To18Kt;
import com.global.db.migrations.Migration19To20Kt;
import com.global.db.migrations.Migration21To22Kt;
import com.global.db.migrations.Migration22to23Kt;
import com.global.db.migrations.Migration23to24Kt;
import com.global.db.migrations.Migration24to25Kt;
import com.global.db.migrations.Migration25to26Kt;
import com.global.db.migrations.Migration26to27Kt;
import com.global.db.migrations.Migration27To28Kt;
import com.global.db.migrations.Migration28To29Kt;
import com.global.db.migrations.Migration29To30Kt;
import com.global.db.migrations.Migration30To31Kt;
import com.global.db.migrations.Migration31To32Kt;
import com.global.db.migrations.Migration32To33Kt;
import com.global.db.migrations.Migration4To5Kt;
import com.global.db.migrations.Migration5To6Kt;
import com.global.db.migrations.Migration6To7Kt;
import com.global.db.migrations.Migration7To8Kt;
import com.global.db.migrations.Migration8To9Kt;
import com.global.db.migrations.Migration9To10Kt;
import com.global.db.migrations.custom.CustomDBMigrationsManager;
import com.global.downloads.domain.DownloadByIdUseCase;
import com.global.downloads.domain.GetDownloadSourceForPlaybackItems;
import com.global.downloads.mydownloads.DownloadsAnalyticsImpl;
import com.global.downloads.mydownloads.DownloadsModel;
import com.global.downloads.mydownloads.DownloadsModelImpl;
import com.global.downloads.mydownloads.NotificationStateManager;
import com.global.downloads.mydownloads.StorageModel;
import com.global.favourite_brands.platform.FavouriteBrandsAnalyticsImpl;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.BuildConfiguration;
import com.global.guacamole.blocks.BlocksDependencies;
import com.global.guacamole.data.bff.config.BffApiFactory;
import com.global.guacamole.data.bff.playlists.PlaylistsApi;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.navigation.INavigator;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.utils.time.TimeUtils;
import com.global.layout.api.DeserializeBlockUseCase;
import com.global.layout.platform.block.PlaceholderBlockTransformer;
import com.global.layout.ui.block.CarouselBlockRenderer;
import com.global.media.ImageUriProvider;
import com.global.media.ResourceToUriConverter;
import com.global.media_service.api.MediaSessionConnectionMedia3;
import com.global.media_service.api.metadata.MetadataModel;
import com.global.media_service.impl.metadata.LiveStreamResolver;
import com.global.media_service.impl.utils.HdAuthGenerator;
import com.global.monetization.domain.use_case.RefreshEntitlementsUseCase;
import com.global.navigation.ISplashActivity;
import com.global.navigation.NotificationLinkPushStack;
import com.global.navigation.deeplink.DeepLinkBehavior;
import com.global.navigation.deeplink.DeepLinkRepo;
import com.global.navigation.deeplink.MapToFeatureLinkUseCase;
import com.global.navigation.deeplink.NavigationLinkMapper;
import com.global.navigation.deeplink.deferred.DeferredDeepLink;
import com.global.play_data.domain.GetPlayableUseCase;
import com.global.play_data.domain.IsPlayableUseCase;
import com.global.play_data.domain.PlayMediaIdUseCase;
import com.global.play_data.domain.PlayPlayableUseCase;
import com.global.playback.api.domain.GetStationPlaybackItemsUseCase;
import com.global.playback.api.streams.IStreamMultiplexer;
import com.global.playback_progress.api.domain.EpisodePositionsRepository;
import com.global.playback_progress.api.domain.GetEpisodeProgressUseCase;
import com.global.playlists.PlaylistNotificationStrategy;
import com.global.podcasts.playback.playbar.ExtendedPlaybarStrategyImpl;
import com.global.podcasts.views.EpisodeProgressTrackerImpl;
import com.global.settings.alexa.GetAlexaExternalLinkUseCase;
import com.global.settings.api.platform.PlaybackPreferences;
import com.global.settings.platform.SettingsRepositoryImpl;
import com.global.stations.StationsModel;
import com.global.stations.domain.GetBrandDataUseCase;
import com.global.subsync.sync.SyncManager;
import com.global.user.UserAnalytics;
import com.global.user.gigya.ISetAccountInfoHandler;
import com.global.user.models.SignInUserModel;
import com.global.user.ui.account_details.IUserAccountFormValidator;
import com.global.user.ui.account_details.UserAccountDetailsPresenter;
import com.global.videos.domain.GetFullScreenVideoUseCase;
import com.global.videos.domain.GetRelatedVideosUseCase;
import com.global.videos.domain.OnDemandVideoAnalytics;
import com.global.videos.domain.VideoAnalytics;
import com.global.videos.domain.VideoPlayerArgs;
import com.global.videos.ui.fullscreen.FullScreenVideoViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import org.koin.core.error.DefinitionParameterException;

/**
 * Implements the two-argument Kotlin function type so that one class can serve as the factory
 * lambda for many definitions: the container calls invoke(scope, parameters) and uses the returned
 * object as the instance for that definition.
 */
public final class ModuleDefinitionFactory implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own case, and every other byte,
     * including 29 and any negative value, falls to the default branch that builds the database.
     */
    public final byte kind;

    /**
     * Stores the selector only. Nothing is resolved or built until invoke runs, so creating these
     * objects early costs nothing.
     */
    public ModuleDefinitionFactory(byte b) {
        this.kind = b;
    }

    /**
     * The first argument is always cast to DependencyScope and the second to ParametersHolder, so
     * passing other types throws ClassCastException before any branch does its work. Java
     * evaluates constructor arguments from left to right, so scope lookups happen in parameter
     * order, and a failed lookup stops the branch before its constructor runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Shared slots for the match-or-resolve searches in the play-data and episode-details
        // branches. Each slot ends up holding either an item taken from the argument list or the
        // value from the scope, and is cast only when passed to the constructor.
        Object obj3;
        Object obj4;
        Object obj5;
        Object obj6;
        Object obj7;
        // Each kind builds the instance of one module definition from the scope and its parameters
        switch (this.kind) {
            // Navigation action handler. Its navigator, link mapper and analytics logger all come
            // from the scope, and no definition parameters are passed on to those lookups.
            case 0:
                DependencyScope dependencyScope = (DependencyScope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                ModuleScope moduleScope = DependenciesKt.navigationModule;
                // Each get call names the wanted type through its Kotlin class and passes null
                // where definition parameters could go. The three lookups therefore resolve plain,
                // parameterless definitions in the order the constructor takes them.
                return new NavigateActionHandler((INavigator) dependencyScope.get(null, Reflection.factory.getOrCreateKotlinClass(INavigator.class), null), (NavigationLinkMapper) dependencyScope.get(null, Reflection.factory.getOrCreateKotlinClass(NavigationLinkMapper.class), null), (AnalyticsLogger) dependencyScope.get(null, Reflection.factory.getOrCreateKotlinClass(AnalyticsLogger.class), null));
            // Play action handler built from the use case that plays by media id and the analytics
            // logger. Both come from the scope, and the caller's parameters are ignored.
            case 1:
                DependencyScope dependencyScope2 = (DependencyScope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                ModuleScope moduleScope2 = com.global.action.play.impl.DependenciesKt.getPlayActionModule();
                return new PlayActionHandler((PlayMediaIdUseCase) dependencyScope2.get(null, Reflection.factory.getOrCreateKotlinClass(PlayMediaIdUseCase.class), null), (AnalyticsLogger) dependencyScope2.get(null, Reflection.factory.getOrCreateKotlinClass(AnalyticsLogger.class), null));
            // Share action handler. Unlike the other lookups here, its share-content dependency is
            // resolved with a definition parameter of its own.
            case 2:
                DependencyScope dependencyScope3 = (DependencyScope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                ModuleScope moduleScope3 = com.global.action.share.impl.DependenciesKt.getShareActionModule();
                // The share-content lookup receives one parameter: a ScopeDependencyProvider
                // wrapping this same scope with selector 2. The definition for IShareContent can
                // then reach the scope through that provider. The block-action analytics and
                // logger lookups take no parameters.
                return new ShareActionHandler((IShareContent) dependencyScope3.get(ArgumentListFactory.createParametersFromVarargs(new Object[]{new ScopeDependencyProvider(dependencyScope3, (byte) 2)}), Reflection.factory.getOrCreateKotlinClass(IShareContent.class), null), (BlockActionAnalytics) dependencyScope3.get(null, Reflection.factory.getOrCreateKotlinClass(BlockActionAnalytics.class), null), (AnalyticsLogger) dependencyScope3.get(null, Reflection.factory.getOrCreateKotlinClass(AnalyticsLogger.class), null));
            // Playlist notification strategy. The caller must supply a String as the first
            // definition parameter, and that value feeds both the strategy and its track-details
            // dependency.
            case 3:
                DependencyScope dependencyScope4 = (DependencyScope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                ModuleScope moduleScope4 = com.global.playlists.DependenciesKt.playlistsModule;
                // Reads the parameter at index 0 as a String. If the caller passed none, or passed
                // something else there, the holder's get fails and nothing is built.
                String parameter = (String) it5.get(0, Reflection.factory.getOrCreateKotlinClass(String.class));
                // The same string is handed to the strategy as its first argument and is also
                // forwarded as the only parameter when resolving TrackDetailsModel. Both therefore
                // work on one id: for a caller passing "abc", the strategy and the resolved track
                // model are both built around "abc".
                return new PlaylistNotificationStrategy(parameter, (PlaylistsApi) dependencyScope4.get(null, Reflection.factory.getOrCreateKotlinClass(PlaylistsApi.class), null), (MetadataModel) dependencyScope4.get(null, Reflection.factory.getOrCreateKotlinClass(MetadataModel.class), null), (TrackDetailsModel) dependencyScope4.get(ArgumentListFactory.createParametersFromVarargs(new Object[]{parameter}), Reflection.factory.getOrCreateKotlinClass(TrackDetailsModel.class), null), (IResourceProvider) dependencyScope4.get(null, Reflection.factory.getOrCreateKotlinClass(IResourceProvider.class), null));
            // Extended playbar strategy with a no-argument constructor. Neither the scope nor the
            // parameters are used, and each call builds a fresh object.
            case 4:
                DependencyScope dependencyScope5 = (DependencyScope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                ModuleScope moduleScope5 = com.global.podcasts.DependenciesKt.podcastsModule;
                return new ExtendedPlaybarStrategyImpl();
            // Returns a new instance of the nested helper class of the Alexa external-link use
            // case. It takes no dependencies, so the branch cannot fail on a missing definition.
            case 5:
                DependencyScope dependencyScope6 = (DependencyScope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                ModuleScope moduleScope6 = com.global.settings.DependenciesKt.settingsModule;
                return new GetAlexaExternalLinkUseCase.AlexaAppUtil();
            // Account-details presenter, the branch with the most dependencies. Nine of them are
            // resolved into locals first, then passed in constructor order with one optional
            // dependency last.
            case 6:
                DependencyScope dependencyScope7 = (DependencyScope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                ModuleScope moduleScope7 = com.global.user.DependenciesKt.userModule;
                // Each of these lookups is required: if any of the nine types has no definition,
                // get throws and the presenter is never created. Resolving them into locals keeps
                // the same left-to-right order the constructor expects.
                IResourceProvider iResourceProvider = (IResourceProvider) dependencyScope7.get(null, Reflection.factory.getOrCreateKotlinClass(IResourceProvider.class), null);
                SignInUserModel signInUserModel = (SignInUserModel) dependencyScope7.get(null, Reflection.factory.getOrCreateKotlinClass(SignInUserModel.class), null);
                ISetAccountInfoHandler iSetAccountInfoHandler = (ISetAccountInfoHandler) dependencyScope7.get(null, Reflection.factory.getOrCreateKotlinClass(ISetAccountInfoHandler.class), null);
                IUserAccountFormValidator iUserAccountFormValidator = (IUserAccountFormValidator) dependencyScope7.get(null, Reflection.factory.getOrCreateKotlinClass(IUserAccountFormValidator.class), null);
                IMessageBus iMessageBus = (IMessageBus) dependencyScope7.get(null, Reflection.factory.getOrCreateKotlinClass(IMessageBus.class), null);
                UserAnalytics userAnalytics = (UserAnalytics) dependencyScope7.get(null, Reflection.factory.getOrCreateKotlinClass(UserAnalytics.class), null);
                SchedulerProvider schedulerProvider = (SchedulerProvider) dependencyScope7.get(null, Reflection.factory.getOrCreateKotlinClass(SchedulerProvider.class), null);
                GlobalConfigInteractor globalConfigInteractor = (GlobalConfigInteractor) dependencyScope7.get(null, Reflection.factory.getOrCreateKotlinClass(GlobalConfigInteractor.class), null);
                INavigator iNavigator = (INavigator) dependencyScope7.get(null, Reflection.factory.getOrCreateKotlinClass(INavigator.class), null);
                ReflectionFactory factory2 = Reflection.factory;
                // The splash activity is fetched with getOrNull, so this tenth argument is
                // optional. When nothing is registered for ISplashActivity the presenter receives
                // null instead of the branch throwing, and it must handle running without it.
                return new UserAccountDetailsPresenter(iResourceProvider, signInUserModel, iSetAccountInfoHandler, iUserAccountFormValidator, iMessageBus, userAnalytics, schedulerProvider, globalConfigInteractor, iNavigator, (ISplashActivity) dependencyScope7.getOrNull(factory2.getOrCreateKotlinClass(ISplashActivity.class), null, null));
            // Image URI provider for the car media browser, built from five scope lookups plus one
            // constructor parameter left at its default.
            case 7:
                DependencyScope dependencyScope8 = (DependencyScope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                ModuleScope moduleScope8 = com.global.car.DependenciesKt.carModule;
                // The two values after the five dependencies form a Kotlin default-argument call:
                // null fills the sixth slot, and the mask 32 equals 1 shifted left by 5, marking
                // the parameter at index 5 as one that takes its declared default. The final null
                // is the required marker argument. Changing the constructor's parameter list would
                // change which bit is needed.
                return new MediaBrowserImageUriProviderImpl((ResourceToUriConverter) dependencyScope8.get(null, Reflection.factory.getOrCreateKotlinClass(ResourceToUriConverter.class), null), (ImageUriProvider) dependencyScope8.get(null, Reflection.factory.getOrCreateKotlinClass(ImageUriProvider.class), null), (CarInfo) dependencyScope8.get(null, Reflection.factory.getOrCreateKotlinClass(CarInfo.class), null), (BuildConfiguration) dependencyScope8.get(null, Reflection.factory.getOrCreateKotlinClass(BuildConfiguration.class), null), (MediaBrowserParentUpdater) dependencyScope8.get(null, Reflection.factory.getOrCreateKotlinClass(MediaBrowserParentUpdater.class), null), null, 32, null);
            // Catch-up API implementation. The factory for the backend API is its only dependency
            // and comes from the scope.
            case 8:
                DependencyScope dependencyScope9 = (DependencyScope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                ModuleScope moduleScope9 = com.global.catchup.DependenciesKt.catchUpModule;
                return new Api.Impl((BffApiFactory) dependencyScope9.get(null, Reflection.factory.getOrCreateKotlinClass(BffApiFactory.class), null));
            // Downloads model, wired with storage, three DAOs, notification state, schedulers,
            // time utilities, analytics, block dependencies and the download-source lookup for
            // playback items.
            case 9:
                DependencyScope dependencyScope10 = (DependencyScope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                ModuleScope moduleScope10 = com.global.downloads.DependenciesKt.downloadsModule;
                // Ten dependencies come from the scope, then null plus mask 1024 (1 shifted left
                // by 10) leave the eleventh parameter, index 10, to its declared default. Any DAO
                // lookup fails if the database definition that supplies it cannot be built.
                return new DownloadsModelImpl((StorageModel) dependencyScope10.get(null, Reflection.factory.getOrCreateKotlinClass(StorageModel.class), null), (PodcastsDao) dependencyScope10.get(null, Reflection.factory.getOrCreateKotlinClass(PodcastsDao.class), null), (CatchupShowsDao) dependencyScope10.get(null, Reflection.factory.getOrCreateKotlinClass(CatchupShowsDao.class), null), (CatchupEpisodesDao) dependencyScope10.get(null, Reflection.factory.getOrCreateKotlinClass(CatchupEpisodesDao.class), null), (NotificationStateManager) dependencyScope10.get(null, Reflection.factory.getOrCreateKotlinClass(NotificationStateManager.class), null), (SchedulerProvider) dependencyScope10.get(null, Reflection.factory.getOrCreateKotlinClass(SchedulerProvider.class), null), (TimeUtils) dependencyScope10.get(null, Reflection.factory.getOrCreateKotlinClass(TimeUtils.class), null), (DownloadsAnalyticsImpl) dependencyScope10.get(null, Reflection.factory.getOrCreateKotlinClass(DownloadsAnalyticsImpl.class), null), (BlocksDependencies) dependencyScope10.get(null, Reflection.factory.getOrCreateKotlinClass(BlocksDependencies.class), null), (GetDownloadSourceForPlaybackItems) dependencyScope10.get(null, Reflection.factory.getOrCreateKotlinClass(GetDownloadSourceForPlaybackItems.class), null), null, 1024, null);
            // Favourite-brands analytics, which depends only on the shared analytics logger from
            // the scope.
            case 10:
                DependencyScope dependencyScope11 = (DependencyScope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                ModuleScope moduleScope11 = com.global.favourite_brands.DependenciesKt.favouriteBrandsModule;
                return new FavouriteBrandsAnalyticsImpl((AnalyticsLogger) dependencyScope11.get(null, Reflection.factory.getOrCreateKotlinClass(AnalyticsLogger.class), null));
            // Carousel block renderer with a no-argument constructor, so a new renderer is built
            // on every call with no lookups.
            case 11:
                DependencyScope dependencyScope12 = (DependencyScope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                ModuleScope moduleScope12 = com.global.layout.DependenciesKt.layoutModule;
                return new CarouselBlockRenderer();
            // Live-stream resolver for the media service. Nine dependencies come from the scope,
            // and the fourth constructor slot is left to its default.
            case 12:
                DependencyScope dependencyScope13 = (DependencyScope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                ModuleScope moduleScope13 = com.global.media_service.impl.DependenciesKt.mediaServiceModule;
                // The null in fourth position is paired with the mask 8 near the end: 8 is 1
                // shifted left by 3, selecting index 3, the fourth parameter, for its default
                // value. The trailing null is the default-argument marker, and the remaining
                // dependencies are passed in their positions around that slot.
                return new LiveStreamResolver((ILocalizationModel) dependencyScope13.get(null, Reflection.factory.getOrCreateKotlinClass(ILocalizationModel.class), null), (IRetryHandler) dependencyScope13.get(null, Reflection.factory.getOrCreateKotlinClass(IRetryHandler.class), null), (InstallationIdProvider) dependencyScope13.get(null, Reflection.factory.getOrCreateKotlinClass(InstallationIdProvider.class), null), null, (PlaybackPreferences) dependencyScope13.get(null, Reflection.factory.getOrCreateKotlinClass(PlaybackPreferences.class), null), (SignInUserModel) dependencyScope13.get(null, Reflection.factory.getOrCreateKotlinClass(SignInUserModel.class), null), (FeatureFlagProvider) dependencyScope13.get(null, Reflection.factory.getOrCreateKotlinClass(FeatureFlagProvider.class), null), (GetStationPlaybackItemsUseCase) dependencyScope13.get(null, Reflection.factory.getOrCreateKotlinClass(GetStationPlaybackItemsUseCase.class), null), (IMessageBus) dependencyScope13.get(null, Reflection.factory.getOrCreateKotlinClass(IMessageBus.class), null), (InAudioStreamAdsCoordinator) dependencyScope13.get(null, Reflection.factory.getOrCreateKotlinClass(InAudioStreamAdsCoordinator.class), null), 8, null);
            // Deep-link behaviour, combining the link repository, deferred deep links, schedulers,
            // feature flags, the feature-link mapper and the analytics logger.
            case 13:
                DependencyScope dependencyScope14 = (DependencyScope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                ModuleScope moduleScope14 = com.global.navigation.DependenciesKt.navigationModule;
                // After the six resolved dependencies, null with mask 64 (1 shifted left by 6)
                // lets the seventh parameter, index 6, take its default value.
                return new DeepLinkBehavior((DeepLinkRepo) dependencyScope14.get(null, Reflection.factory.getOrCreateKotlinClass(DeepLinkRepo.class), null), (DeferredDeepLink) dependencyScope14.get(null, Reflection.factory.getOrCreateKotlinClass(DeferredDeepLink.class), null), (SchedulerProvider) dependencyScope14.get(null, Reflection.factory.getOrCreateKotlinClass(SchedulerProvider.class), null), (FeatureFlagProvider) dependencyScope14.get(null, Reflection.factory.getOrCreateKotlinClass(FeatureFlagProvider.class), null), (MapToFeatureLinkUseCase) dependencyScope14.get(null, Reflection.factory.getOrCreateKotlinClass(MapToFeatureLinkUseCase.class), null), (AnalyticsLogger) dependencyScope14.get(null, Reflection.factory.getOrCreateKotlinClass(AnalyticsLogger.class), null), null, 64, null);
            // Core definition that returns a shared instance rather than building one. Every call
            // hands back the same object held in the static instance field.
            case 14:
                DependencyScope dependencyScope15 = (DependencyScope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                ModuleScope moduleScope15 = com.global.DependenciesKt.coreDependencies;
                DefinitionKind definitionKind = AnimationDefaults.defaultInterpolator;
                // The returned value is read from a static field, so every consumer of this
                // definition shares one object and any state it holds.
                return EmptyDefinitions.instance;
            // Layout definition that returns the one shared block-transformer object, not a new
            // instance per call.
            case 15:
                DependencyScope dependencyScope16 = (DependencyScope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                ModuleScope moduleScope16 = com.global.layout.DependenciesKt.layoutModule;
                return PlaceholderBlockTransformer.instance;
            // HD authentication generator for the media service. Its only dependency is the
            // installation id provider from the scope.
            case 16:
                DependencyScope dependencyScope17 = (DependencyScope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                ModuleScope moduleScope17 = com.global.media_service.impl.DependenciesKt.mediaServiceModule;
                return new HdAuthGenerator((InstallationIdProvider) dependencyScope17.get(null, Reflection.factory.getOrCreateKotlinClass(InstallationIdProvider.class), null));
            // Bottom-navigation badge manager built from the catch-up shows DAO and the podcasts
            // DAO, so it depends on the database definition being available.
            case 17:
                DependencyScope dependencyScope18 = (DependencyScope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                ModuleScope moduleScope18 = com.global.navigation.DependenciesKt.navigationModule;
                return new BottomNavBadgesManager.Impl((CatchupShowsDao) dependencyScope18.get(null, Reflection.factory.getOrCreateKotlinClass(CatchupShowsDao.class), null), (PodcastsDao) dependencyScope18.get(null, Reflection.factory.getOrCreateKotlinClass(PodcastsDao.class), null));
            // Play-playable use case. For each of its five dependencies in turn, the branch first
            // looks for a matching item in a local argument list and otherwise resolves that type
            // from the scope.
            case 18:
                DependencyScope dependencyScope19 = (DependencyScope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                ModuleScope moduleScope19 = com.global.play_data.DependenciesKt.playDataModule;
                // The list is created from an empty array. For a worked case, the first search
                // below therefore finds no element, sets obj3 to null and breaks out, and each
                // later search does the same, so all five dependencies come from the scope.
                ArrayList createArrayList = ArrayListFactory.createArrayList(new Object[0]);
                Iterator it14 = createArrayList.iterator();
                while (true) {
                    if (!it14.hasNext()) {
                        obj3 = null;
                        break;
                    } else {
                        obj3 = it14.next();
                        if (obj3 instanceof IStreamMultiplexer) {
                            break;
                        }
                    }
                }
                // A matching item is removed from the list once chosen. A later search for another
                // type then cannot pick up an object that has already been used for an earlier
                // parameter.
                if (obj3 instanceof IStreamMultiplexer) {
                    TypeCasts.asMutableCollection(createArrayList).remove(obj3);
                } else {
                    // With no match in the list, the multiplexer is resolved from the scope. Get
                    // throws if no definition exists, which aborts the whole branch.
                    obj3 = dependencyScope19.get(null, Reflection.factory.getOrCreateKotlinClass(IStreamMultiplexer.class), null);
                }
                // Same search pattern for the playability check. It starts over from the beginning
                // of the list, which by now has had any earlier match removed.
                Iterator it15 = createArrayList.iterator();
                while (true) {
                    if (!it15.hasNext()) {
                        obj4 = null;
                        break;
                    } else {
                        obj4 = it15.next();
                        if (obj4 instanceof IsPlayableUseCase) {
                            break;
                        }
                    }
                }
                if (obj4 instanceof IsPlayableUseCase) {
                    TypeCasts.asMutableCollection(createArrayList).remove(obj4);
                } else {
                    obj4 = dependencyScope19.get(null, Reflection.factory.getOrCreateKotlinClass(IsPlayableUseCase.class), null);
                }
                // Searches for a downloads model, then falls back to the scope the same way as the
                // previous two.
                Iterator it16 = createArrayList.iterator();
                while (true) {
                    if (!it16.hasNext()) {
                        obj5 = null;
                        break;
                    } else {
                        obj5 = it16.next();
                        if (obj5 instanceof DownloadsModel) {
                            break;
                        }
                    }
                }
                if (obj5 instanceof DownloadsModel) {
                    TypeCasts.asMutableCollection(createArrayList).remove(obj5);
                } else {
                    obj5 = dependencyScope19.get(null, Reflection.factory.getOrCreateKotlinClass(DownloadsModel.class), null);
                }
                // Searches for the scheduler provider, the fourth constructor argument, with the
                // same match-or-resolve rule.
                Iterator it17 = createArrayList.iterator();
                while (true) {
                    if (!it17.hasNext()) {
                        obj6 = null;
                        break;
                    } else {
                        obj6 = it17.next();
                        if (obj6 instanceof SchedulerProvider) {
                            break;
                        }
                    }
                }
                if (obj6 instanceof SchedulerProvider) {
                    TypeCasts.asMutableCollection(createArrayList).remove(obj6);
                } else {
                    obj6 = dependencyScope19.get(null, Reflection.factory.getOrCreateKotlinClass(SchedulerProvider.class), null);
                }
                // Searches for the stations model, the last dependency, again falling back to the
                // scope when the list holds no match.
                Iterator it18 = createArrayList.iterator();
                while (true) {
                    if (!it18.hasNext()) {
                        obj7 = null;
                        break;
                    } else {
                        obj7 = it18.next();
                        if (obj7 instanceof StationsModel) {
                            break;
                        }
                    }
                }
                if (obj7 instanceof StationsModel) {
                    TypeCasts.asMutableCollection(createArrayList).remove(obj7);
                } else {
                    obj7 = dependencyScope19.get(null, Reflection.factory.getOrCreateKotlinClass(StationsModel.class), null);
                }
                // The casts cannot fail for list matches, because each was checked with
                // instanceof. Values from the scope are cast here to the constructor's parameter
                // types in the same order they were searched.
                return new PlayPlayableUseCase((IStreamMultiplexer) obj3, (IsPlayableUseCase) obj4, (DownloadsModel) obj5, (SchedulerProvider) obj6, (StationsModel) obj7);
            // Episode progress tracker built from the use case that reads episode progress and the
            // scheduler provider.
            case 19:
                DependencyScope dependencyScope20 = (DependencyScope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                ModuleScope moduleScope20 = com.global.podcasts.DependenciesKt.podcastsModule;
                return new EpisodeProgressTrackerImpl((GetEpisodeProgressUseCase) dependencyScope20.get(null, Reflection.factory.getOrCreateKotlinClass(GetEpisodeProgressUseCase.class), null), (SchedulerProvider) dependencyScope20.get(null, Reflection.factory.getOrCreateKotlinClass(SchedulerProvider.class), null));
            // Settings repository. Its first argument is not the resolved object itself but a
            // value taken from it.
            case 20:
                DependencyScope dependencyScope21 = (DependencyScope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                ModuleScope moduleScope21 = com.global.settings.DependenciesKt.settingsModule;
                // Resolves the settings Api wrapper and calls getSettingsApi on it, so the
                // repository receives the inner API. If the Api lookup fails, the user model and
                // brand-hub header use case are never resolved.
                return new SettingsRepositoryImpl(((com.global.settings.platform.Api) dependencyScope21.get(null, Reflection.factory.getOrCreateKotlinClass(com.global.settings.platform.Api.class), null)).getSettingsApi(), (SignInUserModel) dependencyScope21.get(null, Reflection.factory.getOrCreateKotlinClass(SignInUserModel.class), null), (GetTwoStationsBrandHubHeaderUseCase) dependencyScope21.get(null, Reflection.factory.getOrCreateKotlinClass(GetTwoStationsBrandHubHeaderUseCase.class), null));
            // App info provider built from the Context held in the scope, registered under the ads
            // module.
            case 21:
                DependencyScope dependencyScope22 = (DependencyScope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                ModuleScope moduleScope22 = com.global.ads.DependenciesKt.adsModule;
                return new AppInfoProvider((Context) dependencyScope22.get(null, Reflection.factory.getOrCreateKotlinClass(Context.class), null));
            // Full-screen video view model. It needs player arguments supplied by the caller as a
            // definition parameter, in addition to eight scope dependencies.
            case 22:
                DependencyScope dependencyScope23 = (DependencyScope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                ModuleScope moduleScope23 = com.global.videos.DependenciesKt.videosModule;
                // Searches the caller's parameters by type rather than by index. A VideoPlayerArgs
                // value is therefore found wherever it sits among the parameters, and the result
                // is null when none was passed.
                Object orNull = parametersHolder11.getOrNull(Reflection.factory.getOrCreateKotlinClass(VideoPlayerArgs.class));
                // Only when the arguments are present are the eight scope dependencies resolved
                // and the view model built. Without them no scope lookup happens at all.
                if (orNull != null) {
                    return new FullScreenVideoViewModel((VideoPlayerArgs) orNull, (IStreamMultiplexer) dependencyScope23.get(null, Reflection.factory.getOrCreateKotlinClass(IStreamMultiplexer.class), null), (MediaSessionConnectionMedia3) dependencyScope23.get(null, Reflection.factory.getOrCreateKotlinClass(MediaSessionConnectionMedia3.class), null), (OnDemandVideoAnalytics) dependencyScope23.get(null, Reflection.factory.getOrCreateKotlinClass(OnDemandVideoAnalytics.class), null), (GetFullScreenVideoUseCase) dependencyScope23.get(null, Reflection.factory.getOrCreateKotlinClass(GetFullScreenVideoUseCase.class), null), (GetRelatedVideosUseCase) dependencyScope23.get(null, Reflection.factory.getOrCreateKotlinClass(GetRelatedVideosUseCase.class), null), (ExoPlayerManager) dependencyScope23.get(null, Reflection.factory.getOrCreateKotlinClass(ExoPlayerManager.class), null), (FeatureFlagProvider) dependencyScope23.get(null, Reflection.factory.getOrCreateKotlinClass(FeatureFlagProvider.class), null), (VideoAnalytics) dependencyScope23.get(null, Reflection.factory.getOrCreateKotlinClass(VideoAnalytics.class), null));
                }
                // Builds the error text from the formatted type name wrapped in single quotes, so
                // a missing argument reads as No value found for type followed by the quoted
                // VideoPlayerArgs name.
                StringBuilder m = new StringBuilder("No value found for type '");
                m.append(TypeNameFormatter.format(Reflection.factory.getOrCreateKotlinClass(VideoPlayerArgs.class)));
                m.append('\'');
                // Fails the definition with the container's parameter exception instead of
                // returning null. A caller that forgets the player arguments gets an error naming
                // the missing type.
                throw new DefinitionParameterException(m.toString());
            // Episode-details block deserializer. Its single dependency, the block-deserializing
            // use case, goes through the same match-or-resolve search as the play-data branch.
            case 23:
                DependencyScope dependencyScope24 = (DependencyScope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                ModuleScope moduleScope24 = com.global.block.episodes_details_block.DependenciesKt.episodeDetailsBlockModule;
                // An empty array again gives an empty list. The search sets obj3 to null, and the
                // use case is resolved from the scope.
                ArrayList createArrayList2 = ArrayListFactory.createArrayList(new Object[0]);
                Iterator it20 = createArrayList2.iterator();
                while (true) {
                    if (!it20.hasNext()) {
                        obj3 = null;
                        break;
                    } else {
                        obj3 = it20.next();
                        if (obj3 instanceof DeserializeBlockUseCase) {
                            break;
                        }
                    }
                }
                // A match would be removed from the list before use, matching the rule in the
                // play-data branch. Otherwise the scope supplies the use case, or throws if none
                // is registered.
                if (obj3 instanceof DeserializeBlockUseCase) {
                    TypeCasts.asMutableCollection(createArrayList2).remove(obj3);
                } else {
                    obj3 = dependencyScope24.get(null, Reflection.factory.getOrCreateKotlinClass(DeserializeBlockUseCase.class), null);
                }
                // The cast is checked only at run time. A scope value of another type would throw
                // ClassCastException here.
                return new EpisodeDetailsBlockDeserializer((DeserializeBlockUseCase) obj3);
            // Brand-hub definition that returns the running Application itself as the notification
            // link push stack rather than building a new object.
            case 24:
                DependencyScope dependencyScope25 = (DependencyScope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                ModuleScope moduleScope25 = com.global.brandhub.DependenciesKt.brandHubsModule;
                // Gets the Application from the scope's Android context. This throws if the scope
                // was started without an Android application.
                Application requireApplication = AndroidScopeExtensions.requireApplication(dependencyScope25);
                // The cast requires the application class to implement NotificationLinkPushStack.
                // Otherwise this branch throws ClassCastException, and whatever requested the push
                // stack fails with it.
                return (NotificationLinkPushStack) requireApplication;
            // Catch-up library model that combines sync, both catch-up DAOs, download by id,
            // entitlement refresh, preferences and schedulers.
            case 25:
                DependencyScope dependencyScope26 = (DependencyScope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                ModuleScope moduleScope26 = com.global.catchup.DependenciesKt.catchUpModule;
                // Seven resolved dependencies are followed by null and mask 128 (1 shifted left by
                // 7), so the eighth parameter, index 7, takes its declared default.
                return new CatchUpMyLibraryModelImpl((SyncManager) dependencyScope26.get(null, Reflection.factory.getOrCreateKotlinClass(SyncManager.class), null), (CatchupShowsDao) dependencyScope26.get(null, Reflection.factory.getOrCreateKotlinClass(CatchupShowsDao.class), null), (CatchupEpisodesDao) dependencyScope26.get(null, Reflection.factory.getOrCreateKotlinClass(CatchupEpisodesDao.class), null), (DownloadByIdUseCase) dependencyScope26.get(null, Reflection.factory.getOrCreateKotlinClass(DownloadByIdUseCase.class), null), (RefreshEntitlementsUseCase) dependencyScope26.get(null, Reflection.factory.getOrCreateKotlinClass(RefreshEntitlementsUseCase.class), null), (Preferences) dependencyScope26.get(null, Reflection.factory.getOrCreateKotlinClass(Preferences.class), null), (SchedulerProvider) dependencyScope26.get(null, Reflection.factory.getOrCreateKotlinClass(SchedulerProvider.class), null), null, 128, null);
            // Use case for unfinished episodes, built from the episode positions repository, the
            // playable lookup, brand data and feature flags.
            case 26:
                DependencyScope dependencyScope27 = (DependencyScope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                ModuleScope moduleScope27 = com.global.continue_listening.DependenciesKt.continueListeningModule;
                return new GetUnfinishedEpisodesUseCase((EpisodePositionsRepository) dependencyScope27.get(null, Reflection.factory.getOrCreateKotlinClass(EpisodePositionsRepository.class), null), (GetPlayableUseCase) dependencyScope27.get(null, Reflection.factory.getOrCreateKotlinClass(GetPlayableUseCase.class), null), (GetBrandDataUseCase) dependencyScope27.get(null, Reflection.factory.getOrCreateKotlinClass(GetBrandDataUseCase.class), null), (FeatureFlagProvider) dependencyScope27.get(null, Reflection.factory.getOrCreateKotlinClass(FeatureFlagProvider.class), null));
            // Custom database-migrations manager created with Kotlin's shared empty list. It
            // therefore starts with no custom migrations registered.
            case 27:
                DependencyScope dependencyScope28 = (DependencyScope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                ModuleScope moduleScope28 = com.global.database.DependenciesKt.dbModule;
                return new CustomDBMigrationsManager.Impl(EmptyList.INSTANCE);
            // Core definition that returns the value already stored in a static field. All
            // consumers share the same object, and nothing is created here.
            case 28:
                DependencyScope dependencyScope29 = (DependencyScope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                ModuleScope moduleScope29 = com.global.DependenciesKt.coreDependencies;
                return AnimationDefaults.defaultInterpolator;
            // Database definition, reached for 29 and for every selector outside 0 to 28. It
            // builds the Room database for GlobalPlayerDb from the application Context.
            default:
                DependencyScope dependencyScope30 = (DependencyScope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                ModuleScope moduleScope30 = com.global.database.DependenciesKt.dbModule;
                // The Context is resolved from the scope, and the database file name is fixed as
                // globalplayer. Every build using this branch therefore refers to the same file on
                // the device.
                RoomDatabase.Builder databaseBuilder = Room.databaseBuilder((Context) dependencyScope30.get(null, Reflection.factory.getOrCreateKotlinClass(Context.class), null), GlobalPlayerDb.class, "globalplayer");
                // Registers the schema migrations. When the stored schema version is older than
                // the one declared on GlobalPlayerDb, Room picks a path through these steps to
                // upgrade the file, and fails to open it if no registered path reaches the target
                // version.
                databaseBuilder.addMigrations(Migration123To4Kt.getGLOBAL_DB_MIGRATION_1_4(), Migration123To4Kt.getGLOBAL_DB_MIGRATION_2_4(), Migration123To4Kt.getGLOBAL_DB_MIGRATION_3_4(), Migration4To5Kt.getGLOBAL_DB_MIGRATION_4_5(), Migration5To6Kt.getGLOBAL_DB_MIGRATION_5_6(), Migration6To7Kt.getGLOBAL_DB_MIGRATION_6_7(), Migration7To8Kt.getGLOBAL_DB_MIGRATION_7_8(), Migration8To9Kt.getGLOBAL_DB_MIGRATION_8_9(), Migration9To10Kt.getGLOBAL_DB_MIGRATION_9_10(), Migration10to11Kt.getGLOBAL_DB_MIGRATION_10_11(), Migration11To12Kt.getGLOBAL_DB_MIGRATION_11_12(), Migration12To13Kt.getGLOBAL_DB_MIGRATION_12_13(), Migration13To14Kt.getGLOBAL_DB_MIGRATION_13_14(), Migration14To15Kt.getGLOBAL_DB_MIGRATION_14_15(), Migration15To16Kt.getGLOBAL_DB_MIGRATION_15_16(), Migration16to17Kt.getGLOBAL_DB_MIGRATION_16_17(), Migration17To18Kt.getGLOBAL_DB_MIGRATION_17_18(), Migration19To20Kt.getGLOBAL_DB_MIGRATION_19_20(), Migration21To22Kt.getGLOBAL_DB_MIGRATION_21_22(), Migration22to23Kt.getGLOBAL_DB_MIGRATION_22_23(), Migration23to24Kt.getGLOBAL_DB_MIGRATION_23_24(), Migration24to25Kt.getGLOBAL_DB_MIGRATION_24_25(), Migration25to26Kt.getGLOBAL_DB_MIGRATION_25_26(), Migration26to27Kt.getGLOBAL_DB_MIGRATION_26_27(), Migration27To28Kt.getGLOBAL_DB_MIGRATION_27_28(), Migration28To29Kt.getGLOBAL_DB_MIGRATION_28_29(), Migration29To30Kt.getGLOBAL_DB_MIGRATION_29_30(), Migration30To31Kt.getGLOBAL_DB_MIGRATION_30_31(), Migration31To32Kt.getGLOBAL_DB_MIGRATION_31_32(), Migration32To33Kt.getGLOBAL_DB_MIGRATION_32_33());
                // Returns the built database object. The DAOs used by the downloads, badges and
                // catch-up branches depend on this definition being resolvable.
                return databaseBuilder.build();
        }
    }
}
