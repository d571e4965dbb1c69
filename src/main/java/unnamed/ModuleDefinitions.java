/*
 * Turns a one-byte id into the code that builds one object for a dependency scope. This lets a
 * single class stand behind many definitions as a Kotlin Function2 that takes the scope and a
 * parameters holder. invoke switches on the id fixed at construction. Most branches resolve each
 * constructor argument from the scope by its Kotlin class and call one constructor. Some first
 * read a runtime parameter at index 0, a few return an object fetched from another resolved
 * object, and several look for an instance in a local argument list before falling back to the
 * scope. The class keeps no state beyond the id, so whether resolved dependencies are shared
 * depends only on the scope.
 */
package unnamed;

import android.content.Context;

import com.global.action.api.ActionHandler2;
import com.global.action.api.IsActionVisibleUseCase;
import com.global.analytics.api.AnalyticsLogger;
import com.global.analytics.api.IForegroundAnalytics;
import com.global.block.episode_details_block.api.platform.EpisodeDetailsBlock;
import com.global.block.episodes_details_block.ui.EpisodeDetailsBlockViewModel;
import com.global.brandhub.nowplaying.NowPlayingShowUseCase;
import com.global.car.api.common.CarConnectionState;
import com.global.car.api.common.PlaybackSpeedManager;
import com.global.cast.api.CastSessionInteractorMedia3;
import com.global.catchup.api.CatchUpMyLibraryModel;
import com.global.catchup.api.domain.HandleCatchUpAutoDownloadsDialogResultUseCase;
import com.global.catchup.expire.ExpireWorkerManager;
import com.global.core.IBackgroundWatcher;
import com.global.core.IO;
import com.global.core.player.models.VariableUrlsProvider;
import com.global.core.video.ExoPlayerManager;
import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.corecontracts.nowplaying.INowPlayingInteractor;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.database.GlobalPlayerDb;
import com.global.db.dao.RevisionsDao;
import com.global.downloads.mydownloads.MonitorDownloadsForActionsUseCase;
import com.global.error.rx3.LimitedRetryHandlerModel;
import com.global.error.rx3.MviErrorHandlerImp;
import com.global.event_sync.platform.EventSyncApi;
import com.global.event_sync.platform.NetworkEventSyncRepository;
import com.global.expressions.api.domain.EvaluateExpressionsUseCase;
import com.global.favourite_brands.domain.FetchBrandsRepository;
import com.global.favourite_brands.domain.GetAvailableBrandsUseCase;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier;
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.utils.time.TimeUtils;
import com.global.httpclient.ApiFactory;
import com.global.layout.LayoutsAnalytics;
import com.global.layout.domain.ReferrerState;
import com.global.layout.platform.block.BlockTransformerFactory;
import com.global.listing_block.domain.CreateOfflineListingBlockUseCase;
import com.global.listing_block.domain.ListingBlock;
import com.global.listing_block.domain.OfflineListingBlocksProvider;
import com.global.listing_block.ui.ListingBlockViewModel;
import com.global.location.domain.AddRemoveLocationActionsToLocationBehaviour;
import com.global.location.domain.LocationActionsImpl;
import com.global.location.platform.GetLastKnownLocationInteractor;
import com.global.location.platform.LocationModel;
import com.global.media_service.api.MediaSessionConnectionMedia3;
import com.global.media_service.api.metadata.MetadataModel;
import com.global.media_service.api.stream.GetCurrentStreamStatusUseCase;
import com.global.media_service.impl.player.VideoPlayerProviderImpl;
import com.global.my_library.ui.radio.RadioLibraryViewModel;
import com.global.my_library.usecases.MonitorLibraryStatusUseCase;
import com.global.myradio.models.IMyRadioResponseValidator;
import com.global.myradio.models.MyRadioAuthenticationModel;
import com.global.myradio.models.UpcomingTracksTracker;
import com.global.navigation.deeplink.NavigationLinkMapper;
import com.global.navigation.domain.ActivityIntentFactory;
import com.global.navigation.sequential.FragmentScreenRunner;
import com.global.navigation.sequential.SequentialNavigation;
import com.global.on_air_block.domain.PlayLiveRadioUseCase;
import com.global.playback.api.ILiveStreamResolver;
import com.global.playback.api.PlaybackAnalytics;
import com.global.playback.api.streams.IStreamMultiplexer;
import com.global.playback.models.LivePlayerModel;
import com.global.playbar.PlaybarAnalytics;
import com.global.playbar.data.PlaybarDataFactory;
import com.global.playbar.expanded.ChangePlaybackSpeedUseCase;
import com.global.playbar.expanded.ExpandedPlaybarPresenter;
import com.global.playbar.expanded.GetCurrentPlaybackSpeedUseCase;
import com.global.playbar.expanded.PlaybarStreamIdentifierProvider;
import com.global.playbar.playback.MediaStreamInteractor;
import com.global.playlists.playback.PlaylistStreamInteractor;
import com.global.podcasts.api.domain.EpisodeProgressTracker;
import com.global.podcasts.offline.PodcastOfflinePageProvider;
import com.global.show_details_block.domain.CreateOfflineShowDetailsBlockUseCase;
import com.global.show_details_block.domain.ShowDetailsBlockAnalytics;
import com.global.stations.StationsModel;
import com.global.subsync.api.Api;
import com.global.subsync.api.SyncModel;
import com.global.subsync.sync.SyncManager;
import com.global.user.gigya.GigyaGetAccountInfoHandler;
import com.global.user.gigya.error.IAccountInfoErrorConverter;
import com.global.user.gigya.network.IGigyaApi;
import com.global.user.models.SignInUserModel;
import com.global.userconsent.consent.UserConsentChecker;
import com.global.userconsent.repository.ConsentRepository;
import com.global.userconsent.vendors.Facebook;
import com.global.videos.domain.GetFullScreenVideoUseCase;
import com.global.videos.domain.VideosRepository;
import com.global.weather_block.domain.use_case.GetWeatherBlockLocationName;
import com.global.weather_block.platform.WeatherBlockTransformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * Each instance serves one definition. The Function2 shape lets any holder of the function call
 * invoke(scope, parameters) without knowing which type will come back. Two instances with
 * different ids differ only in which switch branch runs.
 */
public final class ModuleDefinitions implements Function2 {
    /**
     * Selects the branch of invoke and is fixed for the object's life. Values 0 to 28 have their
     * own case. Every other byte value, including negative ones and 29 to 127, falls to the
     * default branch.
     */
    public final byte id;

    /**
     * Stores the selector as given. No range check happens, so an out-of-range id is not rejected
     * here or later; it just selects the default branch.
     */
    public ModuleDefinitions(byte id) {
        this.id = id;
    }

    // Each id builds the instance of one dependency definition from the scope and its parameters.
    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Every branch casts both arguments first, so a scope that is not a DependencyScope fails
        // with ClassCastException before anything is resolved. The parameters holder is only read
        // in branches 8, 10, 11, 16 and 28, which take runtime arguments.
        switch (this.id) {
            case 0:
                DependencyScope dependencyScope = (DependencyScope) scope;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                // The first and third resolve arguments are null here and in most lookups below.
                // Runtime parameters are passed only where the target definition needs them (cases
                // 10 and 11), and a qualifier only for the IO dispatcher (cases 16 and 28).
                return new MviErrorHandlerImp((IRetryHandler) dependencyScope.resolve(null, Reflection.factory.createKotlinClass(IRetryHandler.class), null));
            case 1:
                DependencyScope dependencyScope2 = (DependencyScope) scope;
                ParametersHolder parametersHolder2 = (ParametersHolder) parameters;
                // A single scope lookup feeds the constructor. Nothing from the parameters holder
                // is used, so callers need not supply any.
                return new GetAvailableBrandsUseCase((FetchBrandsRepository) dependencyScope2.resolve(null, Reflection.factory.createKotlinClass(FetchBrandsRepository.class), null));
            case 2:
                DependencyScope dependencyScope3 = (DependencyScope) scope;
                ParametersHolder parametersHolder3 = (ParametersHolder) parameters;
                ReflectionFactory reflectionFactory = Reflection.factory;
                // All five arguments are positional, so their order here must match
                // RadioLibraryViewModel's parameter order. Two dependencies of the same type would
                // not be caught by the casts.
                return new RadioLibraryViewModel((CatchUpMyLibraryModel) dependencyScope3.resolve(null, reflectionFactory.createKotlinClass(CatchUpMyLibraryModel.class), null), (SyncManager) dependencyScope3.resolve(null, reflectionFactory.createKotlinClass(SyncManager.class), null), (SignInUserModel) dependencyScope3.resolve(null, reflectionFactory.createKotlinClass(SignInUserModel.class), null), (IForegroundAnalytics) dependencyScope3.resolve(null, reflectionFactory.createKotlinClass(IForegroundAnalytics.class), null), (EvaluateExpressionsUseCase) dependencyScope3.resolve(null, reflectionFactory.createKotlinClass(EvaluateExpressionsUseCase.class), null));
            case 3:
                DependencyScope dependencyScope4 = (DependencyScope) scope;
                ParametersHolder parametersHolder4 = (ParametersHolder) parameters;
                // Builds the nested Impl class, so whoever asks for this definition gets that
                // concrete type wired to the logger from the scope.
                return new LayoutsAnalytics.Impl((AnalyticsLogger) dependencyScope4.resolve(null, Reflection.factory.createKotlinClass(AnalyticsLogger.class), null));
            case 4:
                DependencyScope dependencyScope5 = (DependencyScope) scope;
                ParametersHolder parametersHolder5 = (ParametersHolder) parameters;
                // The offline block use case from the scope is the provider's only input.
                return new OfflineListingBlocksProvider((CreateOfflineListingBlockUseCase) dependencyScope5.resolve(null, Reflection.factory.createKotlinClass(CreateOfflineListingBlockUseCase.class), null));
            case 5:
                DependencyScope dependencyScope6 = (DependencyScope) scope;
                ParametersHolder parametersHolder6 = (ParametersHolder) parameters;
                // Builds nothing. It returns whatever the scope resolves for LocationActionsImpl,
                // cast to the behaviour interface, so requests served by this branch reuse the
                // implementation's own definition. The cast fails with ClassCastException if that
                // object does not implement the interface.
                return (AddRemoveLocationActionsToLocationBehaviour) dependencyScope6.resolve(null, Reflection.factory.createKotlinClass(LocationActionsImpl.class), null);
            case 6:
                DependencyScope dependencyScope7 = (DependencyScope) scope;
                ParametersHolder parametersHolder7 = (ParametersHolder) parameters;
                // Wraps the media session connection resolved from the scope.
                return new VideoPlayerProviderImpl((MediaSessionConnectionMedia3) dependencyScope7.resolve(null, Reflection.factory.createKotlinClass(MediaSessionConnectionMedia3.class), null));
            case 7:
                DependencyScope dependencyScope8 = (DependencyScope) scope;
                ParametersHolder parametersHolder8 = (ParametersHolder) parameters;
                // Same aliasing pattern as case 5: the object resolved for
                // MyRadioAuthenticationModel is handed back as the response-validator type rather
                // than a new object being built.
                return (IMyRadioResponseValidator) dependencyScope8.resolve(null, Reflection.factory.createKotlinClass(MyRadioAuthenticationModel.class), null);
            case 8:
                DependencyScope dependencyScope9 = (DependencyScope) scope;
                ParametersHolder parametersHolder9 = (ParametersHolder) parameters;
                // Index 0 of the runtime parameters must hold an AtomicReference. The caller has
                // to pass it when requesting this definition, and the holder's get is asked for
                // that index and class.
                AtomicReference atomicReference = (AtomicReference) parametersHolder9.get(0, Reflection.factory.createKotlinClass(AtomicReference.class));
                ReflectionFactory reflectionFactory2 = Reflection.factory;
                // The screen runner is built inline rather than resolved, so it receives the
                // caller's AtomicReference. AnalyticsLogger is resolved twice, once for the runner
                // and once for the navigation. Whether both calls return the same object depends
                // on how the scope defines the logger.
                return new SequentialNavigation((ActionHandler2) dependencyScope9.resolve(null, reflectionFactory2.createKotlinClass(ActionHandler2.class), null), new FragmentScreenRunner(atomicReference, (NavigationLinkMapper) dependencyScope9.resolve(null, reflectionFactory2.createKotlinClass(NavigationLinkMapper.class), null), (ActivityIntentFactory) dependencyScope9.resolve(null, reflectionFactory2.createKotlinClass(ActivityIntentFactory.class), null), (AnalyticsLogger) dependencyScope9.resolve(null, reflectionFactory2.createKotlinClass(AnalyticsLogger.class), null)), (AnalyticsLogger) dependencyScope9.resolve(null, reflectionFactory2.createKotlinClass(AnalyticsLogger.class), null));
            case 9:
                DependencyScope dependencyScope10 = (DependencyScope) scope;
                ParametersHolder parametersHolder10 = (ParametersHolder) parameters;
                // An instance passed in the argument list wins over one resolved from the scope.
                ArrayList liveRadioArguments = ArgumentListFactory.arrayListOf(new Object[0]);
                // Scans in list order and stops at the first IStreamMultiplexer. On reaching the
                // end the candidate is set to null, so the instanceof test below fails and the
                // scope is asked instead.
                Iterator multiplexerIterator = liveRadioArguments.iterator();
                Object multiplexerCandidate;
                while (true) {
                    if (!multiplexerIterator.hasNext()) {
                        multiplexerCandidate = null;
                        break;
                    }
                    multiplexerCandidate = multiplexerIterator.next();
                    if (multiplexerCandidate instanceof IStreamMultiplexer) {
                        break;
                    }
                }
                Object liveMultiplexer;
                if (multiplexerCandidate instanceof IStreamMultiplexer) {
                    liveMultiplexer = (IStreamMultiplexer) multiplexerCandidate;
                    // The matched entry is removed so later searches over the same list cannot
                    // pick it again. An object implementing several wanted types therefore fills
                    // only the first slot it matches: multiplexer, then stations, then scheduler.
                    CollectionsKt.asMutableCollection(liveRadioArguments).remove(multiplexerCandidate);
                } else {
                    liveMultiplexer = (IStreamMultiplexer) dependencyScope10.resolve(null, Reflection.factory.createKotlinClass(IStreamMultiplexer.class), null);
                }
                // Same first-match search, now for a StationsModel, over whatever the multiplexer
                // step left in the list.
                Iterator stationsIterator = liveRadioArguments.iterator();
                Object stationsCandidate;
                while (true) {
                    if (!stationsIterator.hasNext()) {
                        stationsCandidate = null;
                        break;
                    }
                    stationsCandidate = stationsIterator.next();
                    if (stationsCandidate instanceof StationsModel) {
                        break;
                    }
                }
                Object liveStationsModel;
                if (stationsCandidate instanceof StationsModel) {
                    liveStationsModel = (StationsModel) stationsCandidate;
                    CollectionsKt.asMutableCollection(liveRadioArguments).remove(stationsCandidate);
                } else {
                    liveStationsModel = (StationsModel) dependencyScope10.resolve(null, Reflection.factory.createKotlinClass(StationsModel.class), null);
                }
                // Third and last search, for the scheduler provider. It uses the same rule: the
                // first match wins and is removed, otherwise the scope supplies one.
                Iterator schedulerIterator = liveRadioArguments.iterator();
                Object schedulerCandidate;
                while (true) {
                    if (!schedulerIterator.hasNext()) {
                        schedulerCandidate = null;
                        break;
                    }
                    schedulerCandidate = schedulerIterator.next();
                    if (schedulerCandidate instanceof SchedulerProvider) {
                        break;
                    }
                }
                Object liveSchedulerProvider;
                if (schedulerCandidate instanceof SchedulerProvider) {
                    liveSchedulerProvider = (SchedulerProvider) schedulerCandidate;
                    CollectionsKt.asMutableCollection(liveRadioArguments).remove(schedulerCandidate);
                } else {
                    liveSchedulerProvider = (SchedulerProvider) dependencyScope10.resolve(null, Reflection.factory.createKotlinClass(SchedulerProvider.class), null);
                }
                // Arguments go in the fixed order multiplexer, stations, scheduler, whatever order
                // they had in the list. The casts only restore the static types of the Object
                // locals.
                return new PlayLiveRadioUseCase((IStreamMultiplexer) liveMultiplexer, (StationsModel) liveStationsModel, (SchedulerProvider) liveSchedulerProvider);
            case 10:
                DependencyScope dependencyScope11 = (DependencyScope) scope;
                ParametersHolder parametersHolder11 = (ParametersHolder) parameters;
                ReflectionFactory reflectionFactory3 = Reflection.factory;
                // The brand must be supplied at index 0 of the runtime parameters; a missing one
                // surfaces from the holder's get.
                BrandData brandData = (BrandData) parametersHolder11.get(0, reflectionFactory3.createKotlinClass(BrandData.class));
                // The brand is forwarded as the sole parameter to the stream resolver's
                // definition, so that definition receives the same brand this player model is
                // built for.
                ILiveStreamResolver iLiveStreamResolver = (ILiveStreamResolver) dependencyScope11.resolve(MediaUtils.createParametersFromVarargs(brandData), reflectionFactory3.createKotlinClass(ILiveStreamResolver.class), null);
                KClass<PlaybarStreamIdentifierProvider> kClass = reflectionFactory3.createKotlinClass(PlaybarStreamIdentifierProvider.class);
                // A one-element array holding the same brand is wrapped the same way for the
                // identifier provider. Every other dependency below is resolved without
                // parameters.
                Object[] providerArguments = new Object[1];
                providerArguments[0] = brandData;
                // Arguments are positional. The brand comes first, then the two brand-aware
                // objects, then the remaining scope lookups in the order of LivePlayerModel's
                // parameters.
                return new LivePlayerModel(brandData, iLiveStreamResolver, (PlaybarStreamIdentifierProvider) dependencyScope11.resolve(MediaUtils.createParametersFromVarargs(providerArguments), kClass, null), (VariableUrlsProvider) dependencyScope11.resolve(null, reflectionFactory3.createKotlinClass(VariableUrlsProvider.class), null), (UpcomingTracksTracker) dependencyScope11.resolve(null, reflectionFactory3.createKotlinClass(UpcomingTracksTracker.class), null), (MetadataModel) dependencyScope11.resolve(null, reflectionFactory3.createKotlinClass(MetadataModel.class), null), (IStreamMultiplexer) dependencyScope11.resolve(null, reflectionFactory3.createKotlinClass(IStreamMultiplexer.class), null), (AnalyticsLogger) dependencyScope11.resolve(null, reflectionFactory3.createKotlinClass(AnalyticsLogger.class), null), (ILocalizationModel) dependencyScope11.resolve(null, reflectionFactory3.createKotlinClass(ILocalizationModel.class), null), (PlaybackAnalytics) dependencyScope11.resolve(null, reflectionFactory3.createKotlinClass(PlaybackAnalytics.class), null), (INowPlayingInteractor) dependencyScope11.resolve(null, reflectionFactory3.createKotlinClass(INowPlayingInteractor.class), null), (NowPlayingShowUseCase) dependencyScope11.resolve(null, reflectionFactory3.createKotlinClass(NowPlayingShowUseCase.class), null), (CastSessionInteractorMedia3) dependencyScope11.resolve(null, reflectionFactory3.createKotlinClass(CastSessionInteractorMedia3.class), null), (SchedulerProvider) dependencyScope11.resolve(null, reflectionFactory3.createKotlinClass(SchedulerProvider.class), null), (SignInUserModel) dependencyScope11.resolve(null, reflectionFactory3.createKotlinClass(SignInUserModel.class), null), (CarConnectionState) dependencyScope11.resolve(null, reflectionFactory3.createKotlinClass(CarConnectionState.class), null));
            case 11:
                DependencyScope dependencyScope12 = (DependencyScope) scope;
                ParametersHolder parametersHolder12 = (ParametersHolder) parameters;
                ReflectionFactory reflectionFactory4 = Reflection.factory;
                // The stream identifier at index 0 is required. It goes straight into the
                // presenter and is also inspected below to pick the provider's parameter.
                StreamIdentifier streamIdentifier = (StreamIdentifier) parametersHolder12.get(0, reflectionFactory4.createKotlinClass(StreamIdentifier.class));
                // Nine dependencies are resolved into locals in this order before the identifier
                // provider is resolved. A failing lookup here stops the branch before the later
                // lookups run.
                MediaStreamInteractor mediaStreamInteractor = (MediaStreamInteractor) dependencyScope12.resolve(null, reflectionFactory4.createKotlinClass(MediaStreamInteractor.class), null);
                PlaybarDataFactory playbarDataFactory = (PlaybarDataFactory) dependencyScope12.resolve(null, reflectionFactory4.createKotlinClass(PlaybarDataFactory.class), null);
                PlaybarAnalytics playbarAnalytics = (PlaybarAnalytics) dependencyScope12.resolve(null, reflectionFactory4.createKotlinClass(PlaybarAnalytics.class), null);
                IMessageBus iMessageBus = (IMessageBus) dependencyScope12.resolve(null, reflectionFactory4.createKotlinClass(IMessageBus.class), null);
                IResourceProvider iResourceProvider = (IResourceProvider) dependencyScope12.resolve(null, reflectionFactory4.createKotlinClass(IResourceProvider.class), null);
                SchedulerProvider schedulerProvider = (SchedulerProvider) dependencyScope12.resolve(null, reflectionFactory4.createKotlinClass(SchedulerProvider.class), null);
                PlaybackAnalytics playbackAnalytics = (PlaybackAnalytics) dependencyScope12.resolve(null, reflectionFactory4.createKotlinClass(PlaybackAnalytics.class), null);
                FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) dependencyScope12.resolve(null, reflectionFactory4.createKotlinClass(FeatureFlagProvider.class), null);
                KClass<PlaybarStreamIdentifierProvider> kClass2 = reflectionFactory4.createKotlinClass(PlaybarStreamIdentifierProvider.class);
                BrandStreamIdentifier brandStreamIdentifier;
                // Only a BrandStreamIdentifier carries a brand. For any other identifier, or a
                // null one, instanceof is false and the local stays null.
                if (streamIdentifier instanceof BrandStreamIdentifier) {
                    brandStreamIdentifier = (BrandStreamIdentifier) streamIdentifier;
                } else {
                    brandStreamIdentifier = null;
                }
                // The identifier provider's definition receives the brand of a brand identifier,
                // or null in its place otherwise. For example, a non-brand stream gives a
                // parameter list whose first entry is null. The remaining six dependencies are
                // resolved inline in constructor order.
                return new ExpandedPlaybarPresenter(streamIdentifier, mediaStreamInteractor, playbarDataFactory, playbarAnalytics, iMessageBus, iResourceProvider, schedulerProvider, playbackAnalytics, featureFlagProvider, (PlaybarStreamIdentifierProvider) dependencyScope12.resolve(MediaUtils.createParametersFromVarargs(brandStreamIdentifier != null ? brandStreamIdentifier.getBrand() : null), kClass2, null), (GetCurrentPlaybackSpeedUseCase) dependencyScope12.resolve(null, reflectionFactory4.createKotlinClass(GetCurrentPlaybackSpeedUseCase.class), null), (ChangePlaybackSpeedUseCase) dependencyScope12.resolve(null, reflectionFactory4.createKotlinClass(ChangePlaybackSpeedUseCase.class), null), (TimeUtils) dependencyScope12.resolve(null, reflectionFactory4.createKotlinClass(TimeUtils.class), null), (CastSessionInteractorMedia3) dependencyScope12.resolve(null, reflectionFactory4.createKotlinClass(CastSessionInteractorMedia3.class), null), (PlaybackSpeedManager) dependencyScope12.resolve(null, reflectionFactory4.createKotlinClass(PlaybackSpeedManager.class), null), (SignInUserModel) dependencyScope12.resolve(null, reflectionFactory4.createKotlinClass(SignInUserModel.class), null));
            case 12:
                DependencyScope dependencyScope13 = (DependencyScope) scope;
                ParametersHolder parametersHolder13 = (ParametersHolder) parameters;
                ReflectionFactory reflectionFactory5 = Reflection.factory;
                // Three plain scope lookups; the session connection, multiplexer and user model
                // are passed positionally.
                return new PlaylistStreamInteractor((MediaSessionConnectionMedia3) dependencyScope13.resolve(null, reflectionFactory5.createKotlinClass(MediaSessionConnectionMedia3.class), null), (IStreamMultiplexer) dependencyScope13.resolve(null, reflectionFactory5.createKotlinClass(IStreamMultiplexer.class), null), (SignInUserModel) dependencyScope13.resolve(null, reflectionFactory5.createKotlinClass(SignInUserModel.class), null));
            case 13:
                DependencyScope dependencyScope14 = (DependencyScope) scope;
                ParametersHolder parametersHolder14 = (ParametersHolder) parameters;
                ReflectionFactory reflectionFactory6 = Reflection.factory;
                // Both offline use cases come from the scope; the listing use case is the same
                // type used by case 4.
                return new PodcastOfflinePageProvider((CreateOfflineListingBlockUseCase) dependencyScope14.resolve(null, reflectionFactory6.createKotlinClass(CreateOfflineListingBlockUseCase.class), null), (CreateOfflineShowDetailsBlockUseCase) dependencyScope14.resolve(null, reflectionFactory6.createKotlinClass(CreateOfflineShowDetailsBlockUseCase.class), null));
            case 14:
                DependencyScope dependencyScope15 = (DependencyScope) scope;
                ParametersHolder parametersHolder15 = (ParametersHolder) parameters;
                // Same argument-list lookup as case 9, here for a single logger. The first
                // AnalyticsLogger in the list is used, otherwise one is resolved.
                ArrayList showDetailsArguments = ArgumentListFactory.arrayListOf(new Object[0]);
                Iterator loggerIterator = showDetailsArguments.iterator();
                Object loggerCandidate;
                while (true) {
                    if (!loggerIterator.hasNext()) {
                        loggerCandidate = null;
                        break;
                    }
                    loggerCandidate = loggerIterator.next();
                    if (loggerCandidate instanceof AnalyticsLogger) {
                        break;
                    }
                }
                Object showDetailsLogger;
                if (loggerCandidate instanceof AnalyticsLogger) {
                    showDetailsLogger = (AnalyticsLogger) loggerCandidate;
                    CollectionsKt.asMutableCollection(showDetailsArguments).remove(loggerCandidate);
                } else {
                    showDetailsLogger = (AnalyticsLogger) dependencyScope15.resolve(null, Reflection.factory.createKotlinClass(AnalyticsLogger.class), null);
                }
                // The nested Impl receives whichever logger the search above settled on.
                return new ShowDetailsBlockAnalytics.Impl((AnalyticsLogger) showDetailsLogger);
            case 15:
                DependencyScope dependencyScope16 = (DependencyScope) scope;
                ParametersHolder parametersHolder16 = (ParametersHolder) parameters;
                ReflectionFactory reflectionFactory7 = Reflection.factory;
                // Builds the nested Impl of the sync model from the remote API and the revisions
                // DAO. Neither lookup takes parameters.
                return new SyncModel.Impl((Api) dependencyScope16.resolve(null, reflectionFactory7.createKotlinClass(Api.class), null), (RevisionsDao) dependencyScope16.resolve(null, reflectionFactory7.createKotlinClass(RevisionsDao.class), null));
            case 16:
                DependencyScope dependencyScope17 = (DependencyScope) scope;
                ParametersHolder parametersHolder17 = (ParametersHolder) parameters;
                // The block to display must be at index 0 of the runtime parameters. It becomes
                // the first constructor argument.
                EpisodeDetailsBlock episodeDetailsBlock = (EpisodeDetailsBlock) parametersHolder17.get(0, Reflection.factory.createKotlinClass(EpisodeDetailsBlock.class));
                ReflectionFactory reflectionFactory8 = Reflection.factory;
                // The IoDispatcher lookup is the only one here with a qualifier. The
                // NamedQualifier built from the IO class asks the scope for the dispatcher
                // registered under that name. The other fifteen arguments are positional and must
                // follow the view model's parameter order.
                return new EpisodeDetailsBlockViewModel(episodeDetailsBlock, (GetCurrentStreamStatusUseCase) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(GetCurrentStreamStatusUseCase.class), null), (EvaluateExpressionsUseCase) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(EvaluateExpressionsUseCase.class), null), (MonitorDownloadsForActionsUseCase) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(MonitorDownloadsForActionsUseCase.class), null), (MonitorLibraryStatusUseCase) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(MonitorLibraryStatusUseCase.class), null), (EpisodeProgressTracker) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(EpisodeProgressTracker.class), null), (GetCurrentPlaybackSpeedUseCase) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(GetCurrentPlaybackSpeedUseCase.class), null), (ActionHandler2) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(ActionHandler2.class), null), (ReferrerState) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(ReferrerState.class), null), (Preferences) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(Preferences.class), null), (TimeUtils) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(TimeUtils.class), null), (IoDispatcher) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(IoDispatcher.class), new NamedQualifier(reflectionFactory8.createKotlinClass(IO.class))), (IResourceProvider) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(IResourceProvider.class), null), (IMessageBus) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(IMessageBus.class), null), (HandleCatchUpAutoDownloadsDialogResultUseCase) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(HandleCatchUpAutoDownloadsDialogResultUseCase.class), null), (IsActionVisibleUseCase) dependencyScope17.resolve(null, reflectionFactory8.createKotlinClass(IsActionVisibleUseCase.class), null));
            case 17:
                DependencyScope dependencyScope18 = (DependencyScope) scope;
                ParametersHolder parametersHolder18 = (ParametersHolder) parameters;
                ReflectionFactory reflectionFactory9 = Reflection.factory;
                // The API is resolved into a local first, so it is looked up before the error
                // converter.
                IGigyaApi iGigyaApi = (IGigyaApi) dependencyScope18.resolve(null, reflectionFactory9.createKotlinClass(IGigyaApi.class), null);
                // Only the API and the converter come from the scope. The last three arguments are
                // constants, identical on every call.
                return new GigyaGetAccountInfoHandler(iGigyaApi, (IAccountInfoErrorConverter) dependencyScope18.resolve(null, reflectionFactory9.createKotlinClass(IAccountInfoErrorConverter.class), null), null, 4, null);
            case 18:
                DependencyScope dependencyScope19 = (DependencyScope) scope;
                ParametersHolder parametersHolder19 = (ParametersHolder) parameters;
                // The consent repository comes from the scope, while the vendor is a fixed
                // singleton object. Every checker built here is tied to that one vendor.
                return new UserConsentChecker((ConsentRepository) dependencyScope19.resolve(null, Reflection.factory.createKotlinClass(ConsentRepository.class), null), Facebook.INSTANCE);
            case 19:
                DependencyScope dependencyScope20 = (DependencyScope) scope;
                ParametersHolder parametersHolder20 = (ParametersHolder) parameters;
                ReflectionFactory reflectionFactory10 = Reflection.factory;
                // The videos repository and stations model are both plain scope lookups, passed in
                // that order.
                return new GetFullScreenVideoUseCase((VideosRepository) dependencyScope20.resolve(null, reflectionFactory10.createKotlinClass(VideosRepository.class), null), (StationsModel) dependencyScope20.resolve(null, reflectionFactory10.createKotlinClass(StationsModel.class), null));
            case 20:
                DependencyScope dependencyScope21 = (DependencyScope) scope;
                ParametersHolder parametersHolder21 = (ParametersHolder) parameters;
                // Three first-match searches run in turn: feature flags, location-name use case,
                // logger. Each removes its match, so the next search sees a shorter list. Any type
                // not found is resolved from the scope.
                ArrayList weatherArguments = ArgumentListFactory.arrayListOf(new Object[0]);
                Iterator featureFlagIterator = weatherArguments.iterator();
                Object featureFlagCandidate;
                while (true) {
                    if (!featureFlagIterator.hasNext()) {
                        featureFlagCandidate = null;
                        break;
                    }
                    featureFlagCandidate = featureFlagIterator.next();
                    if (featureFlagCandidate instanceof FeatureFlagProvider) {
                        break;
                    }
                }
                Object weatherFeatureFlags;
                if (featureFlagCandidate instanceof FeatureFlagProvider) {
                    weatherFeatureFlags = (FeatureFlagProvider) featureFlagCandidate;
                    CollectionsKt.asMutableCollection(weatherArguments).remove(featureFlagCandidate);
                } else {
                    weatherFeatureFlags = (FeatureFlagProvider) dependencyScope21.resolve(null, Reflection.factory.createKotlinClass(FeatureFlagProvider.class), null);
                }
                // Searches what remains after the feature flag step for the location-name use
                // case.
                Iterator locationNameIterator = weatherArguments.iterator();
                Object locationNameCandidate;
                while (true) {
                    if (!locationNameIterator.hasNext()) {
                        locationNameCandidate = null;
                        break;
                    }
                    locationNameCandidate = locationNameIterator.next();
                    if (locationNameCandidate instanceof GetWeatherBlockLocationName) {
                        break;
                    }
                }
                Object weatherLocationName;
                if (locationNameCandidate instanceof GetWeatherBlockLocationName) {
                    weatherLocationName = (GetWeatherBlockLocationName) locationNameCandidate;
                    CollectionsKt.asMutableCollection(weatherArguments).remove(locationNameCandidate);
                } else {
                    weatherLocationName = (GetWeatherBlockLocationName) dependencyScope21.resolve(null, Reflection.factory.createKotlinClass(GetWeatherBlockLocationName.class), null);
                }
                // Last search, for the logger. It uses the same null-on-exhaustion rule, so an
                // unmatched logger comes from the scope.
                Iterator weatherLoggerIterator = weatherArguments.iterator();
                Object weatherLoggerCandidate;
                while (true) {
                    if (!weatherLoggerIterator.hasNext()) {
                        weatherLoggerCandidate = null;
                        break;
                    }
                    weatherLoggerCandidate = weatherLoggerIterator.next();
                    if (weatherLoggerCandidate instanceof AnalyticsLogger) {
                        break;
                    }
                }
                Object weatherLogger;
                if (weatherLoggerCandidate instanceof AnalyticsLogger) {
                    weatherLogger = (AnalyticsLogger) weatherLoggerCandidate;
                    CollectionsKt.asMutableCollection(weatherArguments).remove(weatherLoggerCandidate);
                } else {
                    weatherLogger = (AnalyticsLogger) dependencyScope21.resolve(null, Reflection.factory.createKotlinClass(AnalyticsLogger.class), null);
                }
                // Arguments are passed in the fixed order flags, location name, logger, regardless
                // of their positions in the argument list.
                return new WeatherBlockTransformer((FeatureFlagProvider) weatherFeatureFlags, (GetWeatherBlockLocationName) weatherLocationName, (AnalyticsLogger) weatherLogger);
            case 21:
                DependencyScope dependencyScope22 = (DependencyScope) scope;
                ParametersHolder parametersHolder22 = (ParametersHolder) parameters;
                // Only a Context is needed; whichever Context the scope holds is handed to the
                // worker manager.
                return new ExpireWorkerManager.Impl((Context) dependencyScope22.resolve(null, Reflection.factory.createKotlinClass(Context.class), null));
            case 22:
                DependencyScope dependencyScope23 = (DependencyScope) scope;
                ParametersHolder parametersHolder23 = (ParametersHolder) parameters;
                // Builds nothing itself. It returns the episode positions DAO obtained from the
                // database object resolved in the scope.
                return ((GlobalPlayerDb) dependencyScope23.resolve(null, Reflection.factory.createKotlinClass(GlobalPlayerDb.class), null)).episodePositionsDao();
            case 23:
                DependencyScope dependencyScope24 = (DependencyScope) scope;
                ParametersHolder parametersHolder24 = (ParametersHolder) parameters;
                // Uses the same IRetryHandler lookup as case 0, wrapped in a different class.
                return new LimitedRetryHandlerModel((IRetryHandler) dependencyScope24.resolve(null, Reflection.factory.createKotlinClass(IRetryHandler.class), null));
            case 24:
                DependencyScope dependencyScope25 = (DependencyScope) scope;
                ParametersHolder parametersHolder25 = (ParametersHolder) parameters;
                ReflectionFactory reflectionFactory11 = Reflection.factory;
                // The event sync API and the signed-in user model are both resolved without
                // parameters.
                return new NetworkEventSyncRepository((EventSyncApi) dependencyScope25.resolve(null, reflectionFactory11.createKotlinClass(EventSyncApi.class), null), (SignInUserModel) dependencyScope25.resolve(null, reflectionFactory11.createKotlinClass(SignInUserModel.class), null));
            case 25:
                DependencyScope dependencyScope26 = (DependencyScope) scope;
                ParametersHolder parametersHolder26 = (ParametersHolder) parameters;
                // Needs nothing from the scope or the parameters. A new manager is constructed on
                // every invocation of this branch.
                return new ExoPlayerManager();
            case 26:
                DependencyScope dependencyScope27 = (DependencyScope) scope;
                ParametersHolder parametersHolder27 = (ParametersHolder) parameters;
                // The verification API comes from the factory resolved in the scope; this branch
                // only forwards the factory's result.
                return ((ApiFactory) dependencyScope27.resolve(null, Reflection.factory.createKotlinClass(ApiFactory.class), null)).createVerificationApi();
            case 27:
                DependencyScope dependencyScope28 = (DependencyScope) scope;
                ParametersHolder parametersHolder28 = (ParametersHolder) parameters;
                // Returns the same singleton object on every invocation, ignoring both the scope
                // and the parameters.
                return BlockTransformerFactory.INSTANCE;
            case 28:
                DependencyScope dependencyScope29 = (DependencyScope) scope;
                ParametersHolder parametersHolder29 = (ParametersHolder) parameters;
                // The listing block at index 0 of the runtime parameters is required. It becomes
                // the view model's first argument.
                ListingBlock listingBlock = (ListingBlock) parametersHolder29.get(0, Reflection.factory.createKotlinClass(ListingBlock.class));
                ReflectionFactory reflectionFactory12 = Reflection.factory;
                // Uses the same IO-qualified dispatcher lookup as case 16. The dependency set
                // overlaps case 16 but the positions differ, so each branch must follow its own
                // constructor's parameter order.
                return new ListingBlockViewModel(listingBlock, (GetCurrentStreamStatusUseCase) dependencyScope29.resolve(null, reflectionFactory12.createKotlinClass(GetCurrentStreamStatusUseCase.class), null), (ActionHandler2) dependencyScope29.resolve(null, reflectionFactory12.createKotlinClass(ActionHandler2.class), null), (ReferrerState) dependencyScope29.resolve(null, reflectionFactory12.createKotlinClass(ReferrerState.class), null), (MonitorDownloadsForActionsUseCase) dependencyScope29.resolve(null, reflectionFactory12.createKotlinClass(MonitorDownloadsForActionsUseCase.class), null), (EpisodeProgressTracker) dependencyScope29.resolve(null, reflectionFactory12.createKotlinClass(EpisodeProgressTracker.class), null), (EvaluateExpressionsUseCase) dependencyScope29.resolve(null, reflectionFactory12.createKotlinClass(EvaluateExpressionsUseCase.class), null), (GetCurrentPlaybackSpeedUseCase) dependencyScope29.resolve(null, reflectionFactory12.createKotlinClass(GetCurrentPlaybackSpeedUseCase.class), null), (Preferences) dependencyScope29.resolve(null, reflectionFactory12.createKotlinClass(Preferences.class), null), (TimeUtils) dependencyScope29.resolve(null, reflectionFactory12.createKotlinClass(TimeUtils.class), null), (IoDispatcher) dependencyScope29.resolve(null, reflectionFactory12.createKotlinClass(IoDispatcher.class), new NamedQualifier(reflectionFactory12.createKotlinClass(IO.class))), (IResourceProvider) dependencyScope29.resolve(null, reflectionFactory12.createKotlinClass(IResourceProvider.class), null), (IMessageBus) dependencyScope29.resolve(null, reflectionFactory12.createKotlinClass(IMessageBus.class), null), (IsActionVisibleUseCase) dependencyScope29.resolve(null, reflectionFactory12.createKotlinClass(IsActionVisibleUseCase.class), null));
            default:
                // Reached by id 29 and by any id without a case, including negative bytes. An
                // unexpected id therefore builds a location interactor instead of failing.
                DependencyScope dependencyScope30 = (DependencyScope) scope;
                ParametersHolder parametersHolder30 = (ParametersHolder) parameters;
                ReflectionFactory reflectionFactory13 = Reflection.factory;
                // The location model, preferences and background watcher are resolved from the
                // scope and passed in that order.
                return new GetLastKnownLocationInteractor((LocationModel) dependencyScope30.resolve(null, reflectionFactory13.createKotlinClass(LocationModel.class), null), (Preferences) dependencyScope30.resolve(null, reflectionFactory13.createKotlinClass(Preferences.class), null), (IBackgroundWatcher) dependencyScope30.resolve(null, reflectionFactory13.createKotlinClass(IBackgroundWatcher.class), null));
        }
    }
}
