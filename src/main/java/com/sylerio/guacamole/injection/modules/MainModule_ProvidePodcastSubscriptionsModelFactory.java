/*
 * Wraps a HashCombiner lookup of PodcastSubscriptionsModel as a Factory: get() reads the
 * MainModule captured at construction and delegates to the static
 * providePodcastSubscriptionsModel.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.podcasts.api.PodcastSubscriptionsModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvidePodcastSubscriptionsModelFactory implements Factory<PodcastSubscriptionsModel> {
  /**
   * Final and set once, so every get() passes this same module to the lookup.
   */
  public final MainModule module;

  public MainModule_ProvidePodcastSubscriptionsModelFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public PodcastSubscriptionsModel get() {
    return providePodcastSubscriptionsModel(module);
  }

  /**
   * Builds the same factory as the public constructor; both only capture the module.
   */
  public static MainModule_ProvidePodcastSubscriptionsModelFactory create(MainModule module) {
    return new MainModule_ProvidePodcastSubscriptionsModelFactory(module);
  }

  public static PodcastSubscriptionsModel providePodcastSubscriptionsModel(MainModule instance) {
    PodcastSubscriptionsModel model = (PodcastSubscriptionsModel) HashCombiner.resolve(instance,
        PodcastSubscriptionsModel.class, "clazz", PodcastSubscriptionsModel.class);
    // Rejects a null lookup with NullPointerException, so the caller never receives null.
    Preconditions.checkNotNull(model);
    return model;
  }
}
