/*
 * Builds MyRadioKeepPlaylistReplenishedService for Dagger from five providers held in final
 * fields. get pulls one value from each provider at call time and hands them to newInstance, which
 * calls the service constructor. The two create overloads build the factory from either
 * javax.inject or Dagger providers, and the javax.inject ones are wrapped first. Nothing is cached
 * here, so every get call constructs a new service. Whether the dependencies passed in are shared
 * or fresh depends only on the providers supplied.
 */
package com.global.myradio.models;

import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.myradio.injection.MyRadioParameterProvider;

import dagger.internal.Providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyRadioKeepPlaylistReplenishedService_Factory implements Factory<MyRadioKeepPlaylistReplenishedService> {
  /**
   * Providers are stored rather than their values, so every lookup waits until get runs.
   */
  public final Provider<MyRadioSessionModel> sessionModelProvider;

  public final Provider<MyRadioStationModel> stationModelProvider;

  public final Provider<IMyRadioResponseValidator> responseValidatorProvider;

  public final Provider<IRetryHandler> retryHandlerProvider;

  public final Provider<MyRadioParameterProvider> parameterProvider;

  public MyRadioKeepPlaylistReplenishedService_Factory(
      Provider<MyRadioSessionModel> sessionModelProvider,
      Provider<MyRadioStationModel> stationModelProvider,
      Provider<IMyRadioResponseValidator> responseValidatorProvider,
      Provider<IRetryHandler> retryHandlerProvider,
      Provider<MyRadioParameterProvider> parameterProvider) {
    this.sessionModelProvider = sessionModelProvider;
    this.stationModelProvider = stationModelProvider;
    this.responseValidatorProvider = responseValidatorProvider;
    this.retryHandlerProvider = retryHandlerProvider;
    this.parameterProvider = parameterProvider;
  }

  @Override
  public MyRadioKeepPlaylistReplenishedService get() {
    // Java evaluates arguments left to right, so the session model is fetched first and the
    // parameter provider last. If a provider throws, the providers after it are not called and no
    // service is built.
    return newInstance(sessionModelProvider.get(), stationModelProvider.get(), responseValidatorProvider.get(), retryHandlerProvider.get(), parameterProvider.get());
  }

  public static MyRadioKeepPlaylistReplenishedService_Factory create(
      javax.inject.Provider<MyRadioSessionModel> sessionModelProvider,
      javax.inject.Provider<MyRadioStationModel> stationModelProvider,
      javax.inject.Provider<IMyRadioResponseValidator> responseValidatorProvider,
      javax.inject.Provider<IRetryHandler> retryHandlerProvider,
      javax.inject.Provider<MyRadioParameterProvider> parameterProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so the constructor
    // receives the Dagger Provider type it declares. The argument order must match the
    // constructor, because several parameters could be swapped without a compile error only if
    // their types matched, and here each type differs.
    return new MyRadioKeepPlaylistReplenishedService_Factory(Providers.asDaggerProvider(sessionModelProvider), Providers.asDaggerProvider(stationModelProvider), Providers.asDaggerProvider(responseValidatorProvider), Providers.asDaggerProvider(retryHandlerProvider), Providers.asDaggerProvider(parameterProvider));
  }

  public static MyRadioKeepPlaylistReplenishedService_Factory create(
      Provider<MyRadioSessionModel> sessionModelProvider,
      Provider<MyRadioStationModel> stationModelProvider,
      Provider<IMyRadioResponseValidator> responseValidatorProvider,
      Provider<IRetryHandler> retryHandlerProvider,
      Provider<MyRadioParameterProvider> parameterProvider) {
    // This overload is for callers that already hold Dagger providers, and it passes them through
    // unwrapped.
    return new MyRadioKeepPlaylistReplenishedService_Factory(sessionModelProvider, stationModelProvider, responseValidatorProvider, retryHandlerProvider, parameterProvider);
  }

  /**
   * Takes already resolved values, so it can build the service without a factory instance. get
   * delegates here, which keeps construction in one place.
   */
  public static MyRadioKeepPlaylistReplenishedService newInstance(
      MyRadioSessionModel sessionModel, MyRadioStationModel stationModel,
      IMyRadioResponseValidator responseValidator, IRetryHandler retryHandler,
      MyRadioParameterProvider parameterProvider) {
    return new MyRadioKeepPlaylistReplenishedService(sessionModel, stationModel, responseValidator, retryHandler, parameterProvider);
  }
}
