/*
 * Binds the concrete UriUtils to the IUriUtils interface: get() takes a UriUtils from the injected
 * provider and returns it through provideUriUtils, which only rejects null. No HashCombiner lookup
 * is involved here.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.sylerio.guacamole.utils.uri.IUriUtils;
import com.sylerio.guacamole.utils.uri.UriUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideUriUtilsFactory implements Factory<IUriUtils> {
  public final MainModule module;

  /**
   * Source of the concrete UriUtils, asked again on every get(), so that provider decides whether
   * the same instance comes back.
   */
  public final Provider<UriUtils> providerProvider;

  public MainModule_ProvideUriUtilsFactory(MainModule module,
      Provider<UriUtils> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public IUriUtils get() {
    return provideUriUtils(module, providerProvider.get());
  }

  public static MainModule_ProvideUriUtilsFactory create(MainModule module,
      Provider<UriUtils> providerProvider) {
    return new MainModule_ProvideUriUtilsFactory(module, providerProvider);
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider, so both create()
   * overloads build the same kind of factory.
   */
  public static MainModule_ProvideUriUtilsFactory create(MainModule module,
      javax.inject.Provider<UriUtils> providerProvider) {
    return new MainModule_ProvideUriUtilsFactory(module, Providers.asDaggerProvider(providerProvider));
  }

  public static IUriUtils provideUriUtils(MainModule instance, UriUtils provider) {
    // A null from upstream raises NullPointerException instead of being injected as IUriUtils.
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
