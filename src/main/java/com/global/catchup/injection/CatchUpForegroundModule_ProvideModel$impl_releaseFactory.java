/*
 * Supplies a CatchUpStreamModel from provideModel$impl_release on the held
 * CatchUpForegroundModule. It can be reached through get on an instance built by create, or
 * through the static helper directly. Both paths call the module and reject a null result with a
 * NullPointerException.
 */
package com.global.catchup.injection;

import dagger.internal.Preconditions;

import com.global.guacamole.playback.streams.CatchUpStreamModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatchUpForegroundModule_ProvideModel$impl_releaseFactory implements Factory<CatchUpStreamModel> {
  public final CatchUpForegroundModule module;

  public CatchUpForegroundModule_ProvideModel$impl_releaseFactory(
      CatchUpForegroundModule module) {
    this.module = module;
  }

  @Override
  public CatchUpStreamModel get() {
    return provideModel$impl_release(module);
  }

  public static CatchUpForegroundModule_ProvideModel$impl_releaseFactory create(
      CatchUpForegroundModule module) {
    return new CatchUpForegroundModule_ProvideModel$impl_releaseFactory(module);
  }

  /**
   * Static, so callers holding a module can obtain the model without building a factory. It
   * applies the same null check as get.
   */
  public static CatchUpStreamModel provideModel$impl_release(CatchUpForegroundModule instance) {
    CatchUpStreamModel model = instance.provideModel$impl_release();
    Preconditions.checkNotNull(model);
    return model;
  }
}
