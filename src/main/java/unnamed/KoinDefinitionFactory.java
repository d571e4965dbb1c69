/*
 * Builds the objects for many Koin dependency definitions through one Function2, with the byte
 * kind choosing which object invoke returns. Koin calls invoke with a scope and a parameter
 * holder, and invoke casts them to DependencyScope and ParametersHolder. Each branch asks the
 * scope for its collaborators by Kotlin class, takes any caller-supplied values from the parameter
 * holder, and then either constructs the object or hands back one that already exists. The only
 * state is kind, which is set once in the constructor, so a branch never depends on another branch
 * having run first.
 */
package unnamed;

import android.content.Context;

import com.global.action.ActionHandlerFactory;
import com.global.action.api.ActionHandler2;
import com.global.action.api.IsActionVisibleUseCase;
import com.global.ads.inaudio.dax.sonar.DaxSonarApiFactory;
import com.global.ads.inaudio.dax.sonar.GlobalDaxSender;
import com.global.block.episode_details_block.api.domain.CreateOfflineEpisodeDetailsBlockUseCase;
import com.global.brandhub.nowplaying.ArtworkRepository;
import com.global.car.api.common.CarConnectionState;
import com.global.catchup.playback.playbar.CatchUpPlaybarStrategy;
import com.global.core.IO;
import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.ITracklistObservableFactory;
import com.global.corecontracts.configuration.GlobalConfigInteractor;
import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.database.GlobalPlayerDb;
import com.global.error.coroutines.MaxRetrySuspendHandler;
import com.global.event_sync.domain.ConsumeEventsUseCase;
import com.global.event_sync.domain.EventMapper;
import com.global.event_sync.domain.EventSyncSpec;
import com.global.event_sync.domain.EventType;
import com.global.event_sync.domain.TopicSpec;
import com.global.event_sync.domain.TopicSpecFactory;
import com.global.expressions.api.domain.EvaluateExpressionsUseCase;
import com.global.favourite_brands.domain.FavouriteBrandsRepository;
import com.global.favourite_brands.domain.GetAvailableBrandsUseCase;
import com.global.favourite_brands.domain.UserHasChosenFavouriteBrandsUseCase;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.MyRadioComplianceModel;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.data.bff.config.BffApiFactory;
import com.global.guacamole.data.verification.VerificationApi;
import com.global.guacamole.navigation.IDefaultConfigProvider;
import com.global.guacamole.navigation.INavigator;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.tracks.models.ITrackDetailsModelProvider;
import com.global.guacamole.storage.Preferences;
import com.global.httpclient.HttpClientProvider;
import com.global.httpclient.okhttp.UserAgentProvider;
import com.global.layout.domain.ReferrerState;
import com.global.layout.domain.handlers.BlocksActionsHandler;
import com.global.media_service.api.MediaSessionConnectionMedia3;
import com.global.media_service.api.metadata.MetadataModel;
import com.global.media_service.api.playback.AudioPlayerConnectionMedia3;
import com.global.media_service.impl.datasources.DefaultOkHttpDataSource;
import com.global.media_service.impl.notification.strategies.MyRadioNotificationStrategy;
import com.global.my_library.usecases.MonitorLibraryStatusUseCase;
import com.global.myradio.MyRadioAnalytics;
import com.global.myradio.injection.MyRadioParameterProvider;
import com.global.myradio.models.IObitModeModel;
import com.global.myradio.models.MyRadioAuthenticationModel;
import com.global.myradio.models.MyRadioDeepLinkFactory;
import com.global.myradio.models.MyRadioLiveEpisodeInfoModel;
import com.global.myradio.presenters.MyRadioPresenter;
import com.global.navigation.deeplink.MapToFeatureLinkUseCase;
import com.global.navigation.deeplink.NavigationLinkMapper;
import com.global.navigation.deeplink.UniversalLinkMapper;
import com.global.on_air_block.domain.GetBrandLiveMetadataUseCase;
import com.global.on_air_block.domain.IsLiveStreamPlayingUseCase;
import com.global.on_air_block.domain.OnAirBlock;
import com.global.on_air_block.ui.OnAirBlockViewModel;
import com.global.playback.api.PlaybackAnalytics;
import com.global.playback.api.domain.models.ILiveRestartStreamUrlModel;
import com.global.playback.api.streams.IStreamMultiplexer;
import com.global.playback.live.models.LiveTrackListModel;
import com.global.playback.models.LiveRestartPlayerModel;
import com.global.playback_progress.impl.domain.sync.ConsumePlaybackProgressEventsUseCase;
import com.global.playback_progress.impl.domain.sync.PlaybackProgressPullStrategyUseCase;
import com.global.playback_progress.impl.platform.sync.PlaybackProgressEventDto;
import com.global.playbar.expanded.ChangePlaybackSpeedUseCase;
import com.global.playbar.expanded.GetCurrentPlaybackSpeedUseCase;
import com.global.playbar.playback.MediaStreamInteractor;
import com.global.playlists.data.PlaylistsApiFactory;
import com.global.podcasts.offline.PodcastEpisodeOfflinePageProvider;
import com.global.settings.platform.Api;
import com.global.settings.qrcode.QRBitmapFactory;
import com.global.show_details_block.domain.ShowDetailsBlock;
import com.global.show_details_block.ui.ShowDetailsBlockViewModel;
import com.global.stations.domain.GetBrandDataUseCase;
import com.global.subsync.sync.SyncWorkerManager;
import com.global.user.models.SignInUserModel;
import com.global.userconsent.consent.UserConsentChecker;
import com.global.userconsent.repository.ConsentRepository;
import com.global.userconsent.vendors.AppsFlyer;
import com.global.videos.ui.OverlayViewModel;
import com.global.weather_block.domain.WeatherAnalytics;
import com.global.weather_block.platform.actions.WeatherBlockActionHandler;
import com.global.weather_block.ui.WeatherBlockRenderer;
import com.global.weather_block.ui.view.mapper.WeatherLayoutMapper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import org.koin.core.error.DefinitionParameterException;

/**
 * Dependency definitions of several modules merged into one function; {@code kind} selects the definition.
 */
public final class KoinDefinitionFactory implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 28 each have their own case, and every other byte
     * value, negatives included, falls to the default branch, which returns the catch-up shows
     * DAO.
     */
    public final byte kind;

    /**
     * One instance is made per definition, each with its own kind, so this single class can serve
     * all twenty-nine definitions without a separate lambda for each.
     */
    public KoinDefinitionFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Any argument that is not a DependencyScope or a ParametersHolder fails the casts below with
     * a ClassCastException before any branch runs.
     */
    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        DependencyScope scope = (DependencyScope) scopeObj;
        ParametersHolder params = (ParametersHolder) paramsObj;

        // Nearly every scope.get call passes a null qualifier, so it resolves the unqualified
        // binding for that class, and a null third argument, so it forwards no parameters to the
        // dependency being resolved; case 8 is the only lookup that supplies a qualifier.
        switch (this.kind) {
            case 0: {
                // The user agent provider comes from the scope, so every data source built here
                // shares whatever binding that provider has.
                return new DefaultOkHttpDataSource(scope.get(null, Reflection.factory.getOrCreateKotlinClass(UserAgentProvider.class), null));
            }
            case 1: {
                // Parameters are read by position, so the caller must pass the brand first and the
                // number second, in the same order as these indices.
                BrandData brandData = (BrandData) params.getAt(0, Reflection.factory.getOrCreateKotlinClass(BrandData.class));
                // The second parameter is looked up as Integer but read through Number.intValue,
                // so any boxed Number in that slot passes this line; a wider value such as a Long
                // of 2^32 + 5 would be truncated to 5.
                int secondParameter = ((Number) params.getAt(1, Reflection.factory.getOrCreateKotlinClass(Integer.class))).intValue();
                // Eleven collaborators come from the scope and the two caller parameters are
                // appended last, which matches the presenter constructor's parameter order;
                // reordering them here would break that match.
                return new MyRadioPresenter(scope.get(null, Reflection.factory.getOrCreateKotlinClass(MyRadioParameterProvider.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(ITracklistObservableFactory.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(IStreamMultiplexer.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(MediaSessionConnectionMedia3.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(IRetryHandler.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(MyRadioComplianceModel.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(MyRadioDeepLinkFactory.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(MyRadioLiveEpisodeInfoModel.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(MyRadioAnalytics.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(INavigator.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(SchedulerProvider.class), null), brandData, secondParameter);
            }
            case 2: {
                // The feature flag provider comes first here, while case 20 passes the same two
                // dependencies in the opposite order for UniversalLinkMapper; each order must
                // match its own constructor.
                return new NavigationLinkMapper(scope.get(null, Reflection.factory.getOrCreateKotlinClass(FeatureFlagProvider.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(MapToFeatureLinkUseCase.class), null));
            }
            case 3: {
                // Unlike the positional getAt reads, this looks the block up by type, so it can
                // sit at any position among the parameters; a null result means no OnAirBlock was
                // supplied at all.
                Object ons = params.getOrNull(Reflection.factory.getOrCreateKotlinClass(OnAirBlock.class));
                if (ons == null) {
                    // The message carries the fully qualified class name, so a missing block is
                    // reported as a Koin parameter error rather than surfacing later as a null
                    // inside the view model.
                    throw new DefinitionParameterException("No value found for type '" + KClassExt.getFullName(Reflection.factory.getOrCreateKotlinClass(OnAirBlock.class)) + "'");
                }
                return new OnAirBlockViewModel((OnAirBlock) ons, scope.get(null, Reflection.factory.getOrCreateKotlinClass(GetBrandDataUseCase.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(GetBrandLiveMetadataUseCase.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(IsLiveStreamPlayingUseCase.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(ArtworkRepository.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(EvaluateExpressionsUseCase.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(BlocksActionsHandler.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(FeatureFlagProvider.class), null));
            }
            case 4: {
                // The brand parameter is read but not passed on
                params.getAt(0, Reflection.factory.getOrCreateKotlinClass(BrandData.class));
                // Seven dependencies come from the scope in constructor order, and none of them
                // depends on the brand read above.
                return new LiveRestartPlayerModel(scope.get(null, Reflection.factory.getOrCreateKotlinClass(ILiveRestartStreamUrlModel.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(IStreamMultiplexer.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(AudioPlayerConnectionMedia3.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(MediaSessionConnectionMedia3.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(SchedulerProvider.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(CarConnectionState.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(PlaybackAnalytics.class), null));
            }
            case 5: {
                // The event type is built from the raw string through constructor_impl and then
                // boxed, so it can serve as an object key in the map below.
                EventType eventType = EventType.box_impl(EventType.constructor_impl("content_progress_event"));
                ConsumeEventsUseCase consumeEventsUseCase = scope.get(null, Reflection.factory.getOrCreateKotlinClass(ConsumePlaybackProgressEventsUseCase.class), null);
                // A single-entry map ties the content progress event type to an EventSyncSpec,
                // which pairs the consuming use case with an EventMapper built from the scope's
                // Gson instance and the PlaybackProgressEventDto class.
                Map mapOf = MapsKt.mapOf(new Pair<>(eventType, new EventSyncSpec(consumeEventsUseCase, new EventMapper(scope.get(null, Reflection.factory.getOrCreateKotlinClass(Gson.class), null), Reflection.factory.getOrCreateKotlinClass(PlaybackProgressEventDto.class)))));
                PlaybackProgressPullStrategyUseCase playbackProgressPullStrategyUseCase = scope.get(null, Reflection.factory.getOrCreateKotlinClass(PlaybackProgressPullStrategyUseCase.class), null);
                // The topic spec bundles the topic name, the boolean flag, the event map and the
                // pull strategy resolved just above; a new spec and map are built on every
                // invocation.
                return new TopicSpec("User.ContentProgress", true, mapOf, playbackProgressPullStrategyUseCase);
            }
            case 6: {
                return new GetCurrentPlaybackSpeedUseCase(scope.get(null, Reflection.factory.getOrCreateKotlinClass(MediaStreamInteractor.class), null));
            }
            case 7: {
                return new QRBitmapFactory();
            }
            case 8: {
                // The show details block must be the first caller parameter, because getAt reads
                // it by index 0.
                ShowDetailsBlock showDetailsBlock = (ShowDetailsBlock) params.getAt(0, Reflection.factory.getOrCreateKotlinClass(ShowDetailsBlock.class));
                MonitorLibraryStatusUseCase monitorLibraryStatusUseCase = scope.get(null, Reflection.factory.getOrCreateKotlinClass(MonitorLibraryStatusUseCase.class), null);
                ActionHandler2 actionHandler = scope.get(null, Reflection.factory.getOrCreateKotlinClass(ActionHandler2.class), null);
                ReferrerState referrerState = scope.get(null, Reflection.factory.getOrCreateKotlinClass(ReferrerState.class), null);
                // Only the dispatcher is resolved with a qualifier, a NamedQualifier built from
                // the IO class, so it matches only a binding registered under that same qualifier
                // and not an unqualified IoDispatcher.
                return new ShowDetailsBlockViewModel(showDetailsBlock, monitorLibraryStatusUseCase, actionHandler, referrerState,scope.get(null, Reflection.factory.getOrCreateKotlinClass(IoDispatcher.class), new NamedQualifier(Reflection.factory.getOrCreateKotlinClass(IO.class))), scope.get(null, Reflection.factory.getOrCreateKotlinClass(IResourceProvider.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(EvaluateExpressionsUseCase.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(IsActionVisibleUseCase.class), null));
            }
            case 9: {
                // The second argument is a static instance field read directly, so it bypasses the
                // scope and stays the same object for every checker built here.
                return new UserConsentChecker(scope.get(null, Reflection.factory.getOrCreateKotlinClass(ConsentRepository.class), null), AppsFlyer.instance);
            }
            case 10: {
                // Preferences is the only dependency, resolved as the scope's unqualified binding.
                return new OverlayViewModel(scope.get(null, Reflection.factory.getOrCreateKotlinClass(Preferences.class), null));
            }
            case 11: {
                // Takes WeatherAnalytics from the (empty) argument list if present, otherwise from the scope
                ArrayList arguments = ArrayUtils.toArrayList(new Object[0]);
                Object weatherAnalytics = null;
                for (Object argument : arguments) {
                    if (argument instanceof WeatherAnalytics) {
                        weatherAnalytics = argument;
                        break;
                    }
                }
                if (weatherAnalytics instanceof WeatherAnalytics) {
                    CollectionCasts.asMutableCollection(arguments).remove(weatherAnalytics);
                } else {
                    weatherAnalytics = scope.get(null, Reflection.factory.getOrCreateKotlinClass(WeatherAnalytics.class), null);
                }
                // The cast holds because weatherAnalytics is either an argument that passed the
                // instanceof test or the value the scope returned for the WeatherAnalytics class.
                return new WeatherBlockActionHandler((WeatherAnalytics) weatherAnalytics);
            }
            case 12: {
                // No dependencies are needed, so a fresh strategy is built each time this
                // definition is resolved.
                return new CatchUpPlaybarStrategy();
            }
            case 13: {
                // The DAO is taken from the database object resolved from the scope, so its
                // lifetime follows whatever binding the scope holds for GlobalPlayerDb.
                return ((GlobalPlayerDb) scope.get(null, Reflection.factory.getOrCreateKotlinClass(GlobalPlayerDb.class), null)).revisionsDao();
            }
            case 14: {
                // The handler takes no constructor arguments, and each resolution returns a new
                // instance.
                return new MaxRetrySuspendHandler();
            }
            case 15: {
                // Returns the existing static instance instead of constructing one, so every
                // resolution yields the same factory object.
                return TopicSpecFactory.instance;
            }
            case 16: {
                // Three collaborators come from the scope in constructor order: the favourite
                // brands repository, the signed-in user model and the available brands use case.
                return new UserHasChosenFavouriteBrandsUseCase(scope.get(null, Reflection.factory.getOrCreateKotlinClass(FavouriteBrandsRepository.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(SignInUserModel.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(GetAvailableBrandsUseCase.class), null));
            }
            case 17: {
                // Like case 15, this hands out one shared static instance.
                return ActionHandlerFactory.instance;
            }
            case 18: {
                BrandData brandData = (BrandData) params.getAt(0, Reflection.factory.getOrCreateKotlinClass(BrandData.class));
                // The brand is the first caller parameter and is passed as the first constructor
                // argument, ahead of three scope-resolved dependencies.
                return new MyRadioNotificationStrategy(brandData, scope.get(null, Reflection.factory.getOrCreateKotlinClass(ITracklistObservableFactory.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(ILiveEpisodeObservable.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(ILocalizationModel.class), null));
            }
            case 19: {
                // The scope is asked for MyRadioAuthenticationModel and the result is cast to
                // IObitModeModel, so this definition succeeds only when the bound object
                // implements that interface; case 21 later requests IObitModeModel from the scope.
                return (IObitModeModel) scope.get(null, Reflection.factory.getOrCreateKotlinClass(MyRadioAuthenticationModel.class), null);
            }
            case 20: {
                return new UniversalLinkMapper(scope.get(null, Reflection.factory.getOrCreateKotlinClass(MapToFeatureLinkUseCase.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(FeatureFlagProvider.class), null));
            }
            case 21: {
                BrandData brandData = (BrandData) params.getAt(0, Reflection.factory.getOrCreateKotlinClass(BrandData.class));
                // The brand is again read from position 0 and is followed by six scope
                // dependencies, including IObitModeModel, in constructor order.
                return new LiveTrackListModel(brandData, scope.get(null, Reflection.factory.getOrCreateKotlinClass(ITrackDetailsModelProvider.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(MetadataModel.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(ILocalizationModel.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(IRetryHandler.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(IObitModeModel.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(VerificationApi.class), null));
            }
            case 22: {
                // This uses the same stream interactor dependency as case 6, so the use cases that
                // read and change playback speed both work through whatever interactor the scope
                // provides.
                return new ChangePlaybackSpeedUseCase(scope.get(null, Reflection.factory.getOrCreateKotlinClass(MediaStreamInteractor.class), null));
            }
            case 23: {
                // The playlists API factory wraps the BFF API factory resolved from the scope.
                return new PlaylistsApiFactory(scope.get(null, Reflection.factory.getOrCreateKotlinClass(BffApiFactory.class), null));
            }
            case 24: {
                // Needs only the use case that builds offline episode detail blocks.
                return new PodcastEpisodeOfflinePageProvider(scope.get(null, Reflection.factory.getOrCreateKotlinClass(CreateOfflineEpisodeDetailsBlockUseCase.class), null));
            }
            case 25: {
                // The Sonar API factory is not resolved from the scope but built here from the
                // HTTP client provider's simple client, so each sender gets its own factory
                // instance.
                return new GlobalDaxSender(scope.get(null, Reflection.factory.getOrCreateKotlinClass(GlobalConfigInteractor.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(SchedulerProvider.class), null), scope.get(null, Reflection.factory.getOrCreateKotlinClass(IDefaultConfigProvider.class), null), new DaxSonarApiFactory(((HttpClientProvider) scope.get(null, Reflection.factory.getOrCreateKotlinClass(HttpClientProvider.class), null)).getSimpleClient()));
            }
            case 26: {
                // Constructs the Impl class nested in Api on top of the scope's BFF API factory.
                return new Api.Impl(scope.get(null, Reflection.factory.getOrCreateKotlinClass(BffApiFactory.class), null));
            }
            case 27: {
                // The Context comes from the scope, so a Context binding must exist for this
                // definition to resolve.
                return new SyncWorkerManager(scope.get(null, Reflection.factory.getOrCreateKotlinClass(Context.class), null));
            }
            case 28: {
                // The renderer takes its layout mapper from the scope.
                return new WeatherBlockRenderer(scope.get(null, Reflection.factory.getOrCreateKotlinClass(WeatherLayoutMapper.class), null));
            }
            default: {
                // Reached for any kind outside 0 to 28; like case 13, it asks the scope's database
                // for a DAO, here catchupShowsDao.
                return ((GlobalPlayerDb) scope.get(null, Reflection.factory.getOrCreateKotlinClass(GlobalPlayerDb.class), null)).catchupShowsDao();
            }
        }
    }
}
