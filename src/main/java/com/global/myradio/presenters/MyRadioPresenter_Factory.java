/*
 * Builds MyRadioPresenter for Dagger from fourteen providers held in final fields, one for each
 * constructor parameter and in the same order. get resolves every provider when it is called and
 * passes the values to newInstance, which runs the presenter constructor, so each get returns a
 * new presenter. The create overloads build the factory from either javax.inject or Dagger
 * providers, and the javax.inject ones are wrapped first. The last dependency is an index
 * delivered as a boxed Integer and passed to the constructor as a primitive int.
 */
package com.global.myradio.presenters;

import dagger.internal.Providers;

import com.global.core.IForegroundAnalytics;
import com.global.corecontracts.ITracklistObservableFactory;
import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.MyRadioComplianceModel;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.navigation.INavigator;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.myradio.MyRadioAnalytics;
import com.global.myradio.injection.MyRadioParameterProvider;
import com.global.myradio.models.MyRadioDeepLinkFactory;
import com.global.myradio.models.MyRadioLiveEpisodeInfoModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyRadioPresenter_Factory implements Factory<MyRadioPresenter> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get runs.
   */
  public final Provider<MyRadioParameterProvider> parameterProvider;

  public final Provider<ITracklistObservableFactory> tracklistFactoryProvider;

  public final Provider<IStreamMultiplexer> multiplexerProvider;

  public final Provider<IStreamObservable> streamObservableProvider;

  public final Provider<IRetryHandler> retryHandlerProvider;

  public final Provider<MyRadioComplianceModel> complianceModelProvider;

  public final Provider<MyRadioDeepLinkFactory> deepLinkFactoryProvider;

  public final Provider<IForegroundAnalytics> foregroundAnalyticsProvider;

  public final Provider<MyRadioLiveEpisodeInfoModel> liveEpisodeInfoModelProvider;

  public final Provider<MyRadioAnalytics> analyticsProvider;

  public final Provider<INavigator> navigatorProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the brand that the presenter is built for.
   */
  public final Provider<BrandData> brandDataProvider;

  /**
   * Boxed because Provider needs an object type, while newInstance takes an int.
   */
  public final Provider<Integer> indexProvider;

  public MyRadioPresenter_Factory(Provider<MyRadioParameterProvider> parameterProvider,
      Provider<ITracklistObservableFactory> tracklistFactoryProvider,
      Provider<IStreamMultiplexer> multiplexerProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<IRetryHandler> retryHandlerProvider,
      Provider<MyRadioComplianceModel> complianceModelProvider,
      Provider<MyRadioDeepLinkFactory> deepLinkFactoryProvider,
      Provider<IForegroundAnalytics> foregroundAnalyticsProvider,
      Provider<MyRadioLiveEpisodeInfoModel> liveEpisodeInfoModelProvider,
      Provider<MyRadioAnalytics> analyticsProvider, Provider<INavigator> navigatorProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BrandData> brandDataProvider,
      Provider<Integer> indexProvider) {
    this.parameterProvider = parameterProvider;
    this.tracklistFactoryProvider = tracklistFactoryProvider;
    this.multiplexerProvider = multiplexerProvider;
    this.streamObservableProvider = streamObservableProvider;
    this.retryHandlerProvider = retryHandlerProvider;
    this.complianceModelProvider = complianceModelProvider;
    this.deepLinkFactoryProvider = deepLinkFactoryProvider;
    this.foregroundAnalyticsProvider = foregroundAnalyticsProvider;
    this.liveEpisodeInfoModelProvider = liveEpisodeInfoModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.brandDataProvider = brandDataProvider;
    this.indexProvider = indexProvider;
  }

  @Override
  public MyRadioPresenter get() {
    // Arguments are evaluated left to right, from parameterProvider through indexProvider. The
    // index is unboxed last: if indexProvider.get returns null, the other thirteen providers have
    // already been called, and the unboxing into newInstance's int parameter then throws
    // NullPointerException before the constructor runs. A provider that throws earlier stops the
    // build at that point.
    return newInstance(parameterProvider.get(), tracklistFactoryProvider.get(), multiplexerProvider.get(), streamObservableProvider.get(), retryHandlerProvider.get(), complianceModelProvider.get(), deepLinkFactoryProvider.get(), foregroundAnalyticsProvider.get(), liveEpisodeInfoModelProvider.get(), analyticsProvider.get(), navigatorProvider.get(), schedulerProvider.get(), brandDataProvider.get(), indexProvider.get());
  }

  public static MyRadioPresenter_Factory create(
      javax.inject.Provider<MyRadioParameterProvider> parameterProvider,
      javax.inject.Provider<ITracklistObservableFactory> tracklistFactoryProvider,
      javax.inject.Provider<IStreamMultiplexer> multiplexerProvider,
      javax.inject.Provider<IStreamObservable> streamObservableProvider,
      javax.inject.Provider<IRetryHandler> retryHandlerProvider,
      javax.inject.Provider<MyRadioComplianceModel> complianceModelProvider,
      javax.inject.Provider<MyRadioDeepLinkFactory> deepLinkFactoryProvider,
      javax.inject.Provider<IForegroundAnalytics> foregroundAnalyticsProvider,
      javax.inject.Provider<MyRadioLiveEpisodeInfoModel> liveEpisodeInfoModelProvider,
      javax.inject.Provider<MyRadioAnalytics> analyticsProvider,
      javax.inject.Provider<INavigator> navigatorProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<BrandData> brandDataProvider, javax.inject.Provider<Integer> indexProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so the constructor
    // receives the Dagger Provider type it declares. The order must match the constructor's
    // fourteen parameters exactly.
    return new MyRadioPresenter_Factory(Providers.asDaggerProvider(parameterProvider), Providers.asDaggerProvider(tracklistFactoryProvider), Providers.asDaggerProvider(multiplexerProvider), Providers.asDaggerProvider(streamObservableProvider), Providers.asDaggerProvider(retryHandlerProvider), Providers.asDaggerProvider(complianceModelProvider), Providers.asDaggerProvider(deepLinkFactoryProvider), Providers.asDaggerProvider(foregroundAnalyticsProvider), Providers.asDaggerProvider(liveEpisodeInfoModelProvider), Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(brandDataProvider), Providers.asDaggerProvider(indexProvider));
  }

  public static MyRadioPresenter_Factory create(
      Provider<MyRadioParameterProvider> parameterProvider,
      Provider<ITracklistObservableFactory> tracklistFactoryProvider,
      Provider<IStreamMultiplexer> multiplexerProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<IRetryHandler> retryHandlerProvider,
      Provider<MyRadioComplianceModel> complianceModelProvider,
      Provider<MyRadioDeepLinkFactory> deepLinkFactoryProvider,
      Provider<IForegroundAnalytics> foregroundAnalyticsProvider,
      Provider<MyRadioLiveEpisodeInfoModel> liveEpisodeInfoModelProvider,
      Provider<MyRadioAnalytics> analyticsProvider, Provider<INavigator> navigatorProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BrandData> brandDataProvider,
      Provider<Integer> indexProvider) {
    // Dagger providers are passed through unchanged in constructor order.
    return new MyRadioPresenter_Factory(parameterProvider, tracklistFactoryProvider, multiplexerProvider, streamObservableProvider, retryHandlerProvider, complianceModelProvider, deepLinkFactoryProvider, foregroundAnalyticsProvider, liveEpisodeInfoModelProvider, analyticsProvider, navigatorProvider, schedulerProvider, brandDataProvider, indexProvider);
  }

  /**
   * Takes already resolved values, so it can build the presenter without a factory instance. The
   * index arrives as a primitive int, so any null check on it must happen before this call. get
   * delegates here, which keeps construction in one place.
   */
  public static MyRadioPresenter newInstance(MyRadioParameterProvider parameterProvider,
      ITracklistObservableFactory tracklistFactory, IStreamMultiplexer multiplexer,
      IStreamObservable streamObservable, IRetryHandler retryHandler,
      MyRadioComplianceModel complianceModel, MyRadioDeepLinkFactory deepLinkFactory,
      IForegroundAnalytics foregroundAnalytics, MyRadioLiveEpisodeInfoModel liveEpisodeInfoModel,
      MyRadioAnalytics analytics, INavigator navigator, SchedulerProvider schedulerProvider,
      BrandData brandData, int index) {
    return new MyRadioPresenter(parameterProvider, tracklistFactory, multiplexer, streamObservable, retryHandler, complianceModel, deepLinkFactory, foregroundAnalytics, liveEpisodeInfoModel, analytics, navigator, schedulerProvider, brandData, index);
  }
}
