/*
 * Builds dependency objects for several feature modules through one Function2, where the byte kind
 * picks the branch that runs on each invoke call. Each call gets a scope and a parameter holder.
 * The chosen branch gets its constructor collaborators through factory.f, passing each
 * collaborator's class key. Where a constructor needs caller data, the branch reads it by position
 * from the parameter holder through it.a. Most branches build a new object per call. A few return
 * a shared INSTANCE or a getter's result instead. Three branches first scan a list of injected
 * values for a matching type, and only ask the scope when the scan finds nothing.
 */
package unnamed;

import com.global.analytics.api.AnalyticsLogger;
import com.global.car.api.common.CarConnectionState;
import com.global.catchup.api.CatchUpInteractor;
import com.global.catchup.views.schedule.ScheduleIdentifier;
import com.global.catchup.views.schedule.SchedulePresenter;
import com.global.core.DependencyKeyPollingWatcher;
import com.global.core.analytics.data.ReferrerParameters;
import com.global.core.video.ExoPlayerManager;
import com.global.core.view.refresh.RefreshBehavior;
import com.global.corecontracts.error.rx3.IErrorHandler;
import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.corecontracts.error.rx3.MviErrorHandler;
import com.global.corecontracts.nowplaying.ISocketLifecycleRepository;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.db.dao.podcast.PodcastsDao;
import com.global.expressions.api.domain.EvaluateExpressionsUseCase;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.data.bff.config.BffApiFactory;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.navigation.INavigator;
import com.global.guacamole.storage.DataStoreFactory;
import com.global.layout.DependenciesKt;
import com.global.layout.LayoutsAnalytics;
import com.global.layout.api.Api;
import com.global.layout.api.DeserializeBlockUseCase;
import com.global.layout.platform.block.HiddenBlockTransformer;
import com.global.layout.platform.block.QuadBlockTransformer;
import com.global.layout.platform.liveradio.LiveRadioBlockDeserializer;
import com.global.layout.ui.block.QuadBlockRenderer;
import com.global.layout.ui.block.SingleBlockRenderer;
import com.global.layout.views.itemlist.ItemListPresenter;
import com.global.layout.views.itemlist.ItemListTypes;
import com.global.media_service.api.MediaSessionConnectionMedia3;
import com.global.media_service.api.ServiceComponent;
import com.global.media_service.api.media_builder.GetMediaItemWithUriUseCase;
import com.global.media_service.api.playback.IncludePlaybackBufferUseCase;
import com.global.media_service.api.player.PlaybackModeHolder;
import com.global.media_service.api.player.PreparedItemProvider;
import com.global.media_service.api.voice_assistant.GetUniversalIdFromVoiceCommandUseCase;
import com.global.media_service.impl.DependenciesKt$createModule$lambda$0$9$$inlined$inject$default$1;
import com.global.media_service.impl.MediaSessionConnectionImplMedia3;
import com.global.media_service.impl.player.CastPlaybackPreparer;
import com.global.media_service.impl.player.ExoPlaybackPreparer;
import com.global.media_service.impl.player.LiveStreamErrorRecovery;
import com.global.media_service.impl.player.PreparedItemProviderImpl;
import com.global.navigation.deeplink.MapToFeatureLinkUseCase;
import com.global.navigation.deeplink.NavigationLinkMapper;
import com.global.on_air_block.platform.OnAirBlockDeserializer;
import com.global.play_data.data.ApiImpl;
import com.global.play_data.domain.PlayMediaIdUseCase;
import com.global.playback.api.streams.IStreamMultiplexer;
import com.global.playbar.data.PlaybarDataFactory;
import com.global.playlists.data.PlaylistInfoInteractor;
import com.global.playlists.playback.PlaylistStreamInteractor;
import com.global.playlists.views.detail.PlaylistDetailPresenter;
import com.global.podcasts.api.domain.PodcastsAnalytics;
import com.global.podcasts.views.itemlists.LibraryPresenter;
import com.global.settings.qrcode.NotificationQRInteractor;
import com.global.settings.qrcode.QRBitmapFactory;
import com.global.sharecontent.NativeShareUtil;
import com.global.show_details_block.platform.ShowDetailsBlockDeserializer;
import com.global.stations.StationsModel;
import com.global.stations.platform.StationsApiFactory;
import com.global.user.models.SignInUserModel;
import com.global.userconsent.iab.IabConsentStringRepo;
import com.global.userconsent.repository.CachedConsentRepository;
import com.global.videos.domain.OnDemandVideoAnalytics;
import com.global.videos.domain.SetRelatedVideosUseCase;
import com.global.videos.domain.VideoAnalytics;
import com.global.videos.domain.VideosRepository;
import com.global.videos.platform.SocketLifecycle;
import com.global.videos.platform.SocketLifecycleRepository;
import com.global.videos.platform.VideoAnalyticsImpl;
import com.global.videos.ui.FullScreenExoPlayerPresenter;
import com.tinder.scarlet.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves every registration below, and invoke switches on kind and nothing else. So the
 * byte passed at construction alone decides what each instance produces.
 */
public final class ServiceDefinitionFactory implements Function2 {
    /**
     * Picks the switch branch in invoke. Values 0 through 28 each select an explicit case. Every
     * other value, negatives included, falls to the default branch, which builds a
     * SocketLifecycle. The field is final, so a factory never changes what it produces after
     * construction.
     */
    public final byte kind;

    /**
     * The id is stored with no range check. An unexpected value is not rejected here; when
     * invoked, it quietly yields the default branch's SocketLifecycle.
     */
    public ServiceDefinitionFactory(byte id) {
        this.kind = id;
    }

    /**
     * Both arguments are cast before the switch, so a wrong scope or parameter type fails with
     * ClassCastException even for kinds that never read parameters. Only kinds 6, 10, 14 and 26
     * read positional values; the rest use the scope alone. Kinds 7 and 16 return a shared
     * INSTANCE, and kinds 20 and 23 return a getter's result instead of a new object.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        st8 factory = (st8) scope;
        de7 it = (de7) parameters;
        switch (this.kind) {
            case 0:
                bi6 legacyBenchmarkModule = DependenciesKt.layoutModule;
                // This renderer has no constructor dependencies, so neither the scope nor the
                // parameters are touched and each call returns a fresh renderer.
                return new SingleBlockRenderer();
            case 1:
                bi6 legacyBenchmarkModule2 = com.global.media_service.impl.DependenciesKt.mediaServiceModule;
                // Built without consulting the scope, so this recovery object carries no injected
                // collaborators.
                return new LiveStreamErrorRecovery(0, 1, null);
            case 2:
                bi6 legacyBenchmarkModule3 = com.global.navigation.DependenciesKt.navigationModule;
                // Both collaborators come from the scope in constructor order: the feature flag
                // provider first, then the link-mapping use case.
                return new NavigationLinkMapper((FeatureFlagProvider) factory.f(null, ib8.a.b(FeatureFlagProvider.class), null), (MapToFeatureLinkUseCase) factory.f(null, ib8.a.b(MapToFeatureLinkUseCase.class), null));
            case 3: {
                bi6 legacyBenchmarkModule4 = com.global.on_air_block.DependenciesKt.onAirBlockModule;
                // Take the dependency from the injected values when present, else resolve it from the scope
                ArrayList list = h20.l0(new Object[0]);
                // The do-while stops at the first element whose runtime type is a
                // DeserializeBlockUseCase. When the iterator runs out, the variable is reset to
                // null, so the instanceof test below is false and the scope fallback runs.
                Iterator iterator = list.iterator();
                Object deserializeBlockUseCase;
                do {
                    if (!iterator.hasNext()) {
                        deserializeBlockUseCase = null;
                        break;
                    }
                    deserializeBlockUseCase = iterator.next();
                } while (!(deserializeBlockUseCase instanceof DeserializeBlockUseCase));
                if (deserializeBlockUseCase instanceof DeserializeBlockUseCase) {
                    // A matched value is removed so it is used once, and a later scan of the same
                    // list cannot pick it up again.
                    fka.a(list).remove(deserializeBlockUseCase);
                } else {
                    deserializeBlockUseCase = factory.f(null, ib8.a.b(DeserializeBlockUseCase.class), null);
                }
                // On the list path the cast cannot fail, because of the instanceof check. On the
                // fallback path it depends on the scope lookup for this class returning a
                // DeserializeBlockUseCase.
                return new OnAirBlockDeserializer((DeserializeBlockUseCase) deserializeBlockUseCase);
            }
            case 4:
                bi6 legacyBenchmarkModule5 = com.global.DependenciesKt.coreDependencies;
                // Kind 17 builds the same type, but each call builds a separate watcher. The two
                // kinds therefore never share an instance through this factory.
                return new DependencyKeyPollingWatcher();
            case 5:
                bi6 legacyBenchmarkModule6 = com.global.play_data.DependenciesKt.playDataModule;
                // No positional parameters are read; the only input is the BFF API factory
                // obtained for its class key.
                return new ApiImpl((BffApiFactory) factory.f(null, ib8.a.b(BffApiFactory.class), null));
            case 6:
                bi6 legacyBenchmarkModule7 = com.global.videos.DependenciesKt.videosModule;
                // The value at index 0 is read as a Number and unboxed with intValue. Java
                // evaluates arguments left to right, so a null there throws NullPointerException
                // before any of the nine scope lookups that follow. Those lookups run in
                // constructor order.
                return new FullScreenExoPlayerPresenter(((Number) it.a(0, ib8.a.b(Integer.class))).intValue(), (IStreamMultiplexer) factory.f(null, ib8.a.b(IStreamMultiplexer.class), null), (MediaSessionConnectionMedia3) factory.f(null, ib8.a.b(MediaSessionConnectionMedia3.class), null), (OnDemandVideoAnalytics) factory.f(null, ib8.a.b(OnDemandVideoAnalytics.class), null), (SchedulerProvider) factory.f(null, ib8.a.b(SchedulerProvider.class), null), (VideosRepository) factory.f(null, ib8.a.b(VideosRepository.class), null), (StationsModel) factory.f(null, ib8.a.b(StationsModel.class), null), (ExoPlayerManager) factory.f(null, ib8.a.b(ExoPlayerManager.class), null), (FeatureFlagProvider) factory.f(null, ib8.a.b(FeatureFlagProvider.class), null), (VideoAnalytics) factory.f(null, ib8.a.b(VideoAnalytics.class), null));
            case 7:
                bi6 legacyBenchmarkModule8 = DependenciesKt.layoutModule;
                // Returns the shared singleton, so every call yields the same object. No scope
                // lookup or parameter is involved.
                return QuadBlockTransformer.INSTANCE;
            case 8:
                bi6 legacyBenchmarkModule9 = com.global.media_service.impl.DependenciesKt.mediaServiceModule;
                // getName() is called once here, and its result is passed on instead of the
                // component itself. The provider argument is not resolved: it is built over this
                // same scope with selector 3 and handed to the connection as an object.
                return new MediaSessionConnectionImplMedia3(px.o(factory), ((ServiceComponent) factory.f(null, ib8.a.b(ServiceComponent.class), null)).getName(), new ScopeDependencyProvider(factory, (byte) 3), (IMessageBus) factory.f(null, ib8.a.b(IMessageBus.class), null), (IncludePlaybackBufferUseCase) factory.f(null, ib8.a.b(IncludePlaybackBufferUseCase.class), null), (PlaybackModeHolder) factory.f(null, ib8.a.b(PlaybackModeHolder.class), null));
            case 9:
                bi6 legacyBenchmarkModule10 = com.global.playbar.DependenciesKt.playbarModule;
                // The data factory has no dependencies, so a new one is returned per call.
                return new PlaybarDataFactory();
            case 10:
                bi6 legacyBenchmarkModule11 = com.global.playlists.DependenciesKt.playlistsModule;
                // Runtime values are read by position. Index 0 must hold the callback and index 1
                // the referrer parameters, so callers must supply them in that order.
                Function0 playlistCallback = (Function0) it.a(0, ib8.a.b(Function0.class));
                ReferrerParameters referrerParameters = (ReferrerParameters) it.a(1, ib8.a.b(ReferrerParameters.class));
                PlaylistInfoInteractor playlistInfoInteractor = (PlaylistInfoInteractor) factory.f(null, ib8.a.b(PlaylistInfoInteractor.class), null);
                PlaylistStreamInteractor playlistStreamInteractor = (PlaylistStreamInteractor) factory.f(null, ib8.a.b(PlaylistStreamInteractor.class), null);
                SchedulerProvider schedulerProvider = (SchedulerProvider) factory.f(null, ib8.a.b(SchedulerProvider.class), null);
                IRetryHandler retryHandler = (IRetryHandler) factory.f(null, ib8.a.b(IRetryHandler.class), null);
                LayoutsAnalytics layoutsAnalytics = (LayoutsAnalytics) factory.f(null, ib8.a.b(LayoutsAnalytics.class), null);
                // The referrer parameters are read second but passed last, after the five
                // collaborators obtained from the scope.
                return new PlaylistDetailPresenter(playlistCallback, playlistInfoInteractor, playlistStreamInteractor, schedulerProvider, retryHandler, layoutsAnalytics, referrerParameters);
            case 11:
                bi6 legacyBenchmarkModule12 = com.global.videos.DependenciesKt.videosModule;
                // The only collaborator is the analytics logger, obtained for its class key.
                return new VideoAnalyticsImpl((AnalyticsLogger) factory.f(null, ib8.a.b(AnalyticsLogger.class), null));
            case 12:
                bi6 legacyBenchmarkModule13 = DependenciesKt.layoutModule;
                // A fresh renderer per call with no dependencies, unlike kind 7, which shares one
                // transformer instance.
                return new QuadBlockRenderer();
            case 13:
                bi6 legacyBenchmarkModule14 = com.global.media_service.impl.DependenciesKt.mediaServiceModule;
                // Built with no arguments, so every call returns a separate provider object.
                return new PreparedItemProviderImpl();
            case 14:
                bi6 legacyBenchmarkModule15 = com.global.podcasts.DependenciesKt.podcastsModule;
                // Index 0 selects the presenter variant, and index 1 carries the refresh
                // behaviour. refreshBehavior is read for every variant, but only the PAGE branch
                // passes it on.
                ItemListTypes itemListTypes = (ItemListTypes) it.a(0, ib8.a.b(ItemListTypes.class));
                RefreshBehavior refreshBehavior = (RefreshBehavior) it.a(1, ib8.a.b(RefreshBehavior.class));
                // A Java switch on a null enum throws NullPointerException, so callers must always
                // pass a non-null ItemListTypes at index 0.
                switch (itemListTypes) {
                    // Both library entry points share one construction path and produce the same
                    // kind of LibraryPresenter.
                    case BOTTOM_NAV_LIBRARY:
                    case TOOLBAR_LIBRARY: {
                        // Each dependency is taken from the injected values when present, else resolved from the scope
                        ArrayList list = h20.l0(new Object[0]);
                        // The six scans run in constructor order over one list. Each match is
                        // removed, so an injected object fills at most one parameter, even if it
                        // would pass several of the instanceof tests.
                        Iterator daoIterator = list.iterator();
                        Object podcastsDao;
                        do {
                            if (!daoIterator.hasNext()) {
                                podcastsDao = null;
                                break;
                            }
                            podcastsDao = daoIterator.next();
                        } while (!(podcastsDao instanceof PodcastsDao));
                        if (podcastsDao instanceof PodcastsDao) {
                            fka.a(list).remove(podcastsDao);
                        } else {
                            // Only this one dependency falls back to the scope. A miss here does
                            // not change the scans that follow.
                            podcastsDao = factory.f(null, ib8.a.b(PodcastsDao.class), null);
                        }
                        // Each scan opens a new iterator from the head of the list. Only the types
                        // of the injected values matter, not their positions.
                        Iterator schedulerIterator = list.iterator();
                        Object libraryScheduler;
                        do {
                            if (!schedulerIterator.hasNext()) {
                                libraryScheduler = null;
                                break;
                            }
                            libraryScheduler = schedulerIterator.next();
                        } while (!(libraryScheduler instanceof SchedulerProvider));
                        if (libraryScheduler instanceof SchedulerProvider) {
                            fka.a(list).remove(libraryScheduler);
                        } else {
                            // Here the scope is asked for SchedulerProvider only when no remaining
                            // list element is of that type.
                            libraryScheduler = factory.f(null, ib8.a.b(SchedulerProvider.class), null);
                        }
                        Iterator analyticsIterator = list.iterator();
                        Object podcastsAnalytics;
                        do {
                            if (!analyticsIterator.hasNext()) {
                                podcastsAnalytics = null;
                                break;
                            }
                            podcastsAnalytics = analyticsIterator.next();
                        } while (!(podcastsAnalytics instanceof PodcastsAnalytics));
                        if (podcastsAnalytics instanceof PodcastsAnalytics) {
                            fka.a(list).remove(podcastsAnalytics);
                        } else {
                            // Same rule for the analytics dependency: a list match is preferred
                            // and removed, otherwise the scope supplies it.
                            podcastsAnalytics = factory.f(null, ib8.a.b(PodcastsAnalytics.class), null);
                        }
                        Iterator navigatorIterator = list.iterator();
                        Object navigator;
                        do {
                            if (!navigatorIterator.hasNext()) {
                                navigator = null;
                                break;
                            }
                            navigator = navigatorIterator.next();
                        } while (!(navigator instanceof INavigator));
                        if (navigator instanceof INavigator) {
                            fka.a(list).remove(navigator);
                        } else {
                            // The navigator follows the same rule: a list match is preferred and
                            // removed, otherwise the scope supplies it.
                            navigator = factory.f(null, ib8.a.b(INavigator.class), null);
                        }
                        Iterator userIterator = list.iterator();
                        Object signInUserModel;
                        do {
                            if (!userIterator.hasNext()) {
                                signInUserModel = null;
                                break;
                            }
                            signInUserModel = userIterator.next();
                        } while (!(signInUserModel instanceof SignInUserModel));
                        if (signInUserModel instanceof SignInUserModel) {
                            fka.a(list).remove(signInUserModel);
                        } else {
                            // The same prefer-then-fallback rule applies to the signed-in user
                            // model.
                            signInUserModel = factory.f(null, ib8.a.b(SignInUserModel.class), null);
                        }
                        Iterator expressionsIterator = list.iterator();
                        Object expressionsUseCase;
                        do {
                            if (!expressionsIterator.hasNext()) {
                                expressionsUseCase = null;
                                break;
                            }
                            expressionsUseCase = expressionsIterator.next();
                        } while (!(expressionsUseCase instanceof EvaluateExpressionsUseCase));
                        if (expressionsUseCase instanceof EvaluateExpressionsUseCase) {
                            fka.a(list).remove(expressionsUseCase);
                        } else {
                            // This is the last scan. Any injected values still in the list
                            // afterwards are never used.
                            expressionsUseCase = factory.f(null, ib8.a.b(EvaluateExpressionsUseCase.class), null);
                        }
                        // Each variable holds either a list match that passed its instanceof test
                        // or the scope's result for that class key. The casts hold only if the
                        // scope returns the requested type.
                        return new LibraryPresenter((PodcastsDao) podcastsDao, (SchedulerProvider) libraryScheduler, (PodcastsAnalytics) podcastsAnalytics, (INavigator) navigator, (SignInUserModel) signInUserModel, (EvaluateExpressionsUseCase) expressionsUseCase);
                    }
                    case PAGE:
                        // The page presenter skips the injected-value scan and takes everything
                        // from the scope. It gets its lists source from getLists() on the resolved
                        // layout Api, not the Api itself.
                        return new ItemListPresenter(((Api) factory.f(null, ib8.a.b(Api.class), null)).getLists(), (SchedulerProvider) factory.f(null, ib8.a.b(SchedulerProvider.class), null), (IErrorHandler) factory.f(null, ib8.a.b(IErrorHandler.class), null), (LayoutsAnalytics) factory.f(null, ib8.a.b(LayoutsAnalytics.class), null), refreshBehavior, (INavigator) factory.f(null, ib8.a.b(INavigator.class), null), (SetRelatedVideosUseCase) factory.f(null, ib8.a.b(SetRelatedVideosUseCase.class), null), (EvaluateExpressionsUseCase) factory.f(null, ib8.a.b(EvaluateExpressionsUseCase.class), null));
                    default:
                        // Reached for any ItemListTypes constant other than the three handled
                        // above. The null return runs only if this call returns normally.
                        SegmentsKt.noWhenBranchMatched();
                        return null;
                }
            case 15:
                bi6 legacyBenchmarkModule16 = com.global.settings.DependenciesKt.settingsModule;
                // A new interactor per call, wrapping the QR bitmap factory obtained for its class
                // key.
                return new NotificationQRInteractor((QRBitmapFactory) factory.f(null, ib8.a.b(QRBitmapFactory.class), null));
            case 16:
                bi6 legacyBenchmarkModule17 = com.global.sharecontent.DependenciesKt.shareContentModule;
                // Returns the shared singleton, so every call yields the same share utility.
                return NativeShareUtil.INSTANCE;
            case 17:
                bi6 legacyBenchmarkModule18 = com.global.DependenciesKt.coreDependencies;
                // Builds the same type as kind 4, again as a fresh, unshared watcher.
                return new DependencyKeyPollingWatcher();
            case 18: {
                bi6 legacyBenchmarkModule19 = com.global.show_details_block.DependenciesKt.showDetailsBlockModule;
                // Take the dependency from the injected values when present, else resolve it from the scope
                ArrayList list = h20.l0(new Object[0]);
                // Same scan-then-fallback as kind 3; only the deserializer built from the result
                // differs.
                Iterator iterator = list.iterator();
                Object deserializeBlockUseCase;
                do {
                    if (!iterator.hasNext()) {
                        deserializeBlockUseCase = null;
                        break;
                    }
                    deserializeBlockUseCase = iterator.next();
                } while (!(deserializeBlockUseCase instanceof DeserializeBlockUseCase));
                if (deserializeBlockUseCase instanceof DeserializeBlockUseCase) {
                    fka.a(list).remove(deserializeBlockUseCase);
                } else {
                    deserializeBlockUseCase = factory.f(null, ib8.a.b(DeserializeBlockUseCase.class), null);
                }
                return new ShowDetailsBlockDeserializer((DeserializeBlockUseCase) deserializeBlockUseCase);
            }
            case 19:
                bi6 legacyBenchmarkModule20 = com.global.videos.DependenciesKt.videosModule;
                // No constructor dependencies, so a fresh repository is returned on every call.
                return new SocketLifecycleRepository();
            case 20:
                bi6 legacyBenchmarkModule21 = com.global.catchup.DependenciesKt.catchUpModule;
                // Returns the result of getCatchup() on the resolved catch-up Api rather than the
                // Api itself. If that getter returns null, this factory returns null too.
                return ((com.global.catchup.api.Api) factory.f(null, ib8.a.b(com.global.catchup.api.Api.class), null)).getCatchup();
            case 21:
                bi6 legacyBenchmarkModule22 = DependenciesKt.layoutModule;
                // The only collaborator is the feature flag provider obtained for its class key.
                return new HiddenBlockTransformer((FeatureFlagProvider) factory.f(null, ib8.a.b(FeatureFlagProvider.class), null));
            case 22:
                bi6 legacyBenchmarkModule23 = com.global.media_service.impl.DependenciesKt.mediaServiceModule;
                // The first three collaborators are resolved now. The fourth is wrapped in a
                // Kotlin lazy with SYNCHRONIZED mode, so the inject lambda over this scope runs
                // only on first access, under a lock, and concurrent first reads compute it once.
                return new CastPlaybackPreparer((GetMediaItemWithUriUseCase) factory.f(null, ib8.a.b(GetMediaItemWithUriUseCase.class), null), (PreparedItemProvider) factory.f(null, ib8.a.b(PreparedItemProvider.class), null), (AnalyticsLogger) factory.f(null, ib8.a.b(AnalyticsLogger.class), null), kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependenciesKt$createModule$lambda$0$9$$inlined$inject$default$1(factory, null, null)));
            case 23:
                bi6 legacyBenchmarkModule24 = com.global.stations.DependenciesKt.stationsModule;
                // A StationsApiFactory is created per call only to produce the stations API; the
                // factory itself is not kept or returned.
                return new StationsApiFactory((BffApiFactory) factory.f(null, ib8.a.b(BffApiFactory.class), null)).getStationsApi();
            case 24:
                bi6 legacyBenchmarkModule25 = com.global.subsync.DependenciesKt.subsyncModule;
                // Builds the Impl nested in the subsync Api, using the BFF API factory obtained
                // for its class key.
                return new com.global.subsync.api.Api.Impl((BffApiFactory) factory.f(null, ib8.a.b(BffApiFactory.class), null));
            case 25:
                bi6 legacyBenchmarkModule26 = com.global.userconsent.DependenciesKt.userConsentModule;
                // The IabConsentStringRepo is created here instead of being resolved. Each
                // CachedConsentRepository therefore gets its own new instance, built outside the
                // scope.
                return new CachedConsentRepository((DataStoreFactory) factory.f(null, ib8.a.b(DataStoreFactory.class), null), new IabConsentStringRepo());
            case 26:
                bi6 legacyBenchmarkModule27 = com.global.catchup.DependenciesKt.catchUpModule;
                // Index 0 holds the schedule identifier and index 1 the callback. Kind 10 uses the
                // reverse order, with the callback first.
                ScheduleIdentifier scheduleIdentifier = (ScheduleIdentifier) it.a(0, ib8.a.b(ScheduleIdentifier.class));
                Function0 scheduleCallback = (Function0) it.a(1, ib8.a.b(Function0.class));
                StationsModel stationsModel = (StationsModel) factory.f(null, ib8.a.b(StationsModel.class), null);
                ILocalizationModel iLocalizationModel = (ILocalizationModel) factory.f(null, ib8.a.b(ILocalizationModel.class), null);
                CatchUpInteractor catchUpInteractor = (CatchUpInteractor) factory.f(null, ib8.a.b(CatchUpInteractor.class), null);
                SchedulerProvider schedulerProvider2 = (SchedulerProvider) factory.f(null, ib8.a.b(SchedulerProvider.class), null);
                MviErrorHandler mviErrorHandler = (MviErrorHandler) factory.f(null, ib8.a.b(MviErrorHandler.class), null);
                // The two positional values go first to the presenter, followed by the five
                // scope-resolved collaborators in the order they were looked up.
                return new SchedulePresenter(scheduleIdentifier, scheduleCallback, stationsModel, iLocalizationModel, catchUpInteractor, schedulerProvider2, mviErrorHandler);
            case 27:
                bi6 legacyBenchmarkModule28 = DependenciesKt.layoutModule;
                // Unlike kinds 3 and 18, the use case comes straight from the scope, with no
                // injected-value scan first.
                return new LiveRadioBlockDeserializer((DeserializeBlockUseCase) factory.f(null, ib8.a.b(DeserializeBlockUseCase.class), null));
            case 28:
                bi6 legacyBenchmarkModule29 = com.global.media_service.impl.DependenciesKt.mediaServiceModule;
                // After px.o(factory), eight collaborators are obtained in constructor order.
                // PreparedItemProvider uses the same class key as kind 22, so both preparers get
                // whatever the scope returns for it.
                return new ExoPlaybackPreparer(px.o(factory), (PreparedItemProvider) factory.f(null, ib8.a.b(PreparedItemProvider.class), null), (IncludePlaybackBufferUseCase) factory.f(null, ib8.a.b(IncludePlaybackBufferUseCase.class), null), (PlayMediaIdUseCase) factory.f(null, ib8.a.b(PlayMediaIdUseCase.class), null), (GetUniversalIdFromVoiceCommandUseCase) factory.f(null, ib8.a.b(GetUniversalIdFromVoiceCommandUseCase.class), null), (CarConnectionState) factory.f(null, ib8.a.b(CarConnectionState.class), null), (SchedulerProvider) factory.f(null, ib8.a.b(SchedulerProvider.class), null), (ExoPlayerManager) factory.f(null, ib8.a.b(ExoPlayerManager.class), null), (AnalyticsLogger) factory.f(null, ib8.a.b(AnalyticsLogger.class), null));
            default:
                bi6 legacyBenchmarkModule30 = com.global.videos.DependenciesKt.videosModule;
                // Catch-all for every kind not listed, including negatives and values above 28.
                // Each call pairs the resolved repository with a new LifecycleRegistry, so
                // returned objects never share a registry.
                return new SocketLifecycle((ISocketLifecycleRepository) factory.f(null, ib8.a.b(ISocketLifecycleRepository.class), null), new LifecycleRegistry(0L, 1, null));
        }
    }
}
