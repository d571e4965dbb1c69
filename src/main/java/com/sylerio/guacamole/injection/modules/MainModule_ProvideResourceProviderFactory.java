/*
 * Binds the concrete ResourceProvider to the IResourceProvider interface: get() pulls a
 * ResourceProvider from the injected provider and returns it unchanged through
 * provideResourceProvider, which only checks it for null. No lookup is involved, so the result is
 * whatever the upstream provider yields.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.global.corecontracts.IResourceProvider;
import com.sylerio.guacamole.utils.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideResourceProviderFactory implements Factory<IResourceProvider> {
  public final MainModule module;

  /**
   * Upstream source of the concrete instance, queried again on every get(), so that provider
   * decides whether one instance is shared.
   */
  public final Provider<ResourceProvider> providerProvider;

  public MainModule_ProvideResourceProviderFactory(MainModule module,
      Provider<ResourceProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public IResourceProvider get() {
    return provideResourceProvider(module, providerProvider.get());
  }

  public static MainModule_ProvideResourceProviderFactory create(MainModule module,
      Provider<ResourceProvider> providerProvider) {
    return new MainModule_ProvideResourceProviderFactory(module, providerProvider);
  }

  /**
   * Overload for javax.inject providers, adapted with Providers.asDaggerProvider so the
   * constructor only ever sees the dagger Provider type.
   */
  public static MainModule_ProvideResourceProviderFactory create(MainModule module,
      javax.inject.Provider<ResourceProvider> providerProvider) {
    return new MainModule_ProvideResourceProviderFactory(module, Providers.asDaggerProvider(providerProvider));
  }

  public static IResourceProvider provideResourceProvider(MainModule instance,
      ResourceProvider provider) {
    // A null from the upstream provider throws NullPointerException here rather than being bound
    // to the interface.
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
