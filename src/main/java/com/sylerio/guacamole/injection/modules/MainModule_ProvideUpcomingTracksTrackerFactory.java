/*
 * Exposes UpcomingTracksTracker as a Factory: each get() call sends the MainModule held since
 * construction to provideUpcomingTracksTracker, which looks the tracker up with
 * HashCombiner.resolve and returns it only if it is non-null.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.myradio.models.UpcomingTracksTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideUpcomingTracksTrackerFactory implements Factory<UpcomingTracksTracker> {
  public final MainModule module;

  public MainModule_ProvideUpcomingTracksTrackerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public UpcomingTracksTracker get() {
    // No state changes between calls, so the result depends only on what resolve returns for the
    // same module.
    return provideUpcomingTracksTracker(module);
  }

  public static MainModule_ProvideUpcomingTracksTrackerFactory create(MainModule module) {
    return new MainModule_ProvideUpcomingTracksTrackerFactory(module);
  }

  public static UpcomingTracksTracker provideUpcomingTracksTracker(MainModule instance) {
    UpcomingTracksTracker tracker = (UpcomingTracksTracker) HashCombiner.resolve(instance, UpcomingTracksTracker.class,
        "clazz", UpcomingTracksTracker.class);
    // A null tracker stops with NullPointerException.
    Preconditions.checkNotNull(tracker);
    return tracker;
  }
}
