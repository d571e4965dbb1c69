/*
 * Supplies PodcastsAnalytics to a dependency graph: get() forwards the stored MainModule to the
 * static provide method, which gets the instance from HashCombiner.resolve and rejects null.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.podcasts.PodcastsAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvidePodcastAnalyticsFactory implements Factory<PodcastsAnalytics> {
  public final MainModule module;

  public MainModule_ProvidePodcastAnalyticsFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public PodcastsAnalytics get() {
    // Nothing is cached here, so every get() call runs the lookup again.
    return providePodcastAnalytics(module);
  }

  public static MainModule_ProvidePodcastAnalyticsFactory create(MainModule module) {
    return new MainModule_ProvidePodcastAnalyticsFactory(module);
  }

  public static PodcastsAnalytics providePodcastAnalytics(MainModule instance) {
    // Passes the module, the PodcastsAnalytics class twice and the string "clazz", then casts the
    // result to PodcastsAnalytics.
    PodcastsAnalytics analytics = (PodcastsAnalytics) HashCombiner.resolve(instance, PodcastsAnalytics.class, "clazz",
        PodcastsAnalytics.class);
    // A null result throws NullPointerException here instead of being injected.
    Preconditions.checkNotNull(analytics);
    return analytics;
  }
}
