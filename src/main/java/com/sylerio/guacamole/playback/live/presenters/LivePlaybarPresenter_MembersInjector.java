/*
 * Sets the sixteen dependency fields of an existing LivePlaybarPresenter. The injector is built
 * from providers through one of two create overloads, and injectMembers then asks every provider
 * for one value and passes it to the matching static setter in a fixed order. The static setters
 * are public and stateless. LivePlaybarPresenter_Factory calls them directly after it constructs a
 * presenter, so these setters are the single place where each field write lives. Apart from its
 * final provider references the injector holds no state, so one instance can inject any number of
 * presenters.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Serves callers that already hold a presenter; creating and injecting in one step is handled by
 * LivePlaybarPresenter_Factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class LivePlaybarPresenter_MembersInjector implements MembersInjector<LivePlaybarPresenter> {
  /**
   * Each provider is read once per injectMembers call. Whether repeated calls hand out the same
   * object depends on the provider's binding, not on this class.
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

  /**
   * Last of the sixteen provider fields. The count and order here match the constructor parameters
   * and the injectMembers calls.
   */
  public final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Keeps the providers unchanged, and construction triggers no get() call, so no dependency is
   * created until injectMembers runs.
   */
  public LivePlaybarPresenter_MembersInjector(Provider<IStreamObservable> streamObservableProvider,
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
    // A null provider is stored without complaint and only fails, with a NullPointerException,
    // when injectMembers calls get() on it.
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

  /**
   * Passes dagger.internal providers straight to the constructor.
   */
  public static MembersInjector<LivePlaybarPresenter> create(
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
    // Forwards in parameter order. All sixteen types are distinct, so a swapped argument fails to
    // compile.
    return new LivePlaybarPresenter_MembersInjector(streamObservableProvider, streamMultiplexerProvider, tracklistObservableProvider, localizationModelProvider, brandDataProvider, resourceProviderProvider, myRadioParameterProviderProvider, heroTransitionModelProvider, myRadioComplianceModelProvider, obitModeMessageModelProvider, analyticsLoggerProvider, myRadioAnalyticsProvider, featuresConfigModelProvider, nowPlayingShowUseCaseProvider, isHdEnabledUseCaseProvider, schedulerProviderProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so callers holding only
   * standard providers get an equivalent injector.
   */
  public static MembersInjector<LivePlaybarPresenter> create(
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
    // Each wrap call sits in the same slot as its parameter, matching the constructor's order.
    return new LivePlaybarPresenter_MembersInjector(Providers.asDaggerProvider(streamObservableProvider), Providers.asDaggerProvider(streamMultiplexerProvider), Providers.asDaggerProvider(tracklistObservableProvider), Providers.asDaggerProvider(localizationModelProvider), Providers.asDaggerProvider(brandDataProvider), Providers.asDaggerProvider(resourceProviderProvider), Providers.asDaggerProvider(myRadioParameterProviderProvider), Providers.asDaggerProvider(heroTransitionModelProvider), Providers.asDaggerProvider(myRadioComplianceModelProvider), Providers.asDaggerProvider(obitModeMessageModelProvider), Providers.asDaggerProvider(analyticsLoggerProvider), Providers.asDaggerProvider(myRadioAnalyticsProvider), Providers.asDaggerProvider(featuresConfigModelProvider), Providers.asDaggerProvider(nowPlayingShowUseCaseProvider), Providers.asDaggerProvider(isHdEnabledUseCaseProvider), Providers.asDaggerProvider(schedulerProviderProvider));
  }

  /**
   * Performs field injection only, so the presenter's constructor has already run; a null instance
   * fails with a NullPointerException at the first setter.
   */
  @Override
  public void injectMembers(LivePlaybarPresenter instance) {
    // The order is fixed and identical to the factory's get(). If a provider throws, the fields
    // above it are already written and the rest are left untouched.
    injectStreamObservable(instance, streamObservableProvider.get());
    injectStreamMultiplexer(instance, streamMultiplexerProvider.get());
    // Provider field tracklistObservableProvider feeds the presenter field tracklistProvider, so
    // renaming either side means updating the setter name and its field signature too.
    injectTracklistProvider(instance, tracklistObservableProvider.get());
    injectLocalizationModel(instance, localizationModelProvider.get());
    // BrandData, like every value here, is taken from its provider at injection time and not
    // cached from an earlier injectMembers call.
    injectBrandData(instance, brandDataProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectMyRadioParameterProvider(instance, myRadioParameterProviderProvider.get());
    injectHeroTransitionModel(instance, heroTransitionModelProvider.get());
    injectMyRadioComplianceModel(instance, myRadioComplianceModelProvider.get());
    // The obit-mode message model arrives as the interface type, so the presenter sees only
    // IObitModeMessageModel.
    injectObitModeMessageModel(instance, obitModeMessageModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectMyRadioAnalytics(instance, myRadioAnalyticsProvider.get());
    injectFeaturesConfigModel(instance, featuresConfigModelProvider.get());
    // nowPlayingShowUseCaseProvider feeds the nowPlayingShow field through injectNowPlayingShow,
    // another place where provider and field names differ.
    injectNowPlayingShow(instance, nowPlayingShowUseCaseProvider.get());
    injectIsHdEnabledUseCase(instance, isHdEnabledUseCaseProvider.get());
    // Last call of the sequence. injectMembers returns nothing, and the caller keeps its own
    // reference to the now-filled presenter.
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
  }

  /**
   * The annotation records the target field's fully qualified name, linking this setter to
   * LivePlaybarPresenter.streamObservable for tooling that reads it.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.streamObservable")
  public static void injectStreamObservable(LivePlaybarPresenter instance,
      IStreamObservable streamObservable) {
    // A direct write that compiles only while the field stays visible from this package. No null
    // check is made, so a null value is stored as is.
    instance.streamObservable = streamObservable;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.streamMultiplexer")
  public static void injectStreamMultiplexer(LivePlaybarPresenter instance,
      IStreamMultiplexer streamMultiplexer) {
    instance.streamMultiplexer = streamMultiplexer;
  }

  /**
   * Takes an ITracklistObservable although the target field is named tracklistProvider; the
   * signature string pins that field name.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.tracklistProvider")
  public static void injectTracklistProvider(LivePlaybarPresenter instance,
      ITracklistObservable tracklistProvider) {
    instance.tracklistProvider = tracklistProvider;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.localizationModel")
  public static void injectLocalizationModel(LivePlaybarPresenter instance,
      ILocalizationModel localizationModel) {
    instance.localizationModel = localizationModel;
  }

  /**
   * The setters have no return value and can be called alone to set one field, as the factory
   * does.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.brandData")
  public static void injectBrandData(LivePlaybarPresenter instance, BrandData brandData) {
    instance.brandData = brandData;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.resourceProvider")
  public static void injectResourceProvider(LivePlaybarPresenter instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * MyRadioParameterProvider is the injected object itself here, an imported type from the myradio
   * injection package, not a dagger Provider wrapper.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.myRadioParameterProvider")
  public static void injectMyRadioParameterProvider(LivePlaybarPresenter instance,
      MyRadioParameterProvider myRadioParameterProvider) {
    instance.myRadioParameterProvider = myRadioParameterProvider;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.heroTransitionModel")
  public static void injectHeroTransitionModel(LivePlaybarPresenter instance,
      HeroTransitionModel heroTransitionModel) {
    instance.heroTransitionModel = heroTransitionModel;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.myRadioComplianceModel")
  public static void injectMyRadioComplianceModel(LivePlaybarPresenter instance,
      MyRadioComplianceModel myRadioComplianceModel) {
    instance.myRadioComplianceModel = myRadioComplianceModel;
  }

  /**
   * Declared against the IObitModeMessageModel interface, so any implementation bound to it can be
   * injected; ObitModeMessageModel is one class that implements it.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.obitModeMessageModel")
  public static void injectObitModeMessageModel(LivePlaybarPresenter instance,
      IObitModeMessageModel obitModeMessageModel) {
    instance.obitModeMessageModel = obitModeMessageModel;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.analyticsLogger")
  public static void injectAnalyticsLogger(LivePlaybarPresenter instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.myRadioAnalytics")
  public static void injectMyRadioAnalytics(LivePlaybarPresenter instance,
      MyRadioAnalytics myRadioAnalytics) {
    instance.myRadioAnalytics = myRadioAnalytics;
  }

  /**
   * IFeaturesConfigModel arrives by interface type, and which configuration the presenter reads
   * depends on the bound implementation.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.featuresConfigModel")
  public static void injectFeaturesConfigModel(LivePlaybarPresenter instance,
      IFeaturesConfigModel featuresConfigModel) {
    instance.featuresConfigModel = featuresConfigModel;
  }

  /**
   * The field is nowPlayingShow while the type is NowPlayingShowUseCase; the signature string
   * keeps the two tied.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.nowPlayingShow")
  public static void injectNowPlayingShow(LivePlaybarPresenter instance,
      NowPlayingShowUseCase nowPlayingShow) {
    instance.nowPlayingShow = nowPlayingShow;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.isHdEnabledUseCase")
  public static void injectIsHdEnabledUseCase(LivePlaybarPresenter instance,
      IsHdEnabledUseCase isHdEnabledUseCase) {
    // Writes the use case object itself to isHdEnabledUseCase, and no call is made on it during
    // injection.
    instance.isHdEnabledUseCase = isHdEnabledUseCase;
  }

  /**
   * Final setter in injectMembers order, so schedulerProvider is the last field set on the
   * presenter.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter.schedulerProvider")
  public static void injectSchedulerProvider(LivePlaybarPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
