/*
 * Builds MyRadioLiveEpisodeInfoModel for Dagger from four providers held in final fields. get
 * resolves each provider at call time and passes the values to newInstance, which runs the model
 * constructor. The create overloads accept either javax.inject or Dagger providers, and the
 * javax.inject ones are wrapped before storage. Nothing is cached, so each get returns a newly
 * constructed model.
 */
package com.global.myradio.models;

import com.global.core.schedule.utils.EpisodeTrackInfoFactory;
import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;

import dagger.internal.Providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyRadioLiveEpisodeInfoModel_Factory implements Factory<MyRadioLiveEpisodeInfoModel> {
  /**
   * Providers are stored rather than their values, so every lookup is deferred until get.
   */
  public final Provider<ILiveEpisodeObservable> observableProvider;

  public final Provider<EpisodeTrackInfoFactory> trackInfoFactoryProvider;

  public final Provider<IRetryHandler> retryHandlerProvider;

  public final Provider<ILocalizationModel> localizationModelProvider;

  public MyRadioLiveEpisodeInfoModel_Factory(
      Provider<ILiveEpisodeObservable> observableProvider,
      Provider<EpisodeTrackInfoFactory> trackInfoFactoryProvider,
      Provider<IRetryHandler> retryHandlerProvider,
      Provider<ILocalizationModel> localizationModelProvider) {
    this.observableProvider = observableProvider;
    this.trackInfoFactoryProvider = trackInfoFactoryProvider;
    this.retryHandlerProvider = retryHandlerProvider;
    this.localizationModelProvider = localizationModelProvider;
  }

  @Override
  public MyRadioLiveEpisodeInfoModel get() {
    // Arguments are evaluated left to right: the observable first, then the track info factory,
    // the retry handler and the localization model. A provider that throws stops the build before
    // the constructor runs.
    return newInstance(observableProvider.get(), trackInfoFactoryProvider.get(), retryHandlerProvider.get(), localizationModelProvider.get());
  }

  public static MyRadioLiveEpisodeInfoModel_Factory create(
      javax.inject.Provider<ILiveEpisodeObservable> observableProvider,
      javax.inject.Provider<EpisodeTrackInfoFactory> trackInfoFactoryProvider,
      javax.inject.Provider<IRetryHandler> retryHandlerProvider,
      javax.inject.Provider<ILocalizationModel> localizationModelProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider to match the Dagger
    // Provider type that the constructor declares.
    return new MyRadioLiveEpisodeInfoModel_Factory(Providers.asDaggerProvider(observableProvider), Providers.asDaggerProvider(trackInfoFactoryProvider), Providers.asDaggerProvider(retryHandlerProvider), Providers.asDaggerProvider(localizationModelProvider));
  }

  public static MyRadioLiveEpisodeInfoModel_Factory create(
      Provider<ILiveEpisodeObservable> observableProvider,
      Provider<EpisodeTrackInfoFactory> trackInfoFactoryProvider,
      Provider<IRetryHandler> retryHandlerProvider,
      Provider<ILocalizationModel> localizationModelProvider) {
    // Dagger providers are passed through unchanged in constructor order.
    return new MyRadioLiveEpisodeInfoModel_Factory(observableProvider, trackInfoFactoryProvider, retryHandlerProvider, localizationModelProvider);
  }

  /**
   * Constructs the model directly from resolved values. get delegates here, so both paths build
   * the model the same way.
   */
  public static MyRadioLiveEpisodeInfoModel newInstance(ILiveEpisodeObservable observable,
      EpisodeTrackInfoFactory trackInfoFactory, IRetryHandler retryHandler,
      ILocalizationModel localizationModel) {
    return new MyRadioLiveEpisodeInfoModel(observable, trackInfoFactory, retryHandler, localizationModel);
  }
}
