/*
 * Builds objects for a dependency-injection container. Each instance is created with a byte id,
 * and invoke dispatches on that id to one of thirty factory bodies. Every body casts its first
 * argument to a DependencyScope and asks it for constructor arguments by class, sometimes narrowed
 * with a qualifier. It then returns a new object, a shared singleton, or an object taken from
 * another resolved dependency. Only the default body reads the second argument, as injection
 * parameters supplied by the caller. The factory keeps no state besides the id, so one instance
 * can be invoked any number of times, and each call asks the scope again.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;

import com.global.analytics.api.AnalyticsLogger;
import com.global.car.data.CarApi;
import com.global.catchup.api.CatchUpMyLibraryModel;
import com.global.core.ConnectivityFlowImpl;
import com.global.core.IO;
import com.global.core.behavioral.behaviors.MyLibraryTabsAnalytics;
import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator;
import com.global.corecontracts.configuration.IFeaturesConfigModel;
import com.global.corecontracts.home.IPodcastsRepo;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.db.dao.podcast.PodcastsDao;
import com.global.deeplinks.ResolveDeepLink;
import com.global.downloads.mydownloads.DownloadManagerHelperImpl;
import com.global.downloads.mydownloads.DownloadManagerRequestCreator;
import com.global.downloads.mydownloads.DownloadManagerRequestCreatorImpl;
import com.global.downloads.mydownloads.DownloadingStatusBuilderImpl;
import com.global.downloads.mydownloads.RedirectRepository;
import com.global.error.rx3.RetryHandler;
import com.global.error_block.ui.mapper.ErrorLayoutMapper;
import com.global.expanded.impl.ui.ExpandedPlaybarContentRenderer;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.data.bff.config.BffApiFactory;
import com.global.guacamole.navigation.INavigator;
import com.global.guacamole.storage.Preferences;
import com.global.httpclient.network.ConnectivityObservable;
import com.global.impl.LibraryStatusRepositoryImpl;
import com.global.in_app_review.api.InAppReviewLauncher;
import com.global.layout.DependenciesKt;
import com.global.layout.api.DeserializeBlockUseCase;
import com.global.layout.platform.block.SingleBlockTransformer;
import com.global.layout.ui.block.LoadMoreBlockRenderer;
import com.global.listing_block.platform.ListingBlockDeserializer;
import com.global.location.domain.SaveGeolocationUseCase;
import com.global.media.ResourceToUriConverter;
import com.global.media_service.api.client.BrandHelper;
import com.global.media_service.impl.utils.ImageUriProviderImpl;
import com.global.media_service.impl.utils.ResourceToUriConverterImpl;
import com.global.navigation.BottomNavFlagsManagerImpl;
import com.global.navigation.InAppDeepLinkNavigator;
import com.global.navigation.LinkMapper;
import com.global.navigation.deeplink.DeepLinkRepo;
import com.global.navigation.deeplink.MapToFeatureLinkUseCase;
import com.global.podcasts.api.PodcastLibraryModel;
import com.global.podcasts.domain.PodcastAnalyticsImpl;
import com.global.podcasts.playback.player.PodcastUrlBuilder;
import com.global.settings.platform.Api;
import com.global.settings.platform.BrandSettingsDetailRepositoryImpl;
import com.global.settings.platform.LinkingRepositoryImpl;
import com.global.user.gigya.GigyaInitialiser;
import com.global.user.gigya.network.GigyaApi;
import com.global.videos.platform.VideosRepositoryImpl;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

/**
 * One class stands in for many bindings, and the id given by the binding that registers an
 * instance fixes which body it runs.
 */
public final class DependencyFactory3 implements Function2 {
    /**
     * Set once in the constructor. Ids 0 through 28 select their own case, and any other value,
     * for example 29 or a negative byte, falls through to the default body.
     */
    public final byte $id;

    public DependencyFactory3(byte i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Holds the use case chosen in case 24; no other case reads it.
        Object obj3;
        switch (this.$id) {
            case 0:
                DependencyScope factory = (DependencyScope) obj;
                DiModule module = DependenciesKt.module;
                return new LoadMoreBlockRenderer();
            case 1:
                DependencyScope factory2 = (DependencyScope) obj;
                DiModule module2 = com.global.media_service.impl.DependenciesKt.module;
                // The context comes from the scope's own context rather than from a resolved
                // Context binding, while BrandHelper and ResourceToUriConverter are resolved by
                // class with no qualifier.
                return new ImageUriProviderImpl(ScopeContexts.requireContext(factory2), (BrandHelper) factory2.get(null, KotlinClasses.factory.classOf(BrandHelper.class), null), (ResourceToUriConverter) factory2.get(null, KotlinClasses.factory.classOf(ResourceToUriConverter.class), null), null, null, null, null, 120, null);
            case 2:
                DependencyScope factory3 = (DependencyScope) obj;
                DiModule module3 = com.global.navigation.DependenciesKt.module;
                return new BottomNavFlagsManagerImpl((FeatureFlagProvider) factory3.get(null, KotlinClasses.factory.classOf(FeatureFlagProvider.class), null));
            case 3:
                DependencyScope factory4 = (DependencyScope) obj;
                DiModule module4 = com.global.podcasts.DependenciesKt.module;
                return new PodcastAnalyticsImpl((AnalyticsLogger) factory4.get(null, KotlinClasses.factory.classOf(AnalyticsLogger.class), null));
            case 4:
                DependencyScope factory5 = (DependencyScope) obj;
                DiModule module5 = com.global.settings.DependenciesKt.module;
                // The repository receives only the settings sub-API taken from the resolved
                // settings Api, not the Api object itself.
                return new BrandSettingsDetailRepositoryImpl(((Api) factory5.get(null, KotlinClasses.factory.classOf(Api.class), null)).getSettingsApi());
            case 5:
                DependencyScope factory6 = (DependencyScope) obj;
                DiModule module6 = com.global.user.DependenciesKt.module;
                return new GigyaApi((GigyaInitialiser) factory6.get(null, KotlinClasses.factory.classOf(GigyaInitialiser.class), null), (IFeaturesConfigModel) factory6.get(null, KotlinClasses.factory.classOf(IFeaturesConfigModel.class), null), (IResourceProvider) factory6.get(null, KotlinClasses.factory.classOf(IResourceProvider.class), null));
            case 6:
                DependencyScope factory7 = (DependencyScope) obj;
                DiModule module7 = com.global.videos.DependenciesKt.module;
                // This Api is the videos platform type, fully qualified because the settings Api
                // is already imported under that simple name; the repository gets only its videos
                // sub-API.
                return new VideosRepositoryImpl(((com.global.videos.platform.Api) factory7.get(null, KotlinClasses.factory.classOf(com.global.videos.platform.Api.class), null)).getVideos());
            case 7:
                DependencyScope factory8 = (DependencyScope) obj;
                DiModule module8 = com.global.deeplinks.DependenciesKt.module;
                // The LinkMapper is picked by the text qualifier "UniversalLinkInfo" and the
                // dispatcher by a qualifier built from the IO class, so each resolves to that
                // specific binding rather than to an unqualified one of the same type.
                return new ResolveDeepLink((DeepLinkRepo) factory8.get(null, KotlinClasses.factory.classOf(DeepLinkRepo.class), null), (LinkMapper) factory8.get(null, KotlinClasses.factory.classOf(LinkMapper.class), new TextQualifier("UniversalLinkInfo")), (IoDispatcher) factory8.get(null, KotlinClasses.factory.classOf(IoDispatcher.class), new NamedQualifier(KotlinClasses.factory.classOf(IO.class))));
            case 8:
                DependencyScope factory9 = (DependencyScope) obj;
                DiModule module9 = com.global.downloads.DependenciesKt.module;
                return new DownloadManagerRequestCreatorImpl();
            case 9:
                DependencyScope factory10 = (DependencyScope) obj;
                DiModule module10 = com.global.downloads.DependenciesKt.module;
                Context context = (Context) factory10.get(null, KotlinClasses.factory.classOf(Context.class), null);
                RedirectRepository redirectRepository = (RedirectRepository) factory10.get(null, KotlinClasses.factory.classOf(RedirectRepository.class), null);
                Preferences preferences = (Preferences) factory10.get(null, KotlinClasses.factory.classOf(Preferences.class), null);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) factory10.get(null, KotlinClasses.factory.classOf(AnalyticsLogger.class), null);
                // The DownloadManager is not resolved from the scope but fetched from the
                // application as the "download" system service; the cast below throws
                // ClassCastException if a different type comes back.
                Object systemService = ScopeContexts.requireApplication(factory10).getSystemService("download");
                // The request creator is resolved by its interface type, so whichever binding the
                // scope holds for DownloadManagerRequestCreator is the one used.
                return new DownloadManagerHelperImpl(context, redirectRepository, preferences, analyticsLogger, (DownloadManager) systemService, (DownloadManagerRequestCreator) factory10.get(null, KotlinClasses.factory.classOf(DownloadManagerRequestCreator.class), null));
            case 10:
                DependencyScope factory11 = (DependencyScope) obj;
                DiModule module11 = com.global.error.DependenciesKt.module;
                return new RetryHandler();
            case 11:
                DependencyScope factory12 = (DependencyScope) obj;
                DiModule module12 = com.global.error_block.DependenciesKt.module;
                return new ErrorLayoutMapper();
            case 12:
                DependencyScope factory13 = (DependencyScope) obj;
                DiModule module13 = com.global.DependenciesKt.module;
                SharedScheduler scheduler = CoroutineDispatchers.scheduler;
                // Returns the shared DefaultIoDispatcher.INSTANCE instead of constructing
                // anything, so every resolution through this id yields the same object.
                return DefaultIoDispatcher.INSTANCE;
            case 13:
                DependencyScope factory14 = (DependencyScope) obj;
                DiModule module14 = com.global.expanded.impl.DependenciesKt.module;
                return new ExpandedPlaybarContentRenderer();
            case 14:
                DependencyScope factory15 = (DependencyScope) obj;
                DiModule module15 = com.global.media_service.impl.DependenciesKt.module;
                // Needs only the scope's context; the other arguments are passed as shown.
                return new ResourceToUriConverterImpl(ScopeContexts.requireContext(factory15), null, 2, null);
            case 15:
                DependencyScope factory16 = (DependencyScope) obj;
                DiModule module16 = com.global.navigation.DependenciesKt.module;
                // All seven collaborators are resolved by class with no qualifier, in the
                // constructor's parameter order.
                return new InAppDeepLinkNavigator.Impl((Context) factory16.get(null, KotlinClasses.factory.classOf(Context.class), null), (DeepLinkRepo) factory16.get(null, KotlinClasses.factory.classOf(DeepLinkRepo.class), null), (INavigator) factory16.get(null, KotlinClasses.factory.classOf(INavigator.class), null), (SchedulerProvider) factory16.get(null, KotlinClasses.factory.classOf(SchedulerProvider.class), null), (FeatureFlagProvider) factory16.get(null, KotlinClasses.factory.classOf(FeatureFlagProvider.class), null), (InAppReviewLauncher) factory16.get(null, KotlinClasses.factory.classOf(InAppReviewLauncher.class), null), (MapToFeatureLinkUseCase) factory16.get(null, KotlinClasses.factory.classOf(MapToFeatureLinkUseCase.class), null));
            case 16:
                DependencyScope factory17 = (DependencyScope) obj;
                DiModule module17 = com.global.podcasts.DependenciesKt.module;
                return new MyLibraryTabsAnalytics();
            case 17:
                DependencyScope factory18 = (DependencyScope) obj;
                DiModule module18 = com.global.settings.DependenciesKt.module;
                return new LinkingRepositoryImpl(((Api) factory18.get(null, KotlinClasses.factory.classOf(Api.class), null)).getLinkingApi());
            case 18:
                DependencyScope factory19 = (DependencyScope) obj;
                DiModule module19 = com.global.car.DependenciesKt.module;
                // Builds nothing itself: the result is whatever the resolved CarApi returns from
                // getBrowserApi.
                return ((CarApi) factory19.get(null, KotlinClasses.factory.classOf(CarApi.class), null)).getBrowserApi();
            case 19:
                DependencyScope factory20 = (DependencyScope) obj;
                DiModule module20 = com.global.favourite_brands.DependenciesKt.module;
                // Like case 23, an Api implementation is constructed from the resolved
                // BffApiFactory; this one is the favourite brands variant.
                return new com.global.favourite_brands.platform.Api.Impl((BffApiFactory) factory20.get(null, KotlinClasses.factory.classOf(BffApiFactory.class), null));
            case 20:
                DependencyScope factory21 = (DependencyScope) obj;
                DiModule module21 = com.global.httpclient.DependenciesKt.module;
                Context applicationContext = ScopeContexts.requireApplication(factory21).getApplicationContext();
                // Uses the application's context, not the scope's context or a resolved Context
                // binding.
                return new ConnectivityObservable(applicationContext);
            case 21:
                DependencyScope factory22 = (DependencyScope) obj;
                DiModule module22 = com.global.impl.DependenciesKt.module;
                // Five collaborators are resolved by class; the remaining arguments are passed as
                // shown.
                return new LibraryStatusRepositoryImpl((PodcastsDao) factory22.get(null, KotlinClasses.factory.classOf(PodcastsDao.class), null), (PodcastLibraryModel) factory22.get(null, KotlinClasses.factory.classOf(PodcastLibraryModel.class), null), (CatchUpMyLibraryModel) factory22.get(null, KotlinClasses.factory.classOf(CatchUpMyLibraryModel.class), null), (IPodcastsRepo) factory22.get(null, KotlinClasses.factory.classOf(IPodcastsRepo.class), null), (AnalyticsLogger) factory22.get(null, KotlinClasses.factory.classOf(AnalyticsLogger.class), null), null, 32, null);
            case 22:
                DependencyScope factory23 = (DependencyScope) obj;
                DiModule module23 = DependenciesKt.module;
                return new SingleBlockTransformer((FeatureFlagProvider) factory23.get(null, KotlinClasses.factory.classOf(FeatureFlagProvider.class), null));
            case 23:
                DependencyScope factory24 = (DependencyScope) obj;
                DiModule module24 = DependenciesKt.module;
                // The layout Api implementation is fully qualified to keep it apart from the other
                // Api types used in this file.
                return new com.global.layout.api.Api.Impl((BffApiFactory) factory24.get(null, KotlinClasses.factory.classOf(BffApiFactory.class), null));
            case 24:
                DependencyScope factory25 = (DependencyScope) obj;
                DiModule module25 = com.global.listing_block.DependenciesKt.module;
                // Prefer a use case passed in the parameters, else resolve it from the scope
                ArrayList list = ArgumentListFactory.toArrayList(new Object[0]);
                // The scan stops at the first element that is a DeserializeBlockUseCase, so any
                // later match is left in the list.
                Iterator it = list.iterator();
                obj3 = null;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof DeserializeBlockUseCase) {
                            obj3 = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (obj3 instanceof DeserializeBlockUseCase) {
                    // The matched parameter is removed from the list so it is consumed once and
                    // not offered again.
                    CollectionCasts.asMutableCollection(list).remove(obj3);
                } else {
                    obj3 = factory25.get(null, KotlinClasses.factory.classOf(DeserializeBlockUseCase.class), null);
                }
                return new ListingBlockDeserializer((DeserializeBlockUseCase) obj3);
            case 25:
                DependencyScope factory26 = (DependencyScope) obj;
                DiModule module26 = com.global.DependenciesKt.module;
                // Unlike case 20, this takes the Context resolved from the scope.
                return new ConnectivityFlowImpl((Context) factory26.get(null, KotlinClasses.factory.classOf(Context.class), null), null, 2, null);
            case 26:
                DependencyScope factory27 = (DependencyScope) obj;
                DiModule module27 = com.global.location.DependenciesKt.module;
                return new SaveGeolocationUseCase((Preferences) factory27.get(null, KotlinClasses.factory.classOf(Preferences.class), null));
            case 27:
                DependencyScope factory28 = (DependencyScope) obj;
                DiModule module28 = com.global.podcasts.DependenciesKt.module;
                return new PodcastUrlBuilder.Impl((InAudioStreamAdsCoordinator) factory28.get(null, KotlinClasses.factory.classOf(InAudioStreamAdsCoordinator.class), null));
            case 28:
                DependencyScope factory29 = (DependencyScope) obj;
                DiModule module29 = com.global.car.DependenciesKt.module;
                // Like case 18, returns an API obtained from the resolved CarApi, here its
                // personalised blocks API, instead of building one.
                return ((CarApi) factory29.get(null, KotlinClasses.factory.classOf(CarApi.class), null)).getPersonalisedBlocksApi();
            default:
                DependencyScope factory30 = (DependencyScope) obj;
                DiModule module30 = com.global.downloads.DependenciesKt.module;
                // The caller must supply injection parameters whose first element is a Function2;
                // it is handed to the status builder.
                return new DownloadingStatusBuilderImpl((Function2) ((InjectionParameters) obj2).elementAt(0, KotlinClasses.factory.classOf(Function2.class)));
        }
    }
}
