/*
 * Supplies a CatchUpStreamModel to Dagger by delegating to provideCatchUpModel$guacamole on the
 * held CatchUpBackgroundModule. get and the static helper follow the same path. The result is
 * checked for null, so a module that returns null fails with a NullPointerException at injection
 * time instead of passing null on.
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
public final class CatchUpBackgroundModule_ProvideCatchUpModel$impl_releaseFactory implements Factory<CatchUpStreamModel> {
  /**
   * Fixed at construction. Every get call asks this same instance, so whether results are new or
   * shared is decided by the module method.
   */
  public final CatchUpBackgroundModule module;

  public CatchUpBackgroundModule_ProvideCatchUpModel$impl_releaseFactory(
      CatchUpBackgroundModule module) {
    this.module = module;
  }

  @Override
  public CatchUpStreamModel get() {
    return provideCatchUpModel$guacamole(module);
  }

  public static CatchUpBackgroundModule_ProvideCatchUpModel$impl_releaseFactory create(
      CatchUpBackgroundModule module) {
    return new CatchUpBackgroundModule_ProvideCatchUpModel$impl_releaseFactory(module);
  }

  public static CatchUpStreamModel provideCatchUpModel$guacamole(
      CatchUpBackgroundModule instance) {
    CatchUpStreamModel model = instance.provideCatchUpModel$guacamole();
    // Dagger's checkNotNull throws NullPointerException on a null result and otherwise lets the
    // value through unchanged.
    Preconditions.checkNotNull(model);
    return model;
  }
}
