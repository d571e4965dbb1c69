/*
 * Builds objects for a dependency container: each instance holds one byte selector, and
 * invoke(scope, parameters) switches on it to construct and return one service, presenter,
 * transformer, mapper or player. Most branches take every constructor argument from the
 * DependencyScope by class key, and a few add a named qualifier to pick between bindings of the
 * same type. Some branches also read positional values from the ParametersHolder that the caller
 * supplies. Other branches first search a local argument list for a value of the needed type and
 * ask the scope only when none is found. The instance caches nothing itself, so each call runs its
 * branch again.
 */
package unnamed;

import android.content.Context;

import androidx.media3.cast.CastPlayer;
import androidx.media3.common.Player;

import com.global.action.ActionHandler2Impl;
import com.global.analytics.api.AnalyticsLogger;
import com.global.catchup.api.CatchUpInteractor;
import com.global.catchup.views.scheduleday.ScheduleDayPresenter;
import com.global.continue_listening.domain.GetUnfinishedEpisodesUseCase;
import com.global.continue_listening.platform.PlayableBlockTransformer;
import com.global.core.IDependencyKeyPollingWatcher;
import com.global.core.VersionUtils;
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator;
import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.corecontracts.error.rx3.MviErrorHandler;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.deeplinks.DeepLinkHandler;
import com.global.deeplinks.ResolveDeepLink;
import com.global.error.rx3.ErrorHandler;
import com.global.error_block.platform.ErrorBlockTransformer;
import com.global.event_sync.domain.EventSyncRepository;
import com.global.event_sync.domain.EventSyncUseCase;
import com.global.event_sync.domain.SyncHistoryRepository;
import com.global.expressions.api.domain.ExpressionEvaluator;
import com.global.favourite_brands.domain.FavouriteBrandsMode;
import com.global.favourite_brands.domain.GetAvailableBrandsUseCase;
import com.global.favourite_brands.domain.SetFavouriteBrandsUseCase;
import com.global.favourite_brands.domain.SignInStatusUseCase;
import com.global.favourite_brands.ui.FavouriteBrandsPresenter;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.BuildConfiguration;
import com.global.guacamole.MyRadioComplianceModel;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.data.bff.config.BffApiFactory;
import com.global.guacamole.navigation.INavigator;
import com.global.guacamole.storage.Preferences;
import com.global.httpclient.HttpClientProvider;
import com.global.httpclient.okhttp.UserAgentProviderImpl;
import com.global.layout.domain.liveradio.GetPlayableFavouriteBrandsUseCase;
import com.global.layout.domain.liveradio.GetPrimaryBrandUseCase;
import com.global.layout.domain.liveradio.PlayLiveRadioBrandUseCase;
import com.global.layout.ui.block.HiddenBlockRenderer;
import com.global.layout.ui.block.LiveRadioBlockRenderer;
import com.global.layout.views.page.block.LiveRadioBlockTransformer;
import com.global.layout.views.page.item.link.AdditionalLinkMapper;
import com.global.listing_block.platform.ListingBlockTransformer;
import com.global.location.domain.LocationActionsImpl;
import com.global.media_service.api.player.DevicePlayer;
import com.global.media_service.api.player.MediaLoader;
import com.global.media_service.api.player.PlayerEventHandler;
import com.global.media_service.impl.playback_stack.PlaybackStackLoaderFactory;
import com.global.media_service.impl.player.ExoPlaybackPreparer;
import com.global.media_service.impl.player.ExoPlayerWrapper;
import com.global.media_service.impl.player.LiveRestartSeeker;
import com.global.media_service.impl.player.MediaLoaderImpl;
import com.global.media_service.impl.player.MobileSessionPlayer;
import com.global.media_service.impl.player.PlaybackPreparer;
import com.global.media_service.impl.player.StreamMediaSourceFactory;
import com.global.myradio.presenters.MyRadioCompliancePresenter;
import com.global.navigation.deeplink.MapToFeatureLinkUseCase;
import com.global.playback.api.domain.GetPlayStateUseCase;
import com.global.playback.api.domain.IsHdEnabledUseCase;
import com.global.playback.api.streams.IStreamMultiplexer;
import com.global.playback.models.LiveRestartStreamUrlModel;
import com.global.playback_progress.api.domain.GetEpisodeProgressUseCase;
import com.global.stations.StationsModel;
import com.global.user.AuthCode;
import com.global.user.UserNamespaceLookup;
import com.global.user.gigya.network.IGigyaApi;
import com.global.user.models.SignInUserModel;
import com.global.videos.DependenciesKt;
import com.global.videos.domain.BrandHubSocketController;
import com.global.videos.domain.LiveVideoInteractor;
import com.global.videos.platform.Api;
import com.global.videos.platform.OnDemandVideoAnalyticsImpl;
import com.global.videos.platform.ScarletBrandHubSocketController;
import com.global.videos.platform.SocketFactory;
import com.global.videos.platform.SocketLifecycle;
import com.global.weather_block.domain.use_case.GetWeatherBlockLocationName;
import com.global.webviews.analytics.WebAnalyticsImpl;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Acts as a two-argument Kotlin function so the container can store one object per definition and
 * call it with the scope and the caller's parameters, while the single switch below holds every
 * construction recipe.
 */
public final class HandlerDefinitionLambda implements Function2 {
	/**
	 * Fixed at construction and read on each invoke call. Values 0 to 28 pick a matching case, and
	 * every other byte value, including negative ones, falls through to the default branch.
	 */
	public final byte caseIndex;

	/**
	 * Takes the selector as a byte, so the caller must pass the index of the definition it
	 * registers. There is no range check here, and an unknown index silently selects the default
	 * branch.
	 */
	public HandlerDefinitionLambda(byte b) {
		this.caseIndex = b;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		// Each case is independent, and the order of the cases carries no meaning beyond the
		// selector value that reaches it.
		switch (this.caseIndex) {
			case 0:
				DependencyScope dependencyScope = (DependencyScope) obj;
				ParametersHolder it = (ParametersHolder) obj2;
				DefinitionModule definitionModule = DependenciesKt.videosModule;
				// One lookup: the BffApiFactory from the scope is the only argument Api.Impl
				// needs. Case 10 later asks the scope for an Api.
				return new Api.Impl((BffApiFactory) dependencyScope.get(null, ClassReflection.factory.getKotlinClass(BffApiFactory.class), null));
			case 1:
				DependencyScope dependencyScope2 = (DependencyScope) obj;
				ParametersHolder it2 = (ParametersHolder) obj2;
				DefinitionModule definitionModule2 = com.global.weather_block.DependenciesKt.weatherBlockModule;
				// The argument list starts empty (arrayListOf with no elements), so the search
				// below finds nothing and Preferences always comes from the scope. The loop only
				// matters if values are put in this list.
				ArrayList createDefinitionParameters = ArgumentListFactory.arrayListOf(new Object[0]);
				// Linear search for the first element that is a Preferences. On exhaustion obj3 is
				// reset to null so a non-matching last element is not mistaken for a hit.
				Iterator it3 = createDefinitionParameters.iterator();
				Object obj3;
				while (true) {
					if (!it3.hasNext()) {
						obj3 = null;
						break;
					}
					obj3 = it3.next();
					if (obj3 instanceof Preferences) {
						break;
					}
				}
				// A null, or a leftover element of the wrong type, fails instanceof, so obj3 is
				// non-null only for a real match.
				if (!(obj3 instanceof Preferences)) {
					obj3 = null;
				}
				// A matched argument is removed from the list so a later search in the same branch
				// cannot hand the same object to a second parameter. Without a match the scope
				// supplies the value. Example: with an empty list, hasNext is false at once, obj3
				// becomes null, and the else branch runs.
				if (obj3 != null) {
					ListMutator.asMutableList(createDefinitionParameters).remove(obj3);
				} else {
					obj3 = dependencyScope2.get(null, ClassReflection.factory.getKotlinClass(Preferences.class), null);
				}
				return new GetWeatherBlockLocationName((Preferences) obj3);
			case 2:
				DependencyScope dependencyScope3 = (DependencyScope) obj;
				ParametersHolder it4 = (ParametersHolder) obj2;
				DefinitionModule definitionModule3 = com.global.layout.DependenciesKt.layoutModule;
				// Same search-then-fallback pattern applied twice, once per constructor parameter
				// type. The order of the two searches follows the order of
				// LiveRadioBlockTransformer's parameters.
				ArrayList createDefinitionParameters2 = ArgumentListFactory.arrayListOf(new Object[0]);
				Iterator it5 = createDefinitionParameters2.iterator();
				Object obj4;
				while (true) {
					if (!it5.hasNext()) {
						obj4 = null;
						break;
					}
					obj4 = it5.next();
					if (obj4 instanceof GetPlayableFavouriteBrandsUseCase) {
						break;
					}
				}
				if (!(obj4 instanceof GetPlayableFavouriteBrandsUseCase)) {
					obj4 = null;
				}
				if (obj4 != null) {
					ListMutator.asMutableList(createDefinitionParameters2).remove(obj4);
				} else {
					obj4 = dependencyScope3.get(null, ClassReflection.factory.getKotlinClass(GetPlayableFavouriteBrandsUseCase.class), null);
				}
				// The second search runs on the list after any removal by the first one. The list
				// is empty here too, so both values come from the scope.
				Iterator it6 = createDefinitionParameters2.iterator();
				Object obj5;
				while (true) {
					if (!it6.hasNext()) {
						obj5 = null;
						break;
					}
					obj5 = it6.next();
					if (obj5 instanceof GetPrimaryBrandUseCase) {
						break;
					}
				}
				if (!(obj5 instanceof GetPrimaryBrandUseCase)) {
					obj5 = null;
				}
				if (obj5 != null) {
					ListMutator.asMutableList(createDefinitionParameters2).remove(obj5);
				} else {
					obj5 = dependencyScope3.get(null, ClassReflection.factory.getKotlinClass(GetPrimaryBrandUseCase.class), null);
				}
				// Argument order must match the constructor: the favourite-brands use case first,
				// then the primary-brand use case.
				return new LiveRadioBlockTransformer((GetPlayableFavouriteBrandsUseCase) obj4, (GetPrimaryBrandUseCase) obj5);
			case 3:
				DependencyScope dependencyScope4 = (DependencyScope) obj;
				ParametersHolder it7 = (ParametersHolder) obj2;
				DefinitionModule definitionModule4 = com.global.media_service.impl.DependenciesKt.mediaServiceModule;
				// Returns the player held by the ExoPlaybackPreparer from the scope rather than
				// creating one, so this binding and the preparer hand out the same player object.
				return ((ExoPlaybackPreparer) dependencyScope4.get(null, ClassReflection.factory.getKotlinClass(ExoPlaybackPreparer.class), null)).getPlayer();
			case 4:
				DependencyScope dependencyScope5 = (DependencyScope) obj;
				ParametersHolder it8 = (ParametersHolder) obj2;
				DefinitionModule definitionModule5 = DependenciesKt.videosModule;
				// Three searches of an empty list, each falling back to the scope, resolve the
				// socket controller, the scheduler provider and the localization model in
				// constructor order.
				ArrayList createDefinitionParameters4 = ArgumentListFactory.arrayListOf(new Object[0]);
				Iterator it9 = createDefinitionParameters4.iterator();
				Object obj6;
				while (true) {
					if (!it9.hasNext()) {
						obj6 = null;
						break;
					}
					obj6 = it9.next();
					if (obj6 instanceof BrandHubSocketController) {
						break;
					}
				}
				if (!(obj6 instanceof BrandHubSocketController)) {
					obj6 = null;
				}
				if (obj6 != null) {
					ListMutator.asMutableList(createDefinitionParameters4).remove(obj6);
				} else {
					obj6 = dependencyScope5.get(null, ClassReflection.factory.getKotlinClass(BrandHubSocketController.class), null);
				}
				Iterator it10 = createDefinitionParameters4.iterator();
				Object obj7;
				while (true) {
					if (!it10.hasNext()) {
						obj7 = null;
						break;
					}
					obj7 = it10.next();
					if (obj7 instanceof SchedulerProvider) {
						break;
					}
				}
				if (!(obj7 instanceof SchedulerProvider)) {
					obj7 = null;
				}
				if (obj7 != null) {
					ListMutator.asMutableList(createDefinitionParameters4).remove(obj7);
				} else {
					obj7 = dependencyScope5.get(null, ClassReflection.factory.getKotlinClass(SchedulerProvider.class), null);
				}
				Iterator it11 = createDefinitionParameters4.iterator();
				Object obj8;
				while (true) {
					if (!it11.hasNext()) {
						obj8 = null;
						break;
					}
					obj8 = it11.next();
					if (obj8 instanceof ILocalizationModel) {
						break;
					}
				}
				if (!(obj8 instanceof ILocalizationModel)) {
					obj8 = null;
				}
				if (obj8 != null) {
					ListMutator.asMutableList(createDefinitionParameters4).remove(obj8);
				} else {
					obj8 = dependencyScope5.get(null, ClassReflection.factory.getKotlinClass(ILocalizationModel.class), null);
				}
				// The three values are cast to the exact parameter types, and any non-matching
				// list element was already excluded by the instanceof checks.
				return new LiveVideoInteractor((BrandHubSocketController) obj6, (SchedulerProvider) obj7, (ILocalizationModel) obj8);
			case 5:
				DependencyScope dependencyScope6 = (DependencyScope) obj;
				ParametersHolder it12 = (ParametersHolder) obj2;
				DefinitionModule definitionModule6 = com.global.webviews.DependenciesKt.webViewsModule;
				// Needs only the analytics logger from the scope.
				return new WebAnalyticsImpl((AnalyticsLogger) dependencyScope6.get(null, ClassReflection.factory.getKotlinClass(AnalyticsLogger.class), null));
			case 6:
				DependencyScope dependencyScope7 = (DependencyScope) obj;
				ParametersHolder it13 = (ParametersHolder) obj2;
				DefinitionModule definitionModule7 = com.global.action.DependenciesKt.actionModule;
				// Same single-dependency shape as case 5: one AnalyticsLogger passed to the
				// constructor.
				return new ActionHandler2Impl((AnalyticsLogger) dependencyScope7.get(null, ClassReflection.factory.getKotlinClass(AnalyticsLogger.class), null));
			case 7:
				DependencyScope dependencyScope8 = (DependencyScope) obj;
				ParametersHolder it14 = (ParametersHolder) obj2;
				DefinitionModule definitionModule8 = com.global.layout.DependenciesKt.layoutModule;
				// Takes no dependencies, so the scope and parameters go unread in this branch.
				return new LiveRadioBlockRenderer();
			case 8:
				DependencyScope dependencyScope9 = (DependencyScope) obj;
				ParametersHolder it15 = (ParametersHolder) obj2;
				DefinitionModule definitionModule9 = com.global.media_service.impl.DependenciesKt.mediaServiceModule;
				// Needs an Android Context from the scope, so this definition can only be resolved
				// in a scope that provides one.
				Context requireContext = ScopeContexts.requireContext(dependencyScope9);
				AnalyticsLogger analyticsLogger = (AnalyticsLogger) dependencyScope9.get(null, ClassReflection.factory.getKotlinClass(AnalyticsLogger.class), null);
				StreamMediaSourceFactory streamMediaSourceFactory = (StreamMediaSourceFactory) dependencyScope9.get(null, ClassReflection.factory.getKotlinClass(StreamMediaSourceFactory.class), null);
				PlaybackStackLoaderFactory playbackStackLoaderFactory = (PlaybackStackLoaderFactory) dependencyScope9.get(null, ClassReflection.factory.getKotlinClass(PlaybackStackLoaderFactory.class), null);
				LiveRestartSeeker liveRestartSeeker = (LiveRestartSeeker) dependencyScope9.get(null, ClassReflection.factory.getKotlinClass(LiveRestartSeeker.class), null);
				// Uses the same preparer-owned player that case 3 returns, so loader and preparer
				// act on one player.
				DevicePlayer player = ((ExoPlaybackPreparer) dependencyScope9.get(null, ClassReflection.factory.getKotlinClass(ExoPlaybackPreparer.class), null)).getPlayer();
				// The player is cast to ExoPlayerWrapper, so it must be that type or the call
				// throws ClassCastException. The mask 64 equals 1 shl 6, which tells the Kotlin
				// default-argument constructor to use the default for the seventh parameter, so
				// the null passed there is replaced. The final null fills the constructor's marker
				// slot.
				return new MediaLoaderImpl(requireContext, analyticsLogger, streamMediaSourceFactory, playbackStackLoaderFactory, liveRestartSeeker, (ExoPlayerWrapper) player, null, 64, null);
			case 9:
				DependencyScope dependencyScope10 = (DependencyScope) obj;
				ParametersHolder it16 = (ParametersHolder) obj2;
				DefinitionModule definitionModule10 = com.global.user.DependenciesKt.userModule;
				// The user namespace lookup depends only on the signed-in user model from the
				// scope.
				return new UserNamespaceLookup((SignInUserModel) dependencyScope10.get(null, ClassReflection.factory.getKotlinClass(SignInUserModel.class), null));
			case 10:
				DependencyScope dependencyScope11 = (DependencyScope) obj;
				ParametersHolder it17 = (ParametersHolder) obj2;
				DefinitionModule definitionModule11 = DependenciesKt.videosModule;
				// Three searches, each falling back to the scope, give the HTTP client provider,
				// the Api (the type case 0 builds an Impl of) and the retry handler.
				ArrayList createDefinitionParameters7 = ArgumentListFactory.arrayListOf(new Object[0]);
				Iterator it18 = createDefinitionParameters7.iterator();
				Object obj9;
				while (true) {
					if (!it18.hasNext()) {
						obj9 = null;
						break;
					}
					obj9 = it18.next();
					if (obj9 instanceof HttpClientProvider) {
						break;
					}
				}
				if (!(obj9 instanceof HttpClientProvider)) {
					obj9 = null;
				}
				if (obj9 != null) {
					ListMutator.asMutableList(createDefinitionParameters7).remove(obj9);
				} else {
					obj9 = dependencyScope11.get(null, ClassReflection.factory.getKotlinClass(HttpClientProvider.class), null);
				}
				Iterator it19 = createDefinitionParameters7.iterator();
				Object obj10;
				while (true) {
					if (!it19.hasNext()) {
						obj10 = null;
						break;
					}
					obj10 = it19.next();
					if (obj10 instanceof Api) {
						break;
					}
				}
				if (!(obj10 instanceof Api)) {
					obj10 = null;
				}
				if (obj10 != null) {
					ListMutator.asMutableList(createDefinitionParameters7).remove(obj10);
				} else {
					obj10 = dependencyScope11.get(null, ClassReflection.factory.getKotlinClass(Api.class), null);
				}
				Iterator it20 = createDefinitionParameters7.iterator();
				Object obj11;
				while (true) {
					if (!it20.hasNext()) {
						obj11 = null;
						break;
					}
					obj11 = it20.next();
					if (obj11 instanceof IRetryHandler) {
						break;
					}
				}
				if (!(obj11 instanceof IRetryHandler)) {
					obj11 = null;
				}
				if (obj11 != null) {
					ListMutator.asMutableList(createDefinitionParameters7).remove(obj11);
				} else {
					obj11 = dependencyScope11.get(null, ClassReflection.factory.getKotlinClass(IRetryHandler.class), null);
				}
				// SocketFactory is the type that case 13 asks the scope for, so these two
				// definitions form a chain: Api, then SocketFactory, then the socket controller.
				return new SocketFactory((HttpClientProvider) obj9, (Api) obj10, (IRetryHandler) obj11);
			case 11:
				DependencyScope dependencyScope12 = (DependencyScope) obj;
				ParametersHolder it21 = (ParametersHolder) obj2;
				DefinitionModule definitionModule12 = com.global.catchup.DependenciesKt.catchUpModule;
				// Reads caller-supplied values by position: index 0 must be a BrandData and
				// indices 1 to 3 must be Function0 values, in this order. These values vary per
				// caller, unlike the scope-supplied services that follow.
				BrandData brandData = (BrandData) it21.get(0, ClassReflection.factory.getKotlinClass(BrandData.class));
				Function0 function0 = (Function0) it21.get(1, ClassReflection.factory.getKotlinClass(Function0.class));
				Function0 function02 = (Function0) it21.get(2, ClassReflection.factory.getKotlinClass(Function0.class));
				// The three callbacks keep their positions: parameter 1 goes to the second
				// constructor slot, 2 to the third and 3 to the fourth. Swapping them compiles but
				// wires the presenter wrongly, because all three share the type Function0.
				return new ScheduleDayPresenter(brandData, function0, function02, (Function0) it21.get(3, ClassReflection.factory.getKotlinClass(Function0.class)), (AnalyticsLogger) dependencyScope12.get(null, ClassReflection.factory.getKotlinClass(AnalyticsLogger.class), null), (CatchUpInteractor) dependencyScope12.get(null, ClassReflection.factory.getKotlinClass(CatchUpInteractor.class), null), (IRetryHandler) dependencyScope12.get(null, ClassReflection.factory.getKotlinClass(IRetryHandler.class), null), (MviErrorHandler) dependencyScope12.get(null, ClassReflection.factory.getKotlinClass(MviErrorHandler.class), null), (SchedulerProvider) dependencyScope12.get(null, ClassReflection.factory.getKotlinClass(SchedulerProvider.class), null));
			case 12:
				DependencyScope dependencyScope13 = (DependencyScope) obj;
				ParametersHolder it22 = (ParametersHolder) obj2;
				DefinitionModule definitionModule13 = com.global.layout.DependenciesKt.layoutModule;
				// Three searches over an empty list resolve the stream multiplexer, the stations
				// model and the scheduler provider from the scope, in constructor order.
				ArrayList createDefinitionParameters10 = ArgumentListFactory.arrayListOf(new Object[0]);
				Iterator it23 = createDefinitionParameters10.iterator();
				Object obj12;
				while (true) {
					if (!it23.hasNext()) {
						obj12 = null;
						break;
					}
					obj12 = it23.next();
					if (obj12 instanceof IStreamMultiplexer) {
						break;
					}
				}
				if (!(obj12 instanceof IStreamMultiplexer)) {
					obj12 = null;
				}
				if (obj12 != null) {
					ListMutator.asMutableList(createDefinitionParameters10).remove(obj12);
				} else {
					obj12 = dependencyScope13.get(null, ClassReflection.factory.getKotlinClass(IStreamMultiplexer.class), null);
				}
				Iterator it24 = createDefinitionParameters10.iterator();
				Object obj13;
				while (true) {
					if (!it24.hasNext()) {
						obj13 = null;
						break;
					}
					obj13 = it24.next();
					if (obj13 instanceof StationsModel) {
						break;
					}
				}
				if (!(obj13 instanceof StationsModel)) {
					obj13 = null;
				}
				if (obj13 != null) {
					ListMutator.asMutableList(createDefinitionParameters10).remove(obj13);
				} else {
					obj13 = dependencyScope13.get(null, ClassReflection.factory.getKotlinClass(StationsModel.class), null);
				}
				Iterator it25 = createDefinitionParameters10.iterator();
				Object obj14;
				while (true) {
					if (!it25.hasNext()) {
						obj14 = null;
						break;
					}
					obj14 = it25.next();
					if (obj14 instanceof SchedulerProvider) {
						break;
					}
				}
				if (!(obj14 instanceof SchedulerProvider)) {
					obj14 = null;
				}
				if (obj14 != null) {
					ListMutator.asMutableList(createDefinitionParameters10).remove(obj14);
				} else {
					obj14 = dependencyScope13.get(null, ClassReflection.factory.getKotlinClass(SchedulerProvider.class), null);
				}
				// Constructor order is multiplexer, stations model, scheduler provider, matching
				// the three searches above.
				return new PlayLiveRadioBrandUseCase((IStreamMultiplexer) obj12, (StationsModel) obj13, (SchedulerProvider) obj14);
			case 13:
				DependencyScope dependencyScope14 = (DependencyScope) obj;
				ParametersHolder it26 = (ParametersHolder) obj2;
				DefinitionModule definitionModule14 = DependenciesKt.videosModule;
				Object companion = ScarletBrandHubSocketController.Companion;
				// Builds from SocketFactory (the type case 10 constructs), SocketLifecycle and the
				// analytics logger. The class is a BrandHubSocketController by name only, so its
				// binding to that interface is not shown here.
				return new ScarletBrandHubSocketController((SocketFactory) dependencyScope14.get(null, ClassReflection.factory.getKotlinClass(SocketFactory.class), null), (SocketLifecycle) dependencyScope14.get(null, ClassReflection.factory.getKotlinClass(SocketLifecycle.class), null), (AnalyticsLogger) dependencyScope14.get(null, ClassReflection.factory.getKotlinClass(AnalyticsLogger.class), null));
			case 14:
				DependencyScope dependencyScope15 = (DependencyScope) obj;
				ParametersHolder it27 = (ParametersHolder) obj2;
				DefinitionModule definitionModule15 = com.global.continue_listening.DependenciesKt.continueListeningModule;
				// Six plain scope lookups in constructor order. GetPlayStateUseCase and
				// GetEpisodeProgressUseCase sit next to each other, and both are distinct keys, so
				// their order must follow the constructor.
				return new PlayableBlockTransformer((GetUnfinishedEpisodesUseCase) dependencyScope15.get(null, ClassReflection.factory.getKotlinClass(GetUnfinishedEpisodesUseCase.class), null), (GetPlayStateUseCase) dependencyScope15.get(null, ClassReflection.factory.getKotlinClass(GetPlayStateUseCase.class), null), (GetEpisodeProgressUseCase) dependencyScope15.get(null, ClassReflection.factory.getKotlinClass(GetEpisodeProgressUseCase.class), null), (SchedulerProvider) dependencyScope15.get(null, ClassReflection.factory.getKotlinClass(SchedulerProvider.class), null), (ExpressionEvaluator) dependencyScope15.get(null, ClassReflection.factory.getKotlinClass(ExpressionEvaluator.class), null), (FeatureFlagProvider) dependencyScope15.get(null, ClassReflection.factory.getKotlinClass(FeatureFlagProvider.class), null));
			case 15:
				DependencyScope dependencyScope16 = (DependencyScope) obj;
				ParametersHolder it28 = (ParametersHolder) obj2;
				DefinitionModule definitionModule16 = com.global.deeplinks.DependenciesKt.deepLinksModule;
				Object companion4 = DeepLinkHandler.Companion;
				// Like case 8, this needs a Context from the scope, plus the deep-link resolver,
				// the navigator and the analytics logger.
				return new DeepLinkHandler(ScopeContexts.requireContext(dependencyScope16), (ResolveDeepLink) dependencyScope16.get(null, ClassReflection.factory.getKotlinClass(ResolveDeepLink.class), null), (INavigator) dependencyScope16.get(null, ClassReflection.factory.getKotlinClass(INavigator.class), null), (AnalyticsLogger) dependencyScope16.get(null, ClassReflection.factory.getKotlinClass(AnalyticsLogger.class), null));
			case 16:
				DependencyScope dependencyScope17 = (DependencyScope) obj;
				ParametersHolder it29 = (ParametersHolder) obj2;
				DefinitionModule definitionModule17 = com.global.error.DependenciesKt.errorModule;
				// Wraps the retry handler, the same IRetryHandler type that cases 10 and 11 also
				// take from the scope.
				return new ErrorHandler((IRetryHandler) dependencyScope17.get(null, ClassReflection.factory.getKotlinClass(IRetryHandler.class), null));
			case 17:
				DependencyScope dependencyScope18 = (DependencyScope) obj;
				ParametersHolder it30 = (ParametersHolder) obj2;
				DefinitionModule definitionModule18 = com.global.error_block.DependenciesKt.errorBlockModule;
				// Two searches of an empty list give the feature flag provider and then the
				// analytics logger, both from the scope.
				ArrayList createDefinitionParameters13 = ArgumentListFactory.arrayListOf(new Object[0]);
				Iterator it31 = createDefinitionParameters13.iterator();
				Object obj15;
				while (true) {
					if (!it31.hasNext()) {
						obj15 = null;
						break;
					}
					obj15 = it31.next();
					if (obj15 instanceof FeatureFlagProvider) {
						break;
					}
				}
				if (!(obj15 instanceof FeatureFlagProvider)) {
					obj15 = null;
				}
				if (obj15 != null) {
					ListMutator.asMutableList(createDefinitionParameters13).remove(obj15);
				} else {
					obj15 = dependencyScope18.get(null, ClassReflection.factory.getKotlinClass(FeatureFlagProvider.class), null);
				}
				Iterator it32 = createDefinitionParameters13.iterator();
				Object obj16;
				while (true) {
					if (!it32.hasNext()) {
						obj16 = null;
						break;
					}
					obj16 = it32.next();
					if (obj16 instanceof AnalyticsLogger) {
						break;
					}
				}
				if (!(obj16 instanceof AnalyticsLogger)) {
					obj16 = null;
				}
				if (obj16 != null) {
					ListMutator.asMutableList(createDefinitionParameters13).remove(obj16);
				} else {
					obj16 = dependencyScope18.get(null, ClassReflection.factory.getKotlinClass(AnalyticsLogger.class), null);
				}
				// Parameter order is flags first, logger second.
				return new ErrorBlockTransformer((FeatureFlagProvider) obj15, (AnalyticsLogger) obj16);
			case 18:
				DependencyScope dependencyScope19 = (DependencyScope) obj;
				ParametersHolder it33 = (ParametersHolder) obj2;
				DefinitionModule definitionModule19 = com.global.event_sync.DependenciesKt.eventSyncModule;
				Object companion2 = EventSyncUseCase.Companion;
				// Two IDependencyKeyPollingWatcher bindings are told apart only by the qualifiers
				// "hasKeys" and "screenVisible". Because they share a type, swapping the two
				// arguments would compile but pass each watcher where the other is expected.
				return new EventSyncUseCase((SyncHistoryRepository) dependencyScope19.get(null, ClassReflection.factory.getKotlinClass(SyncHistoryRepository.class), null), (EventSyncRepository) dependencyScope19.get(null, ClassReflection.factory.getKotlinClass(EventSyncRepository.class), null), (SignInUserModel) dependencyScope19.get(null, ClassReflection.factory.getKotlinClass(SignInUserModel.class), null), (FeatureFlagProvider) dependencyScope19.get(null, ClassReflection.factory.getKotlinClass(FeatureFlagProvider.class), null), (IDependencyKeyPollingWatcher) dependencyScope19.get(null, ClassReflection.factory.getKotlinClass(IDependencyKeyPollingWatcher.class), new NamedQualifier("hasKeys")), (IDependencyKeyPollingWatcher) dependencyScope19.get(null, ClassReflection.factory.getKotlinClass(IDependencyKeyPollingWatcher.class), new NamedQualifier("screenVisible")));
			case 19:
				DependencyScope dependencyScope20 = (DependencyScope) obj;
				ParametersHolder it34 = (ParametersHolder) obj2;
				DefinitionModule definitionModule20 = com.global.favourite_brands.DependenciesKt.favouriteBrandsModule;
				// The only caller-supplied value is the mode at parameter index 0, and it goes
				// last in the constructor, after the five scope-resolved services.
				FavouriteBrandsMode favouriteBrandsMode = (FavouriteBrandsMode) it34.get(0, ClassReflection.factory.getKotlinClass(FavouriteBrandsMode.class));
				return new FavouriteBrandsPresenter((SchedulerProvider) dependencyScope20.get(null, ClassReflection.factory.getKotlinClass(SchedulerProvider.class), null), (GetAvailableBrandsUseCase) dependencyScope20.get(null, ClassReflection.factory.getKotlinClass(GetAvailableBrandsUseCase.class), null), (SetFavouriteBrandsUseCase) dependencyScope20.get(null, ClassReflection.factory.getKotlinClass(SetFavouriteBrandsUseCase.class), null), (SignInStatusUseCase) dependencyScope20.get(null, ClassReflection.factory.getKotlinClass(SignInStatusUseCase.class), null), (MviErrorHandler) dependencyScope20.get(null, ClassReflection.factory.getKotlinClass(MviErrorHandler.class), null), favouriteBrandsMode);
			case 20:
				DependencyScope dependencyScope21 = (DependencyScope) obj;
				ParametersHolder it35 = (ParametersHolder) obj2;
				DefinitionModule definitionModule21 = com.global.httpclient.DependenciesKt.httpClientModule;
				// Uses only the app name from BuildConfiguration, read once when the provider is
				// built, together with VersionUtils.
				return new UserAgentProviderImpl(((BuildConfiguration) dependencyScope21.get(null, ClassReflection.factory.getKotlinClass(BuildConfiguration.class), null)).getAppName(), (VersionUtils) dependencyScope21.get(null, ClassReflection.factory.getKotlinClass(VersionUtils.class), null));
			case 21:
				DependencyScope dependencyScope22 = (DependencyScope) obj;
				ParametersHolder it36 = (ParametersHolder) obj2;
				DefinitionModule definitionModule22 = com.global.playback.DependenciesKt.playbackModule;
				Object companion3 = LiveRestartStreamUrlModel.Companion;
				// Three scope lookups: the HD-enabled use case, the in-stream ads coordinator and
				// the feature flag provider.
				return new LiveRestartStreamUrlModel((IsHdEnabledUseCase) dependencyScope22.get(null, ClassReflection.factory.getKotlinClass(IsHdEnabledUseCase.class), null), (InAudioStreamAdsCoordinator) dependencyScope22.get(null, ClassReflection.factory.getKotlinClass(InAudioStreamAdsCoordinator.class), null), (FeatureFlagProvider) dependencyScope22.get(null, ClassReflection.factory.getKotlinClass(FeatureFlagProvider.class), null));
			case 22:
				DependencyScope dependencyScope23 = (DependencyScope) obj;
				ParametersHolder it37 = (ParametersHolder) obj2;
				DefinitionModule definitionModule23 = com.global.user.DependenciesKt.userModule;
				// Asks the scope for the binding keyed by IGigyaApi and returns it typed as
				// AuthCode. The resolved object must implement AuthCode, or the cast throws
				// ClassCastException.
				return (AuthCode) dependencyScope23.get(null, ClassReflection.factory.getKotlinClass(IGigyaApi.class), null);
			case 23:
				DependencyScope dependencyScope24 = (DependencyScope) obj;
				ParametersHolder it38 = (ParametersHolder) obj2;
				DefinitionModule definitionModule24 = DependenciesKt.videosModule;
				// Another single-logger analytics wrapper, the same shape as cases 5 and 6.
				return new OnDemandVideoAnalyticsImpl((AnalyticsLogger) dependencyScope24.get(null, ClassReflection.factory.getKotlinClass(AnalyticsLogger.class), null));
			case 24:
				DependencyScope dependencyScope25 = (DependencyScope) obj;
				ParametersHolder it39 = (ParametersHolder) obj2;
				DefinitionModule definitionModule30 = com.global.layout.DependenciesKt.layoutModule;
				// No dependencies, like case 7.
				return new HiddenBlockRenderer();
			case 25:
				DependencyScope dependencyScope26 = (DependencyScope) obj;
				ParametersHolder it40 = (ParametersHolder) obj2;
				DefinitionModule definitionModule25 = com.global.layout.DependenciesKt.layoutModule;
				// Needs the use case that maps links to feature links and the feature flag
				// provider.
				return new AdditionalLinkMapper((MapToFeatureLinkUseCase) dependencyScope26.get(null, ClassReflection.factory.getKotlinClass(MapToFeatureLinkUseCase.class), null), (FeatureFlagProvider) dependencyScope26.get(null, ClassReflection.factory.getKotlinClass(FeatureFlagProvider.class), null));
			case 26:
				DependencyScope dependencyScope27 = (DependencyScope) obj;
				ParametersHolder it41 = (ParametersHolder) obj2;
				DefinitionModule definitionModule26 = com.global.listing_block.DependenciesKt.listingBlockModule;
				// Built with no arguments, so the scope is not consulted.
				return new ListingBlockTransformer();
			case 27:
				DependencyScope dependencyScope28 = (DependencyScope) obj;
				ParametersHolder it42 = (ParametersHolder) obj2;
				DefinitionModule definitionModule27 = com.global.location.DependenciesKt.locationModule;
				// No-argument construction, independent of scope and parameters.
				return new LocationActionsImpl();
			case 28:
				DependencyScope dependencyScope29 = (DependencyScope) obj;
				ParametersHolder it43 = (ParametersHolder) obj2;
				DefinitionModule definitionModule28 = com.global.media_service.impl.DependenciesKt.mediaServiceModule;
				// Gathers the cast and local playback pieces that MobileSessionPlayer combines:
				// the cast context holder, the event handler, a player, two preparers, the media
				// loader and the logger.
				CastContextHolder castContextHolder = (CastContextHolder) dependencyScope29.get(null, ClassReflection.factory.getKotlinClass(CastContextHolder.class), null);
				PlayerEventHandler playerEventHandler = (PlayerEventHandler) dependencyScope29.get(null, ClassReflection.factory.getKotlinClass(PlayerEventHandler.class), null);
				// Looked up under the CastPlayer class key but passed as a plain Player, so the
				// session player receives the cast-side player through the media3 interface.
				Player player2 = (Player) dependencyScope29.get(null, ClassReflection.factory.getKotlinClass(CastPlayer.class), null);
				// A separate case-indexed lambda built with selector 27 and the context holder. It
				// is passed in as a value, so building it here does not run its body.
				CastSessionLambda castSessionLambda = new CastSessionLambda((byte) 27, castContextHolder);
				// Two preparers are needed: the one qualified "cast" and the unqualified
				// ExoPlaybackPreparer, the same one whose player cases 3 and 8 use.
				PlaybackPreparer playbackPreparer = (PlaybackPreparer) dependencyScope29.get(null, ClassReflection.factory.getKotlinClass(PlaybackPreparer.class), new NamedQualifier("cast"));
				ExoPlaybackPreparer exoPlaybackPreparer = (ExoPlaybackPreparer) dependencyScope29.get(null, ClassReflection.factory.getKotlinClass(ExoPlaybackPreparer.class), null);
				MediaLoader mediaLoader = (MediaLoader) dependencyScope29.get(null, ClassReflection.factory.getKotlinClass(MediaLoader.class), null);
				AnalyticsLogger analyticsLogger2 = (AnalyticsLogger) dependencyScope29.get(null, ClassReflection.factory.getKotlinClass(AnalyticsLogger.class), null);
				// The mask 128 equals 1 shl 7, which makes the Kotlin default-argument constructor
				// use the default for the eighth parameter, so the null in that slot is replaced.
				// The trailing null is the marker argument.
				return new MobileSessionPlayer(playerEventHandler, player2, castSessionLambda, playbackPreparer, exoPlaybackPreparer, mediaLoader, analyticsLogger2, null, 128, null);
			default:
				DependencyScope dependencyScope30 = (DependencyScope) obj;
				ParametersHolder it44 = (ParametersHolder) obj2;
				DefinitionModule definitionModule29 = com.global.myradio.DependenciesKt.module;
				// Reached for every selector outside 0 to 28. The caller must supply a BrandData
				// at parameter index 0, and it is passed as the last constructor argument.
				BrandData brandData2 = (BrandData) it44.get(0, ClassReflection.factory.getKotlinClass(BrandData.class));
				Object companion5 = MyRadioCompliancePresenter.Companion;
				// Four scope lookups in constructor order: the localization model, the stream
				// multiplexer, the compliance model and the stations model, followed by the
				// caller's BrandData.
				return new MyRadioCompliancePresenter((ILocalizationModel) dependencyScope30.get(null, ClassReflection.factory.getKotlinClass(ILocalizationModel.class), null), (IStreamMultiplexer) dependencyScope30.get(null, ClassReflection.factory.getKotlinClass(IStreamMultiplexer.class), null), (MyRadioComplianceModel) dependencyScope30.get(null, ClassReflection.factory.getKotlinClass(MyRadioComplianceModel.class), null), (StationsModel) dependencyScope30.get(null, ClassReflection.factory.getKotlinClass(StationsModel.class), null), brandData2);
		}
	}
}
