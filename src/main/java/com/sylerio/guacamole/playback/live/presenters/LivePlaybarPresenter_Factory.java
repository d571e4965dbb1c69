/*
 * Builds fully injected LivePlaybarPresenter objects on demand. Each get() call creates a
 * presenter with its no-argument constructor, then fills its sixteen fields through the static
 * setters of LivePlaybarPresenter_MembersInjector, taking one value from each stored provider. The
 * factory holds only its sixteen final providers, so one factory can produce any number of
 * presenters. Construction and injection are separate steps, so newInstance alone yields a
 * presenter whose injected fields are still unset.
 */
package com.sylerio.guacamole.playback.live.presenters;

import dagger.internal.Providers;

import com.global.brandhub.nowplaying.NowPlayingShowUseCase;
import com.global.core.analytics.AnalyticsLogger;
import com.global.corecontracts.ITracklistObservable;
import com.global.corecontracts.configuration.IFeaturesConfigModel;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.guacamole.MyRadioComplianceModel;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.myradio.MyRadioAnalytics;
import com.global.myradio.injection.MyRadioParameterProvider;
import com.sylerio.audioservice.util.IsHdEnabledUseCase;
import com.sylerio.guacamole.playback.live.models.HeroTransitionModel;
import com.sylerio.guacamole.playback.live.models.IObitModeMessageModel;
import com.sylerio.guacamole.utils.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Every get() call constructs a fresh presenter via newInstance, and this class keeps no reference
 * to the presenters it returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LivePlaybarPresenter_Factory implements Factory<LivePlaybarPresenter> {
  /**
   * The providers are stored in the presenter's field order and are queried only inside get(),
   * never at construction, so building the factory creates no dependency.
   */
  public final Provider<IStreamObservable> streamObservableProvider;

  public final Provider<IStreamMultiplexer> streamMultiplexerProvider;

  public final Provider<ITracklistObservable> tracklistObservableProvider;

  public final Provider<ILocalizationModel> localizationModelProvider;

  public final Provider<BrandData> brandDataProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<MyRadioParameterProvider> myRadioParameterProviderProvider;

  public final Provider<HeroTransitionModel> heroTransitionModelProvider;

  public final Provider<MyRadioComplianceModel> myRadioComplianceModelProvider;

  public final Provider<IObitModeMessageModel> obitModeMessageModelProvider;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<MyRadioAnalytics> myRadioAnalyticsProvider;

  public final Provider<IFeaturesConfigModel> featuresConfigModelProvider;

  public final Provider<NowPlayingShowUseCase> nowPlayingShowUseCaseProvider;

  public final Provider<IsHdEnabledUseCase> isHdEnabledUseCaseProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Assigns each provider to its same-named field. All sixteen parameter types are distinct, so
   * the compiler rejects an argument passed in the wrong slot.
   */
  public LivePlaybarPresenter_Factory(Provider<IStreamObservable> streamObservableProvider,
      Provider<IStreamMultiplexer> streamMultiplexerProvider,
      Provider<ITracklistObservable> tracklistObservableProvider,
      Provider<ILocalizationModel> localizationModelProvider, Provider<BrandData> brandDataProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<MyRadioParameterProvider> myRadioParameterProviderProvider,
      Provider<HeroTransitionModel> heroTransitionModelProvider,
      Provider<MyRadioComplianceModel> myRadioComplianceModelProvider,
      Provider<IObitModeMessageModel> obitModeMessageModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<MyRadioAnalytics> myRadioAnalyticsProvider,
      Provider<IFeaturesConfigModel> featuresConfigModelProvider,
      Provider<NowPlayingShowUseCase> nowPlayingShowUseCaseProvider,
      Provider<IsHdEnabledUseCase> isHdEnabledUseCaseProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // These are plain reference copies: a null provider is accepted here and only fails, with a
    // NullPointerException, when get() calls it.
    this.streamObservableProvider = streamObservableProvider;
    this.streamMultiplexerProvider = streamMultiplexerProvider;
    this.tracklistObservableProvider = tracklistObservableProvider;
    this.localizationModelProvider = localizationModelProvider;
    this.brandDataProvider = brandDataProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.myRadioParameterProviderProvider = myRadioParameterProviderProvider;
    this.heroTransitionModelProvider = heroTransitionModelProvider;
    this.myRadioComplianceModelProvider = myRadioComplianceModelProvider;
    this.obitModeMessageModelProvider = obitModeMessageModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.myRadioAnalyticsProvider = myRadioAnalyticsProvider;
    this.featuresConfigModelProvider = featuresConfigModelProvider;
    this.nowPlayingShowUseCaseProvider = nowPlayingShowUseCaseProvider;
    this.isHdEnabledUseCaseProvider = isHdEnabledUseCaseProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LivePlaybarPresenter get() {
    LivePlaybarPresenter instance = newInstance();
    // Calls the injector's static setters directly instead of building a MembersInjector object,
    // which avoids a second set of provider fields. The order matches
    // LivePlaybarPresenter_MembersInjector.injectMembers.
    LivePlaybarPresenter_MembersInjector.injectStreamObservable(instance, streamObservableProvider.get());
    LivePlaybarPresenter_MembersInjector.injectStreamMultiplexer(instance, streamMultiplexerProvider.get());
    // The tracklist observable lands in the presenter field named tracklistProvider, as the setter
    // name shows, not in a field named after the provider.
    LivePlaybarPresenter_MembersInjector.injectTracklistProvider(instance, tracklistObservableProvider.get());
    LivePlaybarPresenter_MembersInjector.injectLocalizationModel(instance, localizationModelProvider.get());
    // No null check guards any of the sixteen values, so a provider returning null leaves that
    // field null.
    LivePlaybarPresenter_MembersInjector.injectBrandData(instance, brandDataProvider.get());
    LivePlaybarPresenter_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    LivePlaybarPresenter_MembersInjector.injectMyRadioParameterProvider(instance, myRadioParameterProviderProvider.get());
    LivePlaybarPresenter_MembersInjector.injectHeroTransitionModel(instance, heroTransitionModelProvider.get());
    LivePlaybarPresenter_MembersInjector.injectMyRadioComplianceModel(instance, myRadioComplianceModelProvider.get());
    // The presenter receives an IObitModeMessageModel, and which implementation arrives depends on
    // the binding behind this provider.
    LivePlaybarPresenter_MembersInjector.injectObitModeMessageModel(instance, obitModeMessageModelProvider.get());
    LivePlaybarPresenter_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    LivePlaybarPresenter_MembersInjector.injectMyRadioAnalytics(instance, myRadioAnalyticsProvider.get());
    LivePlaybarPresenter_MembersInjector.injectFeaturesConfigModel(instance, featuresConfigModelProvider.get());
    // NowPlayingShowUseCase is stored in the presenter's nowPlayingShow field.
    LivePlaybarPresenter_MembersInjector.injectNowPlayingShow(instance, nowPlayingShowUseCaseProvider.get());
    LivePlaybarPresenter_MembersInjector.injectIsHdEnabledUseCase(instance, isHdEnabledUseCaseProvider.get());
    // This is the last write. If any earlier provider throws, get() propagates the exception, and
    // since the presenter is only returned after this line, no caller receives the half-filled
    // object.
    LivePlaybarPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    return instance;
  }

  /**
   * Overload for providers already in dagger.internal form; it adds no wrapping.
   */
  public static LivePlaybarPresenter_Factory create(
      Provider<IStreamObservable> streamObservableProvider,
      Provider<IStreamMultiplexer> streamMultiplexerProvider,
      Provider<ITracklistObservable> tracklistObservableProvider,
      Provider<ILocalizationModel> localizationModelProvider,
      Provider<BrandData> brandDataProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<MyRadioParameterProvider> myRadioParameterProviderProvider,
      Provider<HeroTransitionModel> heroTransitionModelProvider,
      Provider<MyRadioComplianceModel> myRadioComplianceModelProvider,
      Provider<IObitModeMessageModel> obitModeMessageModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<MyRadioAnalytics> myRadioAnalyticsProvider,
      Provider<IFeaturesConfigModel> featuresConfigModelProvider,
      Provider<NowPlayingShowUseCase> nowPlayingShowUseCaseProvider,
      Provider<IsHdEnabledUseCase> isHdEnabledUseCaseProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Forwards to the constructor in the same argument order.
    return new LivePlaybarPresenter_Factory(streamObservableProvider, streamMultiplexerProvider, tracklistObservableProvider, localizationModelProvider, brandDataProvider, resourceProviderProvider, myRadioParameterProviderProvider, heroTransitionModelProvider, myRadioComplianceModelProvider, obitModeMessageModelProvider, analyticsLoggerProvider, myRadioAnalyticsProvider, featuresConfigModelProvider, nowPlayingShowUseCaseProvider, isHdEnabledUseCaseProvider, schedulerProviderProvider);
  }

  /**
   * Overload for javax.inject providers. Each is wrapped with Providers.asDaggerProvider before
   * reaching the constructor, so both overloads yield equivalent factories.
   */
  public static LivePlaybarPresenter_Factory create(
      javax.inject.Provider<IStreamObservable> streamObservableProvider,
      javax.inject.Provider<IStreamMultiplexer> streamMultiplexerProvider,
      javax.inject.Provider<ITracklistObservable> tracklistObservableProvider,
      javax.inject.Provider<ILocalizationModel> localizationModelProvider,
      javax.inject.Provider<BrandData> brandDataProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<MyRadioParameterProvider> myRadioParameterProviderProvider,
      javax.inject.Provider<HeroTransitionModel> heroTransitionModelProvider,
      javax.inject.Provider<MyRadioComplianceModel> myRadioComplianceModelProvider,
      javax.inject.Provider<IObitModeMessageModel> obitModeMessageModelProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<MyRadioAnalytics> myRadioAnalyticsProvider,
      javax.inject.Provider<IFeaturesConfigModel> featuresConfigModelProvider,
      javax.inject.Provider<NowPlayingShowUseCase> nowPlayingShowUseCaseProvider,
      javax.inject.Provider<IsHdEnabledUseCase> isHdEnabledUseCaseProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
    // The sixteen wrap calls sit in the same positional order as the parameters.
    return new LivePlaybarPresenter_Factory(Providers.asDaggerProvider(streamObservableProvider), Providers.asDaggerProvider(streamMultiplexerProvider), Providers.asDaggerProvider(tracklistObservableProvider), Providers.asDaggerProvider(localizationModelProvider), Providers.asDaggerProvider(brandDataProvider), Providers.asDaggerProvider(resourceProviderProvider), Providers.asDaggerProvider(myRadioParameterProviderProvider), Providers.asDaggerProvider(heroTransitionModelProvider), Providers.asDaggerProvider(myRadioComplianceModelProvider), Providers.asDaggerProvider(obitModeMessageModelProvider), Providers.asDaggerProvider(analyticsLoggerProvider), Providers.asDaggerProvider(myRadioAnalyticsProvider), Providers.asDaggerProvider(featuresConfigModelProvider), Providers.asDaggerProvider(nowPlayingShowUseCaseProvider), Providers.asDaggerProvider(isHdEnabledUseCaseProvider), Providers.asDaggerProvider(schedulerProviderProvider));
  }

  /**
   * Constructs a bare presenter with no fields injected. Callers that use it directly must inject
   * afterwards, as get() does.
   */
  public static LivePlaybarPresenter newInstance() {
    return new LivePlaybarPresenter();
  }
}
