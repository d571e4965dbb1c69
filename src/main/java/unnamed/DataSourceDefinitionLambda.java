/*
 * Builds one dependency object per call, choosing among 29 numbered recipes (ids 0 to 28) and a
 * fallback by the byte factoryId fixed at construction. invoke receives a DependencyScope and a
 * ParametersHolder as plain objects and casts them. Each recipe then pulls collaborators out of
 * the scope by Kotlin class, reads values the caller supplied in the parameters, or does both, and
 * returns the result. Some recipes return a shared INSTANCE, or something taken from another
 * resolved object (DAOs from GlobalPlayerDb, APIs from factory objects), instead of a new object.
 * The only state between calls is the immutable id, and any Throwable raised while building leaves
 * through sneakyThrow unchanged.
 */
package unnamed;

import android.content.Context;

import com.global.analytics.api.AnalyticsLogger;
import com.global.analytics.api.IForegroundAnalytics;
import com.global.brandhub.nowplaying.NowPlayingShowUseCase;
import com.global.car.util.MetadataUtils;
import com.global.catchup.api.CatchUpAnalytics;
import com.global.catchup.api.CatchUpMyLibraryModel;
import com.global.core.ConnectivityManagerWrapper;
import com.global.core.FileUtils;
import com.global.core.IFileUtils;
import com.global.core.storage.AeadProviderImpl;
import com.global.core.view.refresh.RefreshBehavior;
import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.ITracklistObservableFactory;
import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.database.GlobalPlayerDb;
import com.global.db.dao.podcast.PodcastsDao;
import com.global.downloads.DependenciesKt;
import com.global.downloads.domain.MyDownloadsShow;
import com.global.downloads.mydownloads.DownloadManagerHelper;
import com.global.downloads.mydownloads.DownloadProgressIndication;
import com.global.downloads.mydownloads.DownloadsModel;
import com.global.downloads.mydownloads.StorageModel;
import com.global.downloads.ui.listing.presenters.MyDownloadsShowPresenter;
import com.global.downloads.ui.mydownloads.presenters.MyDownloadsPresenter;
import com.global.drm.domain.DrmTokenRepository;
import com.global.drm.media3.datasource.DrmDataSourceFactory;
import com.global.drm.media3.datasource.DrmDataSourceInteractorImpl;
import com.global.expressions.api.domain.EvaluateExpressionsUseCase;
import com.global.favourite_brands.domain.SignInStatusUseCase;
import com.global.favourite_brands.platform.NetworkBrandsRepository;
import com.global.favourite_brands.platform.PreferencesFavouriteBrandsRepository;
import com.global.favourite_brands.platform.RadioSelectionApi;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.blocks.BlocksDependencies;
import com.global.guacamole.blocks.TapExtraInfo;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.data.bff.config.BffApiFactory;
import com.global.guacamole.data.bff.playlists.PlaylistsApi;
import com.global.guacamole.data.bff.podcasts.PodcastsApi;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;
import com.global.guacamole.utils.time.TimeUtils;
import com.global.layout.platform.block.CarouselBlockTransformer;
import com.global.layout.platform.block.HeroBlockTransformer;
import com.global.media_service.api.MediaSessionConnectionMedia3;
import com.global.media_service.impl.metadata.MetadataTrackInfoDecoder;
import com.global.media_service.impl.notification.strategies.LiveNotificationStrategy;
import com.global.myradio.injection.MyRadioParameterProvider;
import com.global.myradio.models.UpcomingTracksTracker;
import com.global.navigation.AddAuthCodeIfSet;
import com.global.navigation.deeplink.DeepLinkRepoImpl;
import com.global.navigation.deeplink.api.ApiFactory;
import com.global.navigation.deeplink.api.ApiFactoryImpl;
import com.global.navigation.deeplink.api.LinkResolverApi;
import com.global.playback.api.streams.IStreamMultiplexer;
import com.global.playback_progress.api.domain.GetEpisodeProgressUseCase;
import com.global.podcasts.api.network.Api;
import com.global.podcasts.data.PodcastsRepo;
import com.global.settings.SettingsAnalytics;
import com.global.settings.platform.LinkingAnalyticsImpl;
import com.global.subsync.sync.SyncManager;
import com.global.user.models.SignInUserModel;
import com.global.user.ui.account_details.UserAccountFormValidator;
import com.global.user.utils.FormValidatorRules;
import com.global.videos.domain.OnDemandVideoAnalytics;
import com.global.videos.domain.VideoPlayerArgs;
import com.global.videos.domain.VideosRepository;
import com.global.videos.ui.video_detail.VideoDetailViewModel;

import io.reactivex.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.error.DefinitionParameterException;

// Dependency definitions, picked by factoryId; each builds one instance from the scope and parameters.
public final class DataSourceDefinitionLambda implements Function2 {
    /**
     * Selects the recipe in invoke. Cases exist for 0 through 28, and any other byte, negatives
     * included, reaches the default branch. The field is final, so one instance always builds the
     * same kind of object.
     */
    public final byte factoryId;

    /**
     * Accepts any byte without checking. An id outside 0 to 28 is not rejected here; it maps to
     * the default recipe when invoke runs.
     */
    public DataSourceDefinitionLambda(byte factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        // The try covers every case, so any exception from a lookup or a constructor, checked or
        // not, leaves through the single catch below.
        try {
            switch (this.factoryId) {
                case 0: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = DependenciesKt.downloadsModule;
                    // Calling getClass() on each argument throws NullPointerException when scope
                    // or params is null. A null argument therefore fails here, before any lookup,
                    // and every case repeats this pair of calls.
                    scope.getClass();
                    params.getClass();
                    // Reflection.factory is read into a local once, so the several
                    // getOrCreateKotlinClass calls in this case share it. Cases with a single
                    // lookup call it inline instead.
                    ReflectionFactory reflection = Reflection.factory;
                    // RefreshBehavior comes from position 0 of the caller's parameters, not from
                    // the scope, so every request for this presenter must supply one. The other
                    // six collaborators are resolved from the scope.
                    RefreshBehavior behavior = (RefreshBehavior) params.elementAt(0, reflection.getOrCreateKotlinClass(com.global.core.view.refresh.RefreshBehavior.class));
                    // The first argument of scope.get is null here. The default branch passes a
                    // parameters holder in that slot, so null means the looked-up definition gets
                    // no parameters.
                    CatchUpMyLibraryModel model = (CatchUpMyLibraryModel) scope.get(null, reflection.getOrCreateKotlinClass(CatchUpMyLibraryModel.class), null);
                    SyncManager manager = (SyncManager) scope.get(null, reflection.getOrCreateKotlinClass(SyncManager.class), null);
                    IForegroundAnalytics analytics = (IForegroundAnalytics) scope.get(null, reflection.getOrCreateKotlinClass(IForegroundAnalytics.class), null);
                    SchedulerProvider provider = (SchedulerProvider) scope.get(null, reflection.getOrCreateKotlinClass(SchedulerProvider.class), null);
                    SignInUserModel model1 = (SignInUserModel) scope.get(null, reflection.getOrCreateKotlinClass(SignInUserModel.class), null);
                    EvaluateExpressionsUseCase eeuc = (EvaluateExpressionsUseCase) scope.get(null, reflection.getOrCreateKotlinClass(EvaluateExpressionsUseCase.class), null);
                     // The constructor order differs from the lookup order: the caller-supplied
                     // behavior goes second, between the library model and the sync manager.
                     return new MyDownloadsPresenter(model, behavior, manager, analytics, provider, model1, eeuc);
                 }

                case 1: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.drm.DependenciesKt.drmModule;
                     scope.getClass();
                     params.getClass();
                     // Nothing is resolved here. The scope is wrapped in a SwitchingFunction built
                     // with selector 21, and that object, which holds the scope, is the only
                     // argument DrmDataSourceFactory receives.
                     SwitchingFunction switching = new SwitchingFunction((byte) 21, scope);
                     return new DrmDataSourceFactory(switching);
                 }

                case 2: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.favourite_brands.DependenciesKt.favouriteBrandsModule;
                     scope.getClass();
                     params.getClass();
                     // Only Preferences is needed from the scope. If the scope has no Preferences
                     // definition, scope.get fails and that failure leaves invoke unchanged.
                     Preferences preferences = (Preferences) scope.get(null, Reflection.factory.getOrCreateKotlinClass(com.global.guacamole.storage.Preferences.class), null);
                     return new PreferencesFavouriteBrandsRepository(preferences);
                 }

                case 3: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.navigation.DependenciesKt.navigationModule;
                     scope.getClass();
                     params.getClass();
                     // Takes no caller parameters; the BffApiFactory resolved from the scope is
                     // its only input.
                     BffApiFactory factory = (BffApiFactory) scope.get(null, Reflection.factory.getOrCreateKotlinClass(BffApiFactory.class), null);
                     return new ApiFactoryImpl(factory);
                 }

                case 4: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.playback.DependenciesKt.playbackModule;
                     scope.getClass();
                     params.getClass();
                     TapExtraInfo info = new TapExtraInfo(null, null, null, null, null, null, null, null, null, false, 1023, null);
                     info.setSet(false);
                     BehaviorSubject subject = BehaviorSubject.createDefault(info);
                     subject.getClass();
                     return subject;
                 }

                case 5: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.podcasts.DependenciesKt.podcastsModule;
                     scope.getClass();
                     params.getClass();
                     // Same shape as case 3, but for podcasts. Api.Impl is built from the
                     // BffApiFactory, and case 17 resolves an Api from the scope and calls
                     // getPodcasts on it.
                     BffApiFactory factory = (BffApiFactory) scope.get(null, Reflection.factory.getOrCreateKotlinClass(BffApiFactory.class), null);
                     return new Api.Impl(factory);
                 }

                case 6: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.settings.DependenciesKt.settingsModule;
                     scope.getClass();
                     params.getClass();
                     ReflectionFactory reflection = Reflection.factory;
                     AnalyticsLogger logger = (AnalyticsLogger) scope.get(null, reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null);
                     SignInUserModel model = (SignInUserModel) scope.get(null, reflection.getOrCreateKotlinClass(SignInUserModel.class), null);
                     // The logger and the sign-in model are both resolved from the scope, and no
                     // caller parameters are read.
                     return new SettingsAnalytics.Impl(logger, model);
                 }

                case 7: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.user.DependenciesKt.userModule;
                     scope.getClass();
                     params.getClass();
                     // FormValidatorRules needs only IResourceProvider. Case 19 resolves
                     // FormValidatorRules to build UserAccountFormValidator, so that validator
                     // depends on this provider whenever the scope maps FormValidatorRules to this
                     // recipe.
                     IResourceProvider provider = (IResourceProvider) scope.get(null, Reflection.factory.getOrCreateKotlinClass(IResourceProvider.class), null);
                     return new FormValidatorRules(provider);
                 }

                case 8: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.database.DependenciesKt.dbModule;
                     scope.getClass();
                     params.getClass();
                     // Returns a DAO taken from the scope's GlobalPlayerDb instead of a new
                     // object. The database is looked up on every call, and catchupEpisodesDao()
                     // decides whether the same DAO comes back each time.
                     return ((GlobalPlayerDb) scope.get(null, Reflection.factory.getOrCreateKotlinClass(GlobalPlayerDb.class), null)).catchupEpisodesDao();
                 }

                case 9: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = DependenciesKt.downloadsModule;
                     scope.getClass();
                     params.getClass();
                     ReflectionFactory reflection = Reflection.factory;
                     // The show comes from position 0 of the caller's parameters and is passed
                     // last to the presenter. All fourteen other constructor arguments come from
                     // the scope.
                     MyDownloadsShow show = (MyDownloadsShow) params.elementAt(0, reflection.getOrCreateKotlinClass(MyDownloadsShow.class));
                     DownloadsModel model = (DownloadsModel) scope.get(null, reflection.getOrCreateKotlinClass(DownloadsModel.class), null);
                     CatchUpMyLibraryModel model1 = (CatchUpMyLibraryModel) scope.get(null, reflection.getOrCreateKotlinClass(CatchUpMyLibraryModel.class), null);
                     IStreamMultiplexer multiplexer = (IStreamMultiplexer) scope.get(null, reflection.getOrCreateKotlinClass(IStreamMultiplexer.class), null);
                     IForegroundAnalytics analytics = (IForegroundAnalytics) scope.get(null, reflection.getOrCreateKotlinClass(IForegroundAnalytics.class), null);
                     MediaSessionConnectionMedia3 media = (MediaSessionConnectionMedia3) scope.get(null, reflection.getOrCreateKotlinClass(MediaSessionConnectionMedia3.class), null);
                     GetEpisodeProgressUseCase gepuc = (GetEpisodeProgressUseCase) scope.get(null, reflection.getOrCreateKotlinClass(GetEpisodeProgressUseCase.class), null);
                     SchedulerProvider provider = (SchedulerProvider) scope.get(null, reflection.getOrCreateKotlinClass(SchedulerProvider.class), null);
                     Preferences preferences = (Preferences) scope.get(null, reflection.getOrCreateKotlinClass(Preferences.class), null);
                     ConnectivityManagerWrapper wrapper = (ConnectivityManagerWrapper) scope.get(null, reflection.getOrCreateKotlinClass(ConnectivityManagerWrapper.class), null);
                     DownloadProgressIndication indication = (DownloadProgressIndication) scope.get(null, reflection.getOrCreateKotlinClass(DownloadProgressIndication.class), null);
                     IFileUtils utils = (IFileUtils) scope.get(null, reflection.getOrCreateKotlinClass(IFileUtils.class), null);
                     IMessageBus bus = (IMessageBus) scope.get(null, reflection.getOrCreateKotlinClass(IMessageBus.class), null);
                     // Two locals named provider hold different types, SchedulerProvider and
                     // IResourceProvider, and the same holds for analytics and analytics1. Match
                     // them by type, not by name, when editing the constructor call.
                     IResourceProvider provider1 = (IResourceProvider) scope.get(null, reflection.getOrCreateKotlinClass(IResourceProvider.class), null);
                     CatchUpAnalytics analytics1 = (CatchUpAnalytics) scope.get(null, reflection.getOrCreateKotlinClass(CatchUpAnalytics.class), null);
                     // The arguments follow the lookup order exactly, with the caller's show added
                     // at the end.
                     return new MyDownloadsShowPresenter(model, model1, multiplexer, analytics, media, gepuc, provider, preferences, wrapper, indication, utils, bus, provider1, analytics1, show);
                 }

                case 10: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.drm.DependenciesKt.drmModule;
                     scope.getClass();
                     params.getClass();
                     ReflectionFactory reflection = Reflection.factory;
                     // getOrNull looks up a parameter by class alone and can return null. The
                     // check below turns a missing value into a DefinitionParameterException at
                     // once, instead of a later cast or null failure.
                     Object value = params.getOrNull(reflection.getOrCreateKotlinClass(String.class));
                     if (value == null) {
                         String message = "No value found for type '" + TypeNameFormatter.format(reflection.getOrCreateKotlinClass(String.class)) + "'";
                         // The message is the text "No value found for type '" followed by
                         // TypeNameFormatter.format of the String class and a closing quote. The
                         // exception leaves invoke through the catch with its type intact.
                         throw new DefinitionParameterException(message);
                     }
                     String contentId = (String) value;
                     Object value1 = params.getOrNull(reflection.getOrCreateKotlinClass(String.class));
                     if (value1 == null) {
                         String message = "No value found for type '" + TypeNameFormatter.format(reflection.getOrCreateKotlinClass(String.class)) + "'";
                         throw new DefinitionParameterException(message);
                     }
                     String freshToken = (String) value1;
                     // The token repository is the only input taken from the scope. Both strings
                     // come from the caller, and a missing one stops construction before the
                     // repository is even looked up.
                     DrmTokenRepository repository = (DrmTokenRepository) scope.get(null, reflection.getOrCreateKotlinClass(DrmTokenRepository.class), null);
                     return new DrmDataSourceInteractorImpl(contentId, freshToken, repository);
                 }

                case 11: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.favourite_brands.DependenciesKt.favouriteBrandsModule;
                     scope.getClass();
                     params.getClass();
                     SignInUserModel model = (SignInUserModel) scope.get(null, Reflection.factory.getOrCreateKotlinClass(SignInUserModel.class), null);
                     // SignInStatusUseCase needs only the sign-in model; no parameters are read.
                     return new SignInStatusUseCase(model);
                 }

                case 12: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.layout.DependenciesKt.layoutModule;
                     scope.getClass();
                     params.getClass();
                     // Returns the singleton HeroBlockTransformer.INSTANCE, so every invoke with
                     // id 12 hands back the same object no matter how the definition is
                     // registered. Case 25 does the same for the carousel transformer.
                     return HeroBlockTransformer.INSTANCE;
                 }

                case 13: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.media_service.impl.DependenciesKt.mediaServiceModule;
                     scope.getClass();
                     params.getClass();
                     ReflectionFactory reflection = Reflection.factory;
                     // BrandData is required at parameter position 0, so each strategy built here
                     // holds the one brand the caller passed. Its five other collaborators are
                     // resolved from the scope.
                     BrandData data = (BrandData) params.elementAt(0, reflection.getOrCreateKotlinClass(BrandData.class));
                     ITracklistObservableFactory factory = (ITracklistObservableFactory) scope.get(null, reflection.getOrCreateKotlinClass(ITracklistObservableFactory.class), null);
                     MyRadioParameterProvider provider = (MyRadioParameterProvider) scope.get(null, reflection.getOrCreateKotlinClass(MyRadioParameterProvider.class), null);
                     NowPlayingShowUseCase npsuc = (NowPlayingShowUseCase) scope.get(null, reflection.getOrCreateKotlinClass(NowPlayingShowUseCase.class), null);
                     FeatureFlagProvider provider1 = (FeatureFlagProvider) scope.get(null, reflection.getOrCreateKotlinClass(FeatureFlagProvider.class), null);
                     SchedulerProvider provider2 = (SchedulerProvider) scope.get(null, reflection.getOrCreateKotlinClass(SchedulerProvider.class), null);
                     // provider is MyRadioParameterProvider, provider1 is FeatureFlagProvider and
                     // provider2 is SchedulerProvider. The constructor takes them in that order,
                     // with the use case between the first two.
                     return new LiveNotificationStrategy(data, factory, provider, npsuc, provider1, provider2);
                 }

                case 14: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.DependenciesKt.coreDependencies;
                     scope.getClass();
                     params.getClass();
                     // AbstractHasher.requireApplication is given the scope, and
                     // getApplicationContext() on its result supplies the Context.
                     Context applicationContext = AbstractHasher.requireApplication(scope).getApplicationContext();
                     // requireNonNull throws NullPointerException if the context is null, so
                     // FileUtils is never constructed with a null context.
                     return new FileUtils(Objects.requireNonNull(applicationContext));
                 }

                case 15: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.navigation.DependenciesKt.navigationModule;
                     scope.getClass();
                     params.getClass();
                     ReflectionFactory reflection = Reflection.factory;
                     // LinkResolverApi is obtained by resolving ApiFactory from the scope and
                     // calling getLinkResolverApi on it, so this call is made again on every
                     // invoke.
                     LinkResolverApi linkResolverApi = ((ApiFactory) scope.get(null, reflection.getOrCreateKotlinClass(ApiFactory.class), null)).getLinkResolverApi();
                     AddAuthCodeIfSet set = (AddAuthCodeIfSet) scope.get(null, reflection.getOrCreateKotlinClass(AddAuthCodeIfSet.class), null);
                     return new DeepLinkRepoImpl(linkResolverApi, set);
                 }

                case 16: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.playlists.DependenciesKt.playlistsModule;
                     scope.getClass();
                     params.getClass();
                     // The playlist id is read from position 0 of the caller's parameters and is
                     // the only value taken from params.
                     String playlistId = (String) params.elementAt(0, Reflection.factory.getOrCreateKotlinClass(String.class));
                     // The httpclient ApiFactory and the PlaylistsApi are both obtained through
                     // BlurFilters.resolve by class, not through the scope argument. The
                     // httpclient ApiFactory is named in full because the navigation ApiFactory is
                     // also imported.
                     com.global.httpclient.ApiFactory factory = (com.global.httpclient.ApiFactory) BlurFilters.resolve(com.global.httpclient.ApiFactory.class);
                     // toRx2Observable turns the result of playlist(playlistId) into the
                     // io.reactivex Observable type that the map chain below and the return value
                     // use.
                     Observable observable = Rx3ExtensionsKt.toRx2Observable(((PlaylistsApi) BlurFilters.resolve(PlaylistsApi.class)).playlist(playlistId));
                     ModuleRegistrar registrar = new ModuleRegistrar((byte) 22);
                     // First map step: each emitted item passes through a DelegatingFunction
                     // tagged 16 that wraps a ModuleRegistrar built with selector 22.
                     Observable observable1 = observable.map(new DelegatingFunction(registrar, (byte) 16));
                     FunctionDispatcher dispatcher = new FunctionDispatcher((byte) 17, factory);
                     // Second map step: it runs on the output of the first, through a
                     // DelegatingFunction tagged 17 that wraps a FunctionDispatcher holding the
                     // httpclient ApiFactory. The order of the two map calls decides which
                     // function sees the raw playlist and which sees the first step's result.
                     Observable observable2 = observable1.map(new DelegatingFunction(dispatcher, (byte) 17));
                     observable2.getClass();
                     // Building the chain subscribes to nothing. The map steps only take effect
                     // once a consumer subscribes to the returned Observable.
                     return observable2;
                 }

                case 17: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.podcasts.DependenciesKt.podcastsModule;
                     scope.getClass();
                     params.getClass();
                     ReflectionFactory reflection = Reflection.factory;
                     // PodcastsApi is taken from the resolved Api through getPodcasts(). The
                     // repository then receives that API, the PodcastsDao and TimeUtils, in that
                     // order.
                     PodcastsApi podcasts = ((Api) scope.get(null, reflection.getOrCreateKotlinClass(Api.class), null)).getPodcasts();
                     PodcastsDao dao = (PodcastsDao) scope.get(null, reflection.getOrCreateKotlinClass(PodcastsDao.class), null);
                     TimeUtils utils = (TimeUtils) scope.get(null, reflection.getOrCreateKotlinClass(TimeUtils.class), null);
                     return new PodcastsRepo(podcasts, dao, utils);
                 }

                case 18: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.settings.DependenciesKt.settingsModule;
                     scope.getClass();
                     params.getClass();
                     AnalyticsLogger logger = (AnalyticsLogger) scope.get(null, Reflection.factory.getOrCreateKotlinClass(AnalyticsLogger.class), null);
                     // The linking analytics needs only the AnalyticsLogger from the scope.
                     return new LinkingAnalyticsImpl(logger);
                 }

                case 19: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.user.DependenciesKt.userModule;
                     scope.getClass();
                     params.getClass();
                     // Resolves FormValidatorRules, which case 7 can build, so building this
                     // validator may in turn resolve IResourceProvider.
                     FormValidatorRules rules = (FormValidatorRules) scope.get(null, Reflection.factory.getOrCreateKotlinClass(FormValidatorRules.class), null);
                     return new UserAccountFormValidator(rules);
                 }

                case 20: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.videos.DependenciesKt.videosModule;
                     scope.getClass();
                     params.getClass();
                     ReflectionFactory reflection = Reflection.factory;
                     // VideoPlayerArgs is looked up by class with getOrNull. If it is absent, a
                     // DefinitionParameterException naming the type is thrown, so the view model
                     // is never built without args.
                     Object value = params.getOrNull(reflection.getOrCreateKotlinClass(VideoPlayerArgs.class));
                     if (value == null) {
                         String message = "No value found for type '" + TypeNameFormatter.format(reflection.getOrCreateKotlinClass(VideoPlayerArgs.class)) + "'";
                         throw new DefinitionParameterException(message);
                     }
                     VideoPlayerArgs args = (VideoPlayerArgs) value;
                     // The scheduler, repository, retry handler and analytics are resolved only
                     // after the args are known to be present.
                     SchedulerProvider provider = (SchedulerProvider) scope.get(null, reflection.getOrCreateKotlinClass(SchedulerProvider.class), null);
                     VideosRepository repository = (VideosRepository) scope.get(null, reflection.getOrCreateKotlinClass(VideosRepository.class), null);
                     IRetryHandler handler = (IRetryHandler) scope.get(null, reflection.getOrCreateKotlinClass(IRetryHandler.class), null);
                     OnDemandVideoAnalytics analytics = (OnDemandVideoAnalytics) scope.get(null, reflection.getOrCreateKotlinClass(OnDemandVideoAnalytics.class), null);
                     return new VideoDetailViewModel(args, provider, repository, handler, analytics);
                 }

                case 21: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.car.DependenciesKt.carModule;
                     scope.getClass();
                     params.getClass();
                     // MetadataUtils takes no inputs; a new one is built on every call.
                     return new MetadataUtils();
                 }

                case 22: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.database.DependenciesKt.dbModule;
                     scope.getClass();
                     params.getClass();
                     // Same pattern as case 8, but returns syncHistoryDao() from the resolved
                     // GlobalPlayerDb.
                     return ((GlobalPlayerDb) scope.get(null, Reflection.factory.getOrCreateKotlinClass(GlobalPlayerDb.class), null)).syncHistoryDao();
                 }

                case 23: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = DependenciesKt.downloadsModule;
                     scope.getClass();
                     params.getClass();
                     ReflectionFactory reflection = Reflection.factory;
                     // StorageModel is built from the download manager helper and the IFileUtils,
                     // both resolved from the scope in the order the constructor takes them.
                     DownloadManagerHelper helper = (DownloadManagerHelper) scope.get(null, reflection.getOrCreateKotlinClass(DownloadManagerHelper.class), null);
                     IFileUtils utils = (IFileUtils) scope.get(null, reflection.getOrCreateKotlinClass(IFileUtils.class), null);
                     return new StorageModel(helper, utils);
                 }

                case 24: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.favourite_brands.DependenciesKt.favouriteBrandsModule;
                     scope.getClass();
                     params.getClass();
                     ReflectionFactory reflection = Reflection.factory;
                     // The favourite_brands platform Api is named in full because the podcasts Api
                     // is also imported. Its getRadioSelection() supplies the RadioSelectionApi.
                     RadioSelectionApi radioSelection = ((com.global.favourite_brands.platform.Api) scope.get(null, reflection.getOrCreateKotlinClass(com.global.favourite_brands.platform.Api.class), null)).getRadioSelection();
                     SignInUserModel model = (SignInUserModel) scope.get(null, reflection.getOrCreateKotlinClass(SignInUserModel.class), null);
                     BlocksDependencies dependencies = (BlocksDependencies) scope.get(null, reflection.getOrCreateKotlinClass(BlocksDependencies.class), null);
                     return new NetworkBrandsRepository(radioSelection, model, dependencies);
                 }

                case 25: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.layout.DependenciesKt.layoutModule;
                     scope.getClass();
                     params.getClass();
                     // Returns CarouselBlockTransformer.INSTANCE, the same object on every call,
                     // like case 12.
                     return CarouselBlockTransformer.INSTANCE;
                 }

                case 26: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.media_service.impl.DependenciesKt.mediaServiceModule;
                     scope.getClass();
                     params.getClass();
                     // A new MetadataTrackInfoDecoder with no arguments on every call, unlike the
                     // INSTANCE returned by cases 12 and 25.
                     return new MetadataTrackInfoDecoder();
                 }

                case 27: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.myradio.DependenciesKt.module;
                     scope.getClass();
                     params.getClass();
                     // A new UpcomingTracksTracker with no arguments on every call.
                     return new UpcomingTracksTracker();
                 }

                case 28: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                    ParametersHolder params = (ParametersHolder) paramsObj;
                    DefinitionModule module = com.global.DependenciesKt.coreDependencies;
                     scope.getClass();
                     params.getClass();
                     // The context comes from requireApplication, as in case 14.
                     Context applicationContext = AbstractHasher.requireApplication(scope).getApplicationContext();
                     // getClass() throws NullPointerException if the context is null, which is the
                     // same guard case 14 gets through requireNonNull.
                     applicationContext.getClass();
                     AnalyticsLogger logger = (AnalyticsLogger) scope.get(null, Reflection.factory.getOrCreateKotlinClass(AnalyticsLogger.class), null);
                     // The context and the logger are the only resolved inputs. The three nulls,
                     // the literal 28 and the final null are passed as they stand.
                     return new AeadProviderImpl(applicationContext, logger, null, null, null, 28, null);
                 }

                // Reached for every factoryId outside 0 to 28, including negative bytes, and all
                // of them build a TrackDetailsModel.
                default: {
                    DependencyScope scope = (DependencyScope) scopeObj;
                     Object[] args = new Object[1];
                     ParametersHolder params = (ParametersHolder) paramsObj;
                     DefinitionModule module = com.global.playlists.DependenciesKt.playlistsModule;
                     scope.getClass();
                     params.getClass();
                     ReflectionFactory reflection = Reflection.factory;
                     // The caller's String at position 0 is copied into a one-element array.
                     // MediaUtils.createParametersHolderFromVarargs then turns that array into a
                     // parameters holder for the nested lookup.
                     args[0] = (String) params.elementAt(0, reflection.getOrCreateKotlinClass(String.class));
                     KClass kc = reflection.getOrCreateKotlinClass(Observable.class);
                     // The first argument of scope.get is that holder instead of null, so the
                     // Observable definition receives the string as its own parameter 0. Case 16
                     // is one definition that reads a String there and returns an Observable.
                     Observable observable = (Observable) scope.get(MediaUtils.createParametersHolderFromVarargs(args), kc, null);
                     // The Observable resolved above is the model's only constructor argument.
                     return new TrackDetailsModel(observable);
                 }
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so the throw keyword never executes; it is there so the
            // compiler accepts the statement as ending the method. The original Throwable, for
            // example a DefinitionParameterException or a ClassCastException, reaches the caller
            // with its type and stack trace unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass through
     * without a throws clause on invoke. The method never returns a value.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does nothing at runtime, so the Throwable is thrown as it
        // is, without wrapping.
        throw (T) thrown;
    }
}
