/*
 * Supplies the live video ID string to the dependency graph by asking the wrapped module each time
 * get is called. The static provide method holds the logic so it can run without a factory
 * instance, and create builds a factory around one module.
 */
package com.global.brandhub.injection;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiveVideoBackgroundModule_ProvideLiveVideoId$brandhub_releaseFactory
    implements Factory<String> {
  public final LiveVideoBackgroundModule module;

  public LiveVideoBackgroundModule_ProvideLiveVideoId$brandhub_releaseFactory(
      LiveVideoBackgroundModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideLiveVideoId$brandhub_release(module);
  }

  public static LiveVideoBackgroundModule_ProvideLiveVideoId$brandhub_releaseFactory create(
      LiveVideoBackgroundModule module) {
    return new LiveVideoBackgroundModule_ProvideLiveVideoId$brandhub_releaseFactory(module);
  }

  public static String provideLiveVideoId$brandhub_release(LiveVideoBackgroundModule module) {
    String liveVideoId = module.provideLiveVideoId$brandhub_release();
    // Dagger's Preconditions.checkNotNull throws a NullPointerException if the module returns a
    // null ID, so get never hands out null.
    Preconditions.checkNotNull(liveVideoId);
    return liveVideoId;
  }
}
