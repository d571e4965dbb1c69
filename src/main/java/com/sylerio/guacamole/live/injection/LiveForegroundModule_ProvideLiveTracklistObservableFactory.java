/*
 * Supplies the live tracklist observable to the dependency graph. get() pulls an
 * AudioPlayerConnection, an IBrandedServicesProvider and a BrandData from its three providers,
 * hands them to LiveForegroundModule.provideLiveTracklistObservable, and rejects a null result.
 * The static create overloads build the factory from either javax.inject or Dagger providers. The
 * static provide method lets a component call the module without holding a factory instance.
 */
package com.sylerio.guacamole.live.injection;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.global.corecontracts.ITracklistObservable;
import com.global.corecontracts.brand.IBrandedServicesProvider;
import com.global.guacamole.brand.BrandData;
import com.sylerio.guacamole.playback.service.stream.AudioPlayerConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class LiveForegroundModule_ProvideLiveTracklistObservableFactory implements Factory<ITracklistObservable> {
  public final LiveForegroundModule module;

  public final Provider<AudioPlayerConnection> connectionProvider;

  public final Provider<IBrandedServicesProvider> servicesProvider;

  public final Provider<BrandData> brandDataProvider;

  public LiveForegroundModule_ProvideLiveTracklistObservableFactory(LiveForegroundModule module,
      Provider<AudioPlayerConnection> connectionProvider,
      Provider<IBrandedServicesProvider> servicesProvider,
      Provider<BrandData> brandDataProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
    this.servicesProvider = servicesProvider;
    this.brandDataProvider = brandDataProvider;
  }

  @Override
  public ITracklistObservable get() {
    // Each call asks every provider afresh and calls the module again; this class keeps no cached
    // instance, so any reuse depends on the providers and the module.
    return provideLiveTracklistObservable(module, connectionProvider.get(), servicesProvider.get(), brandDataProvider.get());
  }

  public static LiveForegroundModule_ProvideLiveTracklistObservableFactory create(
      LiveForegroundModule module, javax.inject.Provider<AudioPlayerConnection> connectionProvider,
      javax.inject.Provider<IBrandedServicesProvider> servicesProvider,
      javax.inject.Provider<BrandData> brandDataProvider) {
    // Wraps each javax.inject provider so the fields can hold Dagger's own Provider type; the
    // other overload skips this when the caller already has Dagger providers.
    return new LiveForegroundModule_ProvideLiveTracklistObservableFactory(module, Providers.asDaggerProvider(connectionProvider), Providers.asDaggerProvider(servicesProvider), Providers.asDaggerProvider(brandDataProvider));
  }

  public static LiveForegroundModule_ProvideLiveTracklistObservableFactory create(
      LiveForegroundModule module, Provider<AudioPlayerConnection> connectionProvider,
      Provider<IBrandedServicesProvider> servicesProvider,
      Provider<BrandData> brandDataProvider) {
    return new LiveForegroundModule_ProvideLiveTracklistObservableFactory(module, connectionProvider, servicesProvider, brandDataProvider);
  }

  public static ITracklistObservable provideLiveTracklistObservable(LiveForegroundModule instance,
      AudioPlayerConnection connection, IBrandedServicesProvider servicesProvider,
      BrandData brandData) {
    ITracklistObservable observable = instance.provideLiveTracklistObservable(connection, servicesProvider, brandData);
    // Throws a NullPointerException if the module method returns null, so callers of get() never
    // receive null.
    Preconditions.checkNotNull(observable);
    return observable;
  }
}
