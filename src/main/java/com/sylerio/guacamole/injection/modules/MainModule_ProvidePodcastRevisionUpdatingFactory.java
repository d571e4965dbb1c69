/*
 * Provides a PodcastRevisionUpdating through the Factory contract: the constructor or create()
 * stores a MainModule, and each get() hands it to providePodcastRevisionUpdating.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.podcasts.sync.PodcastRevisionUpdating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvidePodcastRevisionUpdatingFactory implements Factory<PodcastRevisionUpdating> {
  public final MainModule module;

  public MainModule_ProvidePodcastRevisionUpdatingFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public PodcastRevisionUpdating get() {
    return providePodcastRevisionUpdating(module);
  }

  public static MainModule_ProvidePodcastRevisionUpdatingFactory create(MainModule module) {
    return new MainModule_ProvidePodcastRevisionUpdatingFactory(module);
  }

  /**
   * Static, so a caller holding a module can get the value without building a factory; the result
   * comes from HashCombiner.resolve and is cast to PodcastRevisionUpdating.
   */
  public static PodcastRevisionUpdating providePodcastRevisionUpdating(MainModule instance) {
    PodcastRevisionUpdating updating = (PodcastRevisionUpdating) HashCombiner.resolve(instance,
        PodcastRevisionUpdating.class, "clazz", PodcastRevisionUpdating.class);
    // A null lookup result fails here with NullPointerException instead of reaching the class that
    // receives it.
    Preconditions.checkNotNull(updating);
    return updating;
  }
}
