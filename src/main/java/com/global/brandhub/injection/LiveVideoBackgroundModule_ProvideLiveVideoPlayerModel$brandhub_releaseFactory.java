/*
 * Supplies an IStreamPlayerModel for the live video background from the module it wraps. Each get
 * call delegates to the static provide method, which asks the module again. Any reuse of a single
 * model instance therefore depends on the module, not on this factory.
 */
package com.global.brandhub.injection;

import dagger.internal.Preconditions;

import com.global.core.player.IStreamPlayerModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiveVideoBackgroundModule_ProvideLiveVideoPlayerModel$brandhub_releaseFactory
    implements Factory<IStreamPlayerModel> {
  public final LiveVideoBackgroundModule module;

  public LiveVideoBackgroundModule_ProvideLiveVideoPlayerModel$brandhub_releaseFactory(
      LiveVideoBackgroundModule module) {
    this.module = module;
  }

  @Override
  public IStreamPlayerModel get() {
    return provideLiveVideoPlayerModel$brandhub_release(module);
  }

  public static LiveVideoBackgroundModule_ProvideLiveVideoPlayerModel$brandhub_releaseFactory create(
      LiveVideoBackgroundModule module) {
    return new LiveVideoBackgroundModule_ProvideLiveVideoPlayerModel$brandhub_releaseFactory(module);
  }

  public static IStreamPlayerModel provideLiveVideoPlayerModel$brandhub_release(
      LiveVideoBackgroundModule module) {
    IStreamPlayerModel model = module.provideLiveVideoPlayerModel$brandhub_release();
    // This throws a NullPointerException if the module returned null, so callers of get never
    // receive null.
    Preconditions.checkNotNull(model);
    return model;
  }
}
