/*
 * Provides ISocketLifecycleRepository: a MainModule is fixed at construction, and get() passes it
 * to provideSocketLifecycleRepository, which gets the repository from HashCombiner.resolve, casts
 * it and fails on null.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.corecontracts.nowplaying.ISocketLifecycleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideSocketLifecycleRepositoryFactory implements Factory<ISocketLifecycleRepository> {
  public final MainModule module;

  public MainModule_ProvideSocketLifecycleRepositoryFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ISocketLifecycleRepository get() {
    return provideSocketLifecycleRepository(module);
  }

  /**
   * Same as the constructor and adds no checks, so a null module is accepted here and is only
   * passed to resolve later.
   */
  public static MainModule_ProvideSocketLifecycleRepositoryFactory create(MainModule module) {
    return new MainModule_ProvideSocketLifecycleRepositoryFactory(module);
  }

  public static ISocketLifecycleRepository provideSocketLifecycleRepository(MainModule instance) {
    ISocketLifecycleRepository repository = (ISocketLifecycleRepository) HashCombiner.resolve(instance,
        ISocketLifecycleRepository.class, "clazz", ISocketLifecycleRepository.class);
    // A missing repository shows up as NullPointerException at this point rather than at first
    // use.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
