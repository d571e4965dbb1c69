/*
 * Exposes a PodcastUrlBuilder as a Factory: get() passes the held MainModule to the static
 * providePodcastUrlBuilder, which looks the builder up with HashCombiner.resolve and checks that
 * it is non-null.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.podcasts.playback.player.PodcastUrlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvidePodcastUrlBuilderFactory implements Factory<PodcastUrlBuilder> {
  public final MainModule module;

  public MainModule_ProvidePodcastUrlBuilderFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public PodcastUrlBuilder get() {
    // Each call repeats the lookup, so whether the same builder comes back depends on
    // HashCombiner.resolve, not on this class.
    return providePodcastUrlBuilder(module);
  }

  public static MainModule_ProvidePodcastUrlBuilderFactory create(MainModule module) {
    return new MainModule_ProvidePodcastUrlBuilderFactory(module);
  }

  public static PodcastUrlBuilder providePodcastUrlBuilder(MainModule instance) {
    PodcastUrlBuilder builder = (PodcastUrlBuilder) HashCombiner.resolve(instance, PodcastUrlBuilder.class, "clazz",
        PodcastUrlBuilder.class);
    // Throws NullPointerException here if nothing is resolved.
    Preconditions.checkNotNull(builder);
    return builder;
  }
}
