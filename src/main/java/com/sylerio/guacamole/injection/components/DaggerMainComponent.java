/*
 * Builds and wires the application's object graph by hand-coded provider chains, with one root
 * component and a tree of child components that reach into it. Builder collects the modules and
 * build() creates a MainComponentImpl, whose initialize() creates every app-wide provider once;
 * most are wrapped in DoubleCheck, so each yields a single instance per root component, while a
 * few stay unscoped and build a new object on every get. Child components take the root (and, for
 * live, live-restart and my-radio, the BrandComponentImpl) as a constructor argument and read its
 * public provider fields directly, so every child shares the root's singletons. Calls must run
 * top-down: build the root, then createAudioComponent or createForegroundComponent. Per-stream
 * background components come from the audio side; brand-scoped foreground components come from a
 * BrandComponentImpl obtained through the foreground side.
 */
package com.sylerio.guacamole.injection.components;

import com.global.ads.inaudio.dax.Dax;
import com.global.brandhub.injection.LiveVideoBackgroundComponent;
import com.global.brandhub.injection.LiveVideoBackgroundModule;
import com.global.brandhub.injection.LiveVideoBackgroundModule_ProvideLiveVideoPlayerModel$brandhub_releaseFactory;
import com.global.brandhub.nowplaying.NowPlayingShowUseCase_Factory;
import com.global.catchup.injection.CatchUpBackgroundComponent;
import com.global.catchup.injection.CatchUpBackgroundModule;
import com.global.catchup.injection.CatchUpBackgroundModule_ProvideCatchUpModel$impl_releaseFactory;
import com.global.catchup.injection.CatchUpBackgroundModule_ProvideCatchUpStreamModel$impl_releaseFactory;
import com.global.catchup.injection.CatchUpForegroundModule;
import com.global.catchup.injection.CatchUpForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory;
import com.global.catchup.playback.playbar.CatchUpPlaybarPresenter_Factory;
import com.global.catchup.playback.player.CatchUpPlayerModel_Factory;
import com.global.core.AdInfoProvider;
import com.global.core.ConnectivityManagerWrapper;
import com.global.core.ConnectivityManagerWrapper_Factory;
import com.global.core.IForegroundAnalytics;
import com.global.corecontracts.IResourceProvider;
import com.global.core.MessageBus_Factory;
import com.global.core.analytics.AnalyticsLogger;
import com.global.core.chromecast.behaviors.ChromeCastActivityBehavior;
import com.global.core.chromecast.behaviors.ChromeCastMenuItemBehavior;
import com.global.core.device.InstallationIdProvider;
import com.global.core.player.IStreamPlayerModel;
import com.global.core.player.models.VariableUrlsProvider;
import com.global.core.player.models.VariableUrlsProvider_Factory;
import com.global.core.schedule.utils.EpisodeTrackInfoFactory_Factory;
import com.global.core.tracks.adapters.TracklistAdapter;
import com.global.core.view.PlaybarActivity;
import com.global.corecontracts.ITracklistObservable;
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator;
import com.global.corecontracts.brand.IBrandPreferences;
import com.global.corecontracts.configuration.GlobalConfigInteractor;
import com.global.corecontracts.configuration.IFeaturesConfigModel;
import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.corecontracts.playback.ILiveStreamUrlModel;
import com.global.corecontracts.playback.ILiveTracklistModel;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.error.rx3.RetryHandler;
import com.global.error.rx3.RetryHandler_Factory;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.api.IHttpClientProvider;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.data.bff.playlists.PlaylistsApi;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.ConnectivityPlaybarPresenter;
import com.global.guacamole.playback.ConnectivityPlaybarPresenter_Factory;
import com.global.guacamole.playback.ConnectivityPlaybarPresenter_MembersInjector;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.progress.IntervalProvider_Factory;
import com.global.guacamole.playback.progress.ProgressTimer_Factory;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.storage.Preferences_Factory;
import com.global.guacamole.storage.UserPreferences;
import com.global.guacamole.storage.UserPreferences_Factory;
import com.global.location.platform.GetLastKnownLocationInteractor_Factory;
import com.global.location.platform.LocationModel_Factory;
import com.global.logger.api.crashlytics.ICrashlyticsLogger;
import com.global.media_service.api.notification.NotificationBuilder;
import com.global.media_service.api.notification.NotificationStrategyFactory;
import com.global.media_service.api.notification.SleepNotificationBuilder;
import com.global.myradio.models.MyRadioLiveEpisodeInfoModel_Factory;
import com.global.myradio.presenters.MyRadioPlaybarPresenter_Factory;
import com.global.myradio.views.MyRadioComplianceDialog;
import com.global.myradio.views.MyRadioFragment;
import com.global.notification.push.PushNotificationSubscriber;
import com.global.playbar.PlaybarIntentResolver;
import com.global.playbar.expanded.PlaybarStreamIdentifierProvider_Factory;
import com.global.playlists.data.models.PlaylistTrackInfoModel;
import com.global.playlists.data.models.PlaylistTracklistModel;
import com.global.playlists.data.models.PlaylistTracklistModel_Factory;
import com.global.playlists.data.models.PlaylistTracklistModel_MembersInjector;
import com.global.playlists.playback.playbar.PlaylistPlaybarPresenter;
import com.global.playlists.playback.playbar.PlaylistPlaybarPresenter_Factory;
import com.global.playlists.playback.playbar.PlaylistPlaybarPresenter_MembersInjector;
import com.global.podcasts.injection.PodcastsBackgroundComponent;
import com.global.podcasts.injection.PodcastsBackgroundModule;
import com.global.podcasts.injection.PodcastsBackgroundModule_ProvidePodcastModel$impl_releaseFactory;
import com.global.podcasts.injection.PodcastsBackgroundModule_ProvidePodcastStreamModel$impl_releaseFactory;
import com.global.podcasts.injection.PodcastsForegroundModule;
import com.global.podcasts.injection.PodcastsForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory;
import com.global.podcasts.playback.playbar.PodcastsPlaybarPresenter_Factory;
import com.global.podcasts.playback.player.PodcastPlayerModel_Factory;
import com.global.stations.localization.LocalizationModel_Factory;
import com.global.user.models.ISignInUserModel;
import com.global.user.utils.SignInGateManager;
import com.global.user.views.UserAccountDetailsActivity;
import com.global.user.views.signin.CreateAccountFragment;
import com.global.user.views.signin.EmailSignInFragment;
import com.global.user.views.signin.SignInActivity;
import com.global.user.views.signin.SignInGateFragment;
import com.global.user.views.signin.SignInRequireEmailFragment;
import com.google.common.collect.ImmutableMap;
import com.sylerio.audioservice.metadata.IceCastMetadataModel;
import com.sylerio.audioservice.metadata.IceCastMetadataModel_Factory;
import com.sylerio.audioservice.metadata.MetadataModel;
import com.sylerio.audioservice.metadata.MetadataModel_Factory;
import com.sylerio.audioservice.metadata.MetadataTrackInfoDecoder;
import com.sylerio.audioservice.metadata.MetadataTrackInfoDecoder_Factory;
import com.sylerio.audioservice.service.AudioService;
import com.sylerio.guacamole.GuacamoleApplication;
import com.sylerio.guacamole.analytics.Analytics;
import com.sylerio.guacamole.analytics.Analytics_Factory;
import com.sylerio.guacamole.analytics.ForegroundAnalytics;
import com.sylerio.guacamole.analytics.ForegroundAnalytics_Factory;
import com.sylerio.guacamole.analytics.RudderStackAnalyticsFacade;
import com.sylerio.guacamole.behaviors.CanGoStationPickerActivityBehavior;
import com.sylerio.guacamole.behaviors.CanGoStationPickerActivityBehavior_MembersInjector;
import com.sylerio.guacamole.behaviors.SettingsBehavior;
import com.sylerio.guacamole.behaviors.SettingsBehavior_MembersInjector;
import com.sylerio.guacamole.injection.modules.AdsModule;
import com.sylerio.guacamole.injection.modules.AdsModule_ProvideAdInfoProviderFactory;
import com.sylerio.guacamole.injection.modules.AdsModule_ProvideConsentStringRepoFactory;
import com.sylerio.guacamole.injection.modules.AdsModule_ProvideInAudioStreamAdsFactory;
import com.sylerio.guacamole.injection.modules.AdsModule_ProvidesDaxDataCollectorFactory;
import com.sylerio.guacamole.injection.modules.AdsModule_ProvidesDaxFactory;
import com.sylerio.guacamole.injection.modules.AdsModule_ProvidesDaxSenderFactory;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule_ProvideLiveStreamUrlModelFactory;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule_ProvideBrandDataFactory;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule_ProvideLivePlayerModelFactory;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule_ProvideLiveRestartPlayerModelFactory;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule_ProvideTrackDetailsModelFactory;
import com.sylerio.guacamole.injection.modules.BrandModule;
import com.sylerio.guacamole.injection.modules.BrandModule_ProvideBrandDataFactory;
import com.sylerio.guacamole.injection.modules.ConsentModule;
import com.sylerio.guacamole.injection.modules.DbModule;
import com.sylerio.guacamole.injection.modules.MainModule;
import com.sylerio.guacamole.injection.modules.MainModule_NotificationBuilderFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideAnalyticsLoggerFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideAudioPlayerConnectionFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideBrandStorageFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideBrandedServicesProviderFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideCatchUpAnalyticsFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideContextFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideEpisodePositionsRepositoryFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideFeatureFlagProviderFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideFeaturesConfigModelFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideFirebaseAnalyticsFacadeFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideGetNextEpisodeDataUseCaseFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideGetStreamDurationUseCaseFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideGlobalConfigInteractorFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideIBackgroundWatcherFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideIStreamMultiplexerFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideIStreamUrlPlayerIdFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideITracklistObservableFactoryFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideInstallationIdProviderFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideIsHdEnabledUseCaseFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideLiveEpisodeObservableFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideLocalizationModelFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideMessageBusFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideMyRadioAnalyticsFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideMyRadioComplianceModelFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideMyRadioParameterProviderFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideNotificationStrategyFactoryFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideNowPlayingInteractorFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideObitModeMessageModelFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideObitModeModelFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvidePlaybackStateObserverFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvidePlaybarIntentResolverFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvidePodcastAnalyticsFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvidePodcastUrlBuilderFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideResourceProviderFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideRudderStackAnalyticsFacadeFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideScheduleObservableFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideSchedulersProviderFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideSignInGateManagerFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideSignInUserModelFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideSleepNotificationBuilderFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideSocketLifecycleRepositoryFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideTimeUtilsFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideTrayReaderFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvidersPushNotificationTopicSubscriberFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvidesCrashlyticsLoggerFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvidesFirebaseMessagingFacadeFactory;
import com.sylerio.guacamole.injection.modules.MainModule_StreamObservableFactory;
import com.sylerio.guacamole.injection.modules.MainModule_StreamProgressObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideApiFactoryFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideBffApiFactoryFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideHttpClientProviderFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvidePlaylistsApiFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideRetryHandlerFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideScheduleApiFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideVerificationApiFactory;
import com.sylerio.guacamole.injection.modules.PlaylistsModule;
import com.sylerio.guacamole.injection.modules.PlaylistsModule_ProvidePlaybarPresenterFactory;
import com.sylerio.guacamole.injection.modules.PlaylistsModule_ProvidePlaylistLinkFactory;
import com.sylerio.guacamole.injection.modules.PlaylistsModule_ProvideStreamPlayerModelFactory;
import com.sylerio.guacamole.injection.modules.PlaylistsModule_ProvideTrackApiObservableFactory;
import com.sylerio.guacamole.injection.modules.PlaylistsModule_ProvideTrackDetailsModelFactory;
import com.sylerio.guacamole.injection.modules.PlaylistsModule_ProvideTrackInfoModelFactory;
import com.sylerio.guacamole.injection.modules.PlaylistsModule_ProvideTracklistObservableFactory;
import com.sylerio.guacamole.injection.myradio.MyRadioForegroundComponent;
import com.sylerio.guacamole.injection.myradio.MyRadioForegroundModule;
import com.sylerio.guacamole.injection.myradio.MyRadioForegroundModule_ProvidePlaybarPresenterFactory;
import com.sylerio.guacamole.injection.myradio.MyRadioForegroundModule_ProvideTracklistObservableFactory;
import com.sylerio.guacamole.live.injection.LiveForegroundComponent;
import com.sylerio.guacamole.live.injection.LiveForegroundModule;
import com.sylerio.guacamole.live.injection.LiveForegroundModule_ProvideLiveTracklistObservableFactory;
import com.sylerio.guacamole.live.injection.LiveForegroundModule_ProvidePlaybarPresenterFactory;
import com.sylerio.guacamole.live_restart.injection.LiveRestartForegroundComponent;
import com.sylerio.guacamole.live_restart.injection.LiveRestartForegroundModule;
import com.sylerio.guacamole.live_restart.injection.LiveRestartForegroundModule_ProvidePlaybarPresenterFactory;
import com.sylerio.guacamole.main.views.MainActivity;
import com.sylerio.guacamole.main.views.SplashActivity;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsShowActivity;
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsFragment;
import com.sylerio.guacamole.notification.NotificationHandlerBehavior;
import com.sylerio.guacamole.notification.NotificationHandlerBehavior_MembersInjector;
import com.sylerio.guacamole.notification.NotificationHelpable;
import com.sylerio.guacamole.notification.NotificationHelper_Factory;
import com.sylerio.guacamole.notification.deeplink.NotificationDeepLinkModel_Factory;
import com.sylerio.guacamole.onboarding.views.OnboardingActivity;
import com.sylerio.guacamole.onboarding.views.OnboardingActivity_MembersInjector;
import com.sylerio.guacamole.playback.live.models.HeroTransitionModel_Factory;
import com.sylerio.guacamole.playback.live.models.LivePlayerModel;
import com.sylerio.guacamole.playback.live.models.LivePlayerModel_Factory;
import com.sylerio.guacamole.playback.live.models.LiveRestartPlayerModel;
import com.sylerio.guacamole.playback.live.models.LiveRestartPlayerModel_Factory;
import com.sylerio.guacamole.playback.live.models.LiveRestartStreamUrlModel_Factory;
import com.sylerio.guacamole.playback.live.models.LiveStreamUrlModel_Factory;
import com.sylerio.guacamole.playback.live.models.LiveTrackListModel_Factory;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter_Factory;
import com.sylerio.guacamole.playback.live.presenters.LiveRestartPlaybarPresenter_Factory;
import com.sylerio.guacamole.playback.mood.models.PlaylistPlayerModel;
import com.sylerio.guacamole.playback.mood.models.PlaylistPlayerModel_Factory;
import com.sylerio.guacamole.playback.mood.models.PlaylistPlayerModel_MembersInjector;
import com.sylerio.guacamole.playback.notification.AudioNotificationBuilder;
import com.sylerio.guacamole.playback.notification.strategies.CatchUpNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.CatchUpNotificationStrategy_Factory;
import com.sylerio.guacamole.playback.notification.strategies.CatchUpNotificationStrategy_MembersInjector;
import com.sylerio.guacamole.playback.notification.strategies.LiveNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.LiveRestartNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.LiveVideoNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.MyRadioNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.MyRadioNotificationStrategy_MembersInjector;
import com.sylerio.guacamole.playback.notification.strategies.OnDemandVideoNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.PlaylistNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.PlaylistNotificationStrategy_MembersInjector;
import com.sylerio.guacamole.playback.notification.strategies.PodcastNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.PodcastNotificationStrategy_Factory;
import com.sylerio.guacamole.playback.notification.strategies.PodcastNotificationStrategy_MembersInjector;
import com.sylerio.guacamole.playback.playbar.presenters.PlaybarContainerPresenter;
import com.sylerio.guacamole.playback.playbar.presenters.PlaybarContainerPresenter_Factory;
import com.sylerio.guacamole.playback.playbar.presenters.PlaybarMessagePresenter_Factory;
import com.sylerio.guacamole.playback.playbar.views.PlaybarContainerHelper;
import com.sylerio.guacamole.playback.playbar.views.PlaybarContainerHelper_MembersInjector;
import com.sylerio.guacamole.playback.playbar.views.PlaybarFragment;
import com.sylerio.guacamole.playback.playbar.views.PlaybarFragment_MembersInjector;
import com.sylerio.guacamole.playback.service.BrandedServices;
import com.sylerio.guacamole.playback.service.BrandedServices_MembersInjector;
import com.sylerio.guacamole.playback.service.PlaylistServices;
import com.sylerio.guacamole.playback.service.PlaylistServices_MembersInjector;
import com.sylerio.guacamole.playback.service.stream.LiveRestartEpisodeStreamProgressObservable_Factory;
import com.sylerio.guacamole.schedule.models.LiveEpisodeModel_Factory;
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter_Factory;
import com.sylerio.guacamole.settings.SettingsActivity;
import com.sylerio.guacamole.utils.ResourceProvider;
import com.sylerio.guacamole.utils.ResourceProvider_Factory;
import com.sylerio.guacamole.utils.uri.UrlParameterizer_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Outer holder whose only member usable from outside is the static builder(); every nested class
 * below is an implementation reached through the root component, never instantiated by callers
 * directly except via builder().build().
 */
@DaggerGenerated
public final class DaggerMainComponent {
  /**
   * Each call hands out a separate Builder, so modules set on one builder never leak into another
   * component built from a different builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for the root component: MainModule is mandatory, NetworkMainModule
   * and AdsModule fall back to no-arg instances at build time, and the DbModule and ConsentModule
   * setters only reject null.
   */
  public static final class Builder {
    /**
     * Stays null until mainModule(...) is called; build() refuses to proceed while it is null,
     * because almost every provider in the root component is created from this module.
     */
    public MainModule mainModule;

    /**
     * Left null unless set explicitly; build() then fills in a new NetworkMainModule, so the
     * default is created lazily and stored back into the builder.
     */
    public NetworkMainModule networkMainModule;

    /**
     * Same defaulting rule as the network module: null here means build() supplies a new AdsModule
     * and keeps it in this field.
     */
    public AdsModule adsModule;

    /**
     * @deprecated The component does not use an instance of this module; only a null check is done.
     */
    @Deprecated
    public Builder dbModule(DbModule dbModule) {
      // A null argument throws NullPointerException even though the value is then discarded, so
      // the setter still fails fast on null.
      Preconditions.checkNotNull(dbModule);
      return this;
    }

    /**
     * Calling this again replaces the earlier module; passing null throws NullPointerException
     * instead of clearing the field.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Optional setter; a non-null module here suppresses the default that build() would otherwise
     * create, and null throws NullPointerException.
     */
    public Builder networkMainModule(NetworkMainModule networkMainModule) {
      this.networkMainModule = Preconditions.checkNotNull(networkMainModule);
      return this;
    }

    /**
     * Optional setter with the same override-versus-default rule as networkMainModule; null throws
     * NullPointerException.
     */
    public Builder adsModule(AdsModule adsModule) {
      this.adsModule = Preconditions.checkNotNull(adsModule);
      return this;
    }

    /**
     * @deprecated The component does not use an instance of this module; only a null check is done.
     */
    @Deprecated
    public Builder consentModule(ConsentModule consentModule) {
      // Rejects null with NullPointerException; the module itself is dropped, so nothing it
      // declares reaches the graph.
      Preconditions.checkNotNull(consentModule);
      return this;
    }

    /**
     * Produces a new root component on every call; because defaults are written back into the
     * builder fields, a second build() reuses the same module objects but still gets fresh
     * providers and therefore fresh singletons.
     */
    public MainComponent build() {
      // Checked before the defaults are applied, so a missing MainModule throws
      // IllegalStateException without the builder being altered.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      // Default network module is only created when the caller supplied none; an explicitly set
      // module always wins.
      if (networkMainModule == null) {
        this.networkMainModule = new NetworkMainModule();
      }
      // Same defaulting for ads: with no explicit AdsModule, a new no-arg AdsModule is used by all
      // ads providers below.
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      // Hands all three modules to the root constructor, which builds every provider immediately
      // but creates no provided objects until a getter asks.
      return new MainComponentImpl(mainModule, networkMainModule, adsModule);
    }
  }

  /**
   * Root component owning the app-wide providers; its fields are public so child components can
   * pass them straight into their own factories, which is how every child shares the same
   * singleton instances.
   */
  public static final class MainComponentImpl implements MainComponent {
    /**
     * Self reference passed to each child component so they all point back to this one root and
     * its providers.
     */
    public final MainComponentImpl mainComponentImpl = this;

    /**
     * Kept because several accessors call MainModule methods directly on each invocation instead
     * of through a memoized provider, and the playlists and brand background children use it to
     * build their own installation-id providers.
     */
    public final MainModule mainModule;

    /**
     * Root of many chains: resource provider, connectivity wrapper, location model, messaging
     * facade and installation id all take the Context from this memoized provider.
     */
    public Provider provideContextProvider;

    /**
     * Concrete resource provider; consumers that need the concrete ResourceProvider type read this
     * field directly, while interface consumers go through provideResourceProvider, which is built
     * on top of it.
     */
    public Provider resourceProviderImplProvider;

    /**
     * Interface-typed resource binding produced by MainModule from the concrete provider above and
     * memoized separately, so repeated gets return one instance.
     */
    public Provider provideResourceProvider;

    public Provider provideAnalyticsLoggerProvider;

    public Provider provideRudderStackAnalyticsFacadeProvider;

    /**
     * Uses SingleCheck rather than DoubleCheck: the value is cached after the first successful
     * get, but concurrent first calls may each invoke the module method before one result is kept.
     */
    public Provider provideCrashlyticsLoggerProvider;

    public Provider userPreferencesProvider;

    public Provider provideHttpClientProvider;

    public Provider provideApiFactoryProvider;

    /**
     * One shared Preferences instance feeds the connectivity wrapper, the last-known-location
     * interactor, the podcast player model, onboarding injection and getPreferences().
     */
    public Provider preferencesProvider;

    public Provider connectivityManagerWrapperProvider;

    public Provider localizationModelImplProvider;

    /**
     * Interface binding for localization; both this root's and BrandComponentImpl's
     * getLocalizationModel return the instance from this same provider.
     */
    public Provider provideLocalizationModelProvider;

    public Provider provideTrayReaderProvider;

    /**
     * Brand storage built from the tray reader; exposed as IBrandPreferences and also consumed by
     * the brand background live stream URL model and stream identifier provider.
     */
    public Provider brandStorageProvider;

    public Provider urlParameterizerProvider;

    public Provider provideScheduleApiProvider;

    public Provider scheduleApiAdapterProvider;

    /**
     * Schedule observable combining localization with the schedule API adapter; it is the sole
     * input of the live episode model below.
     */
    public Provider provideScheduleObservableProvider;

    public Provider liveEpisodeModelProvider;

    /**
     * Interface-typed live episode observable wrapping the live episode model; shared by brand
     * services, the my-radio episode info model and the my-radio notification strategy.
     */
    public Provider provideLiveEpisodeObservableProvider;

    /**
     * The most widely shared binding: every notification strategy, every playbar presenter, the
     * catch-up, podcast, playlist and live-restart player models, and the tracklist models all
     * read the same stream observable from here.
     */
    public Provider streamObservableProvider;

    public Provider sleepNotificationBuilderProvider;

    public Provider provideSignInUserModelProvider;

    public Provider provideSignInGateManagerProvider;

    public Provider providesFirebaseMessagingFacadeProvider;

    public Provider providersPushNotificationTopicSubscriberProvider;

    /**
     * Variable URLs provider shared by catch-up, podcast and playlist player models and returned
     * by variableUrlsProvider().
     */
    public Provider variableUrlsProvider;

    public Provider iceCastMetadataModelProvider;

    /**
     * Player id derived from the concrete resource provider; it is the first input of the Dax
     * provider below.
     */
    public Provider provideIStreamUrlPlayerIdProvider;

    /**
     * Unscoped factory, so every get builds a new LocationModel; it is only consumed through the
     * last-known-location interactor factory.
     */
    public LocationModel_Factory locationModelFactory;

    public Provider provideIBackgroundWatcherProvider;

    /**
     * Also unscoped: each get creates a new interactor combining a new LocationModel, the shared
     * Preferences and the shared background watcher, and both the Dax data collector and the
     * in-audio ads coordinator receive this factory rather than a cached instance.
     */
    public GetLastKnownLocationInteractor_Factory getLastKnownLocationInteractorFactory;

    public Provider provideAdInfoProvider;

    public Provider providesDaxDataCollectorProvider;

    public Provider providesDaxSenderProvider;

    /**
     * Single Dax instance built from the player id, data collector and sender providers; getDax()
     * and the in-audio ads coordinator observe the same object.
     */
    public Provider providesDaxProvider;

    public Provider provideConsentStringRepoProvider;

    /**
     * Coordinator shared by the catch-up player model, playlist player model and both live stream
     * URL models; cached with SingleCheck.
     */
    public Provider provideInAudioStreamAdsProvider;

    public Provider messageBusImplProvider;

    /**
     * Message bus interface binding over the memoized implementation; the playbar message
     * presenter and getMessageBus() see the same bus.
     */
    public Provider provideMessageBusProvider;

    /**
     * Scheduler provider shared by nearly every presenter and player model, so threading choices
     * are made in one place in MainModule.
     */
    public Provider provideSchedulersProvider;

    /**
     * Unscoped Analytics factory: each get constructs a new Analytics, so each
     * ForegroundComponentImpl's ForegroundAnalytics receives its own Analytics object even though
     * the underlying facades are shared.
     */
    public Analytics_Factory analyticsFactory;

    public Provider provideFeatureFlagProvider;

    public Provider provideGlobalConfigInteractorProvider;

    /**
     * Memoized at root level, so every foreground component's PlaybarContainerPresenter shares one
     * message presenter and hence one subscription to the message bus.
     */
    public Provider playbarMessagePresenterProvider;

    /**
     * Stream multiplexer shared by audio components, every playbar presenter and the background
     * player models.
     */
    public Provider provideIStreamMultiplexerProvider;

    /**
     * Audio player connection used by the live tracklist observable, the live-restart player model
     * and the live-restart progress observable.
     */
    public Provider provideAudioPlayerConnectionProvider;

    public Provider provideBrandedServicesProvider;

    public Provider provideMyRadioParameterProvider;

    public Provider provideMyRadioComplianceModelProvider;

    public Provider provideObitModeMessageModelProvider;

    public Provider provideMyRadioAnalyticsProvider;

    public Provider provideFeaturesConfigModelProvider;

    public Provider provideNowPlayingInteractorProvider;

    public Provider provideSocketLifecycleRepositoryProvider;

    public Provider provideIsHdEnabledUseCaseProvider;

    public Provider providePlaybarIntentResolverProvider;

    public Provider provideITracklistObservableFactoryProvider;

    /**
     * Interface-level retry handler from the network module; used by tracklist models, presenters
     * and live stream URL models, and distinct from retryHandlerProvider below.
     */
    public Provider provideRetryHandlerProvider;

    public Provider episodeTrackInfoFactoryProvider;

    public Provider provideTimeUtilsProvider;

    /**
     * Progress observable shared by the catch-up and podcast playbar presenters.
     */
    public Provider streamProgressObservableProvider;

    public Provider providePlaybackStateObserverProvider;

    public Provider provideObitModeModelProvider;

    public Provider provideVerificationApiProvider;

    /**
     * BFF API object created without a module instance; its only consumer here is the playlists
     * API provider.
     */
    public Provider bffApiProvider;

    public Provider providePlaylistsApiProvider;

    /**
     * Separate RetryHandler built from its own factory; only the playlist player model injects
     * this one, while other code uses provideRetryHandlerProvider.
     */
    public Provider retryHandlerProvider;

    public Provider providePodcastAnalyticsProvider;

    public Provider provideEpisodePositionsRepositoryProvider;

    public Provider providePodcastUrlBuilderProvider;

    /**
     * Stored with its concrete factory type and not wrapped, so each podcast player model creation
     * asks MainModule for a new use case.
     */
    public MainModule_ProvideGetNextEpisodeDataUseCaseFactory provideGetNextEpisodeDataUseCaseProvider;

    /**
     * Unscoped like the field above; catch-up and podcast player models each get their own use
     * case from MainModule.
     */
    public MainModule_ProvideGetStreamDurationUseCaseFactory provideGetStreamDurationUseCaseProvider;

    public Provider provideCatchUpAnalyticsProvider;

    /**
     * All providers are created inside the constructor, so every field is non-null before any
     * accessor or child component can run; creating providers does not create the provided
     * objects.
     */
    public MainComponentImpl(MainModule mainModuleParam, NetworkMainModule networkMainModuleParam,
        AdsModule adsModuleParam) {
      this.mainModule = mainModuleParam;
      initialize(mainModuleParam, networkMainModuleParam, adsModuleParam);

    }

    /**
     * Order of assignments matters: each create(...) call receives the current value of the fields
     * passed to it, so a provider must be assigned before any line that uses it; moving a line
     * above its dependency would hand null into a factory.
     */
    private void initialize(final MainModule mainModuleParam, final NetworkMainModule networkMainModuleParam,
        final AdsModule adsModuleParam) {
      // Context comes first because the resource provider on the next line and several later
      // providers capture this field.
      this.provideContextProvider = DoubleCheck.provider(MainModule_ProvideContextFactory.create(mainModuleParam));
      this.resourceProviderImplProvider = DoubleCheck.provider(ResourceProvider_Factory.create(provideContextProvider));
      // Built after resourceProviderImplProvider so the module method receives the already
      // memoized concrete provider.
      this.provideResourceProvider = DoubleCheck.provider(MainModule_ProvideResourceProviderFactory.create(mainModuleParam, resourceProviderImplProvider));
      this.provideAnalyticsLoggerProvider = DoubleCheck.provider(MainModule_ProvideAnalyticsLoggerFactory.create(mainModuleParam));
      this.provideRudderStackAnalyticsFacadeProvider = DoubleCheck.provider(MainModule_ProvideRudderStackAnalyticsFacadeFactory.create(mainModuleParam));
      // SingleCheck wrapper, so the module method is not guarded by a lock; any duplicate created
      // by a first-call race is discarded once a value is stored.
      this.provideCrashlyticsLoggerProvider = SingleCheck.provider(MainModule_ProvidesCrashlyticsLoggerFactory.create(mainModuleParam));
      this.userPreferencesProvider = DoubleCheck.provider(UserPreferences_Factory.create());
      this.provideHttpClientProvider = DoubleCheck.provider(NetworkMainModule_ProvideHttpClientProviderFactory.create(networkMainModuleParam));
      this.provideApiFactoryProvider = DoubleCheck.provider(NetworkMainModule_ProvideApiFactoryFactory.create(networkMainModuleParam));
      this.preferencesProvider = DoubleCheck.provider(Preferences_Factory.create());
      // Both Context and Preferences providers are already assigned above, which this line relies
      // on.
      this.connectivityManagerWrapperProvider = DoubleCheck.provider(ConnectivityManagerWrapper_Factory.create(provideContextProvider, preferencesProvider));
      this.localizationModelImplProvider = DoubleCheck.provider(LocalizationModel_Factory.create());
      this.provideLocalizationModelProvider = DoubleCheck.provider(MainModule_ProvideLocalizationModelFactory.create(mainModuleParam, localizationModelImplProvider));
      this.provideTrayReaderProvider = DoubleCheck.provider(MainModule_ProvideTrayReaderFactory.create(mainModuleParam));
      // Tray reader on the previous line must exist first; brand storage is built from it.
      this.brandStorageProvider = DoubleCheck.provider(MainModule_ProvideBrandStorageFactory.create(mainModuleParam, provideTrayReaderProvider));
      this.urlParameterizerProvider = DoubleCheck.provider(UrlParameterizer_Factory.create());
      // Schedule API uses the API factory provider assigned earlier, so the same ApiFactory
      // instance backs both the schedule and verification APIs.
      this.provideScheduleApiProvider = DoubleCheck.provider(NetworkMainModule_ProvideScheduleApiFactory.create(networkMainModuleParam, provideApiFactoryProvider));
      this.scheduleApiAdapterProvider = DoubleCheck.provider(ScheduleApiAdapter_Factory.create(urlParameterizerProvider, provideScheduleApiProvider));
      // Assembles the schedule chain: localization and the adapter (URL parameterizer plus
      // schedule API) feed the schedule observable, which feeds the live episode model next.
      this.provideScheduleObservableProvider = DoubleCheck.provider(MainModule_ProvideScheduleObservableFactory.create(mainModuleParam, provideLocalizationModelProvider, scheduleApiAdapterProvider));
      this.liveEpisodeModelProvider = DoubleCheck.provider(LiveEpisodeModel_Factory.create(provideScheduleObservableProvider));
      this.provideLiveEpisodeObservableProvider = DoubleCheck.provider(MainModule_ProvideLiveEpisodeObservableFactory.create(mainModuleParam, liveEpisodeModelProvider));
      this.streamObservableProvider = DoubleCheck.provider(MainModule_StreamObservableFactory.create(mainModuleParam));
      this.sleepNotificationBuilderProvider = DoubleCheck.provider(MainModule_ProvideSleepNotificationBuilderFactory.create(mainModuleParam));
      this.provideSignInUserModelProvider = DoubleCheck.provider(MainModule_ProvideSignInUserModelFactory.create(mainModuleParam));
      this.provideSignInGateManagerProvider = DoubleCheck.provider(MainModule_ProvideSignInGateManagerFactory.create(mainModuleParam));
      // Messaging facade cached with SingleCheck, then wrapped by the DoubleCheck topic subscriber
      // on the next line, so the subscriber always holds the one facade instance.
      this.providesFirebaseMessagingFacadeProvider = SingleCheck.provider(MainModule_ProvidesFirebaseMessagingFacadeFactory.create(mainModuleParam, provideContextProvider));
      this.providersPushNotificationTopicSubscriberProvider = DoubleCheck.provider(MainModule_ProvidersPushNotificationTopicSubscriberFactory.create(mainModuleParam, providesFirebaseMessagingFacadeProvider));
      this.variableUrlsProvider = DoubleCheck.provider(VariableUrlsProvider_Factory.create());
      this.iceCastMetadataModelProvider = DoubleCheck.provider(IceCastMetadataModel_Factory.create());
      this.provideIStreamUrlPlayerIdProvider = DoubleCheck.provider(MainModule_ProvideIStreamUrlPlayerIdFactory.create(mainModuleParam, resourceProviderImplProvider));
      // Stored unwrapped, so each use creates a new LocationModel from the shared Context.
      this.locationModelFactory = LocationModel_Factory.create(provideContextProvider);
      this.provideIBackgroundWatcherProvider = DoubleCheck.provider(MainModule_ProvideIBackgroundWatcherFactory.create(mainModuleParam));
      // Combines the unscoped location model with the memoized preferences and background watcher;
      // because the interactor is unscoped too, the data collector and the ads coordinator each
      // obtain their own interactor.
      this.getLastKnownLocationInteractorFactory = GetLastKnownLocationInteractor_Factory.create(locationModelFactory, preferencesProvider, provideIBackgroundWatcherProvider);
      this.provideAdInfoProvider = SingleCheck.provider(AdsModule_ProvideAdInfoProviderFactory.create(adsModuleParam));
      // Data collector holds the interactor factory and the ad info provider; both must be
      // assigned above, which is why ad info is created on the previous line.
      this.providesDaxDataCollectorProvider = SingleCheck.provider(AdsModule_ProvidesDaxDataCollectorFactory.create(adsModuleParam, getLastKnownLocationInteractorFactory, provideAdInfoProvider));
      this.providesDaxSenderProvider = SingleCheck.provider(AdsModule_ProvidesDaxSenderFactory.create(adsModuleParam, provideHttpClientProvider));
      // Dax needs the player id, collector and sender, all assigned in the lines just before;
      // DoubleCheck makes it a single instance shared by getDax() and the ads coordinator.
      this.providesDaxProvider = DoubleCheck.provider(AdsModule_ProvidesDaxFactory.create(adsModuleParam, provideIStreamUrlPlayerIdProvider, providesDaxDataCollectorProvider, providesDaxSenderProvider));
      this.provideConsentStringRepoProvider = SingleCheck.provider(AdsModule_ProvideConsentStringRepoFactory.create(adsModuleParam));
      // Last step of the ads chain: uses Dax, consent repository, user preferences, ad info and
      // the location interactor, so it must follow all of them.
      this.provideInAudioStreamAdsProvider = SingleCheck.provider(AdsModule_ProvideInAudioStreamAdsFactory.create(adsModuleParam, providesDaxProvider, provideConsentStringRepoProvider, userPreferencesProvider, provideAdInfoProvider, getLastKnownLocationInteractorFactory));
      this.messageBusImplProvider = DoubleCheck.provider(MessageBus_Factory.create());
      this.provideMessageBusProvider = DoubleCheck.provider(MainModule_ProvideMessageBusFactory.create(mainModuleParam, messageBusImplProvider));
      this.provideSchedulersProvider = DoubleCheck.provider(MainModule_ProvideSchedulersProviderFactory.create(mainModuleParam));
      // Analytics factory passes an unwrapped Firebase facade factory, so each Analytics it builds
      // asks MainModule for a facade, while the RudderStack facade, crash logger and user
      // preferences come from shared providers.
      this.analyticsFactory = Analytics_Factory.create(MainModule_ProvideFirebaseAnalyticsFacadeFactory.create(mainModuleParam), provideRudderStackAnalyticsFacadeProvider, provideCrashlyticsLoggerProvider, userPreferencesProvider);
      this.provideFeatureFlagProvider = DoubleCheck.provider(MainModule_ProvideFeatureFlagProviderFactory.create(mainModuleParam));
      this.provideGlobalConfigInteractorProvider = DoubleCheck.provider(MainModule_ProvideGlobalConfigInteractorFactory.create(mainModuleParam));
      // Depends on the message bus and interface resource provider, both assigned earlier.
      this.playbarMessagePresenterProvider = DoubleCheck.provider(PlaybarMessagePresenter_Factory.create(provideMessageBusProvider, provideResourceProvider));
      this.provideIStreamMultiplexerProvider = DoubleCheck.provider(MainModule_ProvideIStreamMultiplexerFactory.create(mainModuleParam));
      this.provideAudioPlayerConnectionProvider = DoubleCheck.provider(MainModule_ProvideAudioPlayerConnectionFactory.create(mainModuleParam));
      this.provideBrandedServicesProvider = DoubleCheck.provider(MainModule_ProvideBrandedServicesProviderFactory.create(mainModuleParam));
      this.provideMyRadioParameterProvider = DoubleCheck.provider(MainModule_ProvideMyRadioParameterProviderFactory.create(mainModuleParam));
      this.provideMyRadioComplianceModelProvider = DoubleCheck.provider(MainModule_ProvideMyRadioComplianceModelFactory.create(mainModuleParam));
      this.provideObitModeMessageModelProvider = DoubleCheck.provider(MainModule_ProvideObitModeMessageModelFactory.create(mainModuleParam));
      this.provideMyRadioAnalyticsProvider = DoubleCheck.provider(MainModule_ProvideMyRadioAnalyticsFactory.create(mainModuleParam));
      this.provideFeaturesConfigModelProvider = DoubleCheck.provider(MainModule_ProvideFeaturesConfigModelFactory.create(mainModuleParam));
      this.provideNowPlayingInteractorProvider = DoubleCheck.provider(MainModule_ProvideNowPlayingInteractorFactory.create(mainModuleParam));
      this.provideSocketLifecycleRepositoryProvider = DoubleCheck.provider(MainModule_ProvideSocketLifecycleRepositoryFactory.create(mainModuleParam));
      this.provideIsHdEnabledUseCaseProvider = DoubleCheck.provider(MainModule_ProvideIsHdEnabledUseCaseFactory.create(mainModuleParam));
      // Created without a module instance; the intent resolver is memoized and injected into every
      // PlaybarFragment.
      this.providePlaybarIntentResolverProvider = DoubleCheck.provider(MainModule_ProvidePlaybarIntentResolverFactory.create());
      this.provideITracklistObservableFactoryProvider = DoubleCheck.provider(MainModule_ProvideITracklistObservableFactoryFactory.create(mainModuleParam));
      this.provideRetryHandlerProvider = DoubleCheck.provider(NetworkMainModule_ProvideRetryHandlerFactory.create(networkMainModuleParam));
      this.episodeTrackInfoFactoryProvider = DoubleCheck.provider(EpisodeTrackInfoFactory_Factory.create());
      this.provideTimeUtilsProvider = DoubleCheck.provider(MainModule_ProvideTimeUtilsFactory.create(mainModuleParam));
      this.streamProgressObservableProvider = DoubleCheck.provider(MainModule_StreamProgressObservableFactory.create(mainModuleParam));
      this.providePlaybackStateObserverProvider = DoubleCheck.provider(MainModule_ProvidePlaybackStateObserverFactory.create(mainModuleParam));
      this.provideObitModeModelProvider = DoubleCheck.provider(MainModule_ProvideObitModeModelFactory.create(mainModuleParam));
      this.provideVerificationApiProvider = DoubleCheck.provider(NetworkMainModule_ProvideVerificationApiFactory.create(networkMainModuleParam, provideApiFactoryProvider));
      this.bffApiProvider = DoubleCheck.provider(NetworkMainModule_ProvideBffApiFactoryFactory.create());
      // Playlists API built from the BFF API provider assigned on the line above.
      this.providePlaylistsApiProvider = DoubleCheck.provider(NetworkMainModule_ProvidePlaylistsApiFactory.create(bffApiProvider));
      this.retryHandlerProvider = DoubleCheck.provider(RetryHandler_Factory.create());
      this.providePodcastAnalyticsProvider = DoubleCheck.provider(MainModule_ProvidePodcastAnalyticsFactory.create(mainModuleParam));
      this.provideEpisodePositionsRepositoryProvider = DoubleCheck.provider(MainModule_ProvideEpisodePositionsRepositoryFactory.create(mainModuleParam));
      this.providePodcastUrlBuilderProvider = DoubleCheck.provider(MainModule_ProvidePodcastUrlBuilderFactory.create(mainModuleParam));
      this.provideGetNextEpisodeDataUseCaseProvider = MainModule_ProvideGetNextEpisodeDataUseCaseFactory.create(mainModuleParam);
      this.provideGetStreamDurationUseCaseProvider = MainModule_ProvideGetStreamDurationUseCaseFactory.create(mainModuleParam);
      // Catch-up analytics is the first input of the catch-up player model built in
      // createCatchUpComponent.
      this.provideCatchUpAnalyticsProvider = DoubleCheck.provider(MainModule_ProvideCatchUpAnalyticsFactory.create(mainModuleParam));
    }

    @Override
    public ILocalizationModel getLocalizationModel() {
      // Provider is raw, hence the cast; the returned object is the same memoized instance the
      // brand component hands out.
      return (ILocalizationModel) provideLocalizationModelProvider.get();
    }

    @Override
    public NotificationBuilder notificationBuilder() {
      // Creates a new AudioNotificationBuilder on every call and passes it to MainModule; only its
      // sign-in user model and sign-in gate manager are shared singletons.
      return MainModule_NotificationBuilderFactory.notificationBuilder(mainModule, new AudioNotificationBuilder((ISignInUserModel) provideSignInUserModelProvider.get(), (SignInGateManager) provideSignInGateManagerProvider.get()));
    }

    @Override
    public IResourceProvider getResourceProvider() {
      return (IResourceProvider) provideResourceProvider.get();
    }

    @Override
    public SleepNotificationBuilder sleepNotificationBuilder() {
      return (SleepNotificationBuilder) sleepNotificationBuilderProvider.get();
    }

    @Override
    public InAudioStreamAdsCoordinator getInAudioStreamAds() {
      // Returns the coordinator shared with the player models and live stream URL models, so ad
      // state seen here matches what playback uses.
      return (InAudioStreamAdsCoordinator) provideInAudioStreamAdsProvider.get();
    }

    @Override
    public AnalyticsLogger getAnalyticsLogger() {
      return (AnalyticsLogger) provideAnalyticsLoggerProvider.get();
    }

    @Override
    public ApiFactory getApiFactory() {
      // Same ApiFactory instance that backs the schedule and verification APIs and the playlist
      // track API observables.
      return (ApiFactory) provideApiFactoryProvider.get();
    }

    @Override
    public IHttpClientProvider getClientProvider() {
      return (IHttpClientProvider) provideHttpClientProvider.get();
    }

    @Override
    public Preferences getPreferences() {
      return (Preferences) preferencesProvider.get();
    }

    @Override
    public IBrandPreferences getBrandInterProcessPreferences() {
      // Exposes brand storage through the IBrandPreferences interface; the brand background live
      // models read the same instance.
      return (IBrandPreferences) brandStorageProvider.get();
    }

    @Override
    public Analytics getAnalytics() {
      // Bypasses analyticsFactory and constructs a new Analytics on every call, asking MainModule
      // for the Firebase facade each time; the other three arguments are shared singletons, so two
      // calls return different Analytics objects over the same RudderStack facade, crash logger
      // and user preferences.
      return new Analytics(MainModule_ProvideFirebaseAnalyticsFacadeFactory.provideFirebaseAnalyticsFacade(mainModule), (RudderStackAnalyticsFacade) provideRudderStackAnalyticsFacadeProvider.get(), (ICrashlyticsLogger) provideCrashlyticsLoggerProvider.get(), (UserPreferences) userPreferencesProvider.get());
    }

    @Override
    public UserPreferences getUserPreferences() {
      return (UserPreferences) userPreferencesProvider.get();
    }

    @Override
    public RudderStackAnalyticsFacade getRudderStackAnalyticsFacade() {
      return (RudderStackAnalyticsFacade) provideRudderStackAnalyticsFacadeProvider.get();
    }

    @Override
    public ConnectivityManagerWrapper getConnectivityManagerWrapper() {
      // Connectivity wrapper memoized at root, built from Context and Preferences.
      return (ConnectivityManagerWrapper) connectivityManagerWrapperProvider.get();
    }

    @Override
    public VariableUrlsProvider variableUrlsProvider() {
      return (VariableUrlsProvider) variableUrlsProvider.get();
    }

    @Override
    public ICrashlyticsLogger getCrashlyticsLogger() {
      return (ICrashlyticsLogger) provideCrashlyticsLoggerProvider.get();
    }

    @Override
    public PushNotificationSubscriber getPushNotificationTopicSubscriber() {
      // Subscriber memoized with DoubleCheck and built on the SingleCheck messaging facade.
      return (PushNotificationSubscriber) providersPushNotificationTopicSubscriberProvider.get();
    }

    @Override
    public IceCastMetadataModel iceCastMetadataModel() {
      // Same IceCast metadata model that the playlist and live tracklist metadata models wrap.
      return (IceCastMetadataModel) iceCastMetadataModelProvider.get();
    }

    /**
     * Builds a new set of five strategies on every call and hands them to MainModule; all five
     * receive the one shared stream observable.
     */
    @Override
    public NotificationStrategyFactory notificationStrategyFactory() {
      PodcastNotificationStrategy podcastNotificationStrategy = PodcastNotificationStrategy_Factory.newInstance();
      // Podcast strategy is created empty and then field-injected, so the stream observable is set
      // before the strategy reaches the factory.
      PodcastNotificationStrategy_MembersInjector.injectStreamObservable(podcastNotificationStrategy, (IStreamObservable) streamObservableProvider.get());
      CatchUpNotificationStrategy catchUpNotificationStrategy = CatchUpNotificationStrategy_Factory.newInstance();
      // Catch-up strategy follows the same create-then-inject order as the podcast strategy above.
      CatchUpNotificationStrategy_MembersInjector.injectStreamObservable(catchUpNotificationStrategy, (IStreamObservable) streamObservableProvider.get());
      // The live video, on-demand video and live-restart strategies take the stream observable
      // through their constructors instead of field injection.
      return MainModule_ProvideNotificationStrategyFactoryFactory.provideNotificationStrategyFactory(mainModule, podcastNotificationStrategy, catchUpNotificationStrategy, new LiveVideoNotificationStrategy((IStreamObservable) streamObservableProvider.get()), new OnDemandVideoNotificationStrategy((IStreamObservable) streamObservableProvider.get()), new LiveRestartNotificationStrategy((IStreamObservable) streamObservableProvider.get()));
    }

    @Override
    public Dax getDax() {
      return (Dax) providesDaxProvider.get();
    }

    @Override
    public ILiveEpisodeObservable getLiveEpisodeObservable() {
      // Shares one observable with brand services and the my-radio models.
      return (ILiveEpisodeObservable) provideLiveEpisodeObservableProvider.get();
    }

    @Override
    public AudioComponent createAudioComponent() {
      // Each call returns a new AudioComponentImpl, but it holds nothing except the root
      // reference, so every instance resolves to the same root singletons.
      return new AudioComponentImpl(mainComponentImpl);
    }

    @Override
    public ForegroundComponent createForegroundComponent() {
      // Each call returns a new ForegroundComponentImpl with its own memoized foreground
      // analytics, container presenter, deep-link model and notification helper, while root-level
      // bindings stay shared.
      return new ForegroundComponentImpl(mainComponentImpl);
    }
  }

  /**
   * Background-side child component: it exposes the shared multiplexer and creates one child
   * component per stream kind (brand live, playlists, catch-up, podcasts, live video), each wired
   * to this root.
   */
  public static final class AudioComponentImpl implements AudioComponent {
    public final MainComponentImpl mainComponentImpl;

    public AudioComponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(AudioService service) {
    }

    @Override
    public IStreamMultiplexer getStreamMultiplexer() {
      // Reads the root's memoized multiplexer, so all audio components return the same object.
      return (IStreamMultiplexer) mainComponentImpl.provideIStreamMultiplexerProvider.get();
    }

    @Override
    public BrandBackgroundComponent createBrandBackgroundComponent(
        BrandBackgroundModule brandBackgroundModule,
        BrandAudioBackgroundModule brandAudioBackgroundModule) {
      // Both modules are null-checked before construction; a null throws NullPointerException and
      // no component is created.
      Preconditions.checkNotNull(brandBackgroundModule);
      Preconditions.checkNotNull(brandAudioBackgroundModule);
      return new BrandBackgroundComponentImpl(mainComponentImpl, brandBackgroundModule, brandAudioBackgroundModule);
    }

    @Override
    public PlaylistsComponent createPlaylistsComponent(PlaylistsModule playlistsModule) {
      Preconditions.checkNotNull(playlistsModule);
      return new PlaylistsComponentImpl(mainComponentImpl, playlistsModule);
    }

    @Override
    public CatchUpBackgroundComponent createCatchUpComponent(
        CatchUpBackgroundModule catchUpBackgroundModule) {
      // Fails with NullPointerException before the component object exists, so a partly wired
      // component is never returned.
      Preconditions.checkNotNull(catchUpBackgroundModule);
      // Created with no constructor arguments; its three provider fields are assigned on the
      // following lines, and getStreamModel must not run before they are set.
      CatchUpBackgroundComponentImpl catchUpBackgroundComponentImpl = new CatchUpBackgroundComponentImpl();
      // Assigned first because the player model provider on the next line captures this field's
      // current value.
      catchUpBackgroundComponentImpl.provideCatchUpModel$impl_releaseProvider = DoubleCheck.provider(CatchUpBackgroundModule_ProvideCatchUpModel$impl_releaseFactory.create(catchUpBackgroundModule));
      // Catch-up player model combines this component's catch-up model with many root singletons;
      // DoubleCheck gives one player model per catch-up component.
      catchUpBackgroundComponentImpl.catchUpPlayerModelProvider = DoubleCheck.provider(CatchUpPlayerModel_Factory.create(mainComponentImpl.provideCatchUpAnalyticsProvider, mainComponentImpl.variableUrlsProvider, catchUpBackgroundComponentImpl.provideCatchUpModel$impl_releaseProvider, mainComponentImpl.provideIStreamMultiplexerProvider, mainComponentImpl.provideEpisodePositionsRepositoryProvider, mainComponentImpl.streamObservableProvider, mainComponentImpl.providePlaybackStateObserverProvider, mainComponentImpl.provideSchedulersProvider, mainComponentImpl.provideCrashlyticsLoggerProvider, mainComponentImpl.provideInAudioStreamAdsProvider, mainComponentImpl.provideGetStreamDurationUseCaseProvider));
      // Stream model wraps the player model assigned just above, so getStreamModel returns one
      // memoized object per component.
      catchUpBackgroundComponentImpl.catchUpStreamModel$impl_releaseProvider = DoubleCheck.provider(CatchUpBackgroundModule_ProvideCatchUpStreamModel$impl_releaseFactory.create(catchUpBackgroundModule, catchUpBackgroundComponentImpl.catchUpPlayerModelProvider));
      return catchUpBackgroundComponentImpl;
    }

    @Override
    public PodcastsBackgroundComponent createPodcastsComponent(
        PodcastsBackgroundModule podcastsBackgroundModule) {
      Preconditions.checkNotNull(podcastsBackgroundModule);
      // Same create-then-assign pattern as catch-up: fields are set in dependency order before the
      // component is returned.
      PodcastsBackgroundComponentImpl podcastsBackgroundComponentImpl = new PodcastsBackgroundComponentImpl();
      podcastsBackgroundComponentImpl.provideBasePodcastModel$impl_releaseProvider = DoubleCheck.provider(PodcastsBackgroundModule_ProvidePodcastModel$impl_releaseFactory.create(podcastsBackgroundModule));
      // Podcast player model draws on the podcast model from this component plus root providers
      // including URL builder, time utils, preferences and both unscoped use-case factories.
      podcastsBackgroundComponentImpl.podcastPlayerModelProvider = DoubleCheck.provider(PodcastPlayerModel_Factory.create(mainComponentImpl.providePodcastAnalyticsProvider, mainComponentImpl.variableUrlsProvider, podcastsBackgroundComponentImpl.provideBasePodcastModel$impl_releaseProvider, mainComponentImpl.provideIStreamMultiplexerProvider, mainComponentImpl.provideEpisodePositionsRepositoryProvider, mainComponentImpl.streamObservableProvider, mainComponentImpl.providePlaybackStateObserverProvider, mainComponentImpl.provideSchedulersProvider, mainComponentImpl.provideCrashlyticsLoggerProvider, mainComponentImpl.providePodcastUrlBuilderProvider, mainComponentImpl.provideGetNextEpisodeDataUseCaseProvider, mainComponentImpl.provideTimeUtilsProvider, mainComponentImpl.preferencesProvider, mainComponentImpl.provideGetStreamDurationUseCaseProvider));
      // Wraps the player model from the previous line; memoized, so repeated getStreamModel calls
      // return the same object.
      podcastsBackgroundComponentImpl.podcastStreamModel$impl_releaseProvider = DoubleCheck.provider(PodcastsBackgroundModule_ProvidePodcastStreamModel$impl_releaseFactory.create(podcastsBackgroundModule, podcastsBackgroundComponentImpl.podcastPlayerModelProvider));
      return podcastsBackgroundComponentImpl;
    }

    @Override
    public LiveVideoBackgroundComponent createLiveVideoComponent(
        LiveVideoBackgroundModule video) {
      // A null live video module throws NullPointerException before anything is built.
      Preconditions.checkNotNull(video);
      LiveVideoBackgroundComponentImpl liveVideoBackgroundComponentImpl = new LiveVideoBackgroundComponentImpl();
      // Only field this component needs; its value comes from the live video module alone with no
      // root dependencies.
      liveVideoBackgroundComponentImpl.liveVideoPlayerModel$impl_releaseProvider = DoubleCheck.provider(LiveVideoBackgroundModule_ProvideLiveVideoPlayerModel$brandhub_releaseFactory.create(video));
      return liveVideoBackgroundComponentImpl;
    }
  }

  /**
   * Foreground child component: holds providers scoped to one instance of itself and creates
   * brand, podcasts and catch-up foreground children, passing along the root.
   */
  public static final class ForegroundComponentImpl implements ForegroundComponent {
    /**
     * Self reference handed to BrandComponentImpl so brand-scoped code can reach this component's
     * analytics provider.
     */
    public final ForegroundComponentImpl foregroundComponentImpl = this;

    public final MainComponentImpl mainComponentImpl;

    /**
     * One ForegroundAnalytics per foreground component, built from the root's unscoped Analytics
     * factory and so holding its own Analytics object.
     */
    public Provider foregroundAnalyticsProvider;

    /**
     * Container presenter memoized per foreground component; it shares the root stream observable,
     * message presenter and schedulers.
     */
    public Provider playbarContainerPresenterProvider;

    public Provider notificationDeepLinkModelProvider;

    /**
     * Helper built from this component's analytics and deep-link model, both assigned before it in
     * initialize().
     */
    public Provider notificationHelperProvider;

    public ForegroundComponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;

      initialize();

    }

    /**
     * Runs from the constructor after mainComponentImpl is set, since every line reads root
     * provider fields through it.
     */
    private void initialize() {
      // Must precede the notification helper line, which captures this provider.
      this.foregroundAnalyticsProvider = DoubleCheck.provider(ForegroundAnalytics_Factory.create(mainComponentImpl.analyticsFactory));
      this.playbarContainerPresenterProvider = DoubleCheck.provider(PlaybarContainerPresenter_Factory.create(mainComponentImpl.streamObservableProvider, mainComponentImpl.playbarMessagePresenterProvider, mainComponentImpl.provideSchedulersProvider));
      // Deep-link model needs the root localization model and must exist before the notification
      // helper on the next line.
      this.notificationDeepLinkModelProvider = DoubleCheck.provider(NotificationDeepLinkModel_Factory.create(mainComponentImpl.provideLocalizationModelProvider));
      this.notificationHelperProvider = DoubleCheck.provider(NotificationHelper_Factory.create(foregroundAnalyticsProvider, notificationDeepLinkModelProvider));
    }

    @Override
    public BrandComponent createBrandComponent(BrandModule brandModule) {
      Preconditions.checkNotNull(brandModule);
      // Passes this component along so BrandComponentImpl.inject(SettingsBehavior) supplies the
      // same ForegroundAnalytics as this component's own inject(SettingsBehavior).
      return new BrandComponentImpl(mainComponentImpl, foregroundComponentImpl, brandModule);
    }

    @Override
    public PodcastsForegroundComponent createPodcastsForegroundComponent(
        PodcastsForegroundModule podcastsForegroundModule) {
      Preconditions.checkNotNull(podcastsForegroundModule);
      // Podcasts foreground child shares the root only; it does not capture this foreground
      // component.
      return new PodcastsForegroundComponentImpl(mainComponentImpl, podcastsForegroundModule);
    }

    @Override
    public CatchUpForegroundComponent createCatchUpForegroundComponent(
        CatchUpForegroundModule catchUpForegroundModule) {
      Preconditions.checkNotNull(catchUpForegroundModule);
      // Catch-up foreground child is likewise built from the root alone.
      return new CatchUpForegroundComponentImpl(mainComponentImpl, catchUpForegroundModule);
    }

    @Override
    public IForegroundAnalytics getForegroundAnalytics() {
      // Returns this component's memoized analytics; different foreground components return
      // different instances.
      return (IForegroundAnalytics) foregroundAnalyticsProvider.get();
    }

    /**
     * Builds a new presenter on each call and sets its two fields before returning it, so callers
     * never see an uninjected presenter.
     */
    @Override
    public ConnectivityPlaybarPresenter getConnectivityPlaybarPresenter() {
      ConnectivityPlaybarPresenter connectivityPlaybarPresenter = ConnectivityPlaybarPresenter_Factory.newInstance();
      ConnectivityPlaybarPresenter_MembersInjector.injectMStreamObservable(connectivityPlaybarPresenter, (IStreamObservable) mainComponentImpl.streamObservableProvider.get());
      ConnectivityPlaybarPresenter_MembersInjector.injectSchedulersProvider(connectivityPlaybarPresenter, (SchedulerProvider) mainComponentImpl.provideSchedulersProvider.get());
      return connectivityPlaybarPresenter;
    }

    @Override
    public IMessageBus getMessageBus() {
      return (IMessageBus) mainComponentImpl.provideMessageBusProvider.get();
    }

    @Override
    public void inject(ChromeCastActivityBehavior chromeCastActivityBehavior) {
    }

    @Override
    public void inject(ChromeCastMenuItemBehavior chromeCastMenuItemBehavior) {
    }

    @Override
    public void inject(GuacamoleApplication guacamoleApplication) {
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
    }

    @Override
    public void inject(MainActivity mainActivity) {
    }

    @Override
    public void inject(CanGoStationPickerActivityBehavior canGoStationPickerActivityBehavior) {
      // Injects the same per-component ForegroundAnalytics that getForegroundAnalytics returns.
      CanGoStationPickerActivityBehavior_MembersInjector.injectMAnalytics(canGoStationPickerActivityBehavior, (IForegroundAnalytics) foregroundAnalyticsProvider.get());
    }

    @Override
    public void inject(SplashActivity splashActivity) {
    }

    @Override
    public void inject(MyDownloadsFragment myDownloadsFragment) {
    }

    @Override
    public void inject(NotificationHandlerBehavior notificationHandlerBehavior) {
      // Helper is memoized per foreground component, so every behavior injected here shares one
      // helper.
      NotificationHandlerBehavior_MembersInjector.injectNotificationHelper(notificationHandlerBehavior, (NotificationHelpable) notificationHelperProvider.get());
    }

    @Override
    public void inject(PlaybarActivity playbarActivity) {
    }

    @Override
    public void inject(SettingsBehavior settingsBehavior) {
      // Cast to the concrete ForegroundAnalytics type; the provider builds its value through
      // ForegroundAnalytics_Factory, and the cast depends on that.
      SettingsBehavior_MembersInjector.injectMAnalytics(settingsBehavior, (ForegroundAnalytics) foregroundAnalyticsProvider.get());
    }

    @Override
    public void inject(TracklistAdapter tracklistAdapter) {
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      // Onboarding gets the root's shared Preferences, the feature flag provider and the global
      // config interactor, in that order.
      OnboardingActivity_MembersInjector.injectMPreferences(onboardingActivity, (Preferences) mainComponentImpl.preferencesProvider.get());
      OnboardingActivity_MembersInjector.injectFeatureFlagProvider(onboardingActivity, (FeatureFlagProvider) mainComponentImpl.provideFeatureFlagProvider.get());
      OnboardingActivity_MembersInjector.injectGlobalConfigInteractor(onboardingActivity, (GlobalConfigInteractor) mainComponentImpl.provideGlobalConfigInteractorProvider.get());
    }

    @Override
    public void inject(SignInActivity signInActivity) {
    }

    @Override
    public void inject(UserAccountDetailsActivity userAccountDetailsActivity) {
    }

    @Override
    public void inject(SignInGateFragment signInGateFragment) {
    }

    @Override
    public void inject(EmailSignInFragment emailSignInFragment) {
    }

    @Override
    public void inject(SignInRequireEmailFragment signInRequireEmailFragment) {
    }

    @Override
    public void inject(CreateAccountFragment createAccountFragment) {
    }

    @Override
    public void inject(PlaybarContainerHelper playbarContainerHelper) {
      // Container presenter is memoized per foreground component, so helpers injected from one
      // component share a presenter.
      PlaybarContainerHelper_MembersInjector.injectMPlaybarContainerPresenter(playbarContainerHelper, (PlaybarContainerPresenter) playbarContainerPresenterProvider.get());
    }
  }

  /**
   * Per-brand my-radio foreground child; combines the brand's BrandData provider with root
   * singletons to build the my-radio playbar presenter and to inject my-radio views and
   * notification strategy.
   */
  public static final class MyRadioForegroundComponentImpl implements MyRadioForegroundComponent {
    public final MainComponentImpl mainComponentImpl;

    public final BrandComponentImpl brandComponentImpl;

    /**
     * Tracklist observable built from this component's module and the brand's BrandData; shared by
     * the presenter and the notification strategy within this component.
     */
    public Provider provideTracklistObservableProvider;

    public Provider myRadioLiveEpisodeInfoModelProvider;

    public Provider myRadioPlaybarPresenterImplProvider;

    public Provider provideMyRadioPlaybarPresenterProvider;

    public MyRadioForegroundComponentImpl(MainComponentImpl mainComponentImpl,
        BrandComponentImpl brandComponentImpl, MyRadioForegroundModule myRadioForegroundModule) {
      this.mainComponentImpl = mainComponentImpl;
      this.brandComponentImpl = brandComponentImpl;

      // Both references are stored before initialize() runs, because the providers read
      // brandComponentImpl.brandData and root fields.
      initialize(myRadioForegroundModule);

    }

    private void initialize(final MyRadioForegroundModule myRadioForegroundModule) {
      // Uses the brand component's BrandData provider, so every my-radio child of one brand sees
      // the same BrandData.
      this.provideTracklistObservableProvider = DoubleCheck.provider(MyRadioForegroundModule_ProvideTracklistObservableFactory.create(myRadioForegroundModule, brandComponentImpl.brandData));
      // Episode info model built from the root live episode observable, track info factory, retry
      // handler and localization.
      this.myRadioLiveEpisodeInfoModelProvider = DoubleCheck.provider(MyRadioLiveEpisodeInfoModel_Factory.create(mainComponentImpl.provideLiveEpisodeObservableProvider, mainComponentImpl.episodeTrackInfoFactoryProvider, mainComponentImpl.provideRetryHandlerProvider, mainComponentImpl.provideLocalizationModelProvider));
      // Presenter needs the tracklist observable and episode info model assigned on the two
      // previous lines.
      this.myRadioPlaybarPresenterImplProvider = DoubleCheck.provider(MyRadioPlaybarPresenter_Factory.create(brandComponentImpl.brandData, provideTracklistObservableProvider, mainComponentImpl.provideIStreamMultiplexerProvider, mainComponentImpl.streamObservableProvider, mainComponentImpl.provideLocalizationModelProvider, mainComponentImpl.provideRetryHandlerProvider, myRadioLiveEpisodeInfoModelProvider, mainComponentImpl.provideMyRadioAnalyticsProvider, mainComponentImpl.provideResourceProvider, mainComponentImpl.provideSchedulersProvider));
      // Interface binding from the module wrapping the concrete presenter; PlaybarFragment
      // receives this wrapped value.
      this.provideMyRadioPlaybarPresenterProvider = DoubleCheck.provider(MyRadioForegroundModule_ProvidePlaybarPresenterFactory.create(myRadioForegroundModule, myRadioPlaybarPresenterImplProvider));
    }

    @Override
    public void inject(MyRadioComplianceDialog myRadioComplianceDialog) {
    }

    @Override
    public void inject(MyRadioFragment myRadioFragment) {
    }

    @Override
    public void inject(MyRadioNotificationStrategy myRadioNotificationStrategy) {
      // Five fields are injected, all from memoized providers, so each strategy injected from one
      // component shares the same tracklist observable and BrandData.
      MyRadioNotificationStrategy_MembersInjector.injectStreamObservable(myRadioNotificationStrategy, (IStreamObservable) mainComponentImpl.streamObservableProvider.get());
      MyRadioNotificationStrategy_MembersInjector.injectTracklistObservable(myRadioNotificationStrategy, (ITracklistObservable) provideTracklistObservableProvider.get());
      MyRadioNotificationStrategy_MembersInjector.injectLiveEpisodeObservable(myRadioNotificationStrategy, (ILiveEpisodeObservable) mainComponentImpl.provideLiveEpisodeObservableProvider.get());
      MyRadioNotificationStrategy_MembersInjector.injectBrandData(myRadioNotificationStrategy, (BrandData) brandComponentImpl.brandData.get());
      MyRadioNotificationStrategy_MembersInjector.injectLocalizationModel(myRadioNotificationStrategy, (ILocalizationModel) mainComponentImpl.provideLocalizationModelProvider.get());
    }

    @Override
    public void inject(PlaybarFragment playbarFragment) {
      // External presenter is the only argument that differs among the foreground children's
      // PlaybarFragment injections; the sign-in model, intent resolver and features config come
      // from the root in all of them.
      PlaybarFragment_MembersInjector.injectExternalPresenter(playbarFragment, (IPresenter) provideMyRadioPlaybarPresenterProvider.get());
      PlaybarFragment_MembersInjector.injectMSignInUserModel(playbarFragment, (ISignInUserModel) mainComponentImpl.provideSignInUserModelProvider.get());
      PlaybarFragment_MembersInjector.injectPlaybarIntentResolver(playbarFragment, (PlaybarIntentResolver) mainComponentImpl.providePlaybarIntentResolverProvider.get());
      PlaybarFragment_MembersInjector.injectFeaturesConfigModel(playbarFragment, (IFeaturesConfigModel) mainComponentImpl.provideFeaturesConfigModelProvider.get());
    }
  }

  /**
   * Catch-up foreground child built only from the root and its module; it supplies the catch-up
   * playbar presenter to PlaybarFragment.
   */
  public static final class CatchUpForegroundComponentImpl implements CatchUpForegroundComponent {
    public final MainComponentImpl mainComponentImpl;

    public Provider catchUpPlaybarPresenterProvider;

    public Provider provideCatchUpPlaybarPresenterProvider;

    public CatchUpForegroundComponentImpl(MainComponentImpl mainComponentImpl,
        CatchUpForegroundModule catchUpForegroundModuleParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(catchUpForegroundModuleParam);

    }

    private void initialize(final CatchUpForegroundModule catchUpForegroundModuleParam) {
      // Presenter combines stream observable, time utils, multiplexer, progress observable,
      // schedulers and resource provider from the root, memoized per component.
      this.catchUpPlaybarPresenterProvider = DoubleCheck.provider(CatchUpPlaybarPresenter_Factory.create(mainComponentImpl.streamObservableProvider, mainComponentImpl.provideTimeUtilsProvider, mainComponentImpl.provideIStreamMultiplexerProvider, mainComponentImpl.streamProgressObservableProvider, mainComponentImpl.provideSchedulersProvider, mainComponentImpl.provideResourceProvider));
      // Module binding over the concrete presenter on the previous line, memoized so each
      // injection gets the same presenter.
      this.provideCatchUpPlaybarPresenterProvider = DoubleCheck.provider(CatchUpForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory.create(catchUpForegroundModuleParam, catchUpPlaybarPresenterProvider));
    }

    @Override
    public void inject(PlaybarFragment playbarFragment) {
      // Injected presenter is this component's memoized catch-up presenter; the other three fields
      // are root singletons.
      PlaybarFragment_MembersInjector.injectExternalPresenter(playbarFragment, (IPresenter) provideCatchUpPlaybarPresenterProvider.get());
      PlaybarFragment_MembersInjector.injectMSignInUserModel(playbarFragment, (ISignInUserModel) mainComponentImpl.provideSignInUserModelProvider.get());
      PlaybarFragment_MembersInjector.injectPlaybarIntentResolver(playbarFragment, (PlaybarIntentResolver) mainComponentImpl.providePlaybarIntentResolverProvider.get());
      PlaybarFragment_MembersInjector.injectFeaturesConfigModel(playbarFragment, (IFeaturesConfigModel) mainComponentImpl.provideFeaturesConfigModelProvider.get());
    }
  }

  /**
   * Per-brand live foreground child; builds the live tracklist observable and live playbar
   * presenter from brand and root providers.
   */
  public static final class LiveForegroundComponentImpl implements LiveForegroundComponent {
    public final MainComponentImpl mainComponentImpl;

    public Provider provideLiveTracklistObservableProvider;

    public Provider livePlaybarPresenterProvider;

    public Provider provideLivePlaybarPresenterProvider;

    /**
     * The brand component is used only while initializing and is not stored; its BrandData and
     * hero transition providers are captured into this component's factories.
     */
    public LiveForegroundComponentImpl(MainComponentImpl mainComponentImpl,
        BrandComponentImpl brandComponentImpl, LiveForegroundModule liveForegroundModuleParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(liveForegroundModuleParam, brandComponentImpl);

    }

    private void initialize(final LiveForegroundModule liveForegroundModuleParam,
        final BrandComponentImpl brandComponentImpl) {
      // Live tracklist observable built from the audio player connection, branded services
      // provider and the brand's BrandData.
      this.provideLiveTracklistObservableProvider = DoubleCheck.provider(LiveForegroundModule_ProvideLiveTracklistObservableFactory.create(liveForegroundModuleParam, mainComponentImpl.provideAudioPlayerConnectionProvider, mainComponentImpl.provideBrandedServicesProvider, brandComponentImpl.brandData));
      // Local, unscoped use-case factory; each time the live presenter is created it receives a
      // new now-playing show use case.
      NowPlayingShowUseCase_Factory nowPlayingShowUseCaseFactory = NowPlayingShowUseCase_Factory.create(mainComponentImpl.provideNowPlayingInteractorProvider, mainComponentImpl.provideSocketLifecycleRepositoryProvider);
      // Sixteen inputs, including the concrete resource provider and the brand's hero transition
      // model, so live presenters from one brand component share that hero model.
      this.livePlaybarPresenterProvider = DoubleCheck.provider(LivePlaybarPresenter_Factory.create(mainComponentImpl.streamObservableProvider, mainComponentImpl.provideIStreamMultiplexerProvider, provideLiveTracklistObservableProvider, mainComponentImpl.provideLocalizationModelProvider, brandComponentImpl.brandData, mainComponentImpl.resourceProviderImplProvider, mainComponentImpl.provideMyRadioParameterProvider, brandComponentImpl.heroTransitionModelProvider, mainComponentImpl.provideMyRadioComplianceModelProvider, mainComponentImpl.provideObitModeMessageModelProvider, mainComponentImpl.provideAnalyticsLoggerProvider, mainComponentImpl.provideMyRadioAnalyticsProvider, mainComponentImpl.provideFeaturesConfigModelProvider, nowPlayingShowUseCaseFactory, mainComponentImpl.provideIsHdEnabledUseCaseProvider, mainComponentImpl.provideSchedulersProvider));
      // Module binding over the live presenter; memoized, so repeated PlaybarFragment injections
      // reuse one presenter.
      this.provideLivePlaybarPresenterProvider = DoubleCheck.provider(LiveForegroundModule_ProvidePlaybarPresenterFactory.create(liveForegroundModuleParam, livePlaybarPresenterProvider));
    }

    @Override
    public void inject(@Nullable LiveNotificationStrategy liveNotificationStrategy) {
    }

    @Override
    public void inject(PlaybarFragment playbarFragment) {
      // Supplies this component's memoized live presenter; the remaining three fields come from
      // the root.
      PlaybarFragment_MembersInjector.injectExternalPresenter(playbarFragment, (IPresenter) provideLivePlaybarPresenterProvider.get());
      PlaybarFragment_MembersInjector.injectMSignInUserModel(playbarFragment, (ISignInUserModel) mainComponentImpl.provideSignInUserModelProvider.get());
      PlaybarFragment_MembersInjector.injectPlaybarIntentResolver(playbarFragment, (PlaybarIntentResolver) mainComponentImpl.providePlaybarIntentResolverProvider.get());
      PlaybarFragment_MembersInjector.injectFeaturesConfigModel(playbarFragment, (IFeaturesConfigModel) mainComponentImpl.provideFeaturesConfigModelProvider.get());
    }
  }

  /**
   * Per-brand live-restart foreground child; builds its playbar presenter from a local progress
   * observable and root providers.
   */
  public static final class LiveRestartForegroundComponentImpl implements LiveRestartForegroundComponent {
    public final MainComponentImpl mainComponentImpl;

    public Provider liveRestartPlaybarPresenterProvider;

    public Provider provideLiveRestartPlaybarPresenterProvider;

    public LiveRestartForegroundComponentImpl(MainComponentImpl mainComponentImpl,
        BrandComponentImpl brandComponentImpl,
        LiveRestartForegroundModule liveRestartForegroundModuleParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(liveRestartForegroundModuleParam, brandComponentImpl);

    }

    private void initialize(final LiveRestartForegroundModule liveRestartForegroundModuleParam,
        final BrandComponentImpl brandComponentImpl) {
      // Unscoped progress observable whose progress timer uses a new interval provider; the
      // presenter below is memoized, so it runs once per presenter creation.
      LiveRestartEpisodeStreamProgressObservable_Factory liveRestartEpisodeStreamProgressObservableProvider = LiveRestartEpisodeStreamProgressObservable_Factory.create(mainComponentImpl.streamObservableProvider, mainComponentImpl.provideAudioPlayerConnectionProvider, ProgressTimer_Factory.create(IntervalProvider_Factory.create(), mainComponentImpl.provideSchedulersProvider), mainComponentImpl.provideSchedulersProvider);
      // Presenter combines the stream observable, the progress observable from the previous line,
      // the brand's BrandData and root providers including the tracklist observable factory and HD
      // use case.
      this.liveRestartPlaybarPresenterProvider = DoubleCheck.provider(LiveRestartPlaybarPresenter_Factory.create(mainComponentImpl.streamObservableProvider, liveRestartEpisodeStreamProgressObservableProvider, mainComponentImpl.provideIStreamMultiplexerProvider, brandComponentImpl.brandData, mainComponentImpl.resourceProviderImplProvider, mainComponentImpl.provideSchedulersProvider, mainComponentImpl.provideFeatureFlagProvider, mainComponentImpl.provideITracklistObservableFactoryProvider, mainComponentImpl.provideIsHdEnabledUseCaseProvider));
      // Module binding over the live-restart presenter, memoized per component.
      this.provideLiveRestartPlaybarPresenterProvider = DoubleCheck.provider(LiveRestartForegroundModule_ProvidePlaybarPresenterFactory.create(liveRestartForegroundModuleParam, liveRestartPlaybarPresenterProvider));
    }

    @Override
    public void inject(@Nullable LiveRestartNotificationStrategy liveRestartNotificationStrategy) {
    }

    @Override
    public void inject(PlaybarFragment playbarFragment) {
      // Supplies the live-restart presenter; the other three fields match every other
      // PlaybarFragment injection.
      PlaybarFragment_MembersInjector.injectExternalPresenter(playbarFragment, (IPresenter) provideLiveRestartPlaybarPresenterProvider.get());
      PlaybarFragment_MembersInjector.injectMSignInUserModel(playbarFragment, (ISignInUserModel) mainComponentImpl.provideSignInUserModelProvider.get());
      PlaybarFragment_MembersInjector.injectPlaybarIntentResolver(playbarFragment, (PlaybarIntentResolver) mainComponentImpl.providePlaybarIntentResolverProvider.get());
      PlaybarFragment_MembersInjector.injectFeaturesConfigModel(playbarFragment, (IFeaturesConfigModel) mainComponentImpl.provideFeaturesConfigModelProvider.get());
    }
  }

  /**
   * Podcasts foreground child built from the root and its module; supplies the podcasts playbar
   * presenter.
   */
  public static final class PodcastsForegroundComponentImpl implements PodcastsForegroundComponent {
    public final MainComponentImpl mainComponentImpl;

    public Provider podcastsPlaybarPresenterProvider;

    public Provider providePodcastsPlaybarPresenterProvider;

    public PodcastsForegroundComponentImpl(MainComponentImpl mainComponentImpl,
        PodcastsForegroundModule podcastsForegroundModuleParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(podcastsForegroundModuleParam);

    }

    private void initialize(final PodcastsForegroundModule podcastsForegroundModuleParam) {
      // Podcasts presenter uses the same root inputs as the catch-up presenter, in a different
      // argument order.
      this.podcastsPlaybarPresenterProvider = DoubleCheck.provider(PodcastsPlaybarPresenter_Factory.create(mainComponentImpl.provideSchedulersProvider, mainComponentImpl.streamObservableProvider, mainComponentImpl.provideTimeUtilsProvider, mainComponentImpl.provideIStreamMultiplexerProvider, mainComponentImpl.streamProgressObservableProvider, mainComponentImpl.provideResourceProvider));
      // Module binding over the concrete podcasts presenter, memoized so injections share it.
      this.providePodcastsPlaybarPresenterProvider = DoubleCheck.provider(PodcastsForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory.create(podcastsForegroundModuleParam, podcastsPlaybarPresenterProvider));
    }

    @Override
    public void inject(PlaybarFragment playbarFragment) {
      // Injects the podcasts presenter plus the three root-level fields shared by all
      // PlaybarFragment injections.
      PlaybarFragment_MembersInjector.injectExternalPresenter(playbarFragment, (IPresenter) providePodcastsPlaybarPresenterProvider.get());
      PlaybarFragment_MembersInjector.injectMSignInUserModel(playbarFragment, (ISignInUserModel) mainComponentImpl.provideSignInUserModelProvider.get());
      PlaybarFragment_MembersInjector.injectPlaybarIntentResolver(playbarFragment, (PlaybarIntentResolver) mainComponentImpl.providePlaybarIntentResolverProvider.get());
      PlaybarFragment_MembersInjector.injectFeaturesConfigModel(playbarFragment, (IFeaturesConfigModel) mainComponentImpl.provideFeaturesConfigModelProvider.get());
    }
  }

  /**
   * Playlists child on the audio side; apart from the installation-id provider nothing here is
   * memoized, so each accessor or inject call builds its playlist objects anew.
   */
  public static final class PlaylistsComponentImpl implements PlaylistsComponent {
    public final MainComponentImpl mainComponentImpl;

    /**
     * Kept because every accessor calls PlaylistsModule methods on each invocation for the link,
     * tracklist observable, track info and track details.
     */
    public final PlaylistsModule playlistsModule;

    /**
     * Owned by this component and cached with SingleCheck, so the installation id provider object
     * is shared within one playlists component only.
     */
    public Provider installationIdProvider;

    public PlaylistsComponentImpl(MainComponentImpl mainComponentImpl,
        PlaylistsModule playlistsModuleParam) {
      this.mainComponentImpl = mainComponentImpl;
      this.playlistsModule = playlistsModuleParam;

      // Called after both fields are stored, since the provider it creates reads the root's module
      // and Context.
      initialize(playlistsModuleParam);

    }

    /**
     * Creates a new player model on each call and sets all eight fields before returning, so
     * getStreamModel never exposes a partly injected model.
     */
    private PlaylistPlayerModel playlistPlayerModel() {
      PlaylistPlayerModel playlistPlayerModel = PlaylistPlayerModel_Factory.newInstance();
      PlaylistPlayerModel_MembersInjector.injectVariableUrlsProvider(playlistPlayerModel, (VariableUrlsProvider) mainComponentImpl.variableUrlsProvider.get());
      PlaylistPlayerModel_MembersInjector.injectSchedulersProvider(playlistPlayerModel, (SchedulerProvider) mainComponentImpl.provideSchedulersProvider.get());
      // Only this component's own provider is used here; the other fields come from root
      // singletons.
      PlaylistPlayerModel_MembersInjector.injectInstallationIdProvider(playlistPlayerModel, (InstallationIdProvider) installationIdProvider.get());
      PlaylistPlayerModel_MembersInjector.injectAnalytics(playlistPlayerModel, (AnalyticsLogger) mainComponentImpl.provideAnalyticsLoggerProvider.get());
      PlaylistPlayerModel_MembersInjector.injectPlaylistsApi(playlistPlayerModel, (PlaylistsApi) mainComponentImpl.providePlaylistsApiProvider.get());
      // Uses the root's RetryHandler built from RetryHandler_Factory, not the network module's
      // IRetryHandler used elsewhere in this component.
      PlaylistPlayerModel_MembersInjector.injectRetryHandler(playlistPlayerModel, (RetryHandler) mainComponentImpl.retryHandlerProvider.get());
      PlaylistPlayerModel_MembersInjector.injectStreamObservable(playlistPlayerModel, (IStreamObservable) mainComponentImpl.streamObservableProvider.get());
      PlaylistPlayerModel_MembersInjector.injectInAudioStreamAdsCoordinator(playlistPlayerModel, (InAudioStreamAdsCoordinator) mainComponentImpl.provideInAudioStreamAdsProvider.get());
      return playlistPlayerModel;
    }

    /**
     * Builds a new track info model per call; the tracklist model, notification strategy and
     * playbar presenter therefore each hold distinct instances over the same playlists API and
     * resource provider.
     */
    public final PlaylistTrackInfoModel playlistTrackInfoModel() {
      return PlaylistsModule_ProvideTrackInfoModelFactory.provideTrackInfoModel(playlistsModule, (PlaylistsApi) mainComponentImpl.providePlaylistsApiProvider.get(), (ResourceProvider) mainComponentImpl.resourceProviderImplProvider.get());
    }

    private void initialize(final PlaylistsModule playlistsModuleParam) {
      // Runs from the constructor; this is the component's only memoized provider.
      this.installationIdProvider = SingleCheck.provider(MainModule_ProvideInstallationIdProviderFactory.create(mainComponentImpl.mainModule, mainComponentImpl.provideContextProvider));
    }

    @Override
    public void inject(PlaybarFragment playbarFragment) {
      // Builds a new playlist presenter and passes it through PlaylistsModule on every injection,
      // unlike the other foreground children whose presenters are memoized.
      PlaybarFragment_MembersInjector.injectExternalPresenter(playbarFragment, PlaylistsModule_ProvidePlaybarPresenterFactory.providePlaybarPresenter(playlistsModule, playlistPlaybarPresenter()));
      PlaybarFragment_MembersInjector.injectMSignInUserModel(playbarFragment, (ISignInUserModel) mainComponentImpl.provideSignInUserModelProvider.get());
      PlaybarFragment_MembersInjector.injectPlaybarIntentResolver(playbarFragment, (PlaybarIntentResolver) mainComponentImpl.providePlaybarIntentResolverProvider.get());
      PlaybarFragment_MembersInjector.injectFeaturesConfigModel(playbarFragment, (IFeaturesConfigModel) mainComponentImpl.provideFeaturesConfigModelProvider.get());
    }

    @Override
    public void inject(PlaylistServices playlistServices) {
      // Tracklist model is created and fully injected before it is handed to the service, so the
      // service never sees it half-wired.
      PlaylistTracklistModel playlistTracklistModel = PlaylistTracklistModel_Factory.newInstance();
      // metadataModel() builds a new MetadataModel per call around the shared IceCast model.
      PlaylistTracklistModel_MembersInjector.injectMetadataModel(playlistTracklistModel, metadataModel());
      PlaylistTracklistModel_MembersInjector.injectStreamObservable(playlistTracklistModel, (IStreamObservable) mainComponentImpl.streamObservableProvider.get());
      PlaylistTracklistModel_MembersInjector.injectRetryHandler(playlistTracklistModel, (IRetryHandler) mainComponentImpl.provideRetryHandlerProvider.get());
      // Playlist link is read from the module on each injection.
      PlaylistTracklistModel_MembersInjector.injectPlaylistLink(playlistTracklistModel, PlaylistsModule_ProvidePlaylistLinkFactory.providePlaylistLink(playlistsModule));
      PlaylistTracklistModel_MembersInjector.injectTrackInfoModel(playlistTracklistModel, playlistTrackInfoModel());
      // Track details are built in two nested module calls: a track API observable from the
      // playlists API and ApiFactory, then the details model from it.
      PlaylistTracklistModel_MembersInjector.injectTrackDetailsModel(playlistTracklistModel, PlaylistsModule_ProvideTrackDetailsModelFactory.provideTrackDetailsModel(playlistsModule, PlaylistsModule_ProvideTrackApiObservableFactory.provideTrackApiObservable(playlistsModule, (PlaylistsApi) mainComponentImpl.providePlaylistsApiProvider.get(), (ApiFactory) mainComponentImpl.provideApiFactoryProvider.get())));
      PlaylistServices_MembersInjector.injectMTracklistModel(playlistServices, playlistTracklistModel);
    }

    @Override
    public void inject(PlaylistNotificationStrategy playlistNotificationStrategy) {
      PlaylistNotificationStrategy_MembersInjector.injectTrackInfoModel(playlistNotificationStrategy, playlistTrackInfoModel());
      // Tracklist observable is built from the module's playlist link on each call, so the
      // strategy and a presenter from separate calls hold different observables.
      PlaylistNotificationStrategy_MembersInjector.injectTracklistObservable(playlistNotificationStrategy, PlaylistsModule_ProvideTracklistObservableFactory.provideTracklistObservable(playlistsModule, PlaylistsModule_ProvidePlaylistLinkFactory.providePlaylistLink(playlistsModule)));
      PlaylistNotificationStrategy_MembersInjector.injectStreamObservable(playlistNotificationStrategy, (IStreamObservable) mainComponentImpl.streamObservableProvider.get());
      PlaylistNotificationStrategy_MembersInjector.injectPlaylistsApi(playlistNotificationStrategy, (PlaylistsApi) mainComponentImpl.providePlaylistsApiProvider.get());
      PlaylistNotificationStrategy_MembersInjector.injectResourceProvider(playlistNotificationStrategy, (ResourceProvider) mainComponentImpl.resourceProviderImplProvider.get());
      // Strategy gets its own new MetadataModel, separate from the one injected into the tracklist
      // model.
      PlaylistNotificationStrategy_MembersInjector.injectMetadataModel(playlistNotificationStrategy, metadataModel());
      PlaylistNotificationStrategy_MembersInjector.injectTrackDetailsModel(playlistNotificationStrategy, PlaylistsModule_ProvideTrackDetailsModelFactory.provideTrackDetailsModel(playlistsModule, PlaylistsModule_ProvideTrackApiObservableFactory.provideTrackApiObservable(playlistsModule, (PlaylistsApi) mainComponentImpl.providePlaylistsApiProvider.get(), (ApiFactory) mainComponentImpl.provideApiFactoryProvider.get())));
    }

    @Override
    public IStreamPlayerModel getStreamModel() {
      // Returns a new player model on every call, unlike podcasts and catch-up whose stream models
      // are memoized per component.
      return PlaylistsModule_ProvideStreamPlayerModelFactory.provideStreamPlayerModel(playlistsModule, playlistPlayerModel());
    }

    private MetadataModel metadataModel() {
      // Pairs the shared IceCast metadata model with a new decoder, so each result has its own
      // decoder.
      return new MetadataModel((IceCastMetadataModel) mainComponentImpl.iceCastMetadataModelProvider.get(), new MetadataTrackInfoDecoder());
    }

    /**
     * Presenter is created empty and nine fields are injected in sequence before return; the
     * tracklist observable and track info model are built fresh for it.
     */
    private PlaylistPlaybarPresenter playlistPlaybarPresenter() {
      PlaylistPlaybarPresenter playlistPlaybarPresenter = PlaylistPlaybarPresenter_Factory.newInstance();
      PlaylistPlaybarPresenter_MembersInjector.injectStreamObservable(playlistPlaybarPresenter, (IStreamObservable) mainComponentImpl.streamObservableProvider.get());
      PlaylistPlaybarPresenter_MembersInjector.injectStreamMultiplexer(playlistPlaybarPresenter, (IStreamMultiplexer) mainComponentImpl.provideIStreamMultiplexerProvider.get());
      PlaylistPlaybarPresenter_MembersInjector.injectTracklistObservable(playlistPlaybarPresenter, PlaylistsModule_ProvideTracklistObservableFactory.provideTracklistObservable(playlistsModule, PlaylistsModule_ProvidePlaylistLinkFactory.providePlaylistLink(playlistsModule)));
      PlaylistPlaybarPresenter_MembersInjector.injectPlaylistsApi(playlistPlaybarPresenter, (PlaylistsApi) mainComponentImpl.providePlaylistsApiProvider.get());
      PlaylistPlaybarPresenter_MembersInjector.injectTrackInfoModel(playlistPlaybarPresenter, playlistTrackInfoModel());
      PlaylistPlaybarPresenter_MembersInjector.injectRetryHandler(playlistPlaybarPresenter, (IRetryHandler) mainComponentImpl.provideRetryHandlerProvider.get());
      PlaylistPlaybarPresenter_MembersInjector.injectSignInUserModel(playlistPlaybarPresenter, (ISignInUserModel) mainComponentImpl.provideSignInUserModelProvider.get());
      PlaylistPlaybarPresenter_MembersInjector.injectFeaturesConfigModel(playlistPlaybarPresenter, (IFeaturesConfigModel) mainComponentImpl.provideFeaturesConfigModelProvider.get());
      PlaylistPlaybarPresenter_MembersInjector.injectResourceProvider(playlistPlaybarPresenter, (IResourceProvider) mainComponentImpl.provideResourceProvider.get());
      return playlistPlaybarPresenter;
    }
  }

  /**
   * Brand-scoped foreground child: owns BrandData and hero transition providers and creates the
   * live, live-restart and my-radio foreground children that read them.
   */
  public static final class BrandComponentImpl implements BrandComponent {
    /**
     * Self reference passed to each brand-level child so they read this component's BrandData
     * provider.
     */
    public final BrandComponentImpl brandComponentImpl = this;

    public final MainComponentImpl mainComponentImpl;

    /**
     * Held so settings injection can reuse the parent foreground component's analytics instance.
     */
    public final ForegroundComponentImpl foregroundComponentImpl;

    /**
     * Memoized BrandData from BrandModule; every live, live-restart and my-radio child of this
     * brand shares it.
     */
    public Provider brandData;

    /**
     * One hero transition model per brand component, passed into each live presenter created under
     * it.
     */
    public Provider heroTransitionModelProvider;

    public BrandComponentImpl(MainComponentImpl mainComponentImpl,
        ForegroundComponentImpl foregroundComponentImpl, BrandModule brandModuleParam) {
      this.mainComponentImpl = mainComponentImpl;
      this.foregroundComponentImpl = foregroundComponentImpl;

      // Runs after both parents are stored; only the BrandModule is needed for the two providers.
      initialize(brandModuleParam);

    }

    private void initialize(final BrandModule brandModuleParam) {
      this.brandData = DoubleCheck.provider(BrandModule_ProvideBrandDataFactory.create(brandModuleParam));
      this.heroTransitionModelProvider = DoubleCheck.provider(HeroTransitionModel_Factory.create());
    }

    @Override
    public void inject(SettingsBehavior settingsBehavior) {
      // Reads the parent foreground component's provider, so settings injected here and via
      // ForegroundComponentImpl get the same analytics object.
      SettingsBehavior_MembersInjector.injectMAnalytics(settingsBehavior, (ForegroundAnalytics) foregroundComponentImpl.foregroundAnalyticsProvider.get());
    }

    @Override
    public void inject(MyDownloadsShowActivity myDownloadsShowActivity) {
    }

    @Override
    public ILocalizationModel getLocalizationModel() {
      // Delegates to the root provider; identical to the root's getLocalizationModel result.
      return (ILocalizationModel) mainComponentImpl.provideLocalizationModelProvider.get();
    }

    @Override
    public AdInfoProvider getAdInfoProvider() {
      // Ad info provider comes from the root's SingleCheck binding, the same one used by the Dax
      // data collector and ads coordinator.
      return (AdInfoProvider) mainComponentImpl.provideAdInfoProvider.get();
    }

    @Override
    public LiveRestartForegroundComponent createLiveRestartForegroundComponent(
        LiveRestartForegroundModule liveRestartForegroundModule) {
      // Null module throws NullPointerException; each call creates a new live-restart child with
      // its own memoized presenter.
      Preconditions.checkNotNull(liveRestartForegroundModule);
      return new LiveRestartForegroundComponentImpl(mainComponentImpl, brandComponentImpl, liveRestartForegroundModule);
    }

    @Override
    public LiveForegroundComponent createLiveForegroundComponent(
        LiveForegroundModule liveForegroundModule) {
      Preconditions.checkNotNull(liveForegroundModule);
      // Null module throws NullPointerException; each call creates a new live child with its own
      // tracklist observable and presenter.
      return new LiveForegroundComponentImpl(mainComponentImpl, brandComponentImpl, liveForegroundModule);
    }

    @Override
    public MyRadioForegroundComponent createMyRadioForegroundComponent(
        MyRadioForegroundModule myRadioForegroundModule) {
      Preconditions.checkNotNull(myRadioForegroundModule);
      // Null module throws NullPointerException; each call creates a new my-radio child sharing
      // this brand's BrandData.
      return new MyRadioForegroundComponentImpl(mainComponentImpl, brandComponentImpl, myRadioForegroundModule);
    }
  }

  /**
   * Filled in by AudioComponentImpl.createPodcastsComponent right after construction; the three
   * fields are assigned there in dependency order.
   */
  public static final class PodcastsBackgroundComponentImpl implements PodcastsBackgroundComponent {
    public Provider provideBasePodcastModel$impl_releaseProvider;

    public Provider podcastPlayerModelProvider;

    public Provider podcastStreamModel$impl_releaseProvider;

    @Override
    public IStreamPlayerModel getStreamModel() {
      // Returns the memoized podcast stream model, so repeated calls on one component yield the
      // same object.
      return (IStreamPlayerModel) podcastStreamModel$impl_releaseProvider.get();
    }
  }

  /**
   * Per-brand background child: builds live and live-restart player models, the live stream URL
   * model and the live tracklist model, and injects them into BrandedServices.
   */
  public static final class BrandBackgroundComponentImpl implements BrandBackgroundComponent {
    public final MainComponentImpl mainComponentImpl;

    /**
     * Kept because getStreamModelMap calls BrandBackgroundModule methods on every invocation.
     */
    public final BrandBackgroundModule brandBackgroundModule;

    public Provider brandData;

    /**
     * Own SingleCheck installation-id provider, separate from the playlists component's one; it
     * feeds the live stream URL model.
     */
    public Provider installationIdProvider;

    public Provider liveStreamUrlModelProvider;

    public Provider liveStreamUrlModel$impl_releaseProvider;

    public Provider livePlayerModelProvider;

    public Provider liveRestartStreamUrlModelProvider;

    public Provider liveRestartPlayerModelProvider;

    public Provider trackDetailsModelProvider;

    public Provider liveTrackListModelProvider;

    public Provider provideLiveTracklistObservable$impl_releaseProvider;

    public BrandBackgroundComponentImpl(MainComponentImpl mainComponentImpl,
        BrandBackgroundModule brandBackgroundModuleParam,
        BrandAudioBackgroundModule brandAudioBackgroundModule) {
      this.mainComponentImpl = mainComponentImpl;
      this.brandBackgroundModule = brandBackgroundModuleParam;

      // Runs after both fields are assigned, since the installation-id line reads the root's
      // module and Context.
      initialize(brandBackgroundModuleParam, brandAudioBackgroundModule);

    }

    private void initialize(final BrandBackgroundModule brandBackgroundModuleParam,
        final BrandAudioBackgroundModule brandAudioBackgroundModule) {
      // BrandData first, because the URL models, live player model, stream identifier provider and
      // tracklist model all capture it.
      this.brandData = DoubleCheck.provider(BrandBackgroundModule_ProvideBrandDataFactory.create(brandBackgroundModuleParam));
      this.installationIdProvider = SingleCheck.provider(MainModule_ProvideInstallationIdProviderFactory.create(mainComponentImpl.mainModule, mainComponentImpl.provideContextProvider));
      // Live stream URL model draws on localization, retry handler, ads coordinator, installation
      // id, brand storage, sign-in model and BrandData, all assigned before this line.
      this.liveStreamUrlModelProvider = DoubleCheck.provider(LiveStreamUrlModel_Factory.create(mainComponentImpl.provideLocalizationModelProvider, mainComponentImpl.provideRetryHandlerProvider, mainComponentImpl.provideInAudioStreamAdsProvider, installationIdProvider, mainComponentImpl.brandStorageProvider, mainComponentImpl.provideSignInUserModelProvider, brandData));
      // Interface binding from the audio module over the concrete URL model; both the live player
      // model and BrandedServices use this wrapped value.
      this.liveStreamUrlModel$impl_releaseProvider = DoubleCheck.provider(BrandAudioBackgroundModule_ProvideLiveStreamUrlModelFactory.create(brandAudioBackgroundModule, liveStreamUrlModelProvider));
      // Live player model takes BrandData, the wrapped URL model and an unscoped stream identifier
      // provider built from BrandData and brand storage.
      this.livePlayerModelProvider = DoubleCheck.provider(LivePlayerModel_Factory.create(brandData, liveStreamUrlModel$impl_releaseProvider, PlaybarStreamIdentifierProvider_Factory.create(brandData, mainComponentImpl.brandStorageProvider)));
      // Live-restart URL model depends on the ads coordinator, HD use case and BrandData.
      this.liveRestartStreamUrlModelProvider = DoubleCheck.provider(LiveRestartStreamUrlModel_Factory.create(mainComponentImpl.provideInAudioStreamAdsProvider, mainComponentImpl.provideIsHdEnabledUseCaseProvider, brandData));
      // Live-restart player model needs the URL model from the previous line plus root
      // multiplexer, playback state observer, schedulers, audio connection and stream observable.
      this.liveRestartPlayerModelProvider = DoubleCheck.provider(LiveRestartPlayerModel_Factory.create(mainComponentImpl.provideIStreamMultiplexerProvider, mainComponentImpl.providePlaybackStateObserverProvider, mainComponentImpl.provideSchedulersProvider, liveRestartStreamUrlModelProvider, mainComponentImpl.provideAudioPlayerConnectionProvider, mainComponentImpl.streamObservableProvider));
      this.trackDetailsModelProvider = DoubleCheck.provider(BrandBackgroundModule_ProvideTrackDetailsModelFactory.create(brandBackgroundModuleParam));
      // Tracklist model receives an unscoped metadata factory; since the tracklist model is
      // memoized, that metadata model is built once per component.
      this.liveTrackListModelProvider = DoubleCheck.provider(LiveTrackListModel_Factory.create(trackDetailsModelProvider, brandData, mainComponentImpl.streamObservableProvider, MetadataModel_Factory.create(mainComponentImpl.iceCastMetadataModelProvider, MetadataTrackInfoDecoder_Factory.create()), mainComponentImpl.provideLocalizationModelProvider, mainComponentImpl.provideRetryHandlerProvider, mainComponentImpl.provideObitModeModelProvider, mainComponentImpl.provideVerificationApiProvider, mainComponentImpl.provideSchedulersProvider));
      // Interface binding from the audio module over the tracklist model, injected into
      // BrandedServices.
      this.provideLiveTracklistObservable$impl_releaseProvider = DoubleCheck.provider(BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory.create(brandAudioBackgroundModule, liveTrackListModelProvider));
    }

    @Override
    public void inject(BrandedServices brandedServices) {
      // Four fields are injected from memoized providers, so services injected from one component
      // share the same tracklist and URL models.
      BrandedServices_MembersInjector.injectMLiveEpisodeObservable(brandedServices, (ILiveEpisodeObservable) mainComponentImpl.provideLiveEpisodeObservableProvider.get());
      BrandedServices_MembersInjector.injectMLocalizationModel(brandedServices, (ILocalizationModel) mainComponentImpl.provideLocalizationModelProvider.get());
      BrandedServices_MembersInjector.injectMLiveTracklistModel(brandedServices, (ILiveTracklistModel) provideLiveTracklistObservable$impl_releaseProvider.get());
      BrandedServices_MembersInjector.injectMLiveStreamUrlModel(brandedServices, (ILiveStreamUrlModel) liveStreamUrlModel$impl_releaseProvider.get());
    }

    @Override
    public Map<StreamType, IStreamPlayerModel> getStreamModelMap() {
      // Builds a new two-entry map on each call, keyed by LIVE and LIVE_RESTART; the player models
      // are memoized, but the module methods run again each time, and ImmutableMap.of throws
      // NullPointerException if either returns null.
      return ImmutableMap.of(StreamType.LIVE, BrandBackgroundModule_ProvideLivePlayerModelFactory.provideLivePlayerModel(brandBackgroundModule, (LivePlayerModel) livePlayerModelProvider.get()), StreamType.LIVE_RESTART, BrandBackgroundModule_ProvideLiveRestartPlayerModelFactory.provideLiveRestartPlayerModel(brandBackgroundModule, (LiveRestartPlayerModel) liveRestartPlayerModelProvider.get()));
    }
  }

  /**
   * Filled by AudioComponentImpl.createCatchUpComponent immediately after construction; its fields
   * are null until then.
   */
  public static final class CatchUpBackgroundComponentImpl implements CatchUpBackgroundComponent {
    public Provider provideCatchUpModel$impl_releaseProvider;

    public Provider catchUpPlayerModelProvider;

    public Provider catchUpStreamModel$impl_releaseProvider;

    @Override
    public IStreamPlayerModel getStreamModel() {
      // Returns the memoized catch-up stream model, which wraps this component's player model.
      return (IStreamPlayerModel) catchUpStreamModel$impl_releaseProvider.get();
    }
  }

  /**
   * Its single provider is assigned by createLiveVideoComponent after construction.
   */
  public static final class LiveVideoBackgroundComponentImpl implements LiveVideoBackgroundComponent {
    public Provider liveVideoPlayerModel$impl_releaseProvider;

    @Override
    public IStreamPlayerModel getStreamModel() {
      // Returns the memoized live video player model from the live video module.
      return (IStreamPlayerModel) liveVideoPlayerModel$impl_releaseProvider.get();
    }
  }
}
