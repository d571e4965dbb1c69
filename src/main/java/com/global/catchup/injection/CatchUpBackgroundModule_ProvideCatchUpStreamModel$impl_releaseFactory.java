/*
 * Supplies an IStreamPlayerModel by taking a CatchUpPlayerModel from its provider and passing it
 * to provideCatchUpStreamModel$guacamole on the held CatchUpBackgroundModule. Each get call asks
 * the provider again, so whether the player model is shared depends on how that provider is
 * scoped. The two create overloads accept either a javax.inject.Provider, which is adapted, or a
 * Dagger Provider used as is. The module's result is null-checked before return.
 */
package com.global.catchup.injection;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.global.catchup.api.models.CatchUpPlayerModel;
import com.global.playback.api.streams.IStreamPlayerModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatchUpBackgroundModule_ProvideCatchUpStreamModel$impl_releaseFactory implements Factory<IStreamPlayerModel> {
  public final CatchUpBackgroundModule module;

  public final Provider<CatchUpPlayerModel> playerModelProvider;

  public CatchUpBackgroundModule_ProvideCatchUpStreamModel$impl_releaseFactory(
      CatchUpBackgroundModule module, Provider<CatchUpPlayerModel> playerModelProvider) {
    this.module = module;
    this.playerModelProvider = playerModelProvider;
  }

  @Override
  public IStreamPlayerModel get() {
    // The player model is resolved before the module method runs, so an exception from
    // playerModelProvider surfaces here and the module is not called.
    return provideCatchUpStreamModel$guacamole(module, playerModelProvider.get());
  }

  public static CatchUpBackgroundModule_ProvideCatchUpStreamModel$impl_releaseFactory create(
      CatchUpBackgroundModule module, javax.inject.Provider<CatchUpPlayerModel> playerModelProvider) {
    // Providers.asDaggerProvider wraps the javax.inject.Provider so the field can hold a Dagger
    // Provider.
    return new CatchUpBackgroundModule_ProvideCatchUpStreamModel$impl_releaseFactory(module, Providers.asDaggerProvider(playerModelProvider));
  }

  public static CatchUpBackgroundModule_ProvideCatchUpStreamModel$impl_releaseFactory create(
      CatchUpBackgroundModule module, Provider<CatchUpPlayerModel> playerModelProvider) {
    return new CatchUpBackgroundModule_ProvideCatchUpStreamModel$impl_releaseFactory(module, playerModelProvider);
  }

  public static IStreamPlayerModel provideCatchUpStreamModel$guacamole(
      CatchUpBackgroundModule instance, CatchUpPlayerModel playerModel) {
    IStreamPlayerModel streamPlayerModel = instance.provideCatchUpStreamModel$guacamole(playerModel);
    // A null from the module becomes a NullPointerException here rather than reaching the
    // injection site.
    Preconditions.checkNotNull(streamPlayerModel);
    return streamPlayerModel;
  }
}
